/*
 * Adds, edits or deletes one course. When the starting intent carries an id under ID_EXTRA, the
 * fields are filled from that row and save updates it; without an id, save inserts. Save checks
 * the fields in form order and shows one centred toast for the first empty one, then compares
 * rating with slope before writing. A successful save or delete closes the form, so the list
 * screen queries again when it resumes.
 */
package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Course_Detail_Form_Activity extends Activity {

	EditText name = null;
	EditText tees = null;
	EditText par = null;
	EditText rating = null;
	EditText slope = null;
	HandicapDBHelper helper = null;
	String courseId = null;
	public static final String ID_EXTRA = "com.nortaRen.GolfHandicap._ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_detail_form);

		helper = new HandicapDBHelper(this);

		name = (EditText) findViewById(R.id.name);
		tees = (EditText) findViewById(R.id.tees);
		par = (EditText) findViewById(R.id.par);
		rating = (EditText) findViewById(R.id.rating);
		slope = (EditText) findViewById(R.id.slope);

		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(onSave);

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(onDelete);

		courseId = getIntent().getStringExtra(ID_EXTRA);

		// A null id means a new course, so the fields stay empty.
		if (courseId != null) {
			load();
		}
	}

	public void onDestroy() {
		super.onDestroy();
		helper.close();
	}

	/**
	 * Reads the single row for courseId into the five fields through the helper's getters, then
	 * closes the cursor.
	 */
	private void load() {
		Cursor c = helper.getByIdCourse(courseId);

		c.moveToFirst();
		name.setText(helper.getCourseName(c));
		tees.setText(helper.getCourseTees(c));
		par.setText(helper.getCoursePar(c));
		rating.setText(helper.getCourseRating(c));
		slope.setText(helper.getCourseSlope(c));

		c.close();
	}

	private View.OnClickListener onSave = new View.OnClickListener() {
		public void onClick(View v) {
			if (name.length() == 0) {
				showNo_Course_Name();
			} else if (tees.length() == 0) {
				showNo_Course_Tees();
			} else if (par.length() == 0) {
				showNo_Course_Par();
			} else if (rating.length() == 0) {
				showNo_Rating();
			} else if (slope.length() == 0) {
				showNo_Slope();
			} else {
				// Rating and slope must parse as numbers here; empty fields were already caught
				// above.
				Float rating_check = Float.valueOf(rating.getText().toString());
				Float slope_check = Float.valueOf(slope.getText().toString());

				// Rating must be strictly below slope. Rating 72.1 with slope 113 is saved, while
				// rating 120 with slope 120 is rejected with a toast and the form stays open.
				if (rating_check >= slope_check) {
					showRating_Check();

				} else {
					// Every value is passed as the raw text of its field, so the helper receives
					// strings even for par, rating and slope.
					if (courseId == null) {
						helper.insertCourse(name.getText().toString(), tees
								.getText().toString(), par.getText().toString(),
								rating.getText().toString(), slope.getText()
										.toString());

					} else {
						helper.updateCourse(courseId, name.getText().toString(),
								tees.getText().toString(), par.getText()
										.toString(), rating.getText()
										.toString(), slope.getText().toString());

					}

					// finish runs only after a write; each failed check leaves the form open for
					// correction.
					finish();
				}
			}
		}
	};

	private View.OnClickListener onDelete = new View.OnClickListener() {
		public void onClick(View v) {
			// Deletes by id, then closes the form straight away.
			helper.deleteCourse(courseId);

			finish();
		}
	};

	/**
	 * Shows the message centred for the long duration. The loop runs exactly once, and each of the
	 * show methods below does the same with its own string.
	 */
	public void showNo_Course_Name() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_course_name), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void showNo_Rating() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_rating), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void showNo_Course_Tees() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_course_tees), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void showNo_Course_Par() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_course_par), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void showNo_Slope() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_slope), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void showRating_Check() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.rating_check), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

}
