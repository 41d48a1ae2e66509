// Stand-in for Play services' app indexing Action: its title and web URL.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Action {
	final String text;
	private Action(String text) {
		this.text = text;
	}
	/**
	 * This stub ignores type and appUri, which the real newAction keeps in the Action.
	 */
	public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
		return new Action(title + " " + webUrl);
	}
}
