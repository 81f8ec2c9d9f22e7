/*
 * Lists stats records from the database, one row per cursor record. onCreate builds the helper,
 * queries every stats record and hands the cursor to an inner CursorAdapter, and onDestroy closes
 * both. The adapter inflates a row in newView, caches its text views in a holder kept as the
 * view's tag, and bindView reuses that holder to fill them through the helper's getters. Tapping a
 * row opens the graphs screen for that row.
 */
package com.nortaRen.GolfHandicap;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ViewStatsActivity extends ListActivity {

    /**
     * Intent extra key for the clicked row id; the value is stored as a String, so the receiver
     * must read it as one.
     */
    public final static String ID_EXTRA="com.nortaRen.GolfHandicap._ID";

    /**
     * Stays open while the adapter shows it and is closed only in onDestroy.
     */
    Cursor model = null;
    HandicapDBHelper helper = null;
    StatsAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stats);

        helper = new HandicapDBHelper(this);
        // The helper must exist before this query; the row holders later read values through the
        // same helper field.
        model = helper.getAllStats();

        adapter = new StatsAdapter(model);
        setListAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper and the cursor opened in onCreate.
        helper.close();
        model.close();
    }

    @Override
    public void onListItemClick(ListView list, View v, int position, long id) {
        // Open the graphs for the clicked stats row, passing its id as a string
        Intent intent = new Intent(this, GraphsActivity.class);
        // The id is the row's _id that CursorAdapter reports, so id 7 is sent as "7".
        intent.putExtra(ID_EXTRA, String.valueOf(id));
        startActivity(intent);
    }

    class StatsAdapter extends CursorAdapter {
        StatsAdapter(Cursor c) {
            super(ViewStatsActivity.this, c);
        }


        @Override
        public void bindView(View statsrow, Context ctxt,Cursor c) {
            // newView always sets this tag, so the cast holds for every row the adapter builds.
            StatsHolder holder = (StatsHolder) statsrow.getTag();
            holder.populateFrom(c, helper);
        }
        @Override
        public View newView(Context ctxt, Cursor c, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            // attachToRoot is false because the ListView adds the returned row itself.
            View statsrow = inflater.inflate(R.layout.statsrow,parent, false);
            StatsHolder holder = new StatsHolder(statsrow);
            statsrow.setTag(holder);
            return(statsrow);
        }
    }

    static class StatsHolder {
        private TextView name = null;
        private TextView handicap = null;
        private TextView numrounds = null;
        private TextView lowest = null;
        private TextView highest = null;
        private TextView avgscore18 = null;
        private TextView statsfairways = null;
        private TextView statsgreens = null;
        private TextView statsputts = null;

        StatsHolder(View statsrow) {
        name=(TextView)statsrow.findViewById(R.id.name);
        handicap=(TextView)statsrow.findViewById(R.id.handicap_num);
        numrounds=(TextView)statsrow.findViewById(R.id.numrounds);
        lowest=(TextView)statsrow.findViewById(R.id.lowest);
        highest=(TextView)statsrow.findViewById(R.id.highest);
        avgscore18=(TextView)statsrow.findViewById(R.id.avgscore18);
        statsfairways=(TextView)statsrow.findViewById(R.id.fairways);
        statsgreens=(TextView)statsrow.findViewById(R.id.greens);
        statsputts=(TextView)statsrow.findViewById(R.id.putts);
    }

    /**
     * bindView has already moved the cursor to this row, so each getter reads that record's value.
     */
    void populateFrom(Cursor c, HandicapDBHelper helper) {
        name.setText(helper.getNameStats(c));
        handicap.setText(helper.getHandicapStats(c));
        numrounds.setText(helper.getNumroundsStats(c));
        lowest.setText(helper.getLowestStats(c));
        highest.setText(helper.getHighestStats(c));
        avgscore18.setText(helper.getAvgscore18Stats(c));
        statsfairways.setText(helper.getStatsfairwaysStats(c));
        statsgreens.setText(helper.getStatsgreensStats(c));
        statsputts.setText(helper.getStatsputtsStats(c));
    }
}
}
