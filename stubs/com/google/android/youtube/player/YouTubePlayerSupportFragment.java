// Stand-in for the YouTube Android Player API's support fragment (not served by any registry).
// It stands in for the YouTube app, which this device lacks: its view is a plain box that shows
// the loaded video id and whether it plays.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {
	private YouTubePlayer.OnInitializedListener mListener;
	private TextView mBox;
	private String mVideoId;
	private boolean mPlaying;
	private boolean mFullscreen;

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBox = new TextView(getActivity());
		mBox.setBackgroundColor(Color.BLACK);
		mBox.setTextColor(Color.WHITE);
		mBox.setGravity(Gravity.CENTER);
		show();
		return mBox;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mListener != null)
			mListener.onInitializationSuccess(this, this, savedInstanceState != null);
	}

	public void loadVideo(String videoId) {
		mVideoId = videoId;
		mPlaying = true;
		show();
	}

	public void setFullscreen(boolean fullscreen) {
		mFullscreen = fullscreen;
		show();
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void pause() {
		mPlaying = false;
		show();
	}

	private void show() {
		if (mBox != null)
			mBox.setText("YouTube: " + mVideoId + (mPlaying ? " (reproduciendo)" : " (en pausa)")
					+ (mFullscreen ? " [pantalla completa]" : ""));
	}
}
