package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
		buttons = (ViewGroup) buttons.getChildAt(0);
		Class<?>[] screens = { GolferActivity.class, CourseActivity.class, CalculateActivity.class,
				ScoresActivity.class, ViewStatsActivity.class, BackupRestoreActivity.class };
		assertEquals(screens.length, buttons.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			buttons.getChildAt(i).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
