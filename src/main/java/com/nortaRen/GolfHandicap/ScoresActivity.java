/*
 * Lists every score row from helper.getAllScores, showing golfer, date, score, course and tees for
 * each through a CursorAdapter with a per-row view holder. A tapped row opens
 * Scorecard_Detail_Form_Activity with that row's id, and a separate method opens the same form
 * with no id. onResume builds a new helper, cursor and adapter each time the screen returns, so
 * the helper and model fields hold the latest set, and onDestroy closes only that set.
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

public class ScoresActivity extends ListActivity {

	/**
	 * Key for the row id extra; the value is put as a String, so the form has to read it with
	 * getStringExtra.
	 */
	public static final String ID_EXTRA="com.nortaRen.GolfHandicap._ID";
	Cursor model=null;
	ScorecardAdapter adapter=null;
	HandicapDBHelper helper=null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecard);
		
		helper = new HandicapDBHelper(this);
		// This first cursor and adapter are replaced almost at once, since onResume runs right
		// after onCreate.
		model=helper.getAllScores();
		adapter=new ScorecardAdapter(model);
		setListAdapter(adapter);
		
		
		}
	@Override
	public void onDestroy() {
		super.onDestroy();
		helper.close();
		// Closes the last helper and cursor made by onResume; the earlier ones were closed there.
		model.close();
	}
	
	
	//here we switch to Scorecard_Detail_Form_Activity
	@Override
	public void onListItemClick(ListView list, View view, int position, long id) {
	  Intent i=new Intent(ScoresActivity.this,
	                        Scorecard_Detail_Form_Activity.class);
		
	  // id comes from the cursor's _id column, which CursorAdapter requires, and is sent as text.
	  i.putExtra(ID_EXTRA, String.valueOf(id));
	  
	  startActivity(i);
	}
	
	
	
	public void goToScorecard_Detail_Form_Activity(View view) {
		Intent myIntent = new Intent(view.getContext(), Scorecard_Detail_Form_Activity.class);
	    // Opens the form without ID_EXTRA, unlike a row click.
	    startActivityForResult(myIntent, 3000);
	}
	
	
	//update list every time necessary
	@Override
	public void onResume() {
		super.onResume();

		// onResume also runs right after onCreate and after returning from the detail form.
		// Requerying here makes the list show edits made there; the previous query and its
		// helper are closed first.
		if (model != null) {
			model.close();
			helper.close();
		}
		helper = new HandicapDBHelper(this);
		model=helper.getAllScores();
	
		adapter=new ScorecardAdapter(model);
		setListAdapter(adapter);
		
	}

	class ScorecardAdapter extends CursorAdapter {
	
		ScorecardAdapter(Cursor c) {
			super(ScoresActivity.this, c);
		}
		
		@Override
		public void bindView(View scorerow, Context ctxt, Cursor c) {
			ScorecardHolder holder=(ScorecardHolder)scorerow.getTag();
			
			// Uses the outer activity's helper field as it stands at bind time.
			holder.populateFrom(c, helper);
		}
		
		@Override
		public View newView(Context ctxt, Cursor c, ViewGroup parent) {
			// Inflated with the parent for its layout params but not attached, because
			// CursorAdapter attaches it; the holder kept in the tag lets bindView skip the
			// findViewById lookups.
			View scorerow=getLayoutInflater().inflate(R.layout.scorerow, parent, false);
			ScorecardHolder holder=new ScorecardHolder(scorerow);
			
			scorerow.setTag(holder);
			
			return(scorerow);
		}
	}

	static class ScorecardHolder {
		private TextView golfer=null;
		private TextView date=null;
		private TextView score=null;
		private TextView course=null;
		private TextView tees=null;
		
		ScorecardHolder(View scorerow) {

			golfer=(TextView)scorerow.findViewById(R.id.golferScore);
			date=(TextView)scorerow.findViewById(R.id.dateScore);
			score=(TextView)scorerow.findViewById(R.id.scoreScore);
			course=(TextView)scorerow.findViewById(R.id.courseScore);
			tees=(TextView)scorerow.findViewById(R.id.teesScore);
			
		}
		
		void populateFrom(Cursor c, HandicapDBHelper helper) {
			
				// Each getter reads from the cursor's current position, which CursorAdapter sets
				// before it calls bindView.
				golfer.setText(helper.getGolferScore(c));
				date.setText(helper.getDateScore(c));
				score.setText(helper.getScoreScore(c));
				course.setText(helper.getCourseScore(c));
				tees.setText(helper.getTeesScore(c));
				
		}
	}
}
