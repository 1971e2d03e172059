package it.talronix.anatomy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Robolectric is the app's host here, and this does the host's part: it starts each screen that
 * the app asks for in front of the others, and drops the screens that finish, resuming the one
 * that comes back to the front.
 */
class Host {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

	/** Starts the screen that the manifest's launcher intent names. */
	Activity launch() {
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		return front();
	}

	/** The screen in front, or null once every screen has finished. */
	Activity front() {
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			start(next);
		}
		ActivityController<? extends Activity> front = screens.peek();
		for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext();) {
			ActivityController<? extends Activity> screen = it.next();
			if (screen.get().isFinishing()) {
				if (screen == front) {
					screen.pause().stop();
				}
				screen.destroy();
				it.remove();
			}
		}
		if (!screens.isEmpty() && screens.peek() != front) {
			screens.peek().restart().resume();
		}
		return screens.isEmpty() ? null : screens.peek().get();
	}

	/** Lets time pass on the main thread. */
	Activity waitFor(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		return front();
	}

	/** Taps the view with this id on the screen in front. */
	Activity tap(int id) {
		front().findViewById(id).performClick();
		return front();
	}

	/** Presses the Back key. */
	Activity back() {
		Activity front = front();
		front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return front();
	}

	/** Leaves the app with the Home key and comes back to the same screen. */
	Activity leaveAndReturn() {
		screens.peek().pause().stop().restart().resume();
		return front();
	}

	private void start(Intent intent) {
		if (!screens.isEmpty()) {
			screens.peek().pause().stop();
		}
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screens.push(Robolectric.buildActivity(screen, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
