/*
 * Drives the golfer list and form. An empty name is refused with a toast and the form stays open,
 * and a saved golfer shows in the list with handicap 0. Renaming and deleting a golfer must carry
 * through to the scores table, which keeps the golfer's name and number on each round.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GolfersTest {

	@Test
	public void addAGolferFromTheListAndSeeIt() {
		GolferActivity list = Ui.start(GolferActivity.class, null);
		Ui.clickAdd(list);
		Activity form = Ui.next(list, Golfer_Detail_Form_Activity.class);
		Ui.click(form, R.id.save);
		assertEquals(form.getString(R.string.no_golfer_name), Ui.toast());
		assertFalse(form.isFinishing());

		Ui.type(form, R.id.golfer_name, "Ann");
		Ui.click(form, R.id.save);
		assertTrue(form.isFinishing());

		ListView rows = (ListView) Ui.start(GolferActivity.class, null).findViewById(android.R.id.list);
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Ann", ((TextView) row.findViewById(R.id.golfer_name)).getText().toString());
		assertEquals("0", ((TextView) row.findViewById(R.id.handicap_num)).getText().toString());
	}

	@Test
	public void renamingAndDeletingReachTheGolfersRounds() {
		Ui.addGolfer("Ann");
		Ui.addGolfer("Bob");
		Ui.addCourse("Pines", "White", "72", "72.0", "125");
		// The arguments are golfer, course, month, day and score, and the rounds fall in 2026.
		Ui.addRound("Ann", "Pines", 1, 5, "90");
		Ui.addRound("Bob", "Pines", 1, 6, "95");

		GolferActivity list = Ui.start(GolferActivity.class, null);
		// Row 0 is Ann, golfer id 1, who was added first.
		Ui.clickRow(list, 0);
		Activity form = Ui.next(list, Golfer_Detail_Form_Activity.class);
		assertEquals("Ann", ((TextView) form.findViewById(R.id.golfer_name)).getText().toString());
		Ui.type(form, R.id.golfer_name, "Anna");
		Ui.click(form, R.id.save);
		assertEquals("Anna", Ui.value("SELECT name FROM golfers WHERE _id = 1"));
		// Only rows whose golfer_num is 1 take the new name, and Bob's round is left as it was.
		assertEquals("Anna", Ui.value("SELECT golfer FROM scores WHERE golfer_num = 1"));
		assertEquals("Bob", Ui.value("SELECT golfer FROM scores WHERE golfer_num = 2"));

		Ui.click(Ui.start(Golfer_Detail_Form_Activity.class, 1), R.id.delete);
		assertEquals(1, Ui.count("golfers"));
		// group_concat joins the names that remain, so a result of Bob alone shows that Ann's
		// round went with her.
		assertEquals("Bob", Ui.value("SELECT group_concat(golfer) FROM scores"));
	}
}
