/*
 * Opens the share dialog over a grid activity and checks its title. It then checks that each of
 * the four network buttons starts a chooser around a plain-text send aimed at that network's
 * package, carrying the app's share text, and that the exit button dismisses the dialog.
 */
package torrilix.humorparawhatsapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.list.GridActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

	@Test
	public void eachButtonSharesTheAppTextAndExitCloses() {
		GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
		ShareHelper dialog = new ShareHelper(activity, "Comparte");
		dialog.show();
		assertEquals("Comparte", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());

		// The two arrays are paired by index: the button at i must target the package at i.
		int[] buttons = { R.id.whatsapp, R.id.facebook, R.id.twitter, R.id.google };
		String[] packages = { "com.whatsapp", "com.facebook.katana", "com.twitter.android",
				"com.google.android.apps.plus" };
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes the intent, so each pass sees only the intent its
			// own click started.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the send intent under EXTRA_INTENT, and that inner intent holds
			// the package, type and text.
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			assertEquals(packages[i], share.getPackage());
			assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
		}
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
	}
}
