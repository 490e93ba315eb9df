/*
 * Runs a lock screen whose fingerprint "scan" is a timed animation. Pressing the touch area starts
 * a scanner bar sweeping down and up. Each upward sweep increments round. Lifting the finger while
 * round equals numberOfScans unlocks by finishing the activity. Holding past the last sweep shows
 * "Access denied". A background thread ticks a Handler once a second to refresh the clock and
 * date. The scan count and the lock-screen switch are kept in the "max" preferences, and a
 * ReceiverUnlocker is registered for screen-on and user-present broadcasts while the switch is on.
 * Menus, the back key and promo buttons open store links and ad SDK screens.
 */
package com.prisanex.fingerprint.lockscreen.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FingerScannerLockActivity extends Activity {


	FrameLayout fingerPrintScannerView;
	ImageView fingerImage;
	RelativeLayout touchableFingerView;
	ImageView lock;
	AnimationDrawable anim;
	TextView date;
	String daysOfTheWeek[] = { "Saturday", "Sunday", "Monday", "Tuesday",
			"Wednesday", "Thursday", "Friday" };
	/**
	 * Indexed directly by Calendar.MONTH, which counts from 0, so January is index 0 and December
	 * is index 11.
	 */
	String monthsOfYear[] = { "January", "February", "March", "April", "May",
			"June", "July", "August", "September", "October", "November",
			"December" };
	/**
	 * Starts at 3 and is replaced in onResume by the stored "max" value. It sets both how many
	 * upward sweeps a scan lasts and how often the lock icon fades.
	 */
	private int numberOfScans = 3;
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;

	TextView scan, clock;
	/**
	 * SimpleDateFormat "EEEE" gives the full weekday name in the default locale. On any formatting
	 * exception the result stays the empty string.
	 */
	public static String sayDayName(Date d) {
		String s = "";
		DateFormat f = new SimpleDateFormat("EEEE");

		try {
			s = f.format(d);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	Thread timer,glint;
	/**
	 * Created as a field while the activity is built on the main thread, so handleMessage runs
	 * there and may touch views even though the timer thread sends the messages.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Date thisdate = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(thisdate);
			String min = String.valueOf(cal.get(Calendar.MINUTE));
			int hr = cal.get(Calendar.HOUR_OF_DAY);
			// Converts 24-hour time to 12-hour. 0 becomes 12, 1 to 12 stay as they are, and 13 to
			// 23 drop by 12, so 13 becomes 1 and 12 stays 12.
			String hour = String.valueOf((hr - 12 <= 0) ? (hr != 0) ? hr : 12
					: hr - 12);

			// Pads single-digit hours and minutes with a leading zero, so 9:05 shows as "09:05".
			// The AM/PM label reads "AM" only while hr is below 12, so noon is "PM".
			clock.setText((hour.length() == 1) ? "0" + hour + ":"
					+ ((min.length() <= 1) ? "0" + min : min) :

			hour + ":" + ((min.length() <= 1) ? "0" + min : min));
			((TextView) findViewById(R.id.textView4))
					.setText(((hr - 12) < 0) ? "AM" : "PM");
			
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			date.setText(sayDayName(thisdate) + ", " + monthsOfYear[month]
					+ " " + day);
		}
	};
	/**
	 * Cleared in onPause and set in onResume; the timer loop checks it before each tick, so it
	 * stops within about one second of pausing.
	 */
	boolean runIt = true;
	/**
	 * True only between ACTION_DOWN and ACTION_UP. The sweep chain continues only while it is
	 * true.
	 */
	boolean touched = false;
	MediaPlayer dotMP, deniedMP;

	/**
	 * Registered in onCreate when "lock" is on (default true) and swapped for a new instance when
	 * the checkbox is ticked. unregisterListener nulls it after unregistering.
	 */
	ReceiverUnlocker mReceiver = new ReceiverUnlocker();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		appSharedPrefs = getSharedPreferences("max", MODE_PRIVATE);
		prefsEditor = appSharedPrefs.edit();

		if (appSharedPrefs.getBoolean("lock", true)) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			registerReceiver(mReceiver, filter);
		}
		// Both ad SDKs are initialised here, and startAppAd is created, before any menu, key or
		// button can call the show methods that use them.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.ALL_UNITS);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		startAppAd = new StartAppAd(this);
			StartAppAd.showSplash(this, savedInstanceState);
	
		fingerPrintScannerView = (FrameLayout) findViewById(R.id.scanner);
		fingerImage = (ImageView) findViewById(R.id.finger_image);
		fingerImage.setBackgroundResource(R.drawable.anim_transition);
		anim = (AnimationDrawable) fingerImage.getBackground();
		touchableFingerView = (RelativeLayout) findViewById(R.id.touchableView);
		touchableFingerView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN starts three animations: the finger frame animation, the sweep chain
				// from translating(), which also resets round to 0, and the lock-icon fade.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					startScannerAnimation();
					touched = true;
					scan.setTextColor(Color.WHITE);
					scan.setText("Verifying Identity...");
					scan.setTypeface(Typeface.createFromAsset(getAssets(),
							"cacha.ttf"));
					fingerPrintScannerView.setVisibility(View.VISIBLE);
					fingerPrintScannerView.startAnimation(translating());
					lock.startAnimation(fading());
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					touched = false;
					// round reaches numberOfScans at the start of the last upward sweep and is
					// reset to 0 when that sweep ends. So unlocking needs the finger lifted during
					// that final sweep. With 3 scans and 500 ms sweeps, that is roughly 2.5 to 3
					// seconds after touching.
					if (round == numberOfScans) {
						scan.setTypeface(Typeface.createFromAsset(getAssets(),
								"cacha.ttf"));
						scan.setText("Unlocked");
						scan.setTypeface(Typeface.createFromAsset(getAssets(),
								"cacha.ttf"));
						fingerPrintScannerView.setVisibility(View.INVISIBLE);
						fingerPrintScannerView.clearAnimation();
						playLockSounds();
						finish();	
					} else {
						stopScannerAnimation();
						scan.setTextColor(Color.WHITE);
						scan.setText("Place your finger to unlock");
						scan.setTypeface(Typeface.createFromAsset(getAssets(),
								"cacha.ttf"));
						fingerPrintScannerView.clearAnimation();
						fingerPrintScannerView.setVisibility(View.INVISIBLE);
						lock.clearAnimation();
					}
				}
				// Consuming ACTION_DOWN is what keeps the later ACTION_UP of the same gesture
				// coming to this listener.
				return true;
			}
		});

		clock = (TextView) findViewById(R.id.textView1);
		scan = (TextView) findViewById(R.id.textView3);
		scan.setTextColor(Color.WHITE);
		scan.setText("Place your finger to unlock");
		scan.setTypeface(Typeface.createFromAsset(getAssets(), "cacha.ttf"));

		lock = (ImageView) findViewById(R.id.imageView1);
		clock.setTypeface(Typeface.createFromAsset(getAssets(), "cacha.ttf"));
		date = (TextView) findViewById(R.id.textView2);
		date.setTypeface(Typeface.createFromAsset(getAssets(), "cacha.ttf"));
		TextView timeAM = (TextView) findViewById(R.id.textView4);
		timeAM.setTypeface(Typeface.createFromAsset(getAssets(), "cacha.ttf"));
		
		
		// The background choice comes from the "Share" preferences, defaulting to index 0. It must
		// be a valid index into WallpaperActivity.mImageIds.
		preferences = getSharedPreferences("Share", MODE_PRIVATE);
		selectedResult = preferences.getInt("SELECTED_BACKGROUND", 0);
		View linearLayout = findViewById(R.id.main_layout);
		linearLayout.setBackgroundResource(WallpaperActivity.mImageIds[selectedResult]);

		showAppPromoDialog();

	}
	/**
	 * Builds the promo dialog on every call. It runs at startup and on each back-key press.
	 */
	private void showAppPromoDialog() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {

				// The positive button is labelled "No" and only dismisses. The negative button,
				// labelled "Yes", opens the store listing.
				case DialogInterface.BUTTON_POSITIVE:
					dialog.dismiss();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.example.promo.lockscreen"));
					startActivity(intent);

					break;
				}
			}
		};

		AlertDialog.Builder customBuilder = new AlertDialog.Builder(new ContextThemeWrapper(
				FingerScannerLockActivity.this, android.R.style.Theme_Dialog));
		customBuilder.setTitle("Fingerprint lockscreen scanner");
		customBuilder.setIcon(R.drawable.finger);
		
		customBuilder.setMessage("Check out this amazing easily customized iphone 6 fingerprint lockscreen security for your phone. Wanna check it out").setPositiveButton("No",
				dialogClickListener).setNegativeButton("Yes", dialogClickListener);
		AlertDialog dialog = customBuilder.create();
		dialog.show();
		// Dialog buttons are fetched only after show(), because AlertDialog creates them when it
		// is shown. setBackground needs API 16, so older versions use setBackgroundDrawable.
		Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			nbutton.setBackground(getResources().getDrawable(R.drawable.custom_button));
		} else {
			nbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_button));
		}
	}
	
	public void onAdvertClick(View v){
		
		showMobileCoreInterstitial();
	}
	/**
	 * Opens the offer wall and then requests fresh offers for the next showing.
	 */
	private void showMobileCoreInterstitial() {
			MobileCore.showOfferWall(this, null);
			MobileCore.refreshOffers();
	}

	private SharedPreferences preferences = null;
	private int selectedResult;
	/**
	 * Copies selectedResult into the "max" preferences under "CATEGORY" before pausing.
	 */
	@Override
	protected void onPause() {
		SharedPreferences.Editor editor = appSharedPrefs.edit();
		editor.putInt("CATEGORY", selectedResult);
		editor.commit();
		super.onPause();
		runIt = false;
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Runs after super.onDestroy. Unregistering here and releasing both lazily created players
		// frees them when the activity ends.
		unregisterListener();
		if (dotMP != null) {
			dotMP.release();
		}
		if (deniedMP != null) {
			deniedMP.release();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		appSharedPrefs = getSharedPreferences("max", MODE_PRIVATE);
		prefsEditor = appSharedPrefs.edit();
		// Re-reads the scan count, since the settings SeekBar may have changed it. The current
		// field value is the default when nothing is stored.
		numberOfScans = appSharedPrefs.getInt("max", numberOfScans);
		runIt = true;
		// Interrupting a still-running old timer makes it return from its sleep, so only the new
		// thread keeps posting ticks.
		if (timer != null && timer.isAlive()) {
			timer.interrupt();
		}
		timer = new Thread(new Runnable() {

			@Override
			public void run() {
				// Posts one tick immediately, then one per second, until runIt is false or the
				// thread is interrupted.
				while (runIt) {
					handler.sendEmptyMessage(0);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
			}
		});
		timer.start();
	}

	protected void startScannerAnimation() {

		anim.start();

	}

	protected void stopScannerAnimation() {
		// The null check lets ACTION_UP run even if anim was never set up; startScannerAnimation
		// has no such check.
		if (anim != null) {
			anim.stop();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.themes) {
			startActivity(new Intent(this, WallpaperActivity.class));
			this.finish();
		}
		if (item.getItemId() == R.id.top_apps) {
			showMobileCoreInterstitial();
			showStartAppInterstitials();
		}
		if (item.getItemId() == R.id.menu_settings) {
			showMobileCoreInterstitial();
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.settings);
			dialog.setTitle("Maximum number of scan (" + numberOfScans + ")");
			SeekBar sb = (SeekBar) dialog.findViewById(R.id.seekBar1);
			// The SeekBar is 0-based and scans start at 1, so progress is numberOfScans - 1. For
			// example, 3 scans shows progress 2, and progress 4 stores 5.
			sb.setProgress(numberOfScans - 1);
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override

				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {

					// Each change is written to "max" right away and applied to the field, so the
					// next touch uses it without waiting for onResume.
					prefsEditor.putInt("max", progress + 1);
					prefsEditor.commit();
					numberOfScans = progress + 1;
					dialog.setTitle("Maximum number of scan (" + numberOfScans
							+ ")");

				}
			});
			dialog.show();
		} else if (item.getItemId() == R.id.item1) {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.lockscreen_checkbox);
			dialog.setTitle("Set as a lock screen");
			((CheckBox) dialog.findViewById(R.id.checkBox1))
					.setChecked(appSharedPrefs.getBoolean("lock", true));
			((CheckBox) dialog.findViewById(R.id.checkBox1))
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// Saving first means onCreate registers or skips the receiver
							// according to this choice on the next launch.
							prefsEditor.putBoolean("lock", isChecked);
							prefsEditor.commit();
							if (isChecked) {
								IntentFilter filter = new IntentFilter(
										Intent.ACTION_SCREEN_ON);
								filter.addAction(Intent.ACTION_USER_PRESENT);
								mReceiver = new ReceiverUnlocker();
								registerReceiver(mReceiver, filter);
							} else {
								unregisterListener();
							}
						}
					});
			dialog.show();
		}
		return super.onOptionsItemSelected(item);
	}

	private void unregisterListener() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; that case is ignored. Nulling the field makes repeat calls do nothing.
		try {
			if (mReceiver != null) {
				unregisterReceiver(mReceiver);
				mReceiver = null;
			}
		} catch (IllegalArgumentException e) {

		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is passed to the default handling, and false is returned for all of them. The
		// back key also shows the promo dialog and the offer wall.
		super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showAppPromoDialog();
			showMobileCoreInterstitial();
		}
		return false;
	}
	private void appNewPromo() {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.promo.lockscreen"));
		startActivity(intent);

	}

	/**
	 * Counts upward sweeps in the current scan. It is reset by translating() and after a denial,
	 * and compared with numberOfScans on finger release.
	 */
	int round = 0;

	/**
	 * Builds a down sweep and an up sweep whose listeners start each other. The down sweep is
	 * returned to start the chain. Each sweep starts the shared dot sound, creating the player on
	 * first use.
	 */
	Animation translating() {
		round = 0;
		final float scale = getResources().getDisplayMetrics().density;

		// The sweep distance is 180 dp turned into pixels with rounding. At density 2.0 that is
		// 180 * 2 + 0.5 = 360.5 px.
		TranslateAnimation transDown = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
				0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.ABSOLUTE, (180.0f * scale + 0.5f));
		try {
			transDown.setDuration(500);
			TranslateAnimation transUp = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
					0.0f, TranslateAnimation.ABSOLUTE,
					(180.0f * scale + 0.5f), TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);

			transUp.setDuration(500);
			transDown.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					try {
						if (dotMP == null) {
							dotMP = MediaPlayer.create(FingerScannerLockActivity.this,
									R.raw.dot);
						}
						dotMP.start();
					} catch (Exception e) {
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// Every down sweep hands straight over to the up sweep, so one scan pass is
					// down then up, 1000 ms in total.
					fingerPrintScannerView.startAnimation(transUp);
				}
			});
			transUp.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					// Counting at the start of the up sweep lets ACTION_UP during the final sweep
					// see round == numberOfScans.
					round++;
					try {
						if (dotMP == null) {
							dotMP = MediaPlayer.create(FingerScannerLockActivity.this,
									R.raw.dot);
						}
						dotMP.start();
					} catch (Exception e) {
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// If the finger was lifted, the chain just stops here and the touch handler
					// has already reset the view.
					if (touched) {
						// With numberOfScans 3, up sweeps 1 and 2 restart the down sweep. After
						// the third, round is 3 and the else branch denies access.
						if (round < numberOfScans){
							fingerPrintScannerView.startAnimation(transDown);
						} else {
							// Resetting round means a later release cannot match numberOfScans, so
							// it cannot unlock after a denial.
							round = 0;
							scan.setTextColor(Color.RED);
							scan.setText("Access denied");
			
							showMobileCoreStickeez();
							try {
								if (deniedMP == null) {
									deniedMP = MediaPlayer.create(FingerScannerLockActivity.this,
											R.raw.denied);
								}
								deniedMP.start();
							} catch (Exception e) {
							}
							fingerPrintScannerView.setVisibility(View.INVISIBLE);
							lock.clearAnimation();
						}
					}
				}
			});
		} catch (Exception e) {
		}
		return transDown;
	}
	
	private StartAppAd startAppAd;


	/**
	 * The fade repeats numberOfScans times after its first run, so it runs numberOfScans + 1 times
	 * at 1000 ms each. For 3 scans that is 4 seconds. Each run restarts from full opacity.
	 */
	Animation fading() {
		Animation anim = new AlphaAnimation(1.0f, 0.1f);
		anim.setDuration(1000);
		anim.setRepeatCount(numberOfScans);
		return anim;
	}

	private void crossPromoAppLink() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.promo.transparent"));
		startActivity(intent);

	}
	/**
	 * Unlike showAppPromoDialog, "Yes" here is the positive button and opens a different store
	 * listing.
	 */
	public void showDialog() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		        switch (which){
		        case DialogInterface.BUTTON_POSITIVE:
		            crossPromoAppLink();
		            break;

		        case DialogInterface.BUTTON_NEGATIVE:
		        	
		            dialog.dismiss();
		            break;
		        }
		    }
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Transparent Screen");
		builder.setIcon(R.drawable.transparent);
		builder.setMessage("If you want to see an outstanding transparent screen Spy Camera app to amaze your friends, this is the app for you on Google Play.Wanna check it out?")
				.setPositiveButton("Yes", dialogClickListener)
		        .setNegativeButton("No", dialogClickListener).show();
	
	}
	/**
	 * The promo click handlers combine the ad screens with store links in fixed orders. Their
	 * order decides which screen is opened last.
	 */
	public void onPromo1Click(View v) {
		showMobileCoreInterstitial();
		appNewPromo();
	}

 	public void onPromo2Click(View v){
 		showStartAppInterstitials();
 		appPromo();
 	}

	public void onPromo3Click(View v) {
		showMobileCoreInterstitial();
		showStartAppInterstitials();
		appNewPromo();
	}
	public void onPromo4Click(View v) {
		showStartAppInterstitials();
		showMobileCoreStickeez();
	}
	public void onPromo5Click(View v) {
		showStartAppInterstitials();
		appPromo();
		

	}

	public void onPromo6Click(View v) {
		appNewPromo();
		showStartAppInterstitials();
		showMobileCoreInterstitial();

	}

	
	/**
	 * Opens the store page, then shows a long toast over whatever comes to the front.
	 */
	private void appPromo() {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=com.example.promo.studio"));
		startActivity(intent);

		Toast.makeText(this, "THE BEST COLLECTION OF GUNS AND WEAPONS",
				Toast.LENGTH_LONG).show();

	}
	public void playLockSounds() {
		
		// A new MediaPlayer is created on every call and released when it finishes.
		MediaPlayer mp = MediaPlayer.create(FingerScannerLockActivity.this,
				R.raw.iphone_lock_sound);

		// MediaPlayer.create returns null when the player cannot be created, so the sound is
		// skipped in that case.
		if (mp != null) {
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mp.start();
		}
	}

	/**
	 * Shows the current StartApp ad, then loads the next one so a later call has one ready.
	 */
	private void showStartAppInterstitials() {
		
		startAppAd.showAd();
		startAppAd.loadAd();
	}
	public void showAds() {
		
		showMobileCoreInterstitial();
	}
	/**
	 * Shows nothing when the sticky ad is not ready; unlike the other ad calls, this one does not
	 * request a load.
	 */
	private void showMobileCoreStickeez() {
		if(MobileCore.isStickeeReady()){
			MobileCore.showStickee(this);
		}
	}
}
