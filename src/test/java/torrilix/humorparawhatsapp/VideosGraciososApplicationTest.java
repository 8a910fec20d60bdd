/*
 * Checks two application-wide pieces: a Parse push with no handler of its own opens the grid in a
 * new task, and the tag manager is one shared instance whose data layer keeps what is pushed to
 * it.
 */
package torrilix.humorparawhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.tagmanager.DataLayer;
import com.parse.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torrilix.humorparawhatsapp.list.GridActivity;

@RunWith(RobolectricTestRunner.class)
public class VideosGraciososApplicationTest {

	@Test
	public void aPushWithoutHandlerOpensTheGrid() {
		// deliverPush returns without starting anything when no default callback is set, so the
		// assertions below pass only if the application registered GridActivity at startup.
		PushService.deliverPush("{\"alert\":\"Nuevos vídeos\"}");
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(GridActivity.class.getName(), started.getComponent().getClassName());
		// deliverPush adds this flag because it starts the activity from the application context,
		// not from an activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void tagManagerKeepsOneTrackerAndItsDataLayer() {
		VideosGraciososTagManager manager = VideosGraciososTagManager.getInstance(RuntimeEnvironment.getApplication());
		assertSame(manager, VideosGraciososTagManager.getInstance(RuntimeEnvironment.getApplication()));
		assertNotNull(manager.getGaTracker());
		// Pushing a map and reading the same key back shows that the data layer keeps state
		// between calls.
		manager.getDataLayer().push(DataLayer.mapOf("event", "ver_video"));
		assertEquals("ver_video", manager.getDataLayer().get("event"));
	}
}
