// Stand-in for the Parse SDK (not served by any registry; its server can't be had here).
// It keeps what the app initializes it with; PushService keeps the context it is handed itself.
package com.parse;

import android.content.Context;

public class Parse {
	static Context sContext;
	static String sApplicationId;
	static String sClientKey;

	public static void initialize(Context context, String applicationId, String clientKey) {
		sContext = context;
		sApplicationId = applicationId;
		sClientKey = clientKey;
	}
}
