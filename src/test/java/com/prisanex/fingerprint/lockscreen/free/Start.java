/*
 * Launches the app through its manifest launcher intent, waits 1.2 seconds of real time and then
 * runs the main looper. It prints every visible text view depth-first, followed by the promo
 * dialog's title, message and both button labels. It also sends log output to standard output, so
 * the ad calls' log lines appear alongside.
 */
package com.prisanex.fingerprint.lockscreen.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does, on Robolectric as the Android host, and prints what the
 * lock screen shows. Skipped by the default test run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<FingerScannerLockActivity> controller = Robolectric
				.buildActivity(FingerScannerLockActivity.class, launch).setup();
		// Lets timed work come due so that the following idle applies it before printing.
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		print(controller.get().findViewById(R.id.main_layout));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage()
				+ " [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
				+ dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
		controller.close();
	}

	/**
	 * Only leaves are printed: groups are walked, and text views count only if isShown() finds
	 * them and every ancestor visible.
	 */
	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
	}
}
