/*
 * Stand-in for the ad library's banner view, which no package registry here serves. An ad
 * service is not rebuilt: this is an empty view that shows no ad and sends no request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; the library view stores its size and unit id.
	 */
	public void setAdSize(AdSize adSize) {}

	public void setAdUnitId(String adUnitId) {}

	public void loadAd(AdRequest request) {}
}
