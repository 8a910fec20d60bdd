// Stand-in for the YouTube Android Player API (not served by any registry): the player's calls
// that the app makes.
package com.google.android.youtube.player;

public interface YouTubePlayer {
	void loadVideo(String videoId);

	void setFullscreen(boolean fullscreen);

	boolean isPlaying();

	void pause();

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
	}
}
