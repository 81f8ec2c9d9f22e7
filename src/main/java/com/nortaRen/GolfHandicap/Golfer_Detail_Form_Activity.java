/*
 * Adds, renames or deletes one golfer. An id under ID_EXTRA means an existing golfer: the name is
 * loaded, and save renames both the golfer row and the golfer name on each score row that refers
 * to that id. Delete removes those score rows before the golfer. Without an id, save inserts and
 * delete just closes the form.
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

public class Golfer_Detail_Form_Activity extends Activity {

	private EditText golfer_name = null;
	private HandicapDBHelper helper = null;
	private String golferId = null;
	private String scoreId = null;
	public static final String ID_EXTRA = "com.nortaRen.GolfHandicap._ID";
	/**
	 * Holds the golfer id from the intent, parsed as an int, for matching against the score rows.
	 */
	int myGolfernum = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golfer_detail_form);

		helper = new HandicapDBHelper(this);

		golfer_name = (EditText) findViewById(R.id.golfer_name);

		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(onSave);

		Button delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(onDelete);

		golferId = getIntent().getStringExtra(ID_EXTRA);

		if (golferId != null) {

			load();
		}

	}

	public void onDestroy() {
		super.onDestroy();
		helper.close();
	}

	private void load() {
		Cursor c = helper.getByIdGolfer(golferId);

		c.moveToFirst();
		golfer_name.setText(helper.getGolferName(c));

		c.close();
	}

	private View.OnClickListener onSave = new View.OnClickListener() {
		public void onClick(View v) {
			if (golfer_name.length() == 0) {
				showNo_Golfer_Name();
			} else {

				if (golferId == null) {
					helper.insertGolfer(golfer_name.getText().toString());

				} else {

					helper.updateGolfers(golferId, golfer_name.getText()
							.toString());
					// This is the same string as golferId, read again from the intent.
					String myGolfer = getIntent().getStringExtra(ID_EXTRA);

					Cursor cd = helper.getAllScores();
					cd.moveToFirst();

					myGolfernum = Integer.parseInt(myGolfer);

					// Walks every score row once, comparing column 2 with the golfer id and taking
					// the score row id from column 0. Both branches advance the cursor, so the
					// loop count and the cursor stay in step. With three scores and golfer 4
					// owning only the second, only that row is renamed.
					for (int i = 0; i < cd.getCount(); i++) {

						if (myGolfernum == cd.getInt(2)) {
							scoreId = cd.getString(0);

							helper.updateGolfersNameScore(scoreId, golfer_name
									.getText().toString());
							cd.moveToNext();

						} else {
							cd.moveToNext();
						}

					}
					cd.close();

				}

				finish();
			}
		}
	};

	public View.OnClickListener onDelete = new View.OnClickListener() {
		public void onClick(View v) {

			String myGolfer = getIntent().getStringExtra(ID_EXTRA);

			if (myGolfer != null) {

				myGolfernum = Integer.parseInt(myGolfer);
				Cursor cd = helper.getAllScores();
				cd.moveToFirst();

				for (int i = 0; i < cd.getCount(); i++) {

					if (myGolfernum == cd.getInt(2)) {
						scoreId = cd.getString(0);
						helper.deleteScores(scoreId);
						cd.moveToNext();

					} else {
						cd.moveToNext();
					}

				}

				// Scores are deleted first, so none are left referring to the removed golfer.
				helper.deleteGolfer(golferId);

				cd.close();

				finish();
			} else {
				finish();
			}

		}
	};

	public void showNo_Golfer_Name() {
		int duration = Toast.LENGTH_LONG;

		for (int i = 0; i < 1; i++) {
			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.no_golfer_name), duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

}
