/*
 * Stand-in for the StartApp ad SDK, which no package registry serves: only the members the app
 * calls. No ad is ever loaded or shown; each call writes one log line naming itself.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
		Log.i(TAG, "new StartAppAd");
	}

	public static void init(Activity activity, String developerId, String appId) {
		Log.i(TAG, "init");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}
}
