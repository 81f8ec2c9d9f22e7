/*
 * Robolectric tests of the backup screen. A backup taken before the only golfer is deleted brings
 * that golfer back on restore. A restore with no backup file shows the no-backup toast and leaves
 * the live data as it was.
 */
package com.nortaRen.GolfHandicap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreActivityTest {

	@Test
	public void restoreBringsBackWhatTheBackupHeld() {
		Ui.addGolfer("Ann");
		Activity screen = Ui.start(BackupRestoreActivity.class, null);
		Ui.click(screen, R.id.backup);
		assertEquals(screen.getString(R.string.backup_saved), Ui.toast());

		// Ann is golfer id 1 and the only row, so the golfers table is empty after this delete.
		Ui.click(Ui.start(Golfer_Detail_Form_Activity.class, 1), R.id.delete);
		assertEquals(0, Ui.count("golfers"));

		Ui.click(screen, R.id.restore);
		assertEquals(screen.getString(R.string.restored), Ui.toast());
		assertEquals("Ann", Ui.value("SELECT name FROM golfers"));
	}

	@Test
	public void restoreWithoutABackupLeavesTheDatabase() {
		Ui.addGolfer("Ann");
		Activity screen = Ui.start(BackupRestoreActivity.class, null);
		Ui.click(screen, R.id.restore);
		assertEquals(screen.getString(R.string.no_backup), Ui.toast());
		assertEquals("Ann", Ui.value("SELECT name FROM golfers"));
	}
}
