package torrilix.humorparawhatsapp.helpers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import torrilix.humorparawhatsapp.R;

/**
 * Based Activity class
 * 
 */
public class ActivityHelper extends SherlockFragmentActivity {
	/** The loading dialog to be used (only one allowed) */
	public ProgressDialogHelper mLoadingDialog;

	/** The bold font */
	protected Typeface mBoldTypeface;

	/** The regular font */
	protected Typeface mRegularTypeface;

	/** The ligth font */
	protected Typeface mLightTypeface;

	/** The banner ad view */
	private AdView mBannerAdView;

	/** The interstitial ad view */
	protected InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called in onCreate so the slide animation applies to the transition that opened this
		// activity. Subclasses may override this to change it.
		overrideTransition();
		// Set typefaces
		mBoldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/OpenSans-Bold.ttf");
		mLightTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/OpenSans-Light.ttf");
		mRegularTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/OpenSans-Regular.ttf");
	}

	/**
	 * Overrides the transition animation
	 * 
	 * Using slide in-out animation
	 */
	protected void overrideTransition() {
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * The EasyTracker start and stop calls are paired in onStart and onStop so each visible period
	 * of the activity is tracked.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * The banner exists only after setUpPublish. It is destroyed before super.onDestroy tears down
	 * the activity.
	 */
	@Override
	protected void onDestroy() {
		// Destroy publishings
		if (mBannerAdView != null) {
			mBannerAdView.destroy();
		}

		super.onDestroy();
	}

	/**
	 * Inits the publish view
	 */
	protected void setUpPublish(String adId) {
		// Call this only after setContentView with a layout that contains publish_layout.
		// Otherwise findViewById returns null and addView throws.
		mBannerAdView = new AdView(this);
		mBannerAdView.setAdUnitId(adId);
		mBannerAdView.setAdSize(AdSize.BANNER);

		LinearLayout publishLayout = (LinearLayout) findViewById(R.id.publish_layout);
		publishLayout.addView(mBannerAdView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mBannerAdView.loadAd(adRequest);
	}

	@Override
	protected void onPause() {
		// Pause the banner before the activity pauses. Resume it only after the activity has
		// resumed.
		if (mBannerAdView != null)
			mBannerAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mBannerAdView != null)
			mBannerAdView.resume();
	}

	/**
	 * Each call creates and loads a new interstitial and replaces the previous reference.
	 */
	protected void setUpInterstitial(String adId) {
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(adId);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);

		// set the ad listener
		mInterstitialAd.setAdListener(new AdListener() {

			// The ad is shown as soon as it loads, so it pops up shortly after setUpInterstitial
			// rather than at a chosen moment.
			@Override
			public void onAdLoaded() {
				/* Call display when the ad is loaded */
				if (mInterstitialAd != null)
					mInterstitialAd.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLeftApplication() {
			}

		});
	}
}
