// Stand-in for the Google Mobile Ads SDK's interstitial (an ad service, not rebuilt here): every
// load succeeds, and show() opens a plain full-screen dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd {
	private final Context mContext;
	private String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	/** Reports the load on the main looper, to the listener set by then */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null)
					mAdListener.onAdLoaded();
			}
		});
	}

	public void show() {
		Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View box = new View(mContext);
		box.setBackgroundColor(Color.rgb(255, 193, 7));
		dialog.setContentView(box);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				mAdListener.onAdClosed();
			}
		});
		dialog.show();
		mAdListener.onAdOpened();
	}
}
