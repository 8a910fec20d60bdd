// Stand-in for Google Analytics v3's EasyTracker (not served by any registry). Its hits can't
// reach the analytics server from here, so each one is written to the log under "EasyTracker".
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static EasyTracker sInstance;

	public static EasyTracker getInstance(Context context) {
		if (sInstance == null)
			sInstance = new EasyTracker();
		return sInstance;
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop " + activity.getClass().getName());
	}

	public void send(Map<String, String> params) {
		Log.i(TAG, "send " + params);
	}
}
