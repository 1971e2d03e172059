package it.talronix.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Intro screen that plays the frame animation, then replaces itself with Indice after DELAY.
 */
public class LogoAnimation extends Activity {
	// Duration in ms until the splash screen is closed
	private final int DELAY = 4000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logoanim);
		Config.app = this;
		ImageView img = (ImageView) findViewById(R.id.intro);
		img.setImageResource(R.drawable.introanimation);
		// The drawable set above must be an AnimationDrawable, or this cast throws.
		AnimationDrawable frameAnimation = (AnimationDrawable) img
				.getDrawable();
		frameAnimation.start();

		// pause for 4 seconds to let the animation run
		Handler pauser = new Handler();
		// The Handler belongs to the UI thread, so run() executes there 4000 ms (4 s) later.
		pauser.postDelayed(new Runnable() {
			@Override
			public void run() {
				// the user left the intro with Back: open nothing
				if (isFinishing()) {
					return;
				}
				// start the next activity
				Intent intentResult = new Intent(getApplicationContext(),
						Indice.class);
				// Config.app is normally this screen, so finishing it keeps the intro out of the
				// back stack.
				Config.app.finish();
				Config.app.startActivity(intentResult);
			}
		}, DELAY);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.presentazione, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
