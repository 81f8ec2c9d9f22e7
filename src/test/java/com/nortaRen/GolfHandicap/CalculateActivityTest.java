/*
 * Checks that the calculate screen turns Bob's 13.9 and the Pines slope of 125 into 13.9 × 125 /
 * 113 ≈ 15.38, shown as 15.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {

	@Test
	public void courseHandicapIsIndexTimesSlopeOver113Rounded() {
		Ui.addGolfer("Ann");
		Ui.addGolfer("Bob");
		HandicapDBHelper helper = new HandicapDBHelper(RuntimeEnvironment.getApplication());
		helper.updateGolferScore("Ann", "1", "0", "0", "0", "0", "0", "0", "2.0");
		helper.updateGolferScore("Bob", "4", "0", "0", "0", "0", "0", "0", "13.9");
		helper.close();
		Ui.addCourse("Oaks", "Red", "70", "69.5", "140");
		Ui.addCourse("Pines", "White", "72", "72.0", "125");

		Activity calc = Ui.start(CalculateActivity.class, null);
		// Ann and Oaks were entered first and would give 2.0 × 140 / 113 ≈ 2.48, shown as 2, so
		// the result tells which golfer and course were used.
		Ui.pick(calc, R.id.selectGolfer, "Bob");
		Ui.pick(calc, R.id.selectCourse, "Pines");
		Ui.click(calc, R.id.calc_button);
		assertEquals("15", ((TextView) calc.findViewById(R.id.index_num)).getText().toString());
	}
}
