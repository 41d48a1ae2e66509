/*
 * Lets a FragmentManager show an existing Dialog. The static factory clears the dialog's own
 * cancel and dismiss listeners and stores the dialog with an optional cancel listener on a new
 * fragment. onCreateDialog returns that dialog, and onCancel forwards to the listener.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.internal.u;

public class e extends DialogFragment {
	private Dialog dialog = null;
	private DialogInterface.OnCancelListener cancelListener = null;
	public static e a(Dialog dialog, DialogInterface.OnCancelListener listener) {
		e fragment = new e();
		Dialog d = u.a(dialog, "Cannot display null dialog");
		d.setOnCancelListener(null);
		d.setOnDismissListener(null);
		fragment.dialog = d;
		if (listener != null) {
			fragment.cancelListener = listener;
		}
		return fragment;
	}
	@Override
	public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Only the factory sets these fields, so an instance built any other way has no dialog;
		// turning off dialog mode keeps the fragment from trying to show one.
		if (this.dialog == null) {
			setShowsDialog(false);
		}
		return this.dialog;
	}
	public void onCancel(DialogInterface dialog) {
		if (this.cancelListener != null) {
			this.cancelListener.onCancel(dialog);
		}
	}
}
