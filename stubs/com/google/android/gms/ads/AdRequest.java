/*
 * Stand-in for the ad library's request (see AdView): an empty request from its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
