/*
 * Serves as the app's menu screen and, on the first launch only, rewrites the stored scores.
 * onCreate checks a SharedPreferences flag and runs upDateDatabase, which first turns each
 * MM-dd-yyyy date string into epoch milliseconds through the helper. It then walks the scores
 * ordered by golfer_num and sand_saves and, for each row, gets an index from calculateHandicap (or
 * from its own path past the 20th row) that is written back through helper.updatePenaltiesScore.
 * The scan keeps its state in fields: j counts the current golfer's rows, myGolferNumber and
 * myScoreId name the golfer and the row, and a scores_backup snapshot holds the golfer rows still
 * in play. Each goTo method starts one other screen.
 */
package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends Activity {

	/**
	 * Opened directly with openOrCreateDatabase in upDateDatabase, apart from whatever connection
	 * helper manages; the date pass, the snapshot table and the second scan all use this file.
	 */
	private static final String DATABASE_NAME = "handicap.db";
	HandicapDBHelper helper=null;
	SharedPreferences prefs = null;
    /**
     * 1-based position of the current row among the current golfer's rows in the second scan of
     * upDateDatabase; it starts at 1, goes up after each row of the same golfer and is reset to 1
     * when golfer_num changes. calculateHandicap reads it to pick its case.
     */
    int j = 1;
    /**
     * Scan state shared by upDateDatabase and calculateHandicap: myGolferNumber is the golfer
     * being counted, myScoreId the _id of the row being written, and penaltiesScore the truncated
     * index text written for it.
     */
    String myGolferNumber, myScoreId, penaltiesScore;
    /**
     * Scratch values for the index step: the float result, its Float.toString text, and p, the
     * cut-off position one digit past the decimal point.
     */
    float myCourseIndex;
    int p;
    String myCourse_Index;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
	// Built before the first-run check because upDateDatabase and calculateHandicap both call into
	// it.
	helper=new HandicapDBHelper(this);
	prefs = getSharedPreferences("UpdateOnFirstRun", MODE_PRIVATE);
	
	/* If the SharedPreference "UpdateOnFirstRun" is still true, the database 
	has not been updated yet */
	if (prefs.getBoolean("UpdateOnFirstRun", true)) {
	    // update the stored scores once

	   upDateDatabase();
	    
	   // Set only after upDateDatabase returns, so a launch that fails partway leaves the flag
	   // true and the rewrite runs again on the next launch.
	   prefs.edit().putBoolean("UpdateOnFirstRun", false).apply();
	   
	}
	}// end onCreate()
	@Override
	public void onDestroy() {
	super.onDestroy();
	// Closes the helper made in onCreate; upDateDatabase closes its own direct database handles
	// itself.
	helper.close();
	}
	

	/* code for MainActivity layout */
	
	public void goToGolferActivity(View view) {
		// Each menu method has the View-argument signature that layout onClick handlers use, and
		// it starts one screen with request code 0; the View only supplies the Context.
		Intent myIntent = new Intent(view.getContext(), GolferActivity.class);
	    startActivityForResult(myIntent, 0);
	}
	
	public void goToCourseActivity(View view) {
		Intent myIntent = new Intent(view.getContext(), CourseActivity.class);
		startActivityForResult(myIntent, 0);
	}
	
	public void goToCalculateActivity(View view) {
		Intent myIntent = new Intent(view.getContext(), CalculateActivity.class);
		startActivityForResult(myIntent, 0);
	}

	public void goToScoresActivity(View view) {
		Intent myIntent = new Intent(view.getContext(), ScoresActivity.class);
	    startActivityForResult(myIntent, 0);

	}
	public void goToViewStatsActivity(View view) {
		Intent myIntent = new Intent(view.getContext(), ViewStatsActivity.class);
	    startActivityForResult(myIntent, 0);
	}
	public void goToBackupRestoreActivity(View view) {
		Intent myIntent = new Intent(view.getContext(), BackupRestoreActivity.class);
	    startActivityForResult(myIntent, 0);

	}
	
	
	
	   /**
	    * Runs two passes over scores: the first converts date strings to milliseconds, the second
	    * writes an index for every row, golfer by golfer in ascending sand_saves order. helper
	    * must already exist. The method expects to run once per instance, since j is a field that
	    * is not reset on entry.
	    */
	   public void upDateDatabase() {
		   
		    /* use this code to change date column from string(mm-dd-yyyy) format to long format  */
			   
			   SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
			   
			   //create a table named 'scores' that will hold scores info and columns of data
				 myDB.execSQL("CREATE TABLE IF NOT EXISTS scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				 		"golfer TEXT, golfer_num REAL, course TEXT, course_num REAL, tees TEXT, date TEXT, " +
				 		"score REAL, fairways REAL, greens REAL, putts REAL, penalties REAL, sand_saves REAL, " +
				 		"drive_dist REAL, course_index REAL);");
				 
				 
				    // The order does not affect this pass, because each row is handled on its own.
				    String query = "SELECT _id, golfer, golfer_num, course, course_num, tees, date, score, fairways, greens, putts, " +
				    		"penalties, sand_saves, drive_dist, course_index FROM scores ORDER BY golfer, sand_saves DESC";
				    
				    Cursor c = myDB.rawQuery(query, null);
					    
					    // moveToFirst returns false on an empty table, so the whole first pass is
					    // skipped and only the snapshot and the second scan run.
					    if(c!=null && c.moveToFirst()) {
					       c.moveToFirst();
					              	 
					    int row_count = c.getCount();
					    
					     for (int i = 1; i <= row_count; i++) {
							     		
								    	int myIdNum = c.getInt(0);
								    	String id = String.valueOf(myIdNum);
								    	String myStringDate = c.getString(6); 
								    	
								    	/* update this row only if its sand_saves column is not above zero
								    	 otherwise do not run this code for this database's row*/
								    	float mySavedDate_time = c.getFloat(12);
								    	// Rows with sand_saves above zero are left as they are;
								    	// only rows at zero or below have their date parsed.
								    	if (mySavedDate_time <= 0 ) {
										 	    
									 	    // Locale.ENGLISH fixes the parsing rules whatever the
									 	    // device locale is; SimpleDateFormat is lenient by
									 	    // default, so a month such as 13 in 13-01-2020 rolls
									 	    // over into the next year instead of failing.
									 	    DateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
									 	    try {
									 	      //SimpleDateFormat uses java.util.Date instead of java.sql.Date!
									 	      Date date = dateFormatter.parse(myStringDate);
									 	      // Midnight of that date in the device's default time
									 	      // zone, in milliseconds since the epoch; for
									 	      // example, 03-15-2012 parsed in UTC gives
									 	      // 1331769600000.
									 	      long myDate_time = date.getTime();
									 	      String milliseconds = String.valueOf(myDate_time);
									 	     
									 	     // The id and the milliseconds are passed as strings;
									 	     // a row whose date fails to parse is left unchanged
									 	     // and the loop goes on.
									 	     helper.updateScoresOnUpGrade(id, milliseconds);
									 	              	      
									 	    } catch (ParseException e) {
									 	      e.printStackTrace();
									 	    }
								    	}	
								    	// Advances on every row, including skipped and failed
								    	// ones; the loop bound comes from getCount, not from
								    	// moveToNext's result.
								    	c.moveToNext();
								    }//for
					    
						
					    }//if
					    c.close();
					    
					 // Backup the scores table to a temporary table
					    	 SQLiteDatabase myDBBackup = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
					   	 // Snapshot of scores after the date pass, taken through a second handle
					   	 // to the same file. Rows leave it as golfers finish or pass their 20th
					   	 // row, and it is dropped at the end; because of IF NOT EXISTS, a table
					   	 // left behind by an interrupted run would be reused as it is.
					   	 myDBBackup.execSQL("CREATE TABLE IF NOT EXISTS scores_backup  AS SELECT * FROM scores;");
	   
			   // Ascending golfer_num keeps each golfer's rows together, and ascending sand_saves
			   // sets their order, so j counts rows in that order.
			   String queryHandicap = "SELECT _id, golfer_num, sand_saves FROM scores ORDER BY golfer_num ASC, sand_saves ASC";
			   Cursor c1 = myDB.rawQuery(queryHandicap, null);
			   
			   
			   	    // Nothing is computed for an empty table; the snapshot is still dropped below.
			   	    if(c1!=null && c1.moveToFirst()) {
			       c1.moveToFirst();
			              	 
			       int row_count = c1.getCount();
			       
			       /* get first golfer_num entry or the first row ASC */
		              	 	 myGolferNumber = c1.getString(1);
		              	    	     
			     // A golfer change does not advance c1 and takes one off i, so each row is handled
			     // once and the loop still ends after row_count rows. With golfer A on rows 1-22
			     // and golfer B on rows 23-25, rows 1-20 go to calculateHandicap with j from 1 to
			     // 20, and rows 21-22 take the j >= 21 path. Row 23 first triggers the change
			     // branch and is then handled again as B's first row.
			     for (int i = 0; i < row_count; i++) {
			    	 
			    	 myScoreId = c1.getString(0);
			    	 String mySavedNum = c1.getString(1);
			    	 // every time golfer changes reset this counter to one
			    	 if ( myGolferNumber.equals(mySavedNum)) {
			    		// j is the current element index of the golfer being evaluated
			    		 
			    		 
			    		 if (j >= 21) {
			    			 
			 	    		// more than 20 rows for this golfer: drop the first backup row and use the last 20
			 	    		 String queryHandicap1 = "SELECT _id, golfer_num, sand_saves FROM scores_backup ORDER BY golfer_num ASC, sand_saves ASC";
			 	    		 // This query has no golfer filter. The finished golfers' rows left the
			 	    		 // snapshot at each golfer change, so moveToFirst picks the current
			 	    		 // golfer's oldest row still there, and deleteGolferRowScore drops it.
			 	    		 Cursor c2 = myDBBackup.rawQuery(queryHandicap1, null);
			 	    		 // get first golfer_num entry or the first row ASC
			 	    		 c2.moveToFirst();
			 	    		 // Takes the snapshot's first row in golfer_num, sand_saves order; it
			 	    		 // is that row's _id that is deleted, not the current row's.
			 	    		 String score_id=String.valueOf(c2.getInt(0));
			 	    		 // The deletion runs before getUpdateIndex21, so that query is made
			 	    		 // after the row is removed.
			 	    		 helper.deleteGolferRowScore(score_id);
			 	     		 
			 	    		 Cursor c21 = helper.getUpdateIndex21(myGolferNumber);
						  	  c21.moveToFirst();
						  	myCourseIndex = c21.getFloat(0); 
						  	// Same formula as case 20 of calculateHandicap: the helper's first
						  	// column divided by 10, then multiplied by 0.96.
						  	myCourseIndex = (myCourseIndex/(10))*(0.96f);
						  	myCourse_Index = String.valueOf(myCourseIndex);
						  	               	
						  	// Truncates to one decimal instead of rounding: 153.0 gives 15.3, then
						  	// about 14.688; '.' sits at index 2, so p = 4 and the text kept is
						  	// 14.6.
						  	p = myCourse_Index.indexOf(".");
						  	p = p+2;
						  	penaltiesScore = myCourse_Index.substring(0, p);
						  	               	
						  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
						    c21.close();
						    c2.close();
			 	    		 
			 					    		 
			 	    	 }
			    		 
					     // Both checks use j before it is incremented, so j from 1 to 20 goes to
					     // calculateHandicap and j of 21 or more takes the branch above; the two
					     // never both run for one row.
					     if (j <= 20) {
					    	 // calculate golfer handicap and store it for the first 20 rows
					    	calculateHandicap();
					     }
					     
			    		 
			    	 
			    		 // Counted and advanced only in the same-golfer branch; the change branch
			    		 // leaves c1 on its row so that row is handled again.
			    		 j = (j + 1);
			    		 c1.moveToNext();
			    		
			    	 } else {
			    		 
			    		 /* this point of code is reached when previous golfer's scores are complete 
			    		 and a new golfer row is current */
			    		 				    		 
			    		 String queryHandicap1 = "SELECT _id, golfer_num, sand_saves FROM scores_backup ORDER BY golfer_num ASC, sand_saves ASC";
			    		 // The snapshot is queried again on each golfer change, and each of its
			    		 // rows is visited once.
			    		 Cursor c2 = myDBBackup.rawQuery(queryHandicap1, null);
			    		 c2.moveToFirst();
			    		 for (int ii = 0; ii < c2.getCount(); ii++) {
			 	    		 
			 	    		 // Only rows whose golfer_num, read as an int, equals myGolferNumber
			 	    		 // are passed to deleteGolferRowScore; moveToNext runs in both
			 	    		 // branches, so the loop walks every row.
			 	    		 String golferSaved = String.valueOf(c2.getInt(1));
			 	    		 if ( myGolferNumber.equals(golferSaved)) {
			 	    			 
			 	    			 helper.deleteGolferRowScore(String.valueOf(c2.getInt(0)));
			 	    			 c2.moveToNext();
			 	    		 } else {
			 	    			 c2.moveToNext();
			 	    		 }
			 	    	 }	
			    		 // evaluate the current row again for the new golfer
			    		 i = (i - 1);
			    		 // Updated only after the deletion loop above, which still needs the
			    		 // previous golfer's number.
			    		 myGolferNumber = c1.getString(1);
			    		 j = 1;
			    		 c2.close();
			    		
					    }//else
			     }//for
			    
			   	    }//if
			    	    c1.close();
			   
			   	    // Dropped through the backup handle that created it, before both handles are
			   	    // closed.
			   	    myDBBackup.execSQL("DROP TABLE scores_backup");
			   	    myDB.close();
				    myDBBackup.close();
	   } 
	   
	   /*This Method calculates the course index for the current score row from the 
	      golfer's rows counted so far (j) and stores it in the penalties column */
	     public void calculateHandicap() {
	     
		     // Caps the case at 20; when called from upDateDatabase, j is already 1 to 20 here,
		     // because j of 21 or more is handled there.
		     int rounds = j;
		     if (j >= 21) {
			     rounds = 20;
			     
		     }
		    
	    // Each case reads the first column of the matching helper.getUpdateIndexN cursor for
	    // myGolferNumber, divides it by a count that grows with rounds, multiplies by 0.96,
	    // truncates to one decimal and writes the result for myScoreId. The divisor is 1 for
	    // rounds 1 to 6, 2 for 7-8, 3 for 9-10, 4 for 11-12, 5 for 13-14, 6 for 15-16, then 7, 8,
	    // 9 and 10 for 17 to 20.
	    switch (rounds) {
		case 1:
					     
					    Cursor c1 = helper.getUpdateIndex1(myGolferNumber);	 
					  	// Expects the helper's cursor to have at least one row; the result of
					  	// moveToFirst is not checked before getFloat.
					  	c1.moveToFirst();
					  	myCourseIndex = c1.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	// p lands one digit past the decimal point, so substring keeps one decimal
					  	// without rounding: a value of 8.25 becomes about 7.92 after the 0.96
					  	// factor and is stored as 7.9.
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c1.close();
		  	
		    break;
		    
		case 2:
			
					    Cursor c2 = helper.getUpdateIndex2(myGolferNumber);
					  	c2.moveToFirst();
					  	myCourseIndex = c2.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c2.close();
			  	
			    break;	
			    
		case 3:
			
					   Cursor c3 = helper.getUpdateIndex3(myGolferNumber);
					  	c3.moveToFirst();
					  	myCourseIndex = c3.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c3.close();
			  	
			    break;
			    
		case 4:
		
					    Cursor c4 = helper.getUpdateIndex4(myGolferNumber);
					  	c4.moveToFirst();
					  	myCourseIndex = c4.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	                
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c4.close();
			  	
			    break;
			    
		case 5:
			
					   Cursor c5 = helper.getUpdateIndex5(myGolferNumber);
					  	c5.moveToFirst();
					  	myCourseIndex = c5.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	                	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                      	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c5.close();
			  	
			    break;
			    
		case 6:
		
					    Cursor c6 = helper.getUpdateIndex6(myGolferNumber);
					  	c6.moveToFirst();
					  	myCourseIndex = c6.getFloat(0);
					  	myCourseIndex = (myCourseIndex/(1))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c6.close();
			  	
			    break;
			    
		case 7:
		
					    Cursor c7 = helper.getUpdateIndex7(myGolferNumber);
					  	c7.moveToFirst();
					  	myCourseIndex = c7.getFloat(0); 
					  	// From rounds 7 the divisor is above 1; for example, 25.0 read here gives
					  	// 12.5, then 12.0, stored as 12.0.
					  	myCourseIndex = (myCourseIndex/(2))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c7.close();
			  	
			    break;
		case 8:
		
						Cursor c8 = helper.getUpdateIndex8(myGolferNumber);
					  	c8.moveToFirst();
					  	myCourseIndex = c8.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(2))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c8.close();
			  	
			    break;
			    
		case 9:
			
					   Cursor c9 = helper.getUpdateIndex9(myGolferNumber);
					  	c9.moveToFirst();
					  	myCourseIndex = c9.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(3))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	                	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                 	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c9.close();
			  	
			    break;
			    
		case 10:
			
					   Cursor c10 = helper.getUpdateIndex10(myGolferNumber);
					  	c10.moveToFirst();
					  	myCourseIndex = c10.getFloat(0);
					  	myCourseIndex = (myCourseIndex/(3))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c10.close();
			  	
			    break;
			    
		case 11:
			
					   Cursor c11 = helper.getUpdateIndex11(myGolferNumber);
					  	c11.moveToFirst();
					  	myCourseIndex = c11.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(4))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	                	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c11.close();
			  	
			    break;
			    
		case 12:
			
					   Cursor c12 = helper.getUpdateIndex12(myGolferNumber);
					  	c12.moveToFirst();
					  	myCourseIndex = c12.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(4))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c12.close();
			  	
			    break;
			    
		case 13:
			
					   Cursor c13 = helper.getUpdateIndex13(myGolferNumber);
					  	c13.moveToFirst();
					  	myCourseIndex = c13.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(5))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c13.close();
			  	
			    break;
			    
		case 14:
			
					   Cursor c14 = helper.getUpdateIndex14(myGolferNumber);
					  	c14.moveToFirst();
					  	myCourseIndex = c14.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(5))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	             	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	        	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c14.close();
			  	
			    break;
			    
		case 15:
		
					    Cursor c15 = helper.getUpdateIndex15(myGolferNumber);
					  	c15.moveToFirst();
					  	myCourseIndex = c15.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(6))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	             	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c15.close();
			  	
			    break;
			    
		case 16:
		
					    Cursor c16 = helper.getUpdateIndex16(myGolferNumber);
					  	c16.moveToFirst();
					  	myCourseIndex = c16.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(6))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c16.close();
			  	
			    break;
			    
		case 17:
			
					   Cursor c17 = helper.getUpdateIndex17(myGolferNumber);
					  	c17.moveToFirst();
					  	myCourseIndex = c17.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(7))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c17.close();
			  	
			    break;
			    
		case 18:
			
					   Cursor c18 = helper.getUpdateIndex18(myGolferNumber);
					  	c18.moveToFirst();
					  	myCourseIndex = c18.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(8))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	                	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	               	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c18.close();
			  	
			    break;
			    
		case 19:
		
					    Cursor c19 = helper.getUpdateIndex19(myGolferNumber);
					  	c19.moveToFirst();
					  	myCourseIndex = c19.getFloat(0); 
					  	myCourseIndex = (myCourseIndex/(9))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c19.close();
			  	
			    break;
		case 20:
		
					    Cursor c20 = helper.getUpdateIndex20(myGolferNumber);
					  	c20.moveToFirst();
					  	myCourseIndex = c20.getFloat(0); 
					  	// Same divisor as the j >= 21 branch in upDateDatabase, which reads
					  	// getUpdateIndex21 instead.
					  	myCourseIndex = (myCourseIndex/(10))*(0.96f);
					  	myCourse_Index = String.valueOf(myCourseIndex);
					  	               	
					  	p = myCourse_Index.indexOf(".");
					  	p = p+2;
					  	penaltiesScore = myCourse_Index.substring(0, p);
					  	                	
					  	helper.updatePenaltiesScore(myScoreId, penaltiesScore);
					    c20.close();
			  	
			    break;
		// Not reached: rounds is always between 1 and 20 when called from upDateDatabase.
		default:
			
		 
			    break;
			}// end of switch statement
	    
            
	   }//method 
	
}
