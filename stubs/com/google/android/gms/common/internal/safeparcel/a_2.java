// Stand-in for Play services' safe-parcel reader of what b writes; a header is a field's number.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 {
	public static class a_3 extends RuntimeException {
		public a_3(String message, Parcel parcel) {
			super(message);
		}
	}
	/**
	 * Reads only the size, skipping the real reader's object-header check.
	 */
	public static int b(Parcel parcel) {
		return parcel.readInt() + parcel.dataPosition();
	}
	public static int a(Parcel parcel) {
		return parcel.readInt();
	}
	public static int a(int header) {
		return header;
	}
	/**
	 * Ignores the size, where the real reader throws unless it is four.
	 */
	public static int d(Parcel parcel, int header) {
		parcel.readInt();
		return parcel.readInt();
	}
	public static <T> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}
	public static String f(Parcel parcel, int header) {
		parcel.readInt();
		return parcel.readString();
	}
	public static void b(Parcel parcel, int header) {
		parcel.setDataPosition(parcel.readInt() + parcel.dataPosition());
	}
}
