/*
 * Robolectric tests that drive MainActivity and check what it shows, logs and starts, and how the
 * stub ConnectionResult round-trips through a Parcel. The field initialisers give every test a
 * fresh, fully set-up activity, since JUnit makes a new instance per test. The generate test
 * relies on RunApp.waitForTask to run the background work until the progress dialog closes.
 */
package net.velnetro.usernamesforqeep;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;

import com.google.android.gms.common.*;
import com.google.android.gms.common.internal.safeparcel.*;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();
	@Test
	public void startIndexesPageAndMenuShowsAd() {
		assertNotNull(activity.getSupportActionBar());
		assertEquals("Generate", activity.generateButton.getText().toString());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		controller.pause().stop();
		// Only the three stub tags are kept: lines from setup come first, then showAd and loadAd
		// from the menu click, then the lines from pause and stop.
		assertEquals(asList("connect", "start Main Page http://host/path", "onResume", "showAd", "loadAd", "onPause", "end Main Page http://host/path", "disconnect"),
				ShadowLog.getLogs().stream().filter(item -> item.tag.matches("GoogleApiClient|AppIndex|StartAppAd")).map(item -> item.msg).collect(Collectors.toList()));
	}
	@Test
	public void generateShowsLineOfListWithNumber() throws IOException {
		activity.generateButton.performClick();
		assertEquals("Generating, please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		RunApp.waitForTask();
		assertTrue(activity.randomSuffix < 50000);
		// The expected text is rebuilt from the activity's own lineIndex, so it holds for any
		// pick; index 0 with suffix 123 gives "Your username is: sky123".
		assertEquals("Your username is: " + activity.readLineAt(activity.lineIndex) + activity.randomSuffix, activity.resultView.getText().toString());
	}
	@Test
	public void shareOpensChooserWithStoreLink() {
		activity.findViewById(R.id.fab).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The chooser carries the send intent as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(asList("Share via", Intent.ACTION_SEND, "text/plain", "Found this great app", "Download app here: https://play.google.com/store/apps/details?id=net.velnetro.usernamesforqeep"),
				asList(chooser.getStringExtra(Intent.EXTRA_TITLE), send.getAction(), send.getType(), send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)));
	}
	@Test
	public void readLineAtReadsTheListAndThrowsPastItsEnd() throws IOException {
		// Valid indexes run from 0 to lineCount - 1.
		assertEquals("sky", activity.readLineAt(0));
		assertEquals("mat", activity.readLineAt(activity.lineCount - 1));
		assertThrows(IOException.class, () -> activity.readLineAt(activity.lineCount));
	}
	@Test
	public void errorDialogShowsDialogAndPassesCancelOn() {
		Dialog dialog = new Dialog(activity);
		List<DialogInterface> cancelled = new ArrayList<>();
		e.a(dialog, cancelled::add).show(activity.getSupportFragmentManager(), "error");
		// Showing through the fragment manager completes on the main looper, hence the idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		dialog.cancel();
		// The cancel reaches the listener as a posted message, so the looper runs again before the
		// count.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, cancelled.size());
		assertEquals("Cannot display null dialog", assertThrows(NullPointerException.class, () -> e.a(null, null)).getMessage());
	}
	@Test
	public void connectionResultKeepsItsFieldsThroughParcel() {
		PendingIntent intent = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		// The second row covers a null resolution and a null message.
		for (Object[] fields : new Object[][] {{1, 2, intent, "message"}, {3, 4, null, null}}) {
			Parcel parcel = Parcel.obtain();
			new ConnectionResult((int) fields[0], (int) fields[1], (PendingIntent) fields[2], (String) fields[3]).writeToParcel(parcel, 0);
			parcel.setDataPosition(0);
			ConnectionResult read = (ConnectionResult) ConnectionResult.CREATOR.createFromParcel(parcel);
			assertArrayEquals(fields, new Object[] {read.b, read.c(), read.d(), read.e()});
		}
	}
	@Test
	public void unknownFieldIsSkippedAndOverreadThrows() {
		Parcel parcel = Parcel.obtain();
		int start = b.a(parcel);
		// Field 9 fills bytes 4 to 16 (number, size 4, value 7) and field 1 fills 16 to 28, so the
		// size at 0 becomes 28 - 4 = 24. The test expects field 9 to be skipped and field 1 to be
		// read into b.
		b.a(parcel, 9, 7);
		b.a(parcel, 1, 5);
		b.a(parcel, start);
		parcel.setDataPosition(0);
		assertEquals(5, ((ConnectionResult) ConnectionResult.CREATOR.createFromParcel(parcel)).b);
		parcel.setDataPosition(0);
		// A size of 4 makes the object end at byte 8, yet field 9 runs to byte 16, so reading
		// overruns the end and must throw a_3.
		parcel.writeInt(4);
		parcel.setDataPosition(0);
		assertThrows(a_2.a_3.class, () -> ConnectionResult.CREATOR.createFromParcel(parcel));
	}
}
