/* Stand-in for the AChartEngine chart library, which no registry serves: only what GraphsActivity uses. */
package org.achartengine.renderer;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * How a chart is drawn. It keeps the series renderers, the chart title, the title and point sizes
 * and the axis range; the other settings are accepted and not used.
 */
public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private String chartTitle = "";
	private float chartTitleTextSize = 15;
	private float pointSize = 3;
	/**
	 * Bounds that are never set stay 0 in this stub, whereas AChartEngine fits unset axis bounds
	 * to the data.
	 */
	private double xMin, xMax, yMin, yMax;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public float getChartTitleTextSize() {
		return chartTitleTextSize;
	}

	public void setPointSize(float size) {
		pointSize = size;
	}

	public float getPointSize() {
		return pointSize;
	}

	public void setXAxisMin(double min) {
		xMin = min;
	}

	public double getXAxisMin() {
		return xMin;
	}

	public void setXAxisMax(double max) {
		xMax = max;
	}

	public double getXAxisMax() {
		return xMax;
	}

	public void setYAxisMin(double min) {
		yMin = min;
	}

	public double getYAxisMin() {
		return yMin;
	}

	public void setYAxisMax(double max) {
		yMax = max;
	}

	public double getYAxisMax() {
		return yMax;
	}

	/**
	 * AChartEngine's renderer stores these colours, text sizes, grid, pan and zoom settings and
	 * applies them when drawing.
	 */
	public void setMarginsColor(int color) {
	}

	public void setLabelsColor(int color) {
	}

	public void setXLabelsColor(int color) {
	}

	public void setYLabelsColor(int scale, int color) {
	}

	public void setGridColor(int color) {
	}

	public void setAxesColor(int color) {
	}

	public void setAxisTitleTextSize(float size) {
	}

	public void setLabelsTextSize(float size) {
	}

	public void setLegendTextSize(float size) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}

	public void setPanEnabled(boolean enabled) {
	}

	public void setZoomEnabled(boolean x, boolean y) {
	}

	public void setZoomEnabled(boolean enabled) {
	}

	public void setSelectableBuffer(int buffer) {
	}

	public void setShowGrid(boolean show) {
	}

	public void setXLabelsAlign(Paint.Align align) {
	}

	public void setYLabelsAlign(Paint.Align align) {
	}

	public void setYLabels(int count) {
	}

	public void setMargins(int[] margins) {
	}

	public void setLegendHeight(int height) {
	}
}
