/*
 * Drives the course list and course form through Ui: it adds, lists, edits and deletes one course.
 * It then checks that each blanked field, and a rating out of range, gets its own toast with
 * nothing saved. The list screen is started again after each save so its query reads the new rows.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

	/**
	 * Field order matches Ui.fillCourse and the message and column arrays below: name, tees, par,
	 * rating, slope.
	 */
	static final String[] PINES = { "Pines", "White", "72", "72.1", "131" };

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void addEditAndDeleteACourseFromTheList() {
		CourseActivity list = Ui.start(CourseActivity.class, null);
		Ui.clickAdd(list);
		Activity form = Ui.next(list, Course_Detail_Form_Activity.class);
		Ui.fillCourse(form, PINES);

		list = Ui.start(CourseActivity.class, null);
		ListView rows = (ListView) list.findViewById(android.R.id.list);
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		int[] columns = { R.id.nameCourse, R.id.teesCourse, R.id.parCourse, R.id.ratingCourse, R.id.slopeCourse };
		for (int i = 0; i < columns.length; i++) {
			assertEquals(PINES[i], text(row, columns[i]));
		}

		Ui.clickRow(list, 0);
		form = Ui.next(list, Course_Detail_Form_Activity.class);
		assertEquals("Pines", text(form.findViewById(android.R.id.content), R.id.name));
		Ui.type(form, R.id.slope, "128");
		Ui.click(form, R.id.save);
		// The first course saved to a new database gets _id 1, and editing updates that row
		// instead of adding another.
		assertEquals("128", Ui.value("SELECT slope FROM courses WHERE _id = 1"));
		assertEquals(1, Ui.count("courses"));

		Ui.click(Ui.start(Course_Detail_Form_Activity.class, 1), R.id.delete);
		assertEquals(0, Ui.count("courses"));
	}

	@Test
	public void eachMissingOrWrongFieldHasItsOwnMessage() {
		int[] messages = { R.string.no_course_name, R.string.no_course_tees, R.string.no_course_par,
				R.string.no_rating, R.string.no_slope };
		// Each pass blanks one field in turn, from name to slope, and expects that field's own
		// message.
		for (int empty = 0; empty < PINES.length; empty++) {
			Activity form = Ui.start(Course_Detail_Form_Activity.class, null);
			String[] values = PINES.clone();
			values[empty] = "";
			Ui.fillCourse(form, values);
			assertEquals(form.getString(messages[empty]), Ui.toast());
			assertFalse(form.isFinishing());
		}

		Activity form = Ui.start(Course_Detail_Form_Activity.class, null);
		// A rating of 131 on a par 72 course is refused by the rating check instead of a
		// missing-field check.
		Ui.fillCourse(form, "Pines", "White", "72", "131", "131");
		assertEquals(form.getString(R.string.rating_check), Ui.toast());
		assertFalse(form.isFinishing());
		assertEquals(0, Ui.count("courses"));
	}
}
