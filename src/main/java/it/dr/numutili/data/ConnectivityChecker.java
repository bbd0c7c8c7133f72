package it.dr.numutili.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Class designed to check if device is connected to network
 */
public final class ConnectivityChecker {

	private static boolean wifiConnected = false;
	private static boolean mobileConnected = false;

	/**
	 * Returns true as soon as any network reports CONNECTED. A missing ConnectivityManager or
	 * network list gives false.
	 */
	public static boolean isConnected(Context ctx) {
		boolean isConnected = false;
		ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connMgr != null) {
			NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();

			if (netInfo != null) {
				for (int i = 0; i < netInfo.length; i++) {
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						isConnected = true;
						NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
						NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

						// Wi-Fi wins: when it is available, the mobile flag is cleared even if
						// mobile is also up. A device without one of the two radios reports null for it.
						if (wifi != null && wifi.isAvailable()) {
							wifiConnected = true;
							mobileConnected = false;
						} else if (mobile != null && mobile.isAvailable()) {
							mobileConnected = true;
							wifiConnected = false;
						}
						break;
					}
				}
			}
		}
		
		// With no connected network, both flags are reset so no earlier true remains.
		if (!isConnected) {
			wifiConnected = false;
			mobileConnected = false;
		}
		
		return isConnected;
	}
}
