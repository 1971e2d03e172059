package it.talronix.anatomy;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, as the launcher does, lets the intro run and
 * prints each screen that comes to the front. Outside the default test run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Host host = new Host();
		System.out.println("in front: " + host.launch().getLocalClassName());
		System.out.println("in front: " + host.waitFor(Duration.ofSeconds(4)).getLocalClassName());
	}
}
