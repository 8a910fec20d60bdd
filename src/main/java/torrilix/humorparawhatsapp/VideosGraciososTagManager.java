/*
 * Lazily builds one shared holder of the Google Tag Manager and Google Analytics handles from the
 * first Context it gets, then hands callers the analytics tracker and the Tag Manager data layer.
 */
package torrilix.humorparawhatsapp;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

public class VideosGraciososTagManager {
    private static VideosGraciososTagManager mInstance;

    private static TagManager mTagManager;
    private static Container mContainer;

    private static GoogleAnalytics mGa;
    private static Tracker mTracker;

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * ctx.
     */
    public static VideosGraciososTagManager getInstance(Context ctx) {
        if(mInstance == null) {
            mInstance = new VideosGraciososTagManager(ctx);
        }
        return mInstance;
    }

    /**
     * Writes static fields, so each construction replaces the handles seen through every instance.
     */
    VideosGraciososTagManager(Context ctx) {
        mTagManager = TagManager.getInstance(ctx);
        mGa = GoogleAnalytics.getInstance(ctx);
        mTracker = mGa.newTracker(ctx.getResources().getString(R.string.ga_trackingId));
    }

    public Tracker getGaTracker() { return mTracker; }
    public DataLayer getDataLayer() {
        // Asks the Tag Manager on each call rather than caching the result.
        return mTagManager.getDataLayer();
    }
    public Container getContainer() { return mContainer; }
}
