package torrilix.humorparawhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import torrilix.humorparawhatsapp.list.GridActivity;
import torrilix.humorparawhatsapp.video.VideoActivity;

/**
 * Starts the app in Robolectric, its host here: `mvn -B test -Dtest=Start`. It does the host's
 * part only: the device has the YouTube app, the launcher opens the app, the user taps the first
 * video. Both screens are written to target/grid.png and target/video.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		GridActivity grid = Robolectric.buildActivity(GridActivity.class, launch).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid);
		for (int i = 0; i < gridView.getCount(); i++)
			System.out.println("Grid: " + gridView.getItemAtPosition(i));
		save(grid, "grid");

		gridView.performItemClick(gridView.getChildAt(0), 0, 0);
		Intent tapped = shadowOf(grid).getNextStartedActivity();
		VideoActivity video = Robolectric.buildActivity(VideoActivity.class, tapped).setup().get();
		System.out.println("Video: " + ((TextView) video.findViewById(R.id.video_title)).getText());
		// The fragment's view, in the frame that support-v4 wraps it in
		ViewGroup frame = (ViewGroup) ((ViewGroup) video.findViewById(R.id.fragmentz)).getChildAt(0);
		System.out.println("Player: " + ((TextView) frame.getChildAt(0)).getText());
		save(video, "video");
	}

	private static void save(Activity activity, String name) throws Exception {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/" + name + ".png");
	}
}
