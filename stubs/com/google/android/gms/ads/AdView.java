// Stand-in for the Google Mobile Ads SDK's banner (an ad service, not rebuilt here): a plain
// solid box of the size asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 193, 7));
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
		requestLayout();
	}

	public void loadAd(AdRequest request) {
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(mAdSize.mWidth * density), Math.round(mAdSize.mHeight * density));
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
