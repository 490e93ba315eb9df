package com.prisanex.fingerprint.lockscreen.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for screen-on and user-present; brings the lock screen up as a new task.
 */
public class ReceiverUnlocker extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startActivity(new Intent(context, FingerScannerLockActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
