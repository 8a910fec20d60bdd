// Stand-in for Parse's PushService (not served by any registry; Parse's push server can't be had
// here). deliverPush plays the server's part: a push with no handler of its own arrives.
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PushService {
	private static Context sContext;
	private static Class<? extends Activity> sDefaultCallback;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
		sContext = context;
		sDefaultCallback = cls;
	}

	/** Delivers a push with no handler of its own: it opens the default callback activity */
	public static void deliverPush(String data) {
		if (sDefaultCallback == null)
			return;
		Intent intent = new Intent(sContext, sDefaultCallback);
		intent.putExtra("com.parse.Data", data);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sContext.startActivity(intent);
	}
}
