package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shows a course handicap for the chosen golfer and course: handicap index times slope divided by
 * 113, rounded to a whole number.
 */
public class CalculateActivity extends Activity {

	// Course handicap calculation (Handicap Index * Slope/ 113) rounded to
	// nearest whole number
	// 1. calculate
	// 2. choose golfer (get Handicap index)
	// 3. choose course (get slope)
	// 4. display course index

	float myGolferSpinnerHandicap, myCourseSpinnerSlope, course_handicap;
	Cursor model1 = null;
	HandicapDBHelper helper1 = null;
	Cursor model2 = null;
	HandicapDBHelper helper2 = null;
	TextView handicap = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate);

		handicap = (TextView) findViewById(R.id.index_num);

		// Make Button and associate with onCalc
		Button calc = (Button) findViewById(R.id.calc_button);
		calc.setOnClickListener(onCalc);

		// Make Spinner associate with Golfer table and pick field name
		helper1 = new HandicapDBHelper(this);
		model1 = helper1.getAllGolfers();
		// Make Spinner associate with Course table and pick fields name and
		// tees
		helper2 = new HandicapDBHelper(this);
		model2 = helper2.getAllCourses();

		// Make Spinners and populate from cursors and associate with its
		// appropriate layout
		Spinner GolferSpinner = (Spinner) findViewById(R.id.selectGolfer);
		String[] from1 = { "name" };
		int[] to1 = { android.R.id.text1 };
		SimpleCursorAdapter GolferSpinnerAdapter = new SimpleCursorAdapter(
				this, R.layout.simple_spinner_item, model1, from1, to1);
		GolferSpinnerAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		GolferSpinner.setAdapter(GolferSpinnerAdapter);

		Spinner CourseSpinner = (Spinner) findViewById(R.id.selectCourse);
		String[] from2 = { "name", "tees" };
		SimpleCursorAdapter CourseSpinnerAdapter = new SimpleCursorAdapter(
				this, R.layout.spinnercourserow_item, model2, from2, new int[] {
						android.R.id.text1, android.R.id.text2 });
		CourseSpinnerAdapter
				.setDropDownViewResource(R.layout.spinnercourserow_dropdown);
		CourseSpinner.setAdapter(CourseSpinnerAdapter);

		// Get selected Spinner item

		GolferSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						Cursor c = (Cursor) parent.getItemAtPosition(pos);

						// Kept in a field so the button can calculate without a query. It stays 0
						// until the spinner reports a selection, and a 0 here gives a result of 0.
						myGolferSpinnerHandicap = c.getFloat(c
								.getColumnIndex("handicap"));

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}

				});

		CourseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				Cursor c = (Cursor) parent.getItemAtPosition(pos);

				// Same for the slope. With no course selected, the slope stays 0 and the result is
				// 0.
				myCourseSpinnerSlope = c
						.getFloat(c
								.getColumnIndex("slope"));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	// Calculate button

	private View.OnClickListener onCalc = new View.OnClickListener() {
		public void onClick(View v) {

			// Fixed symbols so the decimal separator is always "."
			NumberFormat formatter = new DecimalFormat("#0.0",
					new DecimalFormatSymbols(Locale.US));
			// Calculate Course Handicap
			course_handicap = ((myGolferSpinnerHandicap * myCourseSpinnerSlope) / 113f);
			// Round to nearest whole number
			course_handicap = (float) Math.floor(course_handicap + 0.5f);

			// Worked example: index 12.4 and slope 130 give 1612 / 113 = 14.27. Adding 0.5 and
			// flooring gives 14. The formatter writes "14.0", and the text before the dot, "14",
			// is shown.
			String scourse_index = formatter.format(course_handicap);
			// Strip the decimal part
			int p = scourse_index.indexOf(".");
			// The "#0.0" pattern with US symbols always writes one digit after a dot, so p is
			// never -1.
			String myHandicap = scourse_index.substring(0, p);

			// Update TextView with whole number
			handicap.setText(myHandicap);
		}

	};

	public void onDestroy() {
		super.onDestroy();

		// Closes both helpers and both cursors opened in onCreate.
		helper1.close();
		helper2.close();
		model1.close();
		model2.close();

	}

}
