// Stand-in for the StartApp ad SDK: shows no ad, only logs.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
	}
	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}
	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}
	public void onResume() {
		Log.i("StartAppAd", "onResume");
	}
	public void onPause() {
		Log.i("StartAppAd", "onPause");
	}
}
