// Stand-in for the YouTube Android Player API (not served by any registry): why a player could
// not be set up.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
