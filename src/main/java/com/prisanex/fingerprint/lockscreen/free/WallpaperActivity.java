/*
 * Builds one clickable image per entry of a static drawable array, at runtime, inside the
 * wallpapers layout. The value saved is the position in that array, not the drawable id, so the
 * lock screen's background depends on reading the same array in the same order.
 */
package com.prisanex.fingerprint.lockscreen.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class WallpaperActivity extends Activity {

	/**
	 * Package-visible so the tests can compare backgrounds against it, and reordering it changes
	 * which wallpaper an already stored index means.
	 */
	static int[] mImageIds = { R.drawable.wallpaper1, R.drawable.wallpaper2,
			R.drawable.wallpaper3 };

	/**
	 * Shows each wallpaper; choosing one stores its index under "SELECTED_BACKGROUND" in the
	 * "Share" preferences and brings the lock screen back.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper);
		LinearLayout wallpapers = (LinearLayout) findViewById(R.id.wallpapers);
		for (int i = 0; i < mImageIds.length; i++) {
			// The loop counter changes on each pass, so each listener captures its own final copy
			// of the position.
			final int index = i;
			ImageView wallpaper = new ImageView(this);
			wallpaper.setImageResource(mImageIds[i]);
			wallpaper.setPadding(8, 8, 8, 8);
			wallpaper.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// commit() writes synchronously, so the choice is on disk before the lock
					// screen is started and reads it.
					getSharedPreferences("Share", MODE_PRIVATE).edit()
							.putInt("SELECTED_BACKGROUND", index).commit();
					startActivity(new Intent(WallpaperActivity.this,
							FingerScannerLockActivity.class));
					finish();
				}
			});
			wallpapers.addView(wallpaper);
		}
	}
}
