/*
 * Copies the app's SQLite database file, byte for byte, to a file of the same name in the app's
 * external files folder, and copies it back on request. onCreate resolves both paths once and
 * wires the two buttons. The click handlers call copy with the paths in opposite orders and report
 * with a centred long toast. Restore checks only that the backup file exists before it overwrites
 * the live database.
 */
package com.nortaRen.GolfHandicap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Backs up handicap.db to a copy in the app's external files folder, and restores it from there.
 */
public class BackupRestoreActivity extends Activity {

	private static final String DATABASE_NAME = "handicap.db";
	File database = null;
	File backup = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backup_restore);

		database = getDatabasePath(DATABASE_NAME);
		backup = new File(getExternalFilesDir(null), DATABASE_NAME);

		Button backupButton = (Button) findViewById(R.id.backup);
		backupButton.setOnClickListener(onBackup);

		Button restoreButton = (Button) findViewById(R.id.restore);
		restoreButton.setOnClickListener(onRestore);
	}

	private View.OnClickListener onBackup = new View.OnClickListener() {
		public void onClick(View v) {
			copy(database, backup);
			showToast(R.string.backup_saved);
		}
	};

	private View.OnClickListener onRestore = new View.OnClickListener() {
		public void onClick(View v) {
			if (backup.exists()) {
				copy(backup, database);
				showToast(R.string.restored);
			} else {
				showToast(R.string.no_backup);
			}
		}
	};

	private void copy(File from, File to) {
		try {
			InputStream in = new FileInputStream(from);
			// FileOutputStream truncates the target, so a restore replaces the whole database file
			// rather than merging into it.
			OutputStream out = new FileOutputStream(to);
			// Copies in 8 KB chunks and writes only the bytes each read returned, since the last
			// chunk is usually partial.
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void showToast(int message) {
		Toast toast = Toast.makeText(getApplicationContext(), getString(message), Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
