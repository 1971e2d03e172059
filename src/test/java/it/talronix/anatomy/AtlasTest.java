/*
 * Drives the app end to end through a Host, which keeps the stack of open screens and reports the
 * one in front after each launch, wait, tap or Back, and checks what the user would see. The tests
 * cover the intro's hand-over to the index, the section each index image opens, the splash
 * requests the ad stub logs, the menus, each gallery's pages, how StretchyImageView measures a
 * page, and pinch zoom in the ZoomView around each gallery. Each test builds its own Host, so no
 * screen stack carries over between tests.
 */
package it.talronix.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.InputDevice;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AtlasTest {
	/**
	 * IMAGES, SECTIONS, PAGES and FIRST_PAGES are parallel: entry i of each describes the section
	 * that the i-th index image opens.
	 */
	private static final int[] IMAGES = {R.id.prefazione, R.id.head, R.id.ear, R.id.rib, R.id.arms, R.id.legs, R.id.masses};
	private static final List<Class<?>> SECTIONS = Arrays.asList(Presentazione.class, Head.class, Ear.class, Rib.class,
			Arms.class, Pelvis.class, Masses.class);
	private static final int[] PAGES = {8, 20, 8, 8, 12, 14, 8};
	/**
	 * Only a prefix of each section's page resource names is compared, so the lists need not be
	 * complete; the second section's pages do not begin in numeric order.
	 */
	private static final List<List<String>> FIRST_PAGES = Arrays.asList(Arrays.asList("pagina00900eng"),
			Arrays.asList("pagina10900eng", "pagina08900eng", "pagina09900eng", "pagina12900eng", "pagina11900eng"),
			Arrays.asList("pagina28900eng"), Arrays.asList("pagina42900eng"), Arrays.asList("pagina48900eng"),
			Arrays.asList("pagina60900eng"), Arrays.asList("pagina75900eng"));

	private final Host host = new Host();

	private Activity openIndex() {
		Indice.numpubblicita = 0;
		host.launch();
		// Four seconds on the main looper is enough for the intro to hand over to the index, as
		// the first test pins down.
		return host.waitFor(Duration.ofSeconds(4));
	}

	@Test
	public void launchPlaysTheIntroThenReplacesItWithTheIndexAfterFourSeconds() {
		Activity intro = host.launch();
		assertSame(LogoAnimation.class, intro.getClass());
		assertTrue(((AnimationDrawable) ((ImageView) intro.findViewById(R.id.intro)).getDrawable()).isRunning());
		// The hand-over falls between 3.5 s and 4 s: after 3.5 s the intro is still in front, and
		// 0.5 s later the index is.
		assertSame(intro, host.waitFor(Duration.ofMillis(3500)));
		assertSame(Indice.class, host.waitFor(Duration.ofMillis(500)).getClass());
		assertTrue(intro.isDestroyed());
	}

	@Test
	public void backDuringTheIntroLeavesTheAppForGood() {
		host.launch();
		// Back during the intro finishes the last screen, so Host reports null, and the intro's
		// timed start of the index never brings the app back.
		assertNull(host.back());
		assertNull(host.waitFor(Duration.ofSeconds(4)));
	}

	@Test
	public void eachIndexImageOpensItsSection() {
		openIndex();
		for (int i = 0; i < IMAGES.length; i++) {
			assertSame(SECTIONS.get(i), host.tap(IMAGES[i]).getClass());
			host.back();
		}
	}

	@Test
	public void theIndexAsksForASplashOnceUntilASectionIsOpened() {
		openIndex();
		// Counts the lines the StartAppAd stub logs, one per splash asked for: leaving and
		// returning adds none, while coming back from a section adds one.
		assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
		host.leaveAndReturn();
		assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
		host.tap(R.id.rib);
		host.back();
		assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
	}

	@Test
	public void backReturnsFromASectionToTheIndexAndClosesTheAppThere() {
		Activity index = openIndex();
		Activity section = host.tap(R.id.legs);
		assertSame(index, host.back());
		assertTrue(section.isDestroyed());
		// Back on the index finishes it; with no screens left, Host returns null.
		assertNull(host.back());
		assertTrue(index.isDestroyed());
	}

	@Test
	public void theIntroAndEachSectionHandleSettingsAndTheIndexHasNoMenu() {
		assertSettingsHandled(host.launch());
		Activity index = host.waitFor(Duration.ofSeconds(4));
		Menu menu = menuOf(index);
		index.onCreateOptionsMenu(menu);
		assertEquals(0, menu.size());
		for (int image : IMAGES) {
			assertSettingsHandled(host.tap(image));
			host.back();
		}
	}

	/** A real, empty Menu: these plain screens have none of their own under Robolectric. */
	private static Menu menuOf(Activity screen) {
		// A PopupMenu supplies a real, empty Menu that the screens' own menu code can fill.
		return new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
	}

	private static void assertSettingsHandled(Activity screen) {
		Menu menu = menuOf(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}

	@Test
	public void eachSectionShowsItsPagesInOrderAsStretchedPages() {
		openIndex();
		for (int i = 0; i < IMAGES.length; i++) {
			Gallery gallery = host.tap(IMAGES[i]).findViewById(R.id.galleryavatar);
			List<String> pages = new ArrayList<>();
			for (int position = 0; position < gallery.getCount(); position++) {
				// A null convertView makes the adapter build a fresh page, whose drawable's
				// resource id is turned back into its entry name.
				ImageView page = (ImageView) gallery.getAdapter().getView(position, null, gallery);
				pages.add(RuntimeEnvironment.getApplication().getResources()
						.getResourceEntryName(shadowOf(page.getDrawable()).getCreatedFromResId()));
			}
			assertEquals(PAGES[i], pages.size());
			assertEquals(FIRST_PAGES.get(i), pages.subList(0, FIRST_PAGES.get(i).size()));
			View first = gallery.getSelectedView();
			assertTrue(first instanceof StretchyImageView);
			// A stretched page either fills the gallery's width or is capped at its height, so at
			// least one side must match.
			assertTrue(first.getWidth() == gallery.getWidth() || first.getHeight() == gallery.getHeight());
			// Pages keep a 60:90 shape, the same 600 by 900 the measuring test sees, within 0.02.
			assertEquals(90f / 60f, first.getHeight() / (float) first.getWidth(), 0.02f);
			host.back();
		}
	}

	@Test
	public void aPageTakesTheWidthItIsGivenUnlessThatPassesTheHeightItIsGiven() {
		StretchyImageView page = new StretchyImageView(RuntimeEnvironment.getApplication());
		// With no drawable, ImageView's own measuring applies: the EXACTLY width gives 600, and an
		// empty view gives height 0.
		page.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
		assertEquals(600, page.getMeasuredWidth());
		assertEquals(0, page.getMeasuredHeight());
		page.setImageResource(R.drawable.pagina00900eng);
		// 600 wide gives 600 * 900 / 600 = 900 high, under the 2000 limit, so the width stands.
		page.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST));
		assertEquals(600, page.getMeasuredWidth());
		assertEquals(900, page.getMeasuredHeight());
		// 900 passes the 300 limit, so the height becomes 300 and the width 300 * 600 / 900 = 200.
		page.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
		assertEquals(200, page.getMeasuredWidth());
		assertEquals(300, page.getMeasuredHeight());
	}

	@Test
	public void aPinchZoomsTheGalleryAndPinchingBackReturnsItToOneX() {
		openIndex();
		for (int image : IMAGES) {
			Activity section = host.tap(image);
			Gallery gallery = section.findViewById(R.id.galleryavatar);
			View zoomView = (View) gallery.getParent();
			int[] at = new int[2];
			zoomView.getLocationInWindow(at);
			// Touches go to the activity, so the pinch centre is the ZoomView's middle in window
			// coordinates.
			float x = at[0] + zoomView.getWidth() / 2f, y = at[1] + zoomView.getHeight() / 2f;
			// Spreading the offset from 60 to 140 scales by about 2.33; pinching back from 140 to
			// 55 multiplies by about 0.39, below 1x, so ZoomView clamps to exactly 1.
			pinch(section, x, y, 60, 140);
			assertTrue(gallery.getScaleX() > 1.5f);
			pinch(section, x, y, 140, 55);
			assertEquals(1f, gallery.getScaleX(), 0f);
			host.back();
		}
	}

	/** Two fingers placed about (x, y), from an offset of from to one of to on both axes, then lifted. */
	private static void pinch(Activity screen, float x, float y, float from, float to) {
		// Every event of one gesture shares a down time of 1.
		long down = 1;
		screen.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_DOWN, 1, x, y, from));
		// The pointer index 1 is shifted into the action's index bits, so the second finger is the
		// one going down.
		screen.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x, y, from));
		for (int step = 1; step <= 10; step++) {
			// Ten moves step the offset linearly; at step 10 it equals to.
			screen.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_MOVE, 2, x, y, from + (to - from) * step / 10));
		}
		screen.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x, y, to));
		screen.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_UP, 1, x, y, to));
	}

	private static MotionEvent fingers(long down, int action, int count, float x, float y, float offset) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			// Finger 0 sits at minus the offset and finger 1 at plus it, so the centre stays at
			// (x, y) while the span follows the offset.
			coords[i].x = i == 0 ? x - offset : x + offset;
			coords[i].y = i == 0 ? y - offset : y + offset;
		}
		// The remaining fields are metaState 0, buttonState 0, precisions 1, deviceId 0, edgeFlags
		// 0, a touchscreen source and flags 0.
		return MotionEvent.obtain(down, down, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
