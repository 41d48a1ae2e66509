// Stand-in for Play services' app indexing: indexes nothing, only logs.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {
	public static final Object API = new Object();
	public static class AppIndexApi {
		/**
		 * This stub returns nothing, where the real start returns a PendingResult.
		 */
		public static void start(GoogleApiClient client, Action action) {
			Log.i("AppIndex", "start " + action.text);
		}
		public static void end(GoogleApiClient client, Action action) {
			Log.i("AppIndex", "end " + action.text);
		}
	}
}
