// Stand-in for Play services' safe-parcel writer: an object is its size and fields; a field its number, size, value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class b {
	public static int a(Parcel parcel) {
		parcel.writeInt(0);
		return parcel.dataPosition();
	}
	public static void a(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}
	/**
	 * Writes id and size as two ints, where the real writer packs both into one header int.
	 */
	public static void a(Parcel parcel, int id, int value) {
		parcel.writeInt(id);
		int start = a(parcel);
		parcel.writeInt(value);
		a(parcel, start);
	}
	public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		if (value != null || writeNull) {
			parcel.writeInt(id);
			int start = a(parcel);
			if (value != null) {
				value.writeToParcel(parcel, flags);
			}
			a(parcel, start);
		}
	}
	public static void a(Parcel parcel, int id, String value, boolean writeNull) {
		if (value != null || writeNull) {
			parcel.writeInt(id);
			int start = a(parcel);
			parcel.writeString(value);
			a(parcel, start);
		}
	}
}
