/*
 * Lets the user enter, edit or delete one round's scorecard, then refreshes the golfer's stored
 * statistics. onCreate binds the golfer and course spinners to database cursors and, when an id
 * arrives in the intent, fills the form through load(); the spinner listeners copy the selected
 * rows into fields. Saving validates the form, derives a course index from score, rating and
 * slope, and writes the round. It then runs calculateHandicap, which sets penaltiesScore, before
 * getTotalsFromScore writes the golfer totals using that value and closes the screen. The date
 * button and the picker dialog share the year, month and day fields and keep date_time in epoch
 * milliseconds.
 */
package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Scorecard_Detail_Form_Activity extends Activity {

   /**
    * Inputs for the round. On save the score must parse as a whole number; the other three are
    * stored as typed text.
    */
   EditText scoreScore=null;
   EditText fairwaysScore=null;
   EditText greensScore=null;
   EditText puttsScore=null;
   
   /**
    * Database access, opened in onCreate and closed in onDestroy together with the two spinner
    * cursors.
    */
   HandicapDBHelper helper=null;
   /**
    * Id of the round being edited, taken from the ID_EXTRA intent extra. Null means the form
    * creates a new round, which changes both the save path and the delete path.
    */
   String scoreId=null;
   /**
    * Copies of the selected golfer row's columns, filled by the golfer spinner listener.
    */
   float myGolferSpinnerHandicap;
   int myGolferSpinnerNumrounds;
   int myGolferSpinnerId;
   int myCourseSpinnerId;
   int myGolferSpinnerLowest;
   int myGolferSpinnerHighest;
   float myGolferSpinnerAvgscore18;
   float myGolferSpinnerFairways;
   float myGolferSpinnerGreens;
   float myGolferSpinnerPutts;
   float myGolferSpinnerTotalscore;
   float myGolferSpinnerTotalfairways;
   float myGolferSpinnerTotalgreens;
   float myGolferSpinnerTotalputts;
   /**
    * Working value in calculateHandicap, overwritten by whichever round-count branch runs.
    */
   float mycourse_index;
   private Float myCourseSpinnerRating;
   private Float myCourseSpinnerSlope;
   private String myGolferSpinnerName;
   private String myCourseSpinnerName;
   private String myCourseSpinnerTees;
   /**
    * Date text last built or read from the date button, parsed with the MM-dd-yyyy pattern.
    */
   String myDate=null;
   /**
    * Date held for the button and the picker. Month is zero-based as in Calendar, so the text adds
    * one. It starts as today and follows each date picked.
    */
   private int year;
   private int month;
   private int day;
   /**
    * Scratch values for trimming the index string in calculateHandicap; p ends two past the
    * decimal point.
    */
   int p;
   String scourse_index;    
   /**
    * Id of the round just inserted, read through getLastScoreId to key its penalties row.
    */
   String myScoreId;
   /**
    * Epoch milliseconds for the date text, set only when the button or dialog sets a date; used
    * when a new round is inserted.
    */
   String date_time;
   /**
    * Epoch milliseconds parsed from the button text when an existing round is saved.
    */
   String date_timeScore;
   /**
    * Cursors backing the golfer and course spinners; they stay open while the adapters use them
    * and are closed in onDestroy.
    */
   Cursor model1=null;
   Cursor model2=null;
   /**
    * Truncated index string produced by calculateHandicap and consumed by the penalties insert or
    * update and by getTotalsFromScore. It keeps its previous value when no round-count case
    * matches.
    */
   String penaltiesScore;
   
   /**
    * Round count for the golfer. Save or delete sets it before calculateHandicap reads it, and
    * getTotalsFromScore refreshes it again.
    */
   int myNumRounds;
   
   
	/**
	 * Reads the golfer's aggregates and writes them to the golfer row together with
	 * penaltiesScore, so calculateHandicap must run first. It ends the activity itself.
	 */
	public void getTotalsFromScore(){
		String name=myGolferSpinnerName;
	         
	    // Only the first row is read. Column 0 is skipped; columns 1 to 7 are rounds, lowest,
	    // highest, then the score, fairways, greens and putts values.
	    final Cursor c = helper.getTotalScores(myGolferSpinnerName);
	            
	    // #0.0 keeps at least one integer digit and rounds to one decimal, e.g. 4.567 becomes 4.6
	    // and 0.04 becomes 0.0.
	    NumberFormat numFormatter = new DecimalFormat("#0.0");
	    c.moveToFirst();
	    myNumRounds=c.getInt(1);
	    int myMinScore = c.getInt(2);
	    int myMaxScore = c.getInt(3);
	    float myScore = c.getFloat(4);
		float myFairways = c.getFloat(5);
		float myGreens = c.getFloat(6);
		float myPutts = c.getFloat(7);
		
		String numrounds = String.valueOf(myNumRounds);
	    String minScore = String.valueOf(myMinScore);
	    String maxScore = String.valueOf(myMaxScore);
	    String score = numFormatter.format(myScore);
	    String fairways = numFormatter.format(myFairways);
	    String greens = numFormatter.format(myGreens);
	    String putts = numFormatter.format(myPutts);
	    	
	   	// Everything is written as strings; penaltiesScore is the value left by the latest
	   	// calculateHandicap call.
	   	helper.updateGolferScore(name, numrounds, minScore, maxScore, score, fairways, greens, putts, penaltiesScore);
	   	     	
	    c.close(); 
	    
	    // Close Activity
		finish();
	}
	
	/**
	 * Picks a helper query by round count, scales its first column and stores the result,
	 * truncated to one decimal, in penaltiesScore. myNumRounds and myGolferSpinnerName must be set
	 * beforehand.
	 */
	public void calculateHandicap(){ 
		
		int rounds;
        
		rounds = myNumRounds;
      	
      	// Counts above 20 share the 20-round branch.
      	if (rounds>20){
            	rounds=20;
        	}
      	
        // Branch N (1 for 1–6 rounds, 2 for 7–8, 3 for 9–10, and so on up to 10 for 20) calls
        // getIndexN, divides by N and multiplies by 0.96. A count of 0 or less matches no case, so
        // nothing is queried and penaltiesScore is left unchanged.
        switch (rounds){
	        case 1:  
	        case 2:
	        case 3:
	        case 4:
	        case 5:
	        case 6:	final Cursor c = helper.getIndex1(myGolferSpinnerName);
			        c.moveToFirst();
			        mycourse_index=c.getFloat(0);
			        // This branch has no divisor. Example: an index of 12.3456 times 0.96 gives
			        // 11.851776.
			        mycourse_index = (mycourse_index*((float).96));   
			        	    	
			        scourse_index = String.valueOf(mycourse_index);
			         
			    	// Keeps everything up to one digit past the decimal point, truncating rather
			    	// than rounding: 11.851776 becomes "11.8".
			    	p = scourse_index.indexOf(".");
			    	p++;
			    	p++;
			    	penaltiesScore = scourse_index.substring(0,p);
			        	    	    
			    	c.close();
			    	break;
	        
	        case 7:  
	        case 8: final Cursor c1 = helper.getIndex2(myGolferSpinnerName);
	                c1.moveToFirst();
	                mycourse_index=c1.getFloat(0);
				    // Example: 30.0 / 2 = 15.0, times 0.96 = 14.4, stored as "14.4".
				    mycourse_index = (mycourse_index/((float) 2.0));
				    mycourse_index = (mycourse_index*((float).96));   
				   	    	
				    scourse_index = String.valueOf(mycourse_index);
				         
				    p = scourse_index.indexOf(".");
				    p++;
				    p++;
				        	    	
				  	penaltiesScore = scourse_index.substring(0,p);
				        	    	    
				   	c1.close();
					break;
					
	        case 9:
	        case 10: final Cursor c2 = helper.getIndex3(myGolferSpinnerName);
	                 c2.moveToFirst();
	                 mycourse_index=c2.getFloat(0);
	                 mycourse_index = (mycourse_index/((float) 3.0));
	                 mycourse_index = (mycourse_index*((float).96));   
	    	    	
	     	    	  scourse_index = String.valueOf(mycourse_index);
	     	         
	     	    	  p = scourse_index.indexOf(".");
	     	    	  p++;
	     	    	  p++;
	     	        	    	
	     	    	  penaltiesScore = scourse_index.substring(0,p);
	     	        	    	    
	     	    	  c2.close();
	     	    	  break;   
	     	    	  
	        case 11:
	        case 12: final Cursor c3 = helper.getIndex4(myGolferSpinnerName);
			         c3.moveToFirst();
			         mycourse_index=c3.getFloat(0);
			         mycourse_index = (mycourse_index/((float) 4.0));
			         mycourse_index = (mycourse_index*((float).96));   
			    	    	
			    	 scourse_index = String.valueOf(mycourse_index);
			    	         
			    	 p = scourse_index.indexOf(".");
			    	 p++;
			    	 p++;
			    	        	    	
			    	 penaltiesScore = scourse_index.substring(0,p);
			    	        	    	    
			    	 c3.close();
			    	 break;
			    	 
	        case 13:
	        case 14: final Cursor c4 = helper.getIndex5(myGolferSpinnerName);
	        		 c4.moveToFirst();
	        		 mycourse_index=c4.getFloat(0);
	        		 mycourse_index = (mycourse_index/((float) 5.0));
	        		 mycourse_index = (mycourse_index*((float).96));   
		    	    	
		    	     scourse_index = String.valueOf(mycourse_index);
		    	         
		    	     p = scourse_index.indexOf(".");
		    	     p++;
		    	     p++;
		    	        	    	
		    	     penaltiesScore = scourse_index.substring(0,p);
		    	        	    	    
		    	     c4.close();
		    	     break;
		   	        
	        case 15:
	        case 16: final Cursor c5 = helper.getIndex6(myGolferSpinnerName);
			         c5.moveToFirst();
			         mycourse_index=c5.getFloat(0);
			         mycourse_index = (mycourse_index/((float) 6.0));
			         mycourse_index = (mycourse_index*((float).96));   
				    	    	
				     scourse_index = String.valueOf(mycourse_index);
				    	         
				     p = scourse_index.indexOf(".");
				     p++;
				     p++;
				    	        	    	
				     penaltiesScore = scourse_index.substring(0,p);
				    	        	    	    
				     c5.close();
				     break;   
				     
	        // From 17 rounds on, the paired cases end and each count has its own query and
	        // divisor.
	        case 17: final Cursor c6 = helper.getIndex7(myGolferSpinnerName);
		             c6.moveToFirst();
		             mycourse_index=c6.getFloat(0);
		             mycourse_index = (mycourse_index/((float) 7.0));
		             mycourse_index = (mycourse_index*((float).96));   
				    	    	
				     scourse_index = String.valueOf(mycourse_index);
				    	         
				     p = scourse_index.indexOf(".");
				     p++;
				     p++;
				    	        	    	
				     penaltiesScore = scourse_index.substring(0,p);
				    	        	    	    
				     c6.close();
				     break;   
				     
	        case 18: final Cursor c7 = helper.getIndex8(myGolferSpinnerName);
			         c7.moveToFirst();
			         mycourse_index=c7.getFloat(0);
			         mycourse_index = (mycourse_index/((float) 8.0));
			         mycourse_index = (mycourse_index*((float).96));   
					    	    	
					 scourse_index = String.valueOf(mycourse_index);
					    	         
					 p = scourse_index.indexOf(".");
					 p++;
					 p++;
					    	        	    	
					 penaltiesScore = scourse_index.substring(0,p);
					    	        	    	    
					 c7.close();
					 break;    
					     
	        case 19: final Cursor c8 = helper.getIndex9(myGolferSpinnerName);
			         c8.moveToFirst();
			         mycourse_index=c8.getFloat(0);
			         mycourse_index = (mycourse_index/((float) 9.0));
			         mycourse_index = (mycourse_index*((float).96));   
					    	    	
					 scourse_index = String.valueOf(mycourse_index);
					    	         
					 p = scourse_index.indexOf(".");
					 p++;
					 p++;
					    	        	    	
					 penaltiesScore = scourse_index.substring(0,p);
					    	        	    	    
					 c8.close();
					 break; 
					 
	        // Reached for exactly 20 rounds and, through the cap above, for any larger count.
	        case 20: final Cursor c9 = helper.getIndex10(myGolferSpinnerName);
			         c9.moveToFirst();
			         mycourse_index=c9.getFloat(0);
			         mycourse_index = (mycourse_index/((float) 10.0));
			         mycourse_index = (mycourse_index*((float).96));   
			    	    	
			    	 scourse_index = String.valueOf(mycourse_index);
			    	         
			    	 p = scourse_index.indexOf(".");
			    	 p++;
			    	 p++;
			    	        	    	
			    	 penaltiesScore = scourse_index.substring(0,p);
			    	        	    	    
			    	 c9.close();
			    	 break;
	           
    }
}
	

 /**
  * Builds the form. The order matters: btnChangeDate and the date fields must be set up before
  * load() writes the stored date into the button.
  */
 @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scorecard__detail__form);
    
    scoreScore=(EditText)findViewById(R.id.score);
    fairwaysScore=(EditText)findViewById(R.id.fairways);
    greensScore=(EditText)findViewById(R.id.greens);
    puttsScore=(EditText)findViewById(R.id.putts);
       
    Button save=(Button)findViewById(R.id.save);
    save.setOnClickListener(onSave);
    
    Button delete=(Button)findViewById(R.id.delete);
    delete.setOnClickListener(onDelete);
    
    // Null when the screen was opened to add a round.
    scoreId=getIntent().getStringExtra(ID_EXTRA);  
 
    helper=new HandicapDBHelper(Scorecard_Detail_Form_Activity.this);
   
    // Both cursors feed the spinners and are held open until onDestroy.
    model1=helper.getAllGolfers();
    
    model2=helper.getAllCourses();
    
    // Today's date seeds year, month and day. addListenerOnButton also assigns btnChangeDate,
    // which load() needs.
    setCurrentDateOnView();
    addListenerOnButton();
    
    Spinner GolferSpinner = (Spinner)findViewById(R.id.selectGolfer);
    String[] from1 = new String[] {"name"};
    int[] to1 = new int[] { android.R.id.text1 };
    // SimpleCursorAdapter requires an _id column in the cursor; each item id is that _id, which
    // load() matches against.
    SimpleCursorAdapter GolferSpinnerAdapter = new SimpleCursorAdapter(this, R.layout.simple_spinner_item, model1, from1, to1);
  	GolferSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
  	GolferSpinner.setAdapter(GolferSpinnerAdapter);
     
  	Spinner CourseSpinner = (Spinner)findViewById(R.id.selectCourse);
    String[] from2 = new String[] {"name", "tees"};
    SimpleCursorAdapter CourseSpinnerAdapter = new SimpleCursorAdapter(this, R.layout.spinnercourserow_item, model2, from2, new int[] {android.R.id.text1,
            android.R.id.text2});
    CourseSpinnerAdapter.setDropDownViewResource(R.layout.spinnercourserow_dropdown);		
    CourseSpinner.setAdapter(CourseSpinnerAdapter);
    
    
    // A spinner reports its first row as selected once it has data, so these fields fill without
    // user action. With no golfers the id stays 0 and save rejects the form.
    GolferSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    	@Override	        
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        	// Row of the selected golfer
        	final Cursor c = (Cursor) parent.getItemAtPosition(pos);
	        
	        //Get the value corresponding to the column_name given. 
	        	myGolferSpinnerId = c.getInt(c.getColumnIndexOrThrow("_id"));		        
		    	myGolferSpinnerName = c.getString(c.getColumnIndex("name"));
		       	myGolferSpinnerHandicap = c.getFloat(c.getColumnIndex("handicap"));
		       	myGolferSpinnerNumrounds = c.getInt(c.getColumnIndex("numrounds"));
		       	myGolferSpinnerTotalscore = c.getFloat(c.getColumnIndex("totalscore"));
		       	myGolferSpinnerAvgscore18 = c.getFloat(c.getColumnIndex("avgscore18"));
		       	myGolferSpinnerLowest = c.getInt(c.getColumnIndex("lowest"));
		       	myGolferSpinnerHighest = c.getInt(c.getColumnIndex("highest"));
		       	myGolferSpinnerTotalfairways = c.getFloat(c.getColumnIndex("totalfairways"));
		        myGolferSpinnerFairways = c.getInt(c.getColumnIndex("statsfairways"));
		        myGolferSpinnerTotalgreens = c.getFloat(c.getColumnIndex("totalgreens"));
		        myGolferSpinnerGreens = c.getInt(c.getColumnIndex("statsgreens"));
		        myGolferSpinnerTotalputts = c.getFloat(c.getColumnIndex("totalputts"));
		        myGolferSpinnerPutts = c.getInt(c.getColumnIndex("statsputts"));	
        }
        
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		   //Do nothing
		   
	   }
    });
    
    
    // Rating and slope are boxed Floats and stay null until a course is selected; save checks the
    // course id before comparing them with 0.
    CourseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    	@Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        	// Row of the selected course
        	final Cursor c = (Cursor) parent.getItemAtPosition(pos);
        
        	//Get the value corresponding to the column_name given.        
        	myCourseSpinnerId = c.getInt(c.getColumnIndexOrThrow("_id"));
        	myCourseSpinnerName = c.getString(c.getColumnIndex("name"));
        	myCourseSpinnerTees = c.getString(c.getColumnIndex("tees"));
        	myCourseSpinnerRating = c.getFloat(c.getColumnIndex("rating"));
        	myCourseSpinnerSlope = c.getFloat(c.getColumnIndex("slope"));
        }
        
        
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		   //Do nothing
		   
	   }
    });
    
        
    // Runs after the listeners are attached, so selecting the stored golfer and course also
    // refills the copied fields.
    if (scoreId!=null) {
      load();
    }
        
    
  }

 
  /**
   * Closes the helper and both spinner cursors; nothing in the activity may use them afterwards.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
      
    helper.close();
    model1.close();
    model2.close();
  }
  
  /**
   * The checks run in order and the first failure wins. The date and empty-score checks leave the
   * form open; the golfer, course and rating/slope failures show a message and finish.
   */
  private View.OnClickListener onSave=new View.OnClickListener() {
    public void onClick(View v) {  	
    	
    	String golfer = myGolferSpinnerName;
    	String golfer_num = String.valueOf(myGolferSpinnerId);
    	String course = myCourseSpinnerName;
    	String course_num = String.valueOf(myCourseSpinnerId);
    	String tees = myCourseSpinnerTees;
    	
    	NumberFormat numFormatter = new DecimalFormat("#0.0");
    	
    	int change_date_length = btnChangeDate.getText().toString().length();
    	
    	// Button text of exactly 19 characters is treated as no date chosen. A date this class
    	// writes, month-day-year with a trailing space, is at most 11 characters.
    	if (change_date_length==19) {
    		showNo_Date();
    	}
    	else if (myGolferSpinnerId==0){
    		showNo_Golfer();
    	}    	
    	else if (myCourseSpinnerId==0){
    		showNo_Course();
    	}
    	else if (myCourseSpinnerName.length()==0){
    		showNo_Course();
    	}
    	else if (myCourseSpinnerRating==0){
    		showNo_Rating_Slope();
    	}
    	else if (myCourseSpinnerSlope==0){
    		showNo_Rating_Slope();
    	}
    	else if (scoreScore.getText().length()==0) {
    		showAlert();
    	}
    	else {
    		long myScore = Long.valueOf(scoreScore.getText().toString());
    		float rating = myCourseSpinnerRating;
            float slope = myCourseSpinnerSlope;
            
           	// 113 times the score above rating, divided by slope. Example: score 90, rating 72.0
           	// and slope 130 give 113 * 18 / 130 = 15.646, formatted as 15.6.
           	float myCourse_index = ((113 * (myScore-rating)) / slope);
           	
           	String course_index = numFormatter.format(myCourse_index);
        	
        	if (scoreId==null) {
        		
        		// The count is read before the insert and incremented, so calculateHandicap sees a
        		// total that includes this round.
        		Cursor c =   helper.getTotalScores(myGolferSpinnerName);
        		c.moveToFirst();
        		myNumRounds = c.getInt(1);
        		myNumRounds++;
        		c.close();               
                
        		helper.insertScore(golfer, golfer_num, course, course_num, tees,
        							btnChangeDate.getText().toString(), scoreScore.getText().toString(), 
        							fairwaysScore.getText().toString(), greensScore.getText().toString(), puttsScore.getText().toString(), 
        							date_time, course_index);
        		// Runs after the insert, with myNumRounds already counting the new round.
        		calculateHandicap();
        		
        		// The last id the scores table handed out is the id of the row just inserted.
        		final Cursor c1 =   helper.getLastScoreId();
                c1.moveToFirst();
                myScoreId = String.valueOf(c1.getInt(0));
                c1.close();
        		// The penalties row is keyed by the new round's id.
        		helper.insertPenaltiesScore(myScoreId, penaltiesScore);
        	}
        	else {
        		
                // The date on the button, the stored one or one picked since, is parsed back to
                // epoch milliseconds. If parsing fails, date_timeScore keeps its earlier value.
                myDate = btnChangeDate.getText().toString();
                // Parsing accepts single-digit months and days and ignores the trailing space,
                // because parse reads only the leading date.
                DateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                
        		try {
					Date date = dateFormatter.parse(myDate);
					long myDate_time = date.getTime();
					date_timeScore = String.valueOf(myDate_time);
				} catch (ParseException e) {
					e.printStackTrace();
				}
        		       		
        		// Passes date_timeScore rather than date_time, so an unchanged loaded date still
        		// gets a matching timestamp.
        		helper.updateScores(scoreId, golfer, golfer_num, course, course_num, tees,
											btnChangeDate.getText().toString(), scoreScore.getText().toString(), 
											fairwaysScore.getText().toString(), greensScore.getText().toString(), 
											puttsScore.getText().toString(), date_timeScore,  course_index);
        		
        		// An update does not change the count, so it is read without incrementing.
        		final Cursor c2 =   helper.getTotalScores(myGolferSpinnerName);
        		c2.moveToFirst();
        		myNumRounds = c2.getInt(1);
        		c2.close();               
                
        		calculateHandicap();
        		
        		helper.updatePenaltiesScore(scoreId, penaltiesScore);
        	}
        	       	
        	// Writes the golfer totals using the new penaltiesScore; getTotalsFromScore already
        	// calls finish() on this activity.
        	getTotalsFromScore();
        	   	
    		finish();
    	}
    	
    	 
    }
  };
  
  /**
   * Without a scoreId nothing is deleted, but the selected golfer's count, index and totals are
   * still recomputed.
   */
  private View.OnClickListener onDelete=new View.OnClickListener() {
	    public void onClick(View v) {  	  	        	
	    		
	    	   if (scoreId!=null){
		 				 				
	    		  helper.deleteScores(scoreId);    			
	    	   }
	    	   
	    		// Read after the delete, so the count excludes the removed round.
	    		Cursor c =   helper.getTotalScores(myGolferSpinnerName);
				c.moveToFirst();
				
				myNumRounds = c.getInt(1);
				
				c.close();
		              
				calculateHandicap();
				getTotalsFromScore();
				finish();
	    	}						 
	    
	  };
  
  
  /**
   * Seeds the shared date fields with today's date from the default calendar; the button text is
   * not changed here.
   */
  public void setCurrentDateOnView() {
	 
	    final Calendar c = Calendar.getInstance();
	    year = c.get(Calendar.YEAR);
	    month = c.get(Calendar.MONTH);
	    day = c.get(Calendar.DAY_OF_MONTH);

	  }
  
  /**
   * A click first writes the held date to the button and date_time, then opens the picker. A
   * cancelled dialog therefore still leaves a date set, and on an edited round the loaded date is
   * replaced by the held one.
   */
  public void addListenerOnButton() {
	 
	    btnChangeDate = (Button) findViewById(R.id.pickdate);
	 
	    btnChangeDate.setOnClickListener(new View.OnClickListener() {
	 
	      @Override
	      public void onClick(View v) {
	    	    	    	
	    	btnChangeDate.setText(
  			      new StringBuilder()
  				// Month is 0 based, just add 1
  				.append(month + 1).append("-").append(day)
  				.append("-").append(year).append(" "));
  	        
  				// Same text as the button: month index 2 and day 7 give text starting "3-7-".
  				myDate = String.valueOf(new StringBuilder()
    			.append(month + 1).append("-").append(day)
    			.append("-").append(year).append(" "));
  				DateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                // Parsed to local midnight in epoch milliseconds; a parse failure leaves date_time
                // unchanged.
                try {
					Date date = dateFormatter.parse(myDate);
					long myDate_time = date.getTime();
					date_time = String.valueOf(myDate_time);
				} catch (ParseException e) {
					e.printStackTrace();
				}
	    	// Uses the managed dialog API: onCreateDialog builds the dialog on the first call, and
	    	// the activity reuses it on later ones.
	    	showDialog(DATE_DIALOG_ID);
	      }
	 
	    });
	 
	  } 
  
  /**
   * Only DATE_DIALOG_ID is handled. The picker starts at the held year, month and day, with the
   * zero-based month passed straight through.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected Dialog onCreateDialog(int id) {
  	switch (id) {
  	case DATE_DIALOG_ID:
  	   // set date picker as current date
  	   return new DatePickerDialog(this, datePickerListener, year, month,day);
  	}
  	return null;
  }

  /**
   * Stores the chosen date in the shared fields, so the next button click uses it. It then updates
   * the button text and date_time the same way the click handler does.
   */
  private DatePickerDialog.OnDateSetListener datePickerListener 
  	= new DatePickerDialog.OnDateSetListener() {

  	// called when a date is set in the dialog
  	public void onDateSet(DatePicker view, int selectedYear,
  			int selectedMonth, int selectedDay) {
  		year = selectedYear;
  		month = selectedMonth;
  		day = selectedDay;

  		// set selected date into textview	
  		btnChangeDate.setText(
  			      new StringBuilder()
  				// Month is 0 based, just add 1
  				.append(month + 1).append("-").append(day)
  				.append("-").append(year).append(" "));
  		
  		myDate = String.valueOf(new StringBuilder()
			.append(month + 1).append("-").append(day)
			.append("-").append(year).append(" "));
  		DateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        try {
			Date date = dateFormatter.parse(myDate);
			long myDate_time = date.getTime();
			date_time = String.valueOf(myDate_time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
  	   

  }};
  
  
  /**
   * Reads the stored round and selects the spinner rows whose _id equals its golfer id (column 2)
   * and course id (column 4). It then fills the date and score fields through helper getters. A
   * stored id with no matching row leaves that spinner on its first item.
   */
  private void load() {
	  
	  Cursor c=helper.getByIdScore(scoreId);
	  c.moveToFirst();
	  int golfer_num = c.getInt(2);
      int course_num = c.getInt(4);
      
      // Select golfer on Spinner setup
      
      Spinner SelectGolferSpinner = (Spinner) findViewById(R.id.selectGolfer);
      
	  for (int i=0; i<SelectGolferSpinner.getCount(); i++) {
	      
	      // Through the cursor adapter, the item id at a position is that row's _id.
	      long itemIdAtPosition2 = SelectGolferSpinner.getItemIdAtPosition(i);
	      if (itemIdAtPosition2 == golfer_num) {
	         SelectGolferSpinner.setSelection(i);
	      }
	   }
	  
	// Select course on Spinner setup
      
      Spinner SelectCourseSpinner = (Spinner) findViewById(R.id.selectCourse);
      	
	  for (int i=0; i<SelectCourseSpinner.getCount(); i++) {
	      
	      long itemIdAtPosition2 = SelectCourseSpinner.getItemIdAtPosition(i);
	      if (itemIdAtPosition2 == course_num) {
	         SelectCourseSpinner.setSelection(i);
	      }
	   }
      
      // The stored date text goes back on the button; its length then decides the no-date check on
      // save.
      btnChangeDate.setText(helper.getDateScore(c));
      scoreScore.setText(helper.getScoreScore(c));
      fairwaysScore.setText(helper.getFairwaysScore(c));
      greensScore.setText(helper.getGreensScore(c));
      puttsScore.setText(helper.getPuttsScore(c));
      
      c.close();
      
  }
  
  /**
   * Shows the input-error toast centred, once; the form stays open so a score can be entered.
   */
  public void showAlert() {
	   	for (int i=0; i<1; i++) {
					    		
			Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.input_error), Toast.LENGTH_LONG);													    		
			toast.setGravity(Gravity.CENTER,0,0);					    				    		
		    toast.show();					    				    	
		}
	}  
  
  /**
   * Shows the toast, then finishes. The toast uses the application context, so it still appears
   * after the form closes.
   */
  public void showNo_Golfer() {
	  	for (int i=0; i<1; i++) {
			    		
		    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.no_golfer), Toast.LENGTH_LONG);													    		
		    toast.setGravity(Gravity.CENTER,0,0);					    				    		
		    toast.show();					    				    	
		}
  
  
	  	// close the form
	    finish();    
	  	
  }
  
  /**
   * Same as showNo_Golfer, with the no-course message.
   */
  public void showNo_Course() {
	  	for (int i=0; i<1; i++) {
			    		
		    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.no_course), Toast.LENGTH_LONG);													    		
		    toast.setGravity(Gravity.CENTER,0,0);					    				    		
		    toast.show();					    				    	
		}
  
  
	  	// close the form
	    finish();    
	  	
  }
  
  /**
   * Reached when the selected course has a rating or slope of 0; shows the message and closes the
   * form.
   */
  public void showNo_Rating_Slope() {
	  	for (int i=0; i<1; i++) {
			    		
		    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.no_rating_slope), Toast.LENGTH_LONG);													    		
		    toast.setGravity(Gravity.CENTER,0,0);					    				    		
		    toast.show();					    				    	
		}
  
  
	  	// close the form
	    finish();    
	  	
  }
  
  /**
   * Unlike the golfer and course checks, leaves the form open so a date can be picked.
   */
  public void showNo_Date() {
	  	for (int i=0; i<1; i++) {
			    		
		    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.no_date), Toast.LENGTH_LONG);													    		
		    toast.setGravity(Gravity.CENTER,0,0);					    				    		
		    toast.show();					    				    	
		}
  
  }
  
  /**
   * Intent extra key under which callers pass the round id as a string.
   */
  public static final String ID_EXTRA=
      "com.nortaRen.GolfHandicap._ID";
  /**
   * Dialog id passed to showDialog and matched in onCreateDialog.
   */
  static final int DATE_DIALOG_ID = 999;
  /**
   * Assigned in addListenerOnButton and null until then, so onCreate must call that before load().
   */
  private Button btnChangeDate;
      
}
