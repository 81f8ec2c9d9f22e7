/*
 * Lists every course from the database and opens the course detail form, either blank for a new
 * course or with a row id to edit one. Each resume runs a fresh query through a new helper and
 * wraps the cursor in a CourseAdapter. The adapter inflates one row per course and gives it a
 * CourseHolder, which reads the course fields through the helper's getters. onDestroy closes the
 * helper and cursor made by the last resume.
 */
package com.nortaRen.GolfHandicap;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class CourseActivity extends ListActivity {

	Cursor model = null;
	CourseAdapter adapter = null;
	HandicapDBHelper helper = null;
	public static final String ID_EXTRA = "com.nortaRen.GolfHandicap._ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.courses);

	}

	public void onDestroy() {
		super.onDestroy();
		helper.close();
		model.close();
	}

	/**
	 * The id is the row id the CursorAdapter takes from the cursor. It is sent as a string under
	 * ID_EXTRA, the key the detail form reads to know it is editing rather than adding.
	 */
	public void onListItemClick(ListView list, View view, int position, long id) {
		Intent i = new Intent(this, Course_Detail_Form_Activity.class);

		i.putExtra(ID_EXTRA, String.valueOf(id));
		startActivity(i);
	}

	/**
	 * No ID_EXTRA is set, so the form opens empty and a save inserts a new course.
	 */
	public void goToCourse_Detail_Form_Activity(View view) {
		Intent myIntent = new Intent(view.getContext(),
				Course_Detail_Form_Activity.class);
		int requestCode = 2000;
		startActivityForResult(myIntent, requestCode);

	}

	public void onResume() {
		super.onResume();

		// Queries again on every resume, so courses added, edited or deleted in the detail form
		// show up on return. The previous query and its helper are closed first.
		if (model != null) {
			model.close();
			helper.close();
		}
		helper = new HandicapDBHelper(this);

		model = helper.getAllCourses();
		adapter = new CourseAdapter(model);

		setListAdapter(adapter);
	}

	class CourseAdapter extends CursorAdapter {
		CourseAdapter(Cursor c) {
			super(CourseActivity.this, c);
		}

		/**
		 * Rows are recycled, so bindView only refills the holder that newView stored on the view,
		 * instead of looking up the TextViews again.
		 */
		public void bindView(View courserow, Context ctxt, Cursor c) {
			CourseHolder holder = (CourseHolder) courserow.getTag();

			holder.populateFrom(c, helper);
		}

		public View newView(Context ctxt, Cursor c, ViewGroup parent) {
			View courserow = getLayoutInflater().inflate(R.layout.courserow,
					parent, false);
			CourseHolder holder = new CourseHolder(courserow);

			courserow.setTag(holder);

			return (courserow);
		}

	}

	static class CourseHolder {
		private TextView nameCourse = null;
		private TextView teesCourse = null;
		private TextView parCourse = null;
		private TextView ratingCourse = null;
		private TextView slopeCourse = null;

		CourseHolder(View courserow) {
			nameCourse = (TextView) courserow.findViewById(R.id.nameCourse);
			teesCourse = (TextView) courserow.findViewById(R.id.teesCourse);
			parCourse = (TextView) courserow.findViewById(R.id.parCourse);
			ratingCourse = (TextView) courserow.findViewById(R.id.ratingCourse);
			slopeCourse = (TextView) courserow.findViewById(R.id.slopeCourse);
		}

		void populateFrom(Cursor c, HandicapDBHelper helper) {
			nameCourse.setText(helper.getCourseName(c));
			teesCourse.setText(helper.getCourseTees(c));
			parCourse.setText(helper.getCoursePar(c));
			ratingCourse.setText(helper.getCourseRating(c));
			slopeCourse.setText(helper.getCourseSlope(c));

		}
	}

}
