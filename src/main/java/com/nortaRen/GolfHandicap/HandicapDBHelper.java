/*
 * Stores golfers, courses and rounds in a local SQLite database and runs the queries the rest of
 * the app uses for statistics and handicap index sums. Each write goes through
 * getWritableDatabase, which creates the three tables through onCreate on first use. Query methods
 * return raw Cursors, and the small getter methods read columns from them by position, so they
 * depend on each query's select order. Rounds in scores refer to a golfer both by name text and by
 * golfer_num, and the aggregate and index queries select rows by one or the other. The sand_saves
 * column of scores is filled from a date_time argument and is the sort key for the index queries.
 */
package com.nortaRen.GolfHandicap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HandicapDBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME="handicap.db";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the database file to decide
	 * whether onCreate or onUpgrade runs.
	 */
	private static final int SCHEMA_VERSION=1;

	/**
	 * Nothing is opened here; the file is created or opened on the first getReadableDatabase or
	 * getWritableDatabase call, which is when onCreate runs on a fresh install.
	 */
	public HandicapDBHelper(Context context) {
		super(context, DATABASE_NAME, null, SCHEMA_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Golfers keep running totals next to derived stats columns; insertGolfer sets every one
		// to 0, so a new golfer never reads back NULL.
		db.execSQL("CREATE TABLE IF NOT EXISTS golfers (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"name TEXT, handicap REAL, numrounds INTEGER, totalscore REAL, "
				+"avgscore18 REAL, lowest REAL, highest REAL, "
				+"totalfairways REAL,statsfairways REAL, totalgreens REAL, statsgreens REAL, "
				+"totalputts REAL, statsputts REAL, lowestputts REAL, highestputts REAL, "
				+"totalpenalties REAL, penalties REAL, "
				+"totalsand_saves REAL, sand_saves REAL, "
				+"totaldrives REAL, drive_dist REAL"
				+");");
		// Par, rating and slope are REAL while insertCourse and updateCourse pass text; SQLite's
		// REAL affinity converts numeric text, so "72" is stored as 72.0 and non-numeric text
		// stays text.
		db.execSQL("CREATE TABLE IF NOT EXISTS courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"name TEXT, tees TEXT, par REAL, rating REAL, slope REAL"
				+");");
		// A round copies golfer and course names as text next to their numeric ids, so renaming a
		// golfer or course doesn't change existing rounds unless they are updated too.
		// AUTOINCREMENT makes SQLite record the last issued _id in SQLITE_SEQUENCE, which
		// getLastScoreId reads.
		db.execSQL("CREATE TABLE IF NOT EXISTS scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "golfer TEXT, golfer_num REAL, course TEXT, course_num REAL, tees TEXT, date TEXT, "
				+ "score REAL, fairways REAL, greens REAL, putts REAL, penalties REAL, "
				+ "sand_saves REAL, drive_dist REAL, course_index REAL"
				+");");
	}

	/**
	 * Runs only when SCHEMA_VERSION exceeds the version stored on the device; it changes nothing,
	 * so existing tables keep their columns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	// CRUD for golfers table
	public Cursor getAllGolfers() {
		// The caller owns the returned cursor and must close it. Index 1 is name and 2 is
		// handicap, the positions getGolferName and getHandicapGolfer read.
		return(getReadableDatabase().rawQuery(
				"SELECT _id, name, handicap, numrounds, totalscore, "
				+"avgscore18, lowest, highest, totalfairways, statsfairways, totalgreens, statsgreens, "
				+"totalputts, statsputts, lowestputts, highestputts, totalpenalties,penalties, "
				+"totalsand_saves, sand_saves, "
				+"totaldrives, drive_dist "
				+"FROM golfers ORDER BY name", null));
	}
	/**
	 * The id is bound as an argument, not concatenated; an unknown id gives an empty cursor, so
	 * check moveToFirst before reading. _ID and _id name the same column because SQLite column
	 * names are case-insensitive.
	 */
	public Cursor getByIdGolfer(String _id) {
		String[] args={_id};

		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, name, handicap, numrounds, totalscore, "
						+"avgscore18, lowest, highest, totalfairways, statsfairways, totalgreens, statsgreens, "
						+"totalputts, statsputts, lowestputts, highestputts, totalpenalties,penalties, "
						+"totalsand_saves, sand_saves, "
						+"totaldrives, drive_dist "
						+"FROM golfers WHERE _ID=?",
							args));
	}
	/**
	 * The nullColumnHack "name" only matters when the ContentValues is empty, which can't happen
	 * here. Repeated names are accepted because name has no unique constraint.
	 */
	public void insertGolfer(String golfer_name) {
		ContentValues cv=new ContentValues();
		cv.put("name",golfer_name);
		cv.put("handicap",0);
		cv.put("numrounds",0);
		cv.put("totalscore",0);
		cv.put("avgscore18",0);
		cv.put("lowest",0);
		cv.put("highest",0);
		cv.put("totalfairways",0);
		cv.put("statsfairways",0);
		cv.put("totalgreens",0);
		cv.put("statsgreens",0);
		cv.put("totalputts",0);
		cv.put("statsputts",0);
		cv.put("lowestputts",0);
		cv.put("highestputts",0);
		cv.put("totalpenalties",0);
		cv.put("penalties",0);
		cv.put("totalsand_saves",0);
		cv.put("sand_saves",0);
		cv.put("totaldrives",0);
		cv.put("drive_dist",0);
		
		getWritableDatabase().insert("golfers", "name", cv);
	}
	/**
	 * Renames one golfer by _id. Rounds in scores keep the old name, and getTotalScores and
	 * getIndex1 to getIndex10 match on that text, so each such round needs updateGolfersNameScore
	 * to stay counted.
	 */
	public void updateGolfers(String id, String golfers) {
		ContentValues cv=new ContentValues();
		String[] args={id};

		cv.put("name",golfers);

		getWritableDatabase().update("golfers", cv, "_ID = ?", args);
	}	
	/**
	 * Writes derived stats matched by name, so every golfer row sharing that name is overwritten.
	 * The parameters line up with getTotalScores columns 1 to 7, plus a handicap. Running totals
	 * such as totalscore and totalputts are left unchanged.
	 */
	public void updateGolferScore(String name,
			String numrounds, 
			String minScore, 
			String maxScore, 
			String score, 
			String fairways, 
			String greens, 
			String putts,
			String handicap){
		ContentValues cv=new ContentValues();
		String[] args={name};

		// Numeric text is converted by column affinity, so "85.5" is stored as 85.5; a null
		// argument stores NULL.
		cv.put("numrounds",numrounds);
		cv.put("lowest", minScore);
		cv.put("highest", maxScore);
		cv.put("avgscore18", score);
		cv.put("statsfairways",fairways);
		cv.put("statsgreens",greens);
		cv.put("statsputts",putts);
		cv.put("handicap",handicap);
		
		getWritableDatabase().update("golfers", cv, "name = ?", args);
	}
	/**
	 * Deletes nothing when no row has that id.
	 */
	public void deleteGolfer(String id) {
		String[] args={id};

		getWritableDatabase().delete("golfers", "_ID=?", args);
	}
	/**
	 * Reads by position, so it works on any cursor whose column 1 is name, including
	 * getAllGolfers, getByIdGolfer and getAllStats.
	 */
	public String getGolferName(Cursor c) {
		return(c.getString(1));
	}
	public String getHandicapGolfer(Cursor c) {
		return(c.getString(2));
	}

	// CRUD for courses table
	public Cursor getAllCourses() {
		// The select order fixes the positions read by getCourseName through getCourseSlope: name
		// 1, tees 2, par 3, rating 4, slope 5.
		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, name, tees, par, rating, slope "
						+"FROM courses ORDER BY name", null));
	}
	public Cursor getByIdCourse(String _id) {
		String[] args={_id};

		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, name, tees, par, rating, slope "
								+"FROM courses WHERE _ID=?",
								args));
	}
	/**
	 * Each call adds a row, even for a name and tees pair that already exists.
	 */
	public void insertCourse(String nameCourse, 
			String teesCourse, 
			String parCourse, String ratingCourse, String slopeCourse) {
		ContentValues cv=new ContentValues();
		cv.put("name",nameCourse);
		cv.put("tees",teesCourse);
		cv.put("par",parCourse);
		cv.put("rating",ratingCourse);
		cv.put("slope",slopeCourse);

		getWritableDatabase().insert("courses", "name", cv);
	}
	public void updateCourse(String id, String nameCourse,
			String teesCourse, 
			String parCourse,
			String ratingCourse,
			String slopeCourse) {
		ContentValues cv=new ContentValues();
		String[] args={id};

		cv.put("name",nameCourse);
		cv.put("tees",teesCourse);
		cv.put("par", parCourse);
		cv.put("rating",ratingCourse);
		cv.put("slope",slopeCourse);

		// Overwrites all five fields of the row with this id; an unknown id changes nothing.
		getWritableDatabase().update("courses", cv, "_ID=?", args);
	}
	public void deleteCourse(String id) {
		String[] args={id};

		getWritableDatabase().delete("courses", "_ID=?", args);
	}
	/**
	 * Adding a column ahead of these in getAllCourses or getByIdCourse would shift every getter
	 * below.
	 */
	public String getCourseName(Cursor c) {
		return(c.getString(1));
	}
	public String getCourseTees(Cursor c) {
		return(c.getString(2));
	}
	public String getCoursePar(Cursor c) {
		return(c.getString(3));
	}
	public String getCourseRating(Cursor c) {
		return(c.getString(4));
	}
	public String getCourseSlope(Cursor c) {
		return(c.getString(5));
	}
	
	// CRUD for scores table
	public Cursor getAllScores() {
		// Groups rounds by golfer name and, within a golfer, lists the largest sand_saves value
		// first.
		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, golfer, golfer_num, course, course_num, "
						+ "tees, date, score, "
						+"fairways, greens, putts, penalties, sand_saves, drive_dist, course_index "
						+ "FROM scores ORDER BY golfer, sand_saves DESC", null));
	}
	public Cursor getLastScoreId() {//last autoincrement value used for the scores table
		// The scores row in SQLITE_SEQUENCE appears only after the first insert, so before that
		// the cursor is empty. Deleting rounds never lowers seq, so it can exceed the largest _id
		// still present.
		return(getReadableDatabase()
				.rawQuery("SELECT seq FROM SQLITE_SEQUENCE WHERE name = \"scores\"", null));
	}
	/**
	 * Within a golfer, rounds come in _id order, which is insertion order, not sand_saves order as
	 * in getAllScores.
	 */
	public Cursor getScoresByGolfer() {
		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, golfer, golfer_num, course, course_num, "
						+ "tees, date, score, "
						+"fairways, greens, putts, penalties, sand_saves, drive_dist, course_index "
						+ "FROM scores ORDER BY golfer, _id ASC", null));
	}
	public Cursor getByIdScore(String _id) {
		String[] args={_id};

		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, golfer, golfer_num, course, course_num, "
						+ "tees, date, score, "
						+"fairways, greens, putts, penalties, sand_saves, drive_dist, course_index "
						+ "FROM scores WHERE _ID=?",
						args));
	}
	/**
	 * The date_time argument goes into sand_saves, the index queries' sort key. Penalties and
	 * drive_dist are left NULL; penalties can be set afterwards through insertPenaltiesScore on
	 * the new _id.
	 */
	public void insertScore(String golfer, String golfer_num, String course, String course_num, 
			String tees, String date,
			String score, String fairways, String greens, String putts, 
			String date_time/*sand_saves*/,
			String course_index) {
		ContentValues cv=new ContentValues();
		cv.put("golfer",golfer);
		cv.put("golfer_num",golfer_num);
		cv.put("course",course);
		cv.put("course_num",course_num);
		cv.put("tees",tees);
		cv.put("date", date);
		cv.put("score",score);
		cv.put("fairways",fairways);
		cv.put("greens",greens);
		cv.put("putts",putts);
		cv.put("sand_saves",date_time);
		cv.put("course_index",course_index);
		getWritableDatabase().insert("scores", "golfer", cv);
	}
	/**
	 * This is an UPDATE: the round must already exist, and an unknown id changes nothing. It
	 * behaves the same as updatePenaltiesScore.
	 */
	public void insertPenaltiesScore(String id, String penaltiesScore) {
		ContentValues cv=new ContentValues();
		String[] args={id};
		cv.put("penalties",penaltiesScore);
		getWritableDatabase().update("scores", cv, "_id = ?", args);
	}
	public void updatePenaltiesScore(String id, String penaltiesScore) {
		ContentValues cv=new ContentValues();
		String[] args={id};

		cv.put("penalties",penaltiesScore);

		getWritableDatabase().update("scores", cv, "_ID=?", args);
	}
	/**
	 * Renames the golfer on one round per call, to follow a rename made with updateGolfers.
	 */
	public void updateGolfersNameScore(String id, String golfer_name) {
		ContentValues cv=new ContentValues();
		String[] args={id};

		cv.put("golfer",golfer_name);

		getWritableDatabase().update("scores", cv, "_ID=?", args);
	}
	public void updateScores(String id,
			String golferScore, 
			String golfer_numScore, 
			String courseScore, 
			String course_numScore,
			String teesScore, 
			String dateScore, 
			String scoreScore, 
			String fairwaysScore, 
			String greensScore, 
			String puttsScore, 
			String date_timeScore, //sand_saves
			String course_indexScore) {
		// Replaces every column that insertScore sets on the row with this id and leaves penalties
		// and drive_dist as they were.
		ContentValues cv=new ContentValues();
		String[] args={id};

		cv.put("golfer",golferScore);
		cv.put("golfer_num",golfer_numScore);
		cv.put("course",courseScore);
		cv.put("course_num",course_numScore);
		cv.put("tees",teesScore);
		cv.put("date",dateScore);
		cv.put("score",scoreScore);
		cv.put("fairways",fairwaysScore);
		cv.put("greens",greensScore);
		cv.put("putts",puttsScore);
		cv.put("sand_saves",date_timeScore);
		cv.put("course_index",course_indexScore);
		
		getWritableDatabase().update("scores", cv, "_ID=?", args);
	}
	public void deleteScores(String id) {
		String[] args={id};
		
		getWritableDatabase().delete("scores", "_ID=?", args);

	}
	public void deleteGolferRowScore(String id){
		String[] args={id};
		
		// Removes one row by _id from scores_backup, the table getUpdateIndex21 reads, not from
		// scores.
		getWritableDatabase().delete("scores_backup", "_ID=?", args);
	}
	public void updateScoresOnUpGrade(String id,
			String milliseconds){
		ContentValues cv = new ContentValues();
		String[] args = {id};

		// Only the sort key changes. Because the index queries order by sand_saves, a new value
		// can change which rounds they include.
		cv.put("sand_saves",milliseconds);
		getWritableDatabase().update("scores", cv, "_ID = ?", args);
	}
	//Search/Select scores by name
	public Cursor getTotalScores(String name) {
		// An aggregate without GROUP BY always returns exactly one row. For rounds of 80, 90 and
		// 85 it gives count 3, min 80, max 90 and avg 85. With no rounds the count is 0 and the
		// others are NULL. The averages skip NULL values, and _id isn't tied to any particular
		// round.
		String[] args={name};
		return(getReadableDatabase()
				.rawQuery(
						"SELECT _id, count(golfer), min(score), max(score), avg(score), avg(fairways), avg(greens), avg(putts) "
								+ "FROM scores WHERE golfer = ?",
								args));
	}
	/**
	 * Takes the golfer's 6 rows with the largest sand_saves and keeps the single smallest
	 * course_index. The getIndexN family differs only in these two limits: 8 and 2, 10 and 3, 12
	 * and 4, 14 and 5, 16 and 6, then 17 to 20 rows with 7 to 10 kept.
	 */
	public Cursor getIndex1(String name) {
		String[] args={name};

		// If the golfer has fewer rows than the inner limit, all of them are candidates. With no
		// rows at all, sum() still returns one row holding NULL, so check isNull(0) before reading
		// a number.
		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 6) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	/**
	 * Example: recent indexes 12.1, 9.4, 15.0, 10.2, 11.3, 14.8, 13.6 and 16.0 keep 9.4 and 10.2,
	 * so the cursor holds 19.6.
	 */
	public Cursor getIndex2(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 8) ORDER BY course_index ASC LIMIT 2)",
								args));
	}
	/**
	 * 10 latest rows, 3 lowest summed; a golfer with only 4 rounds gets the 3 lowest of those 4.
	 */
	public Cursor getIndex3(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 10) ORDER BY course_index ASC LIMIT 3)",
								args));
	}
	public Cursor getIndex4(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 12) ORDER BY course_index ASC LIMIT 4)",
								args));
	}
	/**
	 * 14 latest rows, 5 lowest summed.
	 */
	public Cursor getIndex5(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 14) ORDER BY course_index ASC LIMIT 5)",
								args));
	}
	public Cursor getIndex6(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 16) ORDER BY course_index ASC LIMIT 6)",
								args));
	}
	/**
	 * From here the kept count rises by one for each extra candidate row: 17 candidates, 7 kept.
	 */
	public Cursor getIndex7(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 17) ORDER BY course_index ASC LIMIT 7)",
								args));
	}
	public Cursor getIndex8(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 18) ORDER BY course_index ASC LIMIT 8)",
								args));
	}
	public Cursor getIndex9(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 19) ORDER BY course_index ASC LIMIT 9)",
								args));
	}
	/**
	 * The cursor holds the sum of the 10 lowest of the latest 20, not an average.
	 */
	public Cursor getIndex10(String name) {
		String[] args={name};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer = ? "
						+"ORDER BY sand_saves DESC LIMIT 20) ORDER BY course_index ASC LIMIT 10)",
								args));
	}
	
	/**
	 * Selects by golfer_num instead of name and sorts sand_saves ascending, so the candidates are
	 * the earliest N rows, where N is the method's number. The kept count is 1 for N up to 6, 2
	 * for 7–8, 3 for 9–10, 4 for 11–12, 5 for 13–14, 6 for 15–16, then 7 to 10 for 17 to 20.
	 */
	public Cursor getUpdateIndex1(String myGolferNumber) {
		String[] args={myGolferNumber};

		// With one candidate and one kept, the sum is that row's course_index, or NULL if the
		// golfer has no rows.
		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 1) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	public Cursor getUpdateIndex2(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 2) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	public Cursor getUpdateIndex3(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 3) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	public Cursor getUpdateIndex4(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 4) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	/**
	 * Example: earliest indexes 14.2, 12.0, 13.5, 15.1 and 12.8 give 12.0.
	 */
	public Cursor getUpdateIndex5(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 5) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	public Cursor getUpdateIndex6(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 6) ORDER BY course_index ASC LIMIT 1)",
								args));
	}
	/**
	 * The first method that keeps two: for example, 11.0 and 11.5 as the lowest of the earliest 7
	 * give 22.5.
	 */
	public Cursor getUpdateIndex7(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 7) ORDER BY course_index ASC LIMIT 2)",
								args));
	}
	public Cursor getUpdateIndex8(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 8) ORDER BY course_index ASC LIMIT 2)",
								args));
	}
	/**
	 * 9 earliest rows, 3 lowest summed.
	 */
	public Cursor getUpdateIndex9(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 9) ORDER BY course_index ASC LIMIT 3)",
								args));
	}
	public Cursor getUpdateIndex10(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 10) ORDER BY course_index ASC LIMIT 3)",
								args));
	}
	/**
	 * 11 earliest rows, 4 lowest summed.
	 */
	public Cursor getUpdateIndex11(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 11) ORDER BY course_index ASC LIMIT 4)",
								args));
	}
	public Cursor getUpdateIndex12(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 12) ORDER BY course_index ASC LIMIT 4)",
								args));
	}
	/**
	 * 13 earliest rows, 5 lowest summed.
	 */
	public Cursor getUpdateIndex13(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 13) ORDER BY course_index ASC LIMIT 5)",
								args));
	}
	public Cursor getUpdateIndex14(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 14) ORDER BY course_index ASC LIMIT 5)",
								args));
	}
	/**
	 * 15 earliest rows, 6 lowest summed.
	 */
	public Cursor getUpdateIndex15(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 15) ORDER BY course_index ASC LIMIT 6)",
								args));
	}
	public Cursor getUpdateIndex16(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 16) ORDER BY course_index ASC LIMIT 6)",
								args));
	}
	/**
	 * From 17 candidates on, the kept count rises by one per row, as in getIndex7 to getIndex10.
	 */
	public Cursor getUpdateIndex17(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 17) ORDER BY course_index ASC LIMIT 7)",
								args));
	}
	public Cursor getUpdateIndex18(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 18) ORDER BY course_index ASC LIMIT 8)",
								args));
	}
	public Cursor getUpdateIndex19(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 19) ORDER BY course_index ASC LIMIT 9)",
								args));
	}
	/**
	 * Same limits as getIndex10, but over the 20 smallest sand_saves values for a golfer_num
	 * rather than the 20 largest for a name.
	 */
	public Cursor getUpdateIndex20(String myGolferNumber) {
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores WHERE golfer_num = ? "
						+"ORDER BY sand_saves ASC LIMIT 20) ORDER BY course_index ASC LIMIT 10)",
								args));
	}
	public Cursor getUpdateIndex21(String myGolferNumber) {//sum of the 10 lowest indexes among the first 20 rows of scores_backup
		String[] args={myGolferNumber};

		return(getReadableDatabase()
				.rawQuery(
						"Select sum(course_index) FROM(Select course_index FROM(SELECT course_index, sand_saves FROM scores_backup WHERE golfer_num = ?"
						+"ORDER BY sand_saves ASC LIMIT 20) ORDER BY course_index ASC LIMIT 10)"
								, args)
						);
	}
	//column getters for scores cursors
	public String getGolferScore(Cursor c) {
		// Positions follow the select list shared by getAllScores, getScoresByGolfer and
		// getByIdScore. Positions 2 and 4 hold golfer_num and course_num, which have no getter
		// here.
		return(c.getString(1));
	}
	public String getCourseScore(Cursor c) {
		return(c.getString(3));
	}
	public String getTeesScore(Cursor c) {
		return(c.getString(5));
	}
	public String getDateScore(Cursor c) {
		return(c.getString(6));
	}
	public String getScoreScore(Cursor c) {
		// Read as text from a REAL column, so a stored 85 comes back as "85.0".
		return(c.getString(7));
	}
	public String getFairwaysScore(Cursor c) {
		return(c.getString(8));
	}
	public String getGreensScore(Cursor c) {
		return(c.getString(9));
	}
	public String getPuttsScore(Cursor c) {
		return(c.getString(10));
	}
	//Stats, read from the golfers table
	public Cursor getAllStats() {
		// Same columns and order as getAllGolfers, so these getters and the golfer getters work on
		// either cursor.
		return(getReadableDatabase().rawQuery(
				"SELECT _id, name, handicap, numrounds, totalscore, "
				+"avgscore18, lowest, highest, totalfairways, statsfairways, totalgreens, statsgreens, "
				+"totalputts, statsputts, lowestputts, highestputts, totalpenalties,penalties, "
				+"totalsand_saves, sand_saves, "
				+"totaldrives, drive_dist "
				+"FROM golfers ORDER BY name", null));
	}
	public String getNameStats(Cursor c) {
		return(c.getString(1));
	}
	public String getHandicapStats(Cursor c) {
		// Holds whatever updateGolferScore last wrote as handicap, or 0 from insertGolfer.
		return(c.getString(2));
	}
	/**
	 * The positions skip totalscore at 4, totalfairways at 8, totalgreens at 10 and totalputts at
	 * 12; only the derived columns have getters.
	 */
	public String getNumroundsStats(Cursor c) {
		return(c.getString(3));
	}	
	public String getAvgscore18Stats(Cursor c) {
		return(c.getString(5));
	}
	public String getLowestStats(Cursor c) {
		return(c.getString(6));
	}	
	public String getHighestStats(Cursor c) {
		return(c.getString(7));
	}
	/**
	 * The statsfairways, statsgreens and statsputts columns hold what updateGolferScore last
	 * stored, or 0 until it first runs.
	 */
	public String getStatsfairwaysStats(Cursor c) {
		return(c.getString(9));
	}
	public String getStatsgreensStats(Cursor c) {
		return(c.getString(11));
	}
	public String getStatsputtsStats(Cursor c) {
		return(c.getString(13));
	}

}
