/*
 * Covers what GridActivity inherits from ActivityHelper: the slide transition, the banner in the
 * publish layout, one analytics start and one stop log per visible period, and an interstitial
 * that waits for enough opens.
 */
package torrilix.humorparawhatsapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.VideosGraciososApplication;
import torrilix.humorparawhatsapp.list.GridActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

	/** Each test starts from a first launch: the singleton outlives a test's preferences */
	@Before
	public void setUp() {
		PreferencesHelper.instancia = null;
	}

	@Test
	public void slidesInTracksEachVisiblePeriodAndShowsTheBanner() {
		ActivityController<GridActivity> controller = Robolectric.buildActivity(GridActivity.class).setup();
		GridActivity activity = controller.get();
		assertEquals(R.anim.slide_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
		ViewGroup publish = (ViewGroup) activity.findViewById(R.id.publish_layout);
		assertTrue(publish.getChildAt(0) instanceof AdView);
		controller.pause().stop().destroy();
		// Exactly two entries are expected: one start logged during setup and one stop; pause and
		// destroy add none.
		assertEquals(2, ShadowLog.getLogsForTag("EasyTracker").size());
		assertEquals("activityStart " + GridActivity.class.getName(), ShadowLog.getLogsForTag("EasyTracker").get(0).msg);
		assertEquals("activityStop " + GridActivity.class.getName(), ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}

	@Test
	public void interstitialShowsFromTheAdmobLimitthOpen() {
		// Opens 1 to ADMOB_LIMIT - 1 stay below the limit. With a limit of 3 that is opens 1 and
		// 2, so open 3 below is the first that shows the ad.
		for (int open = 1; open < VideosGraciososApplication.ADMOB_LIMIT; open++) {
			Robolectric.buildActivity(GridActivity.class).setup();
			// The interstitial reports its load through a post on the main looper, so the queue
			// must be drained before a dialog can exist.
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(ShadowDialog.getLatestDialog());
		}
		Robolectric.buildActivity(GridActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// If the last open had not shown the ad, getLatestDialog would be null, and the test would
		// fail with an exception rather than an assertion.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
