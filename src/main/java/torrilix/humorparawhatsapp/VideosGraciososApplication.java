package torrilix.humorparawhatsapp;

import android.app.Application;

import com.parse.Parse;
import com.parse.PushService;

import java.util.List;

import torrilix.humorparawhatsapp.helpers.VideoHelper;
import torrilix.humorparawhatsapp.list.GridActivity;

public class VideosGraciososApplication extends Application {

	/** Singleton instance of VideosGraciososApplication */
	protected static VideosGraciososApplication instancia;

	/** Minimum times to open app for ask to rate */
	public final static int RATE_LIMIT = 1;
	
	/** Minimum times to open app for ask to publish ad */
	public final static int ADMOB_LIMIT = 2;

	/** Youtube api key */
	public static final String YOUTUBE_ID = "YOUR_YOUTUBE_API_KEY";

	/** Banner ad unit id */
	public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

	/** Interstitial ad unit id */
	public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

	/** The list of videos */
	private List<VideoHelper> videoList;

	/**
	 * Constructor
	 * 
	 * Sets the singleton instance of VideosGraciososApplication
	 */
	public VideosGraciososApplication() {
		// Singleton pattern
		instancia = this;
	}

	/**
	 * Returns the singleton instance of VideosGraciososApplication
	 * 
	 * @return the Singleton instance of VideosGraciososApplication
	 */
	public static VideosGraciososApplication getInstance() {
		// Set by the constructor, which Android runs before any activity starts, so this is
		// non-null wherever an activity or service calls it.
		return instancia;
	}

	/**
	 * Get the list of videos
	 * 
	 * @return The list of videos
	 */
	public List<VideoHelper> getVideoList() {
		// Null until setVideoList is called. The same list object is returned, so changes made by
		// callers are seen by everyone.
		return videoList;
	}

	/**
	 * Set the list of videos
	 * 
	 * @param videoList
	 *            - The list of videos
	 */
	public void setVideoList(List<VideoHelper> videoList) {
		this.videoList = videoList;
	}

	/**
	 * Parse must be initialized before the push callback is set. GridActivity opens for any push
	 * that has no handler of its own.
	 */
	@Override
	public void onCreate() {
		// Initialize Parse.
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID",
				"YOUR_PARSE_CLIENT_KEY");
		
		// specify an Activity to handle all pushes by default.
		PushService.setDefaultPushCallback(this, GridActivity.class);
	}

}
