/*
 * Checks the stats list and the graphs screen against Ann's one round and Bob's three (90, 95 and
 * 88 on Pines, rating 72.0, slope 125). Bob's row shows averages of his rounds to one decimal, and
 * clicking the row opens the graphs with his golfer id. Each graph must plot only Bob's rounds,
 * one point per round, and set its own axis range.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.achartengine.model.XYSeries;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsAndGraphsTest {

	@Before
	public void setUp() {
		Ui.addGolfer("Ann");
		Ui.addGolfer("Bob");
		Ui.addCourse("Pines", "White", "72", "72.0", "125");
		Ui.addRound("Ann", "Pines", 1, 1, "80", "10", "12", "28");
		Ui.addRound("Bob", "Pines", 1, 5, "90", "6", "8", "31");
		Ui.addRound("Bob", "Pines", 2, 5, "95", "9", "5", "35");
		Ui.addRound("Bob", "Pines", 3, 5, "88", "7", "10", "30");
	}

	@Test
	public void statsListShowsEachGolfersFiguresAndOpensTheirGraphs() {
		ViewStatsActivity stats = Ui.start(ViewStatsActivity.class, null);
		ListView rows = (ListView) stats.findViewById(android.R.id.list);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(1, null, rows);
		int[] ids = { R.id.name, R.id.handicap_num, R.id.numrounds, R.id.lowest, R.id.highest,
				R.id.avgscore18, R.id.fairways, R.id.greens, R.id.putts };
		// 273 / 3 = 91; fairways 22 / 3 ≈ 7.33 gives 7.3; greens 23 / 3 ≈ 7.67 gives 7.7; putts 96
		// / 3 = 32.
		String[] bob = { "Bob", "13.9", "3", "88", "95", "91", "7.3", "7.7", "32" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(bob[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}

		Ui.clickRow(stats, 1);
		assertEquals("2", shadowOf(stats).getNextStartedActivity().getStringExtra(ViewStatsActivity.ID_EXTRA));
	}

	@Test
	public void eachGraphPlotsTheGolfersRoundsOnly() {
		GraphsActivity graphs = Ui.start(GraphsActivity.class, 2);
		LinearLayout chart = (LinearLayout) graphs.findViewById(R.id.chart);
		int[] buttons = { R.id.scores, R.id.fairways, R.id.greens, R.id.putts, R.id.handicap };
		String[] titles = { "Scores", "Fairways", "Greens", "Putts", "Handicap" };
		// The handicap line is Bob's running figure after each round: 15.6, 15.6, then 13.9 once
		// the 88 counts.
		double[][] points = { { 90, 95, 88 }, { 6, 9, 7 }, { 8, 5, 10 }, { 31, 35, 30 }, { 15.6, 15.6, 13.9 } };
		// Scores and putts pad the lowest and highest points by 5 (88 − 5 = 83, 95 + 5 = 100).
		// Fairways and greens run from 0 to the highest point + 1. Handicap pads by 1 (13.9 − 1,
		// 15.6 + 1).
		double[][] yRange = { { 83, 100 }, { 0, 10 }, { 0, 11 }, { 25, 40 }, { 12.9, 16.6 } };
		for (int g = 0; g < buttons.length; g++) {
			// The scores graph shows as soon as the screen opens, so only the later graphs need a
			// click.
			if (g > 0) {
				Ui.click(graphs, buttons[g]);
			}
			assertEquals(1, chart.getChildCount());
			assertSame(graphs.mChartView, chart.getChildAt(0));
			XYSeries series = graphs.mDataset.getSeriesAt(0);
			assertEquals(titles[g], series.getTitle());
			assertEquals(points[g].length, series.getItemCount());
			for (int i = 0; i < points[g].length; i++) {
				assertEquals(i + 1, series.getX(i), 0);
				assertEquals(points[g][i], series.getY(i), 1e-4);
			}
			assertEquals("Bob", graphs.mRenderer.getChartTitle());
			assertEquals(0, graphs.mRenderer.getXAxisMin(), 0);
			assertEquals(4, graphs.mRenderer.getXAxisMax(), 0);
			assertEquals(yRange[g][0], graphs.mRenderer.getYAxisMin(), 1e-4);
			assertEquals(yRange[g][1], graphs.mRenderer.getYAxisMax(), 1e-4);
		}
	}
}
