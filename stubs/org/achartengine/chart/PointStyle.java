/* Stand-in for the AChartEngine chart library, which no registry serves: only what GraphsActivity uses. */
package org.achartengine.chart;

/** How a series marks its points; the stand-in draws every style as a dot. */
public enum PointStyle {
	CIRCLE
}
