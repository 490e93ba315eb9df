/*
 * Stand-in for the MobileCore ad SDK, which no package registry serves: only the members the app
 * calls. No ad is ever loaded or shown; each call writes one log line naming itself.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE { PRODUCTION }

	public enum AD_UNITS { ALL_UNITS }

	private static final String TAG = "MobileCore";

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		Log.i(TAG, "init");
	}

	public static void showOfferWall(Activity activity, Object callback) {
		Log.i(TAG, "showOfferWall");
	}

	public static void refreshOffers() {
		Log.i(TAG, "refreshOffers");
	}

	public static boolean isStickeeReady() {
		Log.i(TAG, "isStickeeReady");
		return false;
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "showStickee");
	}
}
