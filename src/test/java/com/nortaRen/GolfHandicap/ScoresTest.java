/*
 * Drives the scores list and round form with Ann, Bob and the Pines course (rating 72.0, slope
 * 125). Saving a round stores a course index of (score − 72) × 113 / 125, rounded to one decimal.
 * It also stores a running figure in penalties and the date's milliseconds in sand_saves. The
 * golfer's handicap, count, lowest, highest and averages are updated too. Edits and deletes must
 * work out the same figures again, and the list must close each query cursor it replaces.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	static final String[] SCORES = { "90", "95", "88", "100", "92", "97" };

	@Before
	public void setUp() {
		Ui.addGolfer("Ann");
		Ui.addGolfer("Bob");
		Ui.addCourse("Pines", "White", "72", "72.0", "125");
	}

	/** Rounds on the 5th of January onwards, putts 31 up. */
	static void rounds(String golfer, int count) {
		for (int m = 1; m <= count; m++) {
			// Month m takes score SCORES[m − 1], so four rounds run 90, 95, 88 and 100 from
			// January to April.
			Ui.addRound(golfer, "Pines", m, 5, SCORES[m - 1], "7", "9", "3" + m);
		}
	}

	static String golfer(String column, String name) {
		return Ui.value("SELECT " + column + " FROM golfers WHERE name = ?", name);
	}

	@Test
	public void roundsAddedFromTheListSetCourseIndexAndGolferFigures() throws Exception {
		ScoresActivity list = Ui.start(ScoresActivity.class, null);
		Ui.clickAdd(list);
		Activity form = Ui.next(list, Scorecard_Detail_Form_Activity.class);
		Ui.fillRound(form, "Ann", "Pines", 1, 5, "90", "7", "9", "31");
		assertTrue(form.isFinishing());
		for (int m = 2; m <= 4; m++) {
			Ui.addRound("Ann", "Pines", m, 5, SCORES[m - 1], "7", "9", "3" + m);
		}

		// 90 gives (90 − 72) × 0.904 = 16.272, stored as 16.3, and 100 gives 25.312, stored as
		// 25.3.
		String[] index = { "16.3", "20.8", "14.5", "25.3" };
		// Each running figure is the lowest index so far × 0.96, cut to one decimal: 16.3 gives
		// 15.648, so 15.6, and once the 88 is in, 14.5 gives 13.92, so 13.9.
		String[] running = { "15.6", "15.6", "13.9", "13.9" };
		for (int id = 1; id <= 4; id++) {
			String row = String.valueOf(id);
			assertEquals(index[id - 1], Ui.value("SELECT course_index FROM scores WHERE _id = ?", row));
			assertEquals(running[id - 1], Ui.value("SELECT penalties FROM scores WHERE _id = ?", row));
		}
		// The date column keeps the picked date as text, with month and day unpadded and a
		// trailing space.
		assertEquals("1-5-2026 ", Ui.value("SELECT date FROM scores WHERE _id = 1"));
		long millis = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).parse("01-05-2026").getTime();
		assertEquals(millis, Long.parseLong(Ui.value("SELECT CAST(sand_saves AS INTEGER) FROM scores WHERE _id = 1")));

		assertEquals("13.9", golfer("handicap", "Ann"));
		assertEquals("4", golfer("numrounds", "Ann"));
		assertEquals("88", golfer("lowest", "Ann"));
		assertEquals("100", golfer("highest", "Ann"));
		// 373 / 4 = 93.25 is stored as 93.2, and putts of 31 to 34 average 32.5.
		assertEquals("93.2", golfer("avgscore18", "Ann"));
		assertEquals("32.5", golfer("statsputts", "Ann"));

		ListView rows = (ListView) Ui.start(ScoresActivity.class, null).findViewById(android.R.id.list);
		assertEquals(4, rows.getAdapter().getCount());
		TextView score = (TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.scoreScore);
		assertEquals("100", score.getText().toString());
	}

	@Test
	public void returningToTheListClosesItsLastQuery() {
		ActivityController<ScoresActivity> list = Robolectric.buildActivity(ScoresActivity.class).setup();
		// model is the list's current query cursor. Pause and resume must close it and open a new
		// one, and destroy closes the last one.
		Cursor shown = list.get().model;
		list.pause().resume();
		assertTrue(shown.isClosed());
		list.destroy();
		assertTrue(list.get().model.isClosed());
	}

	@Test
	public void saveWithoutADateSaysSoAndKeepsTheForm() {
		Activity form = Ui.start(Scorecard_Detail_Form_Activity.class, null);
		Ui.type(form, R.id.score, "90");
		Ui.click(form, R.id.save);
		assertEquals(form.getString(R.string.no_date), Ui.toast());
		assertFalse(form.isFinishing());
		assertEquals(0, Ui.count("scores"));
	}

	@Test
	public void editingARoundKeepsTheRoundCountAndStoresThePickedDate() throws Exception {
		rounds("Ann", 6);
		rounds("Bob", 4); // ids 7 to 10
		assertEquals("13.9", golfer("handicap", "Bob"));

		ScoresActivity list = Ui.start(ScoresActivity.class, null);
		// Ann's six rounds fill positions 0 to 5, so position 6 is Bob's April round.
		Ui.clickRow(list, 6); // Bob's newest round, id 10
		Activity form = Ui.next(list, Scorecard_Detail_Form_Activity.class);
		assertEquals("100", ((TextView) form.findViewById(R.id.score)).getText().toString());
		Ui.type(form, R.id.score, "99");
		Ui.pickDate(form, 2026, 6, 5);
		Ui.click(form, R.id.save);

		// (99 − 72) × 0.904 = 24.408, stored as 24.4. The handicap stays 13.9 because the 88 is
		// still Bob's lowest round.
		assertEquals("24.4", Ui.value("SELECT course_index FROM scores WHERE _id = 10"));
		long millis = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).parse("06-05-2026").getTime();
		assertEquals(millis, Long.parseLong(Ui.value("SELECT CAST(sand_saves AS INTEGER) FROM scores WHERE _id = 10")));
		assertEquals("13.9", golfer("handicap", "Bob"));
		assertEquals("99", golfer("highest", "Bob"));
	}

	@Test
	public void deletingARoundRecomputesTheGolfer() {
		rounds("Ann", 6);
		rounds("Bob", 4); // ids 7 to 10
		Activity form = Ui.start(Scorecard_Detail_Form_Activity.class, 10);
		Ui.click(form, R.id.delete);

		assertEquals(null, Ui.value("SELECT _id FROM scores WHERE _id = 10"));
		// With the 100 gone, Bob keeps three rounds, his highest falls to 95, and the 88 still
		// gives 13.9.
		assertEquals("3", golfer("numrounds", "Bob"));
		assertEquals("13.9", golfer("handicap", "Bob"));
		assertEquals("95", golfer("highest", "Bob"));
	}
}
