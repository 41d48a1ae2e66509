// Stand-in for Play services' ConnectionResult, parcelled through g.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only version, status, resolution and message, without the real class's status constants or
 * hasResolution.
 */
public class ConnectionResult implements Parcelable {
	public static final Parcelable.Creator CREATOR = new g();
	public final int b;
	private final int c;
	private final PendingIntent d;
	private final String e;
	public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String message) {
		this.b = versionCode;
		this.c = statusCode;
		this.d = resolution;
		this.e = message;
	}
	public int c() {
		return this.c;
	}
	public PendingIntent d() {
		return this.d;
	}
	public String e() {
		return this.e;
	}
	public int describeContents() {
		return 0;
	}
	public void writeToParcel(Parcel parcel, int flags) {
		g.a(this, parcel, flags);
	}
}
