/*
 * Draws one line chart at a time of a single golfer's round history, picked by five buttons:
 * score, fairways, greens, putts or handicap. onCreate wires each button to a listener that calls
 * the matching load method, reads the golfer id from the launching intent, opens the database
 * helper and draws the score chart first. Each load method walks every row from the helper's score
 * query and keeps the rows whose golfer column matches the id. It numbers those rows 1, 2, 3 in
 * cursor order as X values and tracks the highest and lowest value to size the Y axis. It then
 * builds a new dataset and renderer and swaps the new chart view in for the previous one, while
 * the helper stays open from onCreate until onDestroy closes it.
 */
package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * The Activity for displaying the golfer's graphs
 */
public class GraphsActivity extends Activity{

	//The tag for passing the unique golfer._id
	public static final String ID_EXTRA="com.nortaRen.GolfHandicap._ID";

	/**
	 * Created in onCreate, queried by every load method and closed in onDestroy, so it must not be
	 * used after the activity is destroyed.
	 */
	HandicapDBHelper helper=null;

	/**
	 * Set from column 1 of each matching row, so it ends up holding the last matching row's name
	 * and becomes the chart title; it stays null, or keeps the name from an earlier load, when no
	 * row matches.
	 */
	String golfer=null;
	/**
	 * Set from column 6 of each matching row, so after a load it holds the last matching row's
	 * value.
	 */
	String mydate=null;
	/**
	 * Parsed once from the intent extra and compared against column 2 of every cursor row to pick
	 * out this golfer's rounds.
	 */
	int myGolfernum=0;

	/**
	 * Replaced by a new renderer on every load, so styling and axis ranges from the previous chart
	 * never carry over.
	 */
	public XYMultipleSeriesRenderer mRenderer;
	/**
	 * The chart currently shown in the layout; kept so the next load can remove it before adding
	 * its own, which keeps exactly one chart on screen.
	 */
	public GraphicalView mChartView;
	/**
	 * Each series is rebuilt from scratch on every load of its chart, so points never pile up
	 * across repeated button presses.
	 */
	public XYSeries scores;
	public XYSeries fairways;
	public XYSeries greens;
	public XYSeries putts;
	public XYSeries handicap;
	/**
	 * Holds only the one series of the chart being drawn; a new dataset is made on every load.
	 */
	public XYMultipleSeriesDataset mDataset;

	/**
	 * The container the chart view is added to; looked up again at the start of each load method.
	 */
	public LinearLayout layout;
	
	/**
	 * Called when the activity is called.
	 * Complex method that builds the Graphs.
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xy_chart);
		
		// The content view must be set first, otherwise findViewById returns null here and the
		// listener calls throw.
		Button scores=(Button)findViewById(R.id.scores);
		scores.setOnClickListener(goToLoadScores);
		
		Button fairways=(Button)findViewById(R.id.fairways);
		fairways.setOnClickListener(goToLoadFairways);
		
		Button greens=(Button)findViewById(R.id.greens);
		greens.setOnClickListener(goToLoadGreens);
		
		Button putts=(Button)findViewById(R.id.putts);
		putts.setOnClickListener(goToLoadPutts);
		
		Button handicap=(Button)findViewById(R.id.handicap);
		handicap.setOnClickListener(goToLoadHandicap);
		
		// Integer.parseInt throws NumberFormatException if the extra is missing (null) or not a
		// plain integer, which ends onCreate before any chart is drawn.
		String myGolfer=getIntent().getStringExtra(ID_EXTRA);
		myGolfernum=Integer.parseInt(myGolfer);
		
		// The helper has to exist before loadScores runs below, because that method queries it
		// straight away.
		helper=new HandicapDBHelper(this);

		loadScores(); // this is the initial graph to load
	}

	/**
	 * Each listener just redraws the chart for its statistic; the load methods rebuild everything,
	 * so pressing the same button twice draws the same chart again.
	 */
	public View.OnClickListener goToLoadScores = new View.OnClickListener(){
		public void onClick(View v) {
			loadScores();
		}
	};
	public View.OnClickListener goToLoadFairways = new View.OnClickListener(){
		public void onClick(View v) {
			loadFairways();
		}
	};
	public View.OnClickListener goToLoadGreens = new View.OnClickListener(){
		public void onClick(View v) {
			loadGreens();
		}
	};
	public View.OnClickListener goToLoadPutts = new View.OnClickListener(){
		public void onClick(View v) {
			loadPutts();
		}
	};
	public View.OnClickListener goToLoadHandicap = new View.OnClickListener(){
		public void onClick(View v) {
			loadHandicap();
		}
	};

	/**
	 * To ensure the database closes correctly and fully.
	 */
	@Override
	public void onDestroy() {
		// Closes the helper opened in onCreate; any load method running after this would query a
		// closed helper.
		super.onDestroy();
		helper.close();
	}

	/**
	 * Draws the score chart: column 7 of each matching row is plotted against its position among
	 * this golfer's rounds, and the highest and lowest scores set the Y range.
	 */
	public void loadScores() {

		layout=(LinearLayout)findViewById(R.id.chart);

		// Width of the X window; only the most recent 50 rounds are in view at first, older ones
		// can be reached by panning.
		int maxDays=50;
		// point is the X value of the next round, so after the loop it equals the number of
		// matching rounds plus one.
		int point=1, myHighScore=0;
		int myLowScore=200; //Start with a high number that is replaced by the lowest score
		scores = new XYSeries("Scores");

		// The query returns rows for all golfers, so filtering happens in the loop below; the
		// cursor is closed after the loop.
		Cursor c = helper.getScoresByGolfer();
		int count=c.getCount();
		
		// On an empty cursor count is 0 and the loop never reads a row. Both branches call
		// moveToNext, so each pass advances exactly one row and the loop visits all count rows.
		c.moveToFirst();
		for (int i=0;i<count;i++) {
			int gnum=c.getInt(2); //Get the golfer
			if (myGolfernum==gnum) {

				golfer=c.getString(1); //The golfer's name
				mydate=c.getString(6); //The date
				int myscore=c.getInt(7); //The score
				if (myHighScore<myscore) {
					myHighScore=myscore;
				}

				if (myLowScore>myscore) {
					myLowScore=myscore;
				}			

				// X is the running round number, not a date, so rounds are evenly spaced in cursor
				// order.
				scores.add(point, myscore);
				point++;
				c.moveToNext();

			} else {
				c.moveToNext();
			}
		}
		c.close();

		// A fresh dataset and renderer are built for each chart so the new chart shares no state
		// with the previous one.
		mDataset = new XYMultipleSeriesDataset();
		mDataset.addSeries(scores);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setColor(Color.BLACK);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setFillPoints(true);
		xyRenderer.setLineWidth(getResources().getDimension(R.dimen.line_width));

		mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(xyRenderer);
		mRenderer.setMarginsColor(Color.argb(0xFF, 0xE4, 0xE4, 0xE4));
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0,Color.BLACK);
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setAxisTitleTextSize(getResources().getDimension(R.dimen.fontsize_axistitle_text));
		mRenderer.setChartTitleTextSize(getResources().getDimension(R.dimen.fontsize_charttitle_text));
		mRenderer.setLabelsTextSize(getResources().getDimension(R.dimen.fontsize_chartlabel_text));
		mRenderer.setLegendTextSize(getResources().getDimension(R.dimen.fontsize_legend_text));
		mRenderer.setPointSize(getResources().getDimension(R.dimen.point_size));
		mRenderer.setPanEnabled(true, true);
		mRenderer.setZoomEnabled(true, true);
		mRenderer.setSelectableBuffer(20);

		mRenderer.setPanEnabled(true);
		mRenderer.setChartTitle(golfer);
		mRenderer.setZoomEnabled(true);
		mRenderer.setShowGrid(true);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabels(10);
		// Margins and legend height are picked per screen density; any density not listed here,
		// such as low density, falls to default and keeps the renderer's own margins.
		int density=getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_MEDIUM:
			mRenderer.setMargins(new int[] {30, 40, 10, 20});
			mRenderer.setLegendHeight(45);
			break;
		case DisplayMetrics.DENSITY_HIGH:
			mRenderer.setMargins(new int[] { 40, 50, 15, 20});
			mRenderer.setLegendHeight(50);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			mRenderer.setMargins(new int[] { 60, 60, 60, 20});
			mRenderer.setLegendHeight(50);
			break;			
		case DisplayMetrics.DENSITY_XXHIGH:
			mRenderer.setMargins(new int[] { 65, 80, 70, 20});
			mRenderer.setLegendHeight(60);
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			mRenderer.setMargins(new int[] { 95, 100, 90, 20});
			mRenderer.setLegendHeight(70);
			break;
		default:
			break;
		}

		// Shows the last 50 rounds: with 30 rounds point is 31 and the axis runs 0 to 31; with 60
		// rounds point is 61 and the axis runs 11 to 61, covering rounds 11 to 60.
		if (point<maxDays+1) {
			mRenderer.setXAxisMin(0);
		} else {
			mRenderer.setXAxisMin((point-maxDays));
		}
		mRenderer.setXAxisMax(point);
		// Five strokes of padding on each side; scores from 78 to 95 give an axis from 73 to 100.
		// With no rounds the low start value is above the high one, so the high one is used.
		mRenderer.setYAxisMin(Math.min(myLowScore, myHighScore)-5);
		mRenderer.setYAxisMax(myHighScore+5);
		
		// Removing the old chart first keeps the layout from stacking a second chart under the
		// first; on the first load there is nothing to remove.
		if( mChartView != null){
			layout.removeView(mChartView);
		}

		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		layout.addView(mChartView);
	}

	/**
	 * Draws the fairways chart the same way as the score chart, reading column 8; only the highest
	 * value is tracked because the Y axis always starts at 0.
	 */
	public void loadFairways() {

		layout=(LinearLayout)findViewById(R.id.chart);

		int maxDays=50;
		int point=1, myHighFairways=0;
		fairways = new XYSeries("Fairways");

		Cursor c = helper.getScoresByGolfer();
		int count=c.getCount();

		c.moveToFirst();
		for (int i=0;i<count;i++) {
			int gnum=c.getInt(2); //Get the golfer
			if (myGolfernum==gnum) {

				golfer=c.getString(1); //The golfer's name
				mydate=c.getString(6); //The date
				int myfairways=c.getInt(8); //The fairways
				if (myHighFairways<myfairways) {
					myHighFairways=myfairways;
				}

				fairways.add(point, myfairways);
				point++;
				c.moveToNext();

			} else {
				c.moveToNext();
			}
		}
		c.close();

		mDataset = new XYMultipleSeriesDataset();
		mDataset.addSeries(fairways);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setColor(Color.BLACK);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setFillPoints(true);
		xyRenderer.setLineWidth(getResources().getDimension(R.dimen.line_width));

		mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(xyRenderer);
		mRenderer.setMarginsColor(Color.argb(0xFF, 0xE4, 0xE4, 0xE4));
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0,Color.BLACK);
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setAxisTitleTextSize(getResources().getDimension(R.dimen.fontsize_axistitle_text));
		mRenderer.setChartTitleTextSize(getResources().getDimension(R.dimen.fontsize_charttitle_text));
		mRenderer.setLabelsTextSize(getResources().getDimension(R.dimen.fontsize_chartlabel_text));
		mRenderer.setLegendTextSize(getResources().getDimension(R.dimen.fontsize_legend_text));
		mRenderer.setPointSize(getResources().getDimension(R.dimen.point_size));
		mRenderer.setPanEnabled(true, true);
		mRenderer.setZoomEnabled(true, true);
		mRenderer.setSelectableBuffer(20);

		mRenderer.setPanEnabled(true);
		mRenderer.setChartTitle(golfer);
		mRenderer.setZoomEnabled(true);
		mRenderer.setShowGrid(true);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabels(10);
		int density=getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_MEDIUM:
			mRenderer.setMargins(new int[] {30, 40, 10, 20});
			mRenderer.setLegendHeight(45);
			break;
		case DisplayMetrics.DENSITY_HIGH:
			mRenderer.setMargins(new int[] { 40, 50, 15, 20});
			mRenderer.setLegendHeight(50);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			mRenderer.setMargins(new int[] { 60, 60, 60, 20});
			mRenderer.setLegendHeight(50);
			break;			
		case DisplayMetrics.DENSITY_XXHIGH:
			mRenderer.setMargins(new int[] { 65, 80, 70, 20});
			mRenderer.setLegendHeight(60);
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			mRenderer.setMargins(new int[] { 95, 100, 90, 20});
			mRenderer.setLegendHeight(70);
			break;
		default:
			break;
		}

		if (point<maxDays+1) {
			mRenderer.setXAxisMin(0);
		} else {
			mRenderer.setXAxisMin((point-maxDays));
		}
		mRenderer.setXAxisMax(point);
		mRenderer.setYAxisMin(0);
		// One unit of headroom above the best value: a best of 9 fairways gives an axis from 0 to
		// 10, and with no rounds the axis runs 0 to 1.
		mRenderer.setYAxisMax(myHighFairways+1);
		if( mChartView != null){
			layout.removeView(mChartView);
		}

		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		layout.addView(mChartView);
	}

	/**
	 * Draws the greens chart from column 9, built the same way as the fairways chart with the Y
	 * axis starting at 0.
	 */
	public void loadGreens() {

		layout=(LinearLayout)findViewById(R.id.chart);

		int maxDays=50;
		int point=1, myHighGreens=0;
		greens = new XYSeries("Greens");

		Cursor c = helper.getScoresByGolfer();
		int count=c.getCount();

		c.moveToFirst();
		for (int i=0;i<count;i++) {
			int gnum=c.getInt(2); //Get the golfer
			if (myGolfernum==gnum) {

				golfer=c.getString(1); //The golfer's name
				mydate=c.getString(6); //The date
				int mygreens=c.getInt(9); //The greens
				if (myHighGreens<mygreens) {
					myHighGreens=mygreens;
				}
				
				greens.add(point, mygreens);
				point++;
				c.moveToNext();

			} else {
				c.moveToNext();
			}
		}
		c.close();

		mDataset = new XYMultipleSeriesDataset();
		mDataset.addSeries(greens);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setColor(Color.BLACK);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setFillPoints(true);
		xyRenderer.setLineWidth(getResources().getDimension(R.dimen.line_width));

		mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(xyRenderer);
		mRenderer.setMarginsColor(Color.argb(0xFF, 0xE4, 0xE4, 0xE4));
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0,Color.BLACK);
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setAxisTitleTextSize(getResources().getDimension(R.dimen.fontsize_axistitle_text));
		mRenderer.setChartTitleTextSize(getResources().getDimension(R.dimen.fontsize_charttitle_text));
		mRenderer.setLabelsTextSize(getResources().getDimension(R.dimen.fontsize_chartlabel_text));
		mRenderer.setLegendTextSize(getResources().getDimension(R.dimen.fontsize_legend_text));
		mRenderer.setPointSize(getResources().getDimension(R.dimen.point_size));
		mRenderer.setPanEnabled(true, true);
		mRenderer.setZoomEnabled(true, true);
		mRenderer.setSelectableBuffer(20);

		mRenderer.setPanEnabled(true);
		mRenderer.setChartTitle(golfer);
		mRenderer.setZoomEnabled(true);
		mRenderer.setShowGrid(true);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabels(10);
		int density=getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_MEDIUM:
			mRenderer.setMargins(new int[] {30, 40, 10, 20});
			mRenderer.setLegendHeight(45);
			break;
		case DisplayMetrics.DENSITY_HIGH:
			mRenderer.setMargins(new int[] { 40, 50, 15, 20});
			mRenderer.setLegendHeight(50);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			mRenderer.setMargins(new int[] { 60, 60, 60, 20});
			mRenderer.setLegendHeight(50);
			break;			
		case DisplayMetrics.DENSITY_XXHIGH:
			mRenderer.setMargins(new int[] { 65, 80, 70, 20});
			mRenderer.setLegendHeight(60);
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			mRenderer.setMargins(new int[] { 95, 100, 90, 20});
			mRenderer.setLegendHeight(70);
			break;
		default:
			break;
		}

		if (point<maxDays+1) {
			mRenderer.setXAxisMin(0);
		} else {
			mRenderer.setXAxisMin((point-maxDays));
		}
		mRenderer.setXAxisMax(point);
		mRenderer.setYAxisMin(0);
		// A best of 12 greens gives an axis from 0 to 13; with no rounds it runs 0 to 1.
		mRenderer.setYAxisMax(myHighGreens+1);

		if( mChartView != null){
			layout.removeView(mChartView);
		}

		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		layout.addView(mChartView);
	}
	
	/**
	 * Draws the putts chart from column 10, tracking both highest and lowest values so the Y axis
	 * hugs the data like the score chart.
	 */
	public void loadPutts() {

		layout=(LinearLayout)findViewById(R.id.chart);

		int maxDays=50;
		int point=1, myHighPutts=0;
		int myLowPutts=200;
		putts = new XYSeries("Putts");

		Cursor c = helper.getScoresByGolfer();
		int count=c.getCount();

		c.moveToFirst();
		for (int i=0;i<count;i++) {
			int gnum=c.getInt(2); //Get the golfer
			if (myGolfernum==gnum) {

				golfer=c.getString(1); //The golfer's name
				mydate=c.getString(6); //The date
				int myputts=c.getInt(10); //The putts
				if (myHighPutts<myputts) {
					myHighPutts=myputts;
				}
				
				if (myLowPutts>myputts) {
					myLowPutts=myputts;
				}
				
				putts.add(point, myputts);
				point++;
				c.moveToNext();

			} else {
				c.moveToNext();
			}
		}
		c.close();

		mDataset = new XYMultipleSeriesDataset();
		mDataset.addSeries(putts);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setColor(Color.BLACK);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setFillPoints(true);
		xyRenderer.setLineWidth(getResources().getDimension(R.dimen.line_width));

		mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(xyRenderer);
		mRenderer.setMarginsColor(Color.argb(0xFF, 0xE4, 0xE4, 0xE4));
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0,Color.BLACK);
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setAxisTitleTextSize(getResources().getDimension(R.dimen.fontsize_axistitle_text));
		mRenderer.setChartTitleTextSize(getResources().getDimension(R.dimen.fontsize_charttitle_text));
		mRenderer.setLabelsTextSize(getResources().getDimension(R.dimen.fontsize_chartlabel_text));
		mRenderer.setLegendTextSize(getResources().getDimension(R.dimen.fontsize_legend_text));
		mRenderer.setPointSize(getResources().getDimension(R.dimen.point_size));
		mRenderer.setPanEnabled(true, true);
		mRenderer.setZoomEnabled(true, true);
		mRenderer.setSelectableBuffer(20);

		mRenderer.setPanEnabled(true);
		mRenderer.setChartTitle(golfer);
		mRenderer.setZoomEnabled(true);
		mRenderer.setShowGrid(true);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabels(10);
		int density=getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_MEDIUM:
			mRenderer.setMargins(new int[] {30, 40, 10, 20});
			mRenderer.setLegendHeight(45);
			break;
		case DisplayMetrics.DENSITY_HIGH:
			mRenderer.setMargins(new int[] { 40, 50, 15, 20});
			mRenderer.setLegendHeight(50);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			mRenderer.setMargins(new int[] { 60, 60, 60, 20});
			mRenderer.setLegendHeight(50);
			break;			
		case DisplayMetrics.DENSITY_XXHIGH:
			mRenderer.setMargins(new int[] { 65, 80, 70, 20});
			mRenderer.setLegendHeight(60);
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			mRenderer.setMargins(new int[] { 95, 100, 90, 20});
			mRenderer.setLegendHeight(70);
			break;
		default:
			break;
		}

		if (point<maxDays+1) {
			mRenderer.setXAxisMin(0);
		} else {
			mRenderer.setXAxisMin((point-maxDays));
		}
		mRenderer.setXAxisMax(point);
		// Five putts of padding each side: putts from 28 to 36 give an axis from 23 to 41. With no
		// rounds the low stays 200 and the high 0, so the min picks 0 and the axis runs from -5 to
		// 5.
		mRenderer.setYAxisMin(Math.min(myLowPutts, myHighPutts)-5);
		mRenderer.setYAxisMax(myHighPutts+5);

		if( mChartView != null){
			layout.removeView(mChartView);
		}

		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		layout.addView(mChartView);
	}

	/**
	 * Draws the handicap chart from column 11, read as a float so fractional handicaps keep their
	 * decimals on the chart.
	 */
	public void loadHandicap() {

		layout=(LinearLayout)findViewById(R.id.chart);

		int maxDays=50;
		int point=1;
		// Floats here because handicap values are fractional; the low starts at 200 so the first
		// matching row replaces it.
		float myHighHandicap=0, myLowHandicap=200;
		handicap = new XYSeries("Handicap");

		Cursor c = helper.getScoresByGolfer();
		int count=c.getCount();

		c.moveToFirst();
		for (int i=0;i<count;i++) {
			int gnum=c.getInt(2); //Get the golfer
			if (myGolfernum==gnum) {

				golfer=c.getString(1); //The golfer's name
				mydate=c.getString(6); //The date
				float myhandicap=c.getFloat(11);
				
				if (myHighHandicap<myhandicap) {
					myHighHandicap=myhandicap;
				}
				
				if (myLowHandicap>myhandicap) {
					myLowHandicap=myhandicap;
				}
				
				handicap.add(point, myhandicap);
				point++;
				c.moveToNext();

			} else {
				c.moveToNext();
			}
		}
		c.close();

		mDataset = new XYMultipleSeriesDataset();
		mDataset.addSeries(handicap);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setColor(Color.BLACK);
		xyRenderer.setPointStyle(PointStyle.CIRCLE);
		xyRenderer.setFillPoints(true);
		xyRenderer.setLineWidth(getResources().getDimension(R.dimen.line_width));

		mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(xyRenderer);
		mRenderer.setMarginsColor(Color.argb(0xFF, 0xE4, 0xE4, 0xE4));
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0,Color.BLACK);
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setAxesColor(Color.BLACK);
		mRenderer.setAxisTitleTextSize(getResources().getDimension(R.dimen.fontsize_axistitle_text));
		mRenderer.setChartTitleTextSize(getResources().getDimension(R.dimen.fontsize_charttitle_text));
		mRenderer.setLabelsTextSize(getResources().getDimension(R.dimen.fontsize_chartlabel_text));
		mRenderer.setLegendTextSize(getResources().getDimension(R.dimen.fontsize_legend_text));
		mRenderer.setPointSize(getResources().getDimension(R.dimen.point_size));
		mRenderer.setPanEnabled(true, true);
		mRenderer.setZoomEnabled(true, true);
		mRenderer.setSelectableBuffer(20);

		mRenderer.setPanEnabled(true);
		mRenderer.setChartTitle(golfer);
		mRenderer.setZoomEnabled(true);
		mRenderer.setShowGrid(true);
		mRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		// Fifteen Y labels instead of the ten used elsewhere, giving finer steps on the narrower
		// handicap range.
		mRenderer.setYLabels(15);
		int density=getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_MEDIUM:
			mRenderer.setMargins(new int[] {30, 40, 10, 20});
			mRenderer.setLegendHeight(45);
			break;
		case DisplayMetrics.DENSITY_HIGH:
			mRenderer.setMargins(new int[] { 40, 50, 15, 20});
			mRenderer.setLegendHeight(50);
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			mRenderer.setMargins(new int[] { 60, 60, 60, 20});
			mRenderer.setLegendHeight(50);
			break;			
		case DisplayMetrics.DENSITY_XXHIGH:
			mRenderer.setMargins(new int[] { 65, 80, 70, 20});
			mRenderer.setLegendHeight(60);
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			mRenderer.setMargins(new int[] { 95, 100, 90, 20});
			mRenderer.setLegendHeight(70);
			break;
		default:
			break;
		}

		if (point<maxDays+1) {
			mRenderer.setXAxisMin(0);
		} else {
			mRenderer.setXAxisMin((point-maxDays));
		}
		mRenderer.setXAxisMax(point);
		// One unit of padding each side: handicaps from 12.4 to 18.9 give an axis from 11.4 to
		// 19.9. With no rounds the min of 200 and 0 is 0, so the axis runs from -1 to 1.
		mRenderer.setYAxisMin(Math.min(myLowHandicap, myHighHandicap)-1);
		mRenderer.setYAxisMax(myHighHandicap+1);

		// Same swap as the other charts: the previous chart, whichever statistic it showed, is
		// removed before the handicap chart is added.
		if( mChartView != null){
			layout.removeView(mChartView);
		}

		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		layout.addView(mChartView);
	}
	
}
