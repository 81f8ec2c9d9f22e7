/* Stand-in for the AChartEngine chart library, which no registry serves: only what GraphsActivity uses. */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * A line chart: the chart title on top, then each series' points joined by lines, scaled into the
 * renderer's axis range. No legend, labels, pan or zoom.
 */
public class GraphicalView extends View {
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * This stub's view is built from the dataset and renderer, whereas AChartEngine's
	 * GraphicalView is built from a chart object.
	 */
	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	/**
	 * Axis lines, the grid and axis titles are not drawn here either, unlike in AChartEngine's
	 * line chart.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float titleSize = renderer.getChartTitleTextSize();
		float pad = renderer.getPointSize() + 1;
		float left = pad, top = titleSize * 2, right = getWidth() - pad, bottom = getHeight() - pad;
		double xSpan = renderer.getXAxisMax() - renderer.getXAxisMin();
		double ySpan = renderer.getYAxisMax() - renderer.getYAxisMin();

		paint.setColor(0xFF000000);
		paint.setTextSize(titleSize);
		paint.setTextAlign(Paint.Align.CENTER);
		if (renderer.getChartTitle() != null) {
			canvas.drawText(renderer.getChartTitle(), getWidth() / 2f, titleSize * 1.5f, paint);
		}
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
			paint.setColor(seriesRenderer.getColor());
			paint.setStrokeWidth(seriesRenderer.getLineWidth());
			float lastX = 0, lastY = 0;
			for (int i = 0; i < series.getItemCount(); i++) {
				float x = (float) (left + (series.getX(i) - renderer.getXAxisMin()) / xSpan * (right - left));
				float y = (float) (bottom - (series.getY(i) - renderer.getYAxisMin()) / ySpan * (bottom - top));
				if (i > 0) {
					canvas.drawLine(lastX, lastY, x, y, paint);
				}
				canvas.drawCircle(x, y, renderer.getPointSize(), paint);
				lastX = x;
				lastY = y;
			}
		}
	}
}
