package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user would, and reads handicap.db. */
final class Ui {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts a screen as the app does, with the row id under ID_EXTRA when one is given. */
	static <T extends Activity> T start(Class<T> type, Object id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		if (id != null) {
			intent.putExtra(GolferActivity.ID_EXTRA, String.valueOf(id));
		}
		return open(type, intent);
	}

	/** Opens the screen that {@code from} started last, with the intent it started it with. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Clicks the list screen's add button, the first view of its layout. */
	static void clickAdd(Activity list) {
		ViewGroup content = (ViewGroup) list.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
	}

	static void clickRow(Activity list, int position) {
		ListView rows = (ListView) list.findViewById(android.R.id.list);
		shadowOf(rows).performItemClick(position);
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Picks the spinner item whose name column holds {@code name}. */
	static void pick(Activity a, int spinnerId, String name) {
		Spinner spinner = (Spinner) a.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			Cursor c = (Cursor) spinner.getItemAtPosition(i);
			if (name.equals(c.getString(c.getColumnIndex("name")))) {
				spinner.setSelection(i);
			}
		}
		idle();
	}

	/** Opens the round's date dialog and sets the date there; month counts from 1. */
	static void pickDate(Activity a, int year, int month, int day) {
		click(a, R.id.pickdate);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void addGolfer(String name) {
		Activity form = start(Golfer_Detail_Form_Activity.class, null);
		type(form, R.id.golfer_name, name);
		click(form, R.id.save);
	}

	/** Enters name, tees, par, rating and slope on a course form and saves it. */
	static void fillCourse(Activity form, String... values) {
		int[] fields = { R.id.name, R.id.tees, R.id.par, R.id.rating, R.id.slope };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], values[i]);
		}
		click(form, R.id.save);
	}

	static void addCourse(String... values) {
		fillCourse(start(Course_Detail_Form_Activity.class, null), values);
	}

	/** Enters a new round: golfer, course, date (month from 1), score, fairways, greens, putts. */
	static void addRound(String golfer, String course, int month, int day, String... figures) {
		fillRound(start(Scorecard_Detail_Form_Activity.class, null), golfer, course, month, day,
				figures);
	}

	static void fillRound(Activity form, String golfer, String course, int month, int day,
			String... figures) {
		pick(form, R.id.selectGolfer, golfer);
		pick(form, R.id.selectCourse, course);
		pickDate(form, 2026, month, day);
		int[] fields = { R.id.score, R.id.fairways, R.id.greens, R.id.putts };
		for (int i = 0; i < figures.length; i++) {
			type(form, fields[i], figures[i]);
		}
		click(form, R.id.save);
	}

	/** The first column of the query's first row, or null when it has no row. */
	static String value(String sql, String... args) {
		HandicapDBHelper helper = new HandicapDBHelper(RuntimeEnvironment.getApplication());
		Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
		String value = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		helper.close();
		return value;
	}

	static int count(String table) {
		return Integer.parseInt(value("SELECT count(*) FROM " + table));
	}
}
