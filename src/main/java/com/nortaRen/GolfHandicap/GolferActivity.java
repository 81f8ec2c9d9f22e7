/*
 * Lists golfers with their handicaps and opens the golfer detail form, blank for a new golfer or
 * with a row id to edit one. onCreate builds the first helper, cursor and adapter. onResume
 * replaces them with a fresh query each time, so the list shows what the form changed.
 * GolferAdapter inflates rows and attaches a GolferHolder, which fills in name and handicap
 * through the helper.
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

public class GolferActivity extends ListActivity {

	Cursor model = null;
	GolferAdapter adapter = null;
	HandicapDBHelper helper = null;
	public static final String ID_EXTRA = "com.nortaRen.GolfHandicap._ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golfers);
		
			helper = new HandicapDBHelper(this);
			model = helper.getAllGolfers();
			adapter = new GolferAdapter(model);
			setListAdapter(adapter);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		helper.close();
		model.close();
	}

	/**
	 * The adapter's row id is sent as a string under ID_EXTRA; the detail form reads it to load
	 * and later update that golfer.
	 */
	public void onListItemClick(ListView list, View view, int position, long id) {
		Intent i = new Intent(this, Golfer_Detail_Form_Activity.class);
	
		i.putExtra(ID_EXTRA, String.valueOf(id));
		startActivity(i);
	}

	/**
	 * Without an id extra the form starts empty and save inserts a golfer.
	 */
	public void goToGolfer_Detail_Form_Activity(View view) {
		Intent myIntent = new Intent(view.getContext(),
				Golfer_Detail_Form_Activity.class);
		int requestCode = 1000;
		startActivityForResult(myIntent, requestCode);
		
	}

	/**
	 * Queries again on resume, so renames and deletions made in the detail form show up. The
	 * previous query and its helper are closed first.
	 */
	public void onResume() {
		super.onResume();
		// On the first resume, the cursor made in onCreate is the one closed and replaced.
		if (model != null) {
			model.close();
			helper.close();
		}
		helper = new HandicapDBHelper(this);
		model = helper.getAllGolfers();
		adapter = new GolferAdapter(model);
		setListAdapter(adapter);
	}

	class GolferAdapter extends CursorAdapter {

		GolferAdapter(Cursor c) {
			super(GolferActivity.this, c);
		}

		/**
		 * newView stored the holder as the tag, so recycled rows skip the view lookups.
		 */
		public void bindView(View golfer_row, Context ctxt, Cursor c) {
			GolferHolder holder = (GolferHolder) golfer_row.getTag();
			holder.populateFrom(c, helper);
		}

		public View newView(Context ctxt, Cursor c, ViewGroup parent) {
			View golfer_row = getLayoutInflater().inflate(R.layout.golfer_row,
					parent, false);

			GolferHolder holder = new GolferHolder(golfer_row);

			golfer_row.setTag(holder);

			return (golfer_row);

		}
	}

	static class GolferHolder {

		private TextView golfer_name = null;
		private TextView handicap_num = null;

		GolferHolder(View golferrow) {
			golfer_name = (TextView) golferrow.findViewById(R.id.golfer_name);
			handicap_num = (TextView) golferrow.findViewById(R.id.handicap_num);
		}

		void populateFrom(Cursor c, HandicapDBHelper helper) {

			golfer_name.setText(helper.getGolferName(c));
			handicap_num.setText(helper.getHandicapGolfer(c));

		}
	}

}
