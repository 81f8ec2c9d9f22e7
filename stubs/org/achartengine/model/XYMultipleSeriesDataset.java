/* Stand-in for the AChartEngine chart library, which no registry serves: only what GraphsActivity uses. */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The series one chart draws. */
public class XYMultipleSeriesDataset {
	private final List<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries s) {
		series.add(s);
	}

	public int getSeriesCount() {
		return series.size();
	}

	public XYSeries getSeriesAt(int index) {
		return series.get(index);
	}
}
