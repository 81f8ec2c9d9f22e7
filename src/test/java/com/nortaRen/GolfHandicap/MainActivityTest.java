/*
 * Checks the main menu and the one-time data rewrite that runs when MainActivity starts. Rounds
 * inserted straight through HandicapDBHelper get their date turned into epoch milliseconds in
 * sand_saves. They also get a running handicap figure in penalties, worked out per golfer in date
 * order, and runningFigure gives the expected value. A second start must leave rows added later
 * untouched.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		Activity main = Ui.start(MainActivity.class, null);
		// The buttons are the children of the layout's root view, in the same order as screens.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		Class<?>[] screens = { GolferActivity.class, CourseActivity.class, CalculateActivity.class,
				ScoresActivity.class, ViewStatsActivity.class, BackupRestoreActivity.class };
		assertEquals(screens.length, buttons.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			buttons.getChildAt(i).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** The figure the update stores for a golfer's n-th oldest round (n from 1). */
	static double runningFigure(double[] index, int n) {
		double[] counted = Arrays.copyOfRange(index, Math.max(0, n - 20), n);
		Arrays.sort(counted);
		// k is how many of the lowest figures are averaged: 1 up to six rounds, then (n − 3) / 2
		// for 7 to 16 rounds (7 gives 2, 16 gives 6), then n − 10, capped at 10 from round 20 on.
		int k = n <= 6 ? 1 : n <= 16 ? (n - 3) / 2 : Math.min(n - 10, 10);
		double sum = 0;
		for (int i = 0; i < k; i++) {
			sum += counted[i];
		}
		String figure = String.valueOf(((float) sum / k) * 0.96f);
		// Cuts the float text after one decimal, so it truncates: 9.8 × 0.96 = 9.408 gives 9.4.
		return Double.parseDouble(figure.substring(0, figure.indexOf('.') + 2));
	}

	@Test
	public void firstStartRewritesDatesAndRunningFiguresOnce() throws Exception {
		HandicapDBHelper helper = new HandicapDBHelper(RuntimeEnvironment.getApplication());
		double[] bob = new double[23];
		for (int n = 23; n >= 1; n--) { // newest first, so row order is not date order
			// 37 and 23 share no factor, so n × 37 mod 23 is different for each n, and every
			// figure from 0.7 to 22.7 appears once.
			bob[n - 1] = (n * 37 % 23) + 0.7;
			helper.insertScore("Bob", "2", "Pines", "1", "White", String.format("01-%02d-2020", n),
					"90", "7", "9", "31", "0", String.valueOf(bob[n - 1]));
		}
		double[] ann = { 12.4, 9.8, 15.1 };
		for (int n = 1; n <= 3; n++) {
			helper.insertScore("Ann", "1", "Pines", "1", "White", "02-0" + n + "-2020",
					"90", "7", "9", "31", "0", String.valueOf(ann[n - 1]));
		}
		helper.close();

		Ui.start(MainActivity.class, null);

		SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
		for (int n = 1; n <= 23; n++) {
			String date = String.format("01-%02d-2020", n);
			assertEquals(String.valueOf(format.parse(date).getTime()),
					Ui.value("SELECT CAST(sand_saves AS INTEGER) FROM scores WHERE date = ?", date));
			assertEquals("round " + n, runningFigure(bob, n),
					Double.parseDouble(Ui.value("SELECT penalties FROM scores WHERE date = ?", date)), 1e-9);
		}
		for (int n = 1; n <= 3; n++) {
			assertEquals(runningFigure(ann, n), Double.parseDouble(
					Ui.value("SELECT penalties FROM scores WHERE date = ?", "02-0" + n + "-2020")), 1e-9);
		}
		// The rewrite must leave no scores_backup table behind.
		assertEquals("0", Ui.value("SELECT count(*) FROM sqlite_master WHERE name = 'scores_backup'"));

		helper = new HandicapDBHelper(RuntimeEnvironment.getApplication());
		helper.insertScore("Ann", "1", "Pines", "1", "White", "03-01-2020", "90", "7", "9", "31", "0", "9.0");
		helper.close();
		Ui.start(MainActivity.class, null);
		// The value is still 0 after the second start, so the rewrite did not run again.
		assertEquals("0", Ui.value("SELECT sand_saves FROM scores WHERE date = '03-01-2020'"));
	}
}
