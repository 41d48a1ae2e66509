// Stand-in for Play services' null check u.
package com.google.android.gms.common.internal;

public class u {
	public static <T> T a(T object, Object message) {
		if (object == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return object;
	}
}
