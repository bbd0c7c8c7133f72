/*
 * Stand-in for the ad library's banner size (see AdView): only BANNER is used.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * BANNER carries no width or height here, unlike the library's 320x50 size.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {}
}
