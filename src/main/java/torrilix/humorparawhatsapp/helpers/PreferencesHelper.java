package torrilix.humorparawhatsapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Wraps the default SharedPreferences and keeps open-count and first-open flags that persist
 * across launches.
 */
public class PreferencesHelper {

	/** Key for the number of times the app has been opened */
	private final String PREFERENCES_TIMES_OPENED = "prefrences_times_opened";

	/** Key for checking the first time the app is opened */
	private final String PREFERENCES_FIRST_TIME = "preferences_first_time";

	/** The context to get preferences */
	protected Context context;

	/** The shared preferences */
	protected SharedPreferences sharedPreferences;

	/** Singleton instance of PreferencesHelper */
	protected static PreferencesHelper instancia;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	protected PreferencesHelper(Context context) {
		this.context = context;
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
	}

	/**
	 * Gets the singleton instance of PreferencesHelper
	 * 
	 * @param context
	 *            - The context used to get the preferences
	 * @return The PreferencesHelper singleton instance
	 */
	public static PreferencesHelper getInstance(Context context) {
		// Singleton pattern
		if (instancia == null) {
			// Only the context from the first call is kept for the life of the process. Later
			// calls ignore their argument.
			instancia = new PreferencesHelper(context);
		}
		return instancia;
	}

	/**
	 * Returns how many times the activity has been created (or opened)
	 * 
	 * @return The number of times the activity has been created
	 */
	public int getTimesOpened() {
		// Returns 0 until incrementTimesOpened has run at least once.
		return sharedPreferences.getInt(PREFERENCES_TIMES_OPENED, 0);
	}

	/**
	 * Increments the times that activity has been created (or opened)
	 */
	public void incrementTimesOpened() {
		// Read, then write back plus one, so the first call stores 1. commit writes synchronously
		// on the calling thread.
		int times = getTimesOpened();
		sharedPreferences.edit().putInt(PREFERENCES_TIMES_OPENED, times + 1)
				.commit();
	}

	/**
	 * Returns if is the first time ever that the app is opened
	 * 
	 * @return True it is.
	 */
	public boolean isFirstOpen() {
		// Defaults to true until setNotFirstOpen stores false. Nothing here sets it back to true.
		return sharedPreferences.getBoolean(PREFERENCES_FIRST_TIME, true);
	}

	/**
	 * Marks that the app has already been opened
	 */
	public void setNotFirstOpen() {
		sharedPreferences.edit().putBoolean(PREFERENCES_FIRST_TIME, false).commit();
	}
}
