/*
 * Builds a random user name on request. A button click starts a background task that shows a
 * progress dialog and waits four seconds. Back on the main thread, the task picks a random line
 * from a bundled raw text list, appends a random number, stores the picks in activity fields and
 * shows the name. A floating button shares a store link and the settings menu item shows an ad.
 * Lifecycle hooks connect the app-indexing client between onStart and onStop and pass resume and
 * pause to the ad object.
 */
package net.velnetro.usernamesforqeep;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.startapp.android.publish.StartAppAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	private GoogleApiClient client;
	private StartAppAd startAppAd = new StartAppAd(this);
	Button generateButton;
	TextView resultView;
	ProgressDialog progressDialog;
	String username;
	/**
	 * This field and the two below start as placeholders that each generation overwrites before
	 * reading them.
	 */
	String suffixText = "1111";
	/**
	 * Exclusive upper bound for the random line number; a list shorter than this makes some picks
	 * fail in readLineAt.
	 */
	int lineCount = 200;
	int lineIndex = 1;
	int randomSuffix = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		progressDialog = new ProgressDialog(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		generateButton = findViewById(R.id.button2);
		resultView = findViewById(R.id.textViewGenerate);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "Download app here: https://play.google.com/store/apps/details?id=" + getPackageName();
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Found this great app");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
		generateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// An AsyncTask instance can execute only once, so each click creates a fresh one.
				new GenerateUsernameTask(MainActivity.this).execute();
			}
		});
		this.client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// Shows the current ad, then loads the next one.
			this.startAppAd.showAd();
			this.startAppAd.loadAd();
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	// Returns the zero-based line of the bundled user name list.
	String readLineAt(int position) throws IOException {
		InputStream stream = getResources().openRawResource(R.raw.users);
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		int line = 0;
		try {
			String word;
			while ((word = reader.readLine()) != null) {
				// The counter is compared before it is incremented, so position 0 returns the
				// first line and position 2 returns the third.
				if (line++ == position) {
					return word;
				}
			}
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
		// Reached when the list has no line at that position, for example position 180 in a
		// 150-line list.
		throw new IOException("line " + position + " not found");
	}
	public void onStart() {
		super.onStart();
		this.client.connect();
		// onStop rebuilds the same action so that its end call matches this start.
		Action action = Action.newAction("http://schema.org/ViewAction", "Main Page", Uri.parse("http://host/path"), Uri.parse("android-app://app.example/http/host/path"));
		AppIndex.AppIndexApi.start(this.client, action);
	}
	public void onStop() {
		super.onStop();
		Action action = Action.newAction("http://schema.org/ViewAction", "Main Page", Uri.parse("http://host/path"), Uri.parse("android-app://app.example/http/host/path"));
		// The action is ended before the disconnect because the end call goes through the client.
		AppIndex.AppIndexApi.end(this.client, action);
		this.client.disconnect();
	}
	public void onResume() {
		super.onResume();
		this.startAppAd.onResume();
	}
	public void onPause() {
		super.onPause();
		this.startAppAd.onPause();
	}
	private class GenerateUsernameTask  extends AsyncTask<Void, Void, Void>{
		private ProgressDialog progressDialog;
		public GenerateUsernameTask(MainActivity activity) {
			this.progressDialog = new ProgressDialog(activity);
		}
		protected void onPreExecute() {
			this.progressDialog.setMessage("Generating, please wait...");
			this.progressDialog.show();
		}
		protected Void doInBackground(Void... params) {
			try {
				// The sleep only delays the result; an interruption is logged and the task still
				// finishes normally.
				Thread.sleep(4000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}
		protected void onPostExecute(Void result) {
			if(this.progressDialog.isShowing()) {
				this.progressDialog.dismiss();
			}
			Random rand = new Random();
			Random suffixrand = new Random();
			MainActivity.this.lineIndex = rand.nextInt(MainActivity.this.lineCount);
			MainActivity.this.randomSuffix = suffixrand.nextInt(50000);
			MainActivity.this.suffixText = String.valueOf(MainActivity.this.randomSuffix);
			try {
				// This runs on the main thread, so the resource is read there; when the line is
				// missing, the exception is only logged and the view keeps its old text.
				MainActivity.this.username = MainActivity.this.readLineAt(MainActivity.this.lineIndex) + MainActivity.this.suffixText;
				MainActivity.this.resultView.setText("Your username is: " + MainActivity.this.username);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
