/*
 * Robolectric tests that start the lock screen from the manifest's launcher intent and then drive
 * it through touches, menu items, dialogs and broadcasts. They check results through visible text,
 * started intents, the "max" and "Share" preferences, and log lines written by the ad calls. Every
 * test must call start(), because the controller field it sets is closed in the @After method.
 * Sound media info is registered before each test so that the activity's players can be prepared.
 * Several tests wait in real time or advance the main looper before asserting, because the
 * activity's work is posted to the main looper rather than run inline.
 */
package com.prisanex.fingerprint.lockscreen.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FingerScannerLockActivityTest {

	/**
	 * Prefix of each store link the tests expect; the suffix a test appends names the promoted
	 * page.
	 */
	private static final String STORE = "market://details?id=com.example.promo.";
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Holds the scan count under "max" and the lock flag under "lock". Tests write these before
	 * start() so that the activity reads them on creation.
	 */
	private final SharedPreferences max = app.getSharedPreferences("max", Context.MODE_PRIVATE);
	private ActivityController<FingerScannerLockActivity> controller;
	private FingerScannerLockActivity activity;

	@Before
	public void knowSounds() {
		// Gives each raw sound a 60-second duration under its android.resource URI. The shadow
		// media player needs registered info for a data source before it can prepare or play it.
		for (int raw : new int[] { R.raw.dot, R.raw.denied, R.raw.iphone_lock_sound }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ app.getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(60000, 0));
		}
	}

	@After
	public void close() {
		controller.close();
	}

	/** Starts the lock screen through the launcher entry of the manifest. */
	private void start() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Also checks that the manifest's launcher entry points at the lock activity.
		assertEquals(FingerScannerLockActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so the clock, prompt and
		// promo dialog exist once it returns.
		controller = Robolectric.buildActivity(FingerScannerLockActivity.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * Waits in wall-clock time, then runs everything queued on the main looper. Work posted during
	 * the wait is applied before the caller asserts.
	 */
	private void sleepAndIdle(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(getMainLooper()).idle();
	}

	private TextView text(int id) {
		return (TextView) activity.findViewById(id);
	}

	private void touch(int action) {
		// A single event at (100, 100) with down time 0 is enough for the touch handler, which
		// only looks at the action.
		activity.findViewById(R.id.touchableView)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 100, 0));
	}

	/** Dialog buttons hand their click to the main looper. */
	private void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private String nextStartedData() {
		// getNextStartedActivity removes the intent it returns. Each call therefore consumes one
		// start, and null means nothing more was started.
		Intent next = shadowOf(app).getNextStartedActivity();
		return next == null ? null : next.getDataString();
	}

	private List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private int background() {
		// Returns the drawable resource id that the background was inflated from, for comparison
		// with entries of mImageIds.
		return shadowOf(activity.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId();
	}

	@Test
	public void startShowsClockDatePromptWallpaperAndPromo() throws Exception {
		// The minute may roll over between taking this reading and reading the screen, so either
		// the time before start() or the time after it is accepted. The hour and minute are in
		// textView1 and the AM/PM marker is in textView4, joined with a space.
		String before = new SimpleDateFormat("hh:mm a").format(new Date());
		start();
		sleepAndIdle(200);
		String shown = text(R.id.textView1).getText() + " " + text(R.id.textView4).getText();
		assertTrue(shown, shown.equals(before)
				|| shown.equals(new SimpleDateFormat("hh:mm a").format(new Date())));
		assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()),
				text(R.id.textView2).getText().toString());
		assertEquals("Place your finger to unlock", text(R.id.textView3).getText().toString());
		// With no wallpaper stored, the first entry is expected.
		assertEquals(WallpaperActivity.mImageIds[0], background());
		AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(promo.isShowing());
		assertEquals("Fingerprint lockscreen scanner", shadowOf(promo).getTitle().toString());
		assertTrue(logs("MobileCore").contains("init"));
		assertTrue(logs("StartAppAd").contains("showSplash"));
	}

	@Test
	public void clockRefreshesUntilPaused() throws Exception {
		start();
		sleepAndIdle(200);
		// Clearing the text and waiting over a second proves a refresh rewrote it. Five characters
		// is the "hh:mm" form.
		text(R.id.textView1).setText("");
		sleepAndIdle(1100);
		assertEquals(5, text(R.id.textView1).length());
		controller.pause();
		// The 1.5-second wait lets any refresh already under way finish. After that, cleared text
		// must stay empty, which shows that no further ticks run while paused.
		sleepAndIdle(1500);
		text(R.id.textView1).setText("");
		sleepAndIdle(1100);
		assertEquals(0, text(R.id.textView1).length());
	}

	@Test
	public void liftingDuringTheLastUpPassUnlocks() {
		// A scan count of 1 allows a single pass. That makes the window in which lifting unlocks
		// reachable within the loop below.
		max.edit().putInt("max", 1).commit();
		start();
		// With frames paused, the loop advances the looper clock 800 ms in 20 ms steps so timed
		// callbacks fire in order. The scan must still be running, and not yet finished, when the
		// finger lifts.
		ShadowChoreographer.setPaused(true);
		touch(MotionEvent.ACTION_DOWN);
		assertEquals("Verifying Identity...", text(R.id.textView3).getText().toString());
		assertTrue(((AnimationDrawable) ((ImageView) activity.findViewById(R.id.finger_image))
				.getBackground()).isRunning());
		for (int i = 0; i < 40; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertFalse(activity.isFinishing());
		touch(MotionEvent.ACTION_UP);
		assertEquals("Unlocked", text(R.id.textView3).getText().toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void liftingEarlyPutsThePromptBack() {
		start();
		touch(MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		touch(MotionEvent.ACTION_UP);
		assertEquals("Place your finger to unlock", text(R.id.textView3).getText().toString());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void holdingPastTheLastPassDeniesAccess() {
		start();
		touch(MotionEvent.ACTION_DOWN);
		// Without a lift, one idle with the default scan count must carry the scan past its last
		// pass. It should end in red denial text and a hidden scanner.
		shadowOf(getMainLooper()).idle();
		assertEquals("Access denied", text(R.id.textView3).getText().toString());
		assertEquals(Color.RED, text(R.id.textView3).getCurrentTextColor());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanner).getVisibility());
		// The denial path is expected to ask whether the ad is ready. That call logs its name and
		// returns false.
		assertTrue(logs("MobileCore").contains("isStickeeReady"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void settingsSeekBarStoresTheScanCount() {
		start();
		shadowOf(activity).clickMenuItem(R.id.menu_settings);
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);
		// The seek bar's progress is one less than the stored count: progress 4 stores 5 and puts
		// 5 in the dialog title.
		assertEquals(2, seekBar.getProgress());
		seekBar.setProgress(4);
		assertEquals(5, max.getInt("max", 0));
		assertEquals("Maximum number of scan (5)", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void lockScreenCheckBoxRegistersAndUnregistersTheReceiver() {
		// The flag starts false, so ticking the box is a real change. Each following SCREEN_ON
		// broadcast shows whether the receiver is registered: the lock activity starts after
		// checking, nothing starts after unchecking, and it starts again after rechecking.
		max.edit().putBoolean("lock", false).commit();
		start();
		shadowOf(activity).clickMenuItem(R.id.item1);
		CheckBox box = (CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkBox1);
		box.setChecked(true);
		assertTrue(max.getBoolean("lock", false));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(getMainLooper()).idle();
		assertEquals(FingerScannerLockActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		box.setChecked(false);
		assertFalse(max.getBoolean("lock", true));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(getMainLooper()).idle();
		// The previous call already consumed the earlier start, so null here means the broadcast
		// launched nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		box.setChecked(true);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(getMainLooper()).idle();
		assertNotNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void receiverBringsTheLockScreenUpOnUserPresent() {
		start();
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(getMainLooper()).idle();
		Intent up = shadowOf(app).getNextStartedActivity();
		assertEquals(FingerScannerLockActivity.class.getName(), up.getComponent().getClassName());
		// The receiver starts the activity from a non-activity context, which Android only allows
		// with FLAG_ACTIVITY_NEW_TASK.
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void themesPickerStoresTheChosenWallpaper() {
		start();
		shadowOf(activity).clickMenuItem(R.id.themes);
		// Opening the themes picker finishes the lock activity first, so the picker's own start of
		// the lock screen is the only way back.
		assertTrue(activity.isFinishing());
		Intent picker = shadowOf(app).getNextStartedActivity();
		assertEquals(WallpaperActivity.class.getName(), picker.getComponent().getClassName());
		WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class, picker)
				.setup().get();
		ViewGroup list = (ViewGroup) wallpapers.findViewById(R.id.wallpapers);
		assertEquals(WallpaperActivity.mImageIds.length, list.getChildCount());
		// Clicking the second thumbnail must store index 1 and reopen the lock screen.
		list.getChildAt(1).performClick();
		assertEquals(1, app.getSharedPreferences("Share", Context.MODE_PRIVATE).getInt("SELECTED_BACKGROUND", 0));
		assertTrue(wallpapers.isFinishing());
		assertEquals(FingerScannerLockActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Closes the first controller before start() replaces the field; @After then closes the
		// new one.
		controller.close();
		start();
		assertEquals(WallpaperActivity.mImageIds[1], background());
	}

	@Test
	public void topAppsShowsOfferWallAndInterstitial() {
		start();
		shadowOf(activity).clickMenuItem(R.id.top_apps);
		assertTrue(logs("MobileCore").contains("showOfferWall"));
		assertTrue(logs("StartAppAd").contains("showAd"));
	}

	@Test
	public void promoDialogNoDismissesBackShowsItAgainAndYesOpensTheStore() {
		start();
		AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
		// The promo dialog's positive button reads "No" and its negative reads "Yes". Pressing
		// positive must dismiss without opening anything, while negative opens the store.
		assertEquals("No", promo.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		press(promo, DialogInterface.BUTTON_POSITIVE);
		assertFalse(promo.isShowing());
		assertNull(nextStartedData());
		// Back must show a new promo dialog, not the dismissed one, and also bring up the offer
		// wall.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(promo, again);
		assertTrue(again.isShowing());
		assertTrue(logs("MobileCore").contains("showOfferWall"));
		assertEquals("Yes", again.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		press(again, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(STORE + "lockscreen", nextStartedData());
	}

	@Test
	public void promoButtonsOpenTheirStorePages() {
		start();
		// A null entry expects no started intent for that button. The toast and offer-wall checks
		// after the loop expect those results from among the clicks.
		String[] expected = { null, "lockscreen", "studio", "lockscreen", null, "studio", "lockscreen" };
		String[] words = { "Apps", "Promo 1", "Promo 2", "Promo 3", "Promo 4", "Promo 5", "Promo 6" };
		for (int i = 0; i < words.length; i++) {
			ArrayList<View> found = new ArrayList<View>();
			activity.findViewById(R.id.main_layout).findViewsWithText(found, words[i],
					View.FIND_VIEWS_WITH_TEXT);
			// findViewsWithText matches without regard to case on any part of the text, so the
			// first match is clicked. That relies on each word appearing on exactly one button.
			found.get(0).performClick();
			assertEquals(words[i], expected[i] == null ? null : STORE + expected[i], nextStartedData());
		}
		assertEquals("THE BEST COLLECTION OF GUNS AND WEAPONS", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("MobileCore").contains("showOfferWall"));
	}

	@Test
	public void showDialogOffersTheTransparentScreenApp() {
		start();
		// In this dialog the buttons are not swapped: negative only dismisses and positive opens
		// the transparent-screen page.
		activity.showDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Transparent Screen", shadowOf(dialog).getTitle().toString());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(nextStartedData());
		activity.showDialog();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(STORE + "transparent", nextStartedData());
		activity.showAds();
		assertTrue(logs("MobileCore").contains("showOfferWall"));
		// Called only to show that playing the sounds does not throw once their media info is
		// registered.
		activity.playLockSounds();
	}
}
