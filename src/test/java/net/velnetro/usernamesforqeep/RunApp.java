/*
 * Starts MainActivity, clicks each view or menu item named in the "taps" system property, and
 * prints the result text and any started intents; AppTest also uses waitForTask.
 */
package net.velnetro.usernamesforqeep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		MainActivity activity = controller.get();
		// Names are resource id names separated by commas, for example button2,action_settings;
		// the default is button2.
		for (String name : System.getProperty("taps", "button2").split(",")) {
			int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
			View view = activity.findViewById(id);
			// A name with no view in the layout is clicked as a menu item instead.
			if (view != null) {
				view.performClick();
			} else {
				shadowOf(activity).clickMenuItem(id);
			}
			waitForTask();
			System.out.println(name + ": " + activity.resultView.getText());
			// The loop follows EXTRA_INTENT inward, so a chooser is printed first and then the
			// intent it wraps.
			for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)) {
				System.out.println("started " + intent + " " + intent.getExtras());
			}
		}
		controller.pause().stop();
	}
	// Runs the main looper until the progress dialog is dismissed, 10 s at most.
	static void waitForTask() {
		ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
		long deadline = System.currentTimeMillis() + 10000;
		// Idling first runs the work already queued, and a missing dialog ends the wait at once.
		looper.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		while (dialog != null && dialog.isShowing() && System.currentTimeMillis() < deadline) {
			looper.poll(deadline - System.currentTimeMillis());
			looper.idle();
		}
	}
}
