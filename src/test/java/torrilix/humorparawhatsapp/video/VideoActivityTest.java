/*
 * Drives VideoActivity through the grid the way a user would, then reads the player fragment's
 * text to see which video id it holds, whether it plays and whether it is fullscreen. It covers
 * the dialogs shown without a network or without the YouTube app, sharing, and how back and home
 * leave fullscreen before closing.
 */
package torrilix.humorparawhatsapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.helpers.ShareHelper;
import torrilix.humorparawhatsapp.list.GridActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		// YouTube is installed by default, so only the test that removes it reaches the
		// missing-app dialog.
		shadowOf(app.getPackageManager()).installPackage(youtube);
	}

	/** The user taps the second video of the grid */
	private ActivityController<VideoActivity> open() {
		GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid);
		// Position 1 is the second title; the intent the grid started is replayed into
		// VideoActivity so the position reaches it.
		gridView.performItemClick(null, 1, 1);
		return Robolectric.buildActivity(VideoActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
	}

	private static String player(VideoActivity activity) {
		// The container's first child is the frame the support library wraps around the fragment
		// view, and that frame's first child is the player's TextView.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragmentz)).getChildAt(0);
		return ((TextView) frame.getChildAt(0)).getText().toString();
	}

	@Test
	public void showsTheTappedVideoAndPlaysIt() {
		VideoActivity activity = open().get();
		TextView title = (TextView) activity.findViewById(R.id.video_title);
		assertEquals("Bebés riendo", title.getText().toString());
		assertEquals("fonts/OpenSans-Regular.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		assertTrue(logged("ver_video", "Bebés riendo"));
		// The player text holds the id it was given and whether it is playing.
		assertEquals("YouTube: VIDEO_ID_02 (reproduciendo)", player(activity));
	}

	private static boolean logged(String... words) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			// A match needs every word in the same log line; words spread over different lines do
			// not count.
			boolean all = true;
			for (String word : words)
				all &= item.msg.contains(word);
			if (all)
				return true;
		}
		return false;
	}

	@Test
	public void withoutInternetTheDialogClosesTheScreen() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionHelper.isInternetOnline return false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		VideoActivity activity = open().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.text_no_internet), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Draining the looper lets anything the button posted run before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutInternetShareStillWorksAfterBackCancelsTheDialog() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		VideoActivity activity = open().get();
		// Cancelling, unlike pressing the positive button, leaves the screen open.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(activity).clickMenuItem(R.id.action_share);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareHelper);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void withoutYoutubeTheDialogOpensTheStore() {
		shadowOf(app.getPackageManager()).removePackage("com.google.android.youtube");
		VideoActivity activity = open().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.no_youtube_app), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		// The store is opened at YouTube's package page, and the screen then closes.
		assertEquals("market://details?id=com.google.android.youtube", store.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sharePausesThePlayer() {
		VideoActivity activity = open().get();
		shadowOf(activity).clickMenuItem(R.id.action_share);
		// Opening the share dialog pauses playback, so the text switches from playing to paused.
		assertEquals("YouTube: VIDEO_ID_02 (en pausa)", player(activity));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareHelper);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(logged("compartir_video", "Bebés riendo"));
	}

	@Test
	public void homeAndBackLeaveFullscreenFirst() {
		VideoActivity activity = open().get();
		shadowOf(activity).clickMenuItem(R.id.action_fullscreen);
		assertTrue(player(activity).endsWith("[pantalla completa]"));
		// The first back only leaves fullscreen, and the screen stays open.
		activity.onBackPressed();
		assertFalse(player(activity).endsWith("[pantalla completa]"));
		shadowOf(activity).clickMenuItem(R.id.action_fullscreen);
		// Home also leaves fullscreen instead of closing the screen.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertFalse(player(activity).endsWith("[pantalla completa]"));
		assertFalse(activity.isFinishing());
		// With fullscreen already off, back now closes the screen.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backButtonCloses() {
		VideoActivity activity = open().get();
		activity.findViewById(R.id.back_button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void portraitResetsFullscreen() {
		ActivityController<VideoActivity> controller = open();
		shadowOf(controller.get()).clickMenuItem(R.id.action_fullscreen);
		Configuration portrait = new Configuration(app.getResources().getConfiguration());
		portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
		// After the change the activity is read again through the controller. A single back then
		// finishes it, which holds only if going to portrait cleared fullscreen.
		controller.configurationChange(portrait);
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}
}
