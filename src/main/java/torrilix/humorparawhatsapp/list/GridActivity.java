/*
 * Builds the start screen. It counts each open in preferences, builds the video list from two
 * parallel string arrays, stores that list on the application and fills a grid with the titles. A
 * tap sends the tapped position to VideoActivity, which looks it up in the stored list, so grid
 * order and list order must match. Ads are set up last: the banner on every open, the interstitial
 * only once the open count reaches the limit.
 */
package torrilix.humorparawhatsapp.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.VideosGraciososApplication;
import torrilix.humorparawhatsapp.helpers.ActivityHelper;
import torrilix.humorparawhatsapp.helpers.PreferencesHelper;
import torrilix.humorparawhatsapp.helpers.VideoHelper;
import torrilix.humorparawhatsapp.video.VideoActivity;

/**
 * Start screen: the videos in a grid; a tap opens that video
 * 
 */
public class GridActivity extends ActivityHelper implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);

		PreferencesHelper preferences = PreferencesHelper.getInstance(this);
		// The count is raised before the limit check below, so the check sees the current open.
		// With a limit of 3, opens 1 and 2 skip the interstitial and open 3 sets it up.
		preferences.incrementTimesOpened();

		// The list of videos, from the titles and links at the same positions
		String[] titles = getResources().getStringArray(R.array.video_titles);
		String[] links = getResources().getStringArray(R.array.video_links);
		List<VideoHelper> videoList = new ArrayList<VideoHelper>();
		// The loop runs to titles.length, so video_links needs at least as many entries or
		// links[i] throws.
		for (int i = 0; i < titles.length; i++)
			videoList.add(new VideoHelper(titles[i], links[i]));
		VideosGraciososApplication.getInstance().setVideoList(videoList);

		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		grid.setOnItemClickListener(this);

		setUpPublish(VideosGraciososApplication.ADMOB_BANNER_ID);
		if (preferences.getTimesOpened() >= VideosGraciososApplication.ADMOB_LIMIT)
			setUpInterstitial(VideosGraciososApplication.ADMOB_INTERSTITIAL_ID);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// VideoActivity reads the position in the application's video list
		Intent intent = new Intent(this, VideoActivity.class);
		intent.putExtra("videoUrl", position);
		startActivity(intent);
	}
}
