/*
 * Reads and writes a ConnectionResult as a parcel of numbered fields: 1 is the version code, 2 the
 * status code, 3 the resolution PendingIntent and 4 the message. The static writer and the reader
 * use the same numbers. The Parcelable.Creator methods delegate to the typed reader and array
 * factory.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a_2;
import com.google.android.gms.common.internal.safeparcel.b;

public class g implements Parcelable.Creator {
	static void a(ConnectionResult results, Parcel parcel, int type) {
		int start = b.a(parcel);
		b.a(parcel, 1, results.b);
		b.a(parcel, 2, results.c());
		b.a(parcel, 3, results.d(), type, false);
		b.a(parcel, 4, results.e(), false);
		b.a(parcel, start);
	}
	public ConnectionResult a(Parcel parcel) {
		// Fields absent from the parcel keep these defaults: zero codes, and a null intent and
		// message.
		int statusCode = 0;
		String message = null;
		int versionCode = 0;
		PendingIntent resolutionIntent = null;
		int end = a_2.b(parcel);
		while (parcel.dataPosition() < end) {
			int part = a_2.a(parcel);
			switch (a_2.a(part)) {
			case 1:
				versionCode = a_2.d(parcel, part);
				break;
			case 2:
				statusCode = a_2.d(parcel, part);
				break;
			case 3:
				resolutionIntent = a_2.a(parcel, part, PendingIntent.CREATOR);
				break;
			case 4:
				message = a_2.f(parcel, part);
				break;
			default:
				// Field numbers other than 1 to 4 fall to this branch instead of ending the loop.
				a_2.b(parcel, part);
			}
		}
		// Reading must stop exactly at the end position; stopping anywhere else throws.
		if (parcel.dataPosition() != end) {
			throw new a_2.a_3("Overread allowed size end=" + end, parcel);
		}
		return new ConnectionResult(versionCode, statusCode, resolutionIntent, message);
	}
	public ConnectionResult[] a(int count) {
		return new ConnectionResult[count];
	}
	public Object createFromParcel(Parcel parcel) {
		return a(parcel);
	}
	public Object[] newArray(int count) {
		return a(count);
	}
}
