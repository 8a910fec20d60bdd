/*
 * Checks that the grid shows every title from resources in order, that the application's video
 * list matches it index by index, and that a tap starts VideoActivity with the tapped position.
 */
package torrilix.humorparawhatsapp.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.VideosGraciososApplication;
import torrilix.humorparawhatsapp.video.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

	@Test
	public void listsTheVideosAndATapOpensOne() {
		GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		String[] titles = activity.getResources().getStringArray(R.array.video_titles);
		assertEquals(titles.length, grid.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], grid.getItemAtPosition(i));
			// VideoActivity looks the position up in this list, so its order must match the
			// grid's.
			assertEquals(titles[i], VideosGraciososApplication.getInstance().getVideoList().get(i).getTitle());
		}
		// A null view is enough because only the position goes into the intent; position 2 is the
		// third title.
		grid.performItemClick(null, 2, 2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
		// With -1 as the default, a missing extra fails the check instead of reading as position
		// 0.
		assertEquals(2, started.getIntExtra("videoUrl", -1));
	}
}
