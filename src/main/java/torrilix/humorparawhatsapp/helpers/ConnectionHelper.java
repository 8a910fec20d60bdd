package torrilix.humorparawhatsapp.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection checks
 * 
 */
public class ConnectionHelper {

	/**
	 * Returns if there is an active network and it is connected
	 * 
	 * @param context
	 *            - The context used to get the connectivity service
	 * @return True if it is.
	 */
	public static boolean isInternetOnline(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
