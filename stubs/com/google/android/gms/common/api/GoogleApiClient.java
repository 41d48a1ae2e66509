// Stand-in for Play services' GoogleApiClient: reaches no service, only logs.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
	public void connect() {
		Log.i("GoogleApiClient", "connect");
	}
	public void disconnect() {
		Log.i("GoogleApiClient", "disconnect");
	}
	public static class Builder {
		public Builder(Context context) {
		}
		/**
		 * This stub ignores the api, while the real Builder registers it for the client.
		 */
		public Builder addApi(Object api) {
			return this;
		}
		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
