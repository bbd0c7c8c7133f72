/*
 * Robolectric tests of ConnectivityChecker.isConnected. Each test rewrites the shadow connectivity
 * manager's network info for each network type, then checks the result. One connected network is
 * enough, a missing Wi-Fi entry is tolerated, and all networks disconnected give false.
 */
package it.dr.numutili.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private void set(int type, NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// DetailedState is picked by the same constant name as State, so CONNECTED pairs with
		// CONNECTED. The info also carries subtype 0 and is marked available.
		shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
				type, 0, true, state));
	}

	@Test
	public void connectedWhenOneNetworkIsConnected() {
		set(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		set(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		assertTrue(ConnectivityChecker.isConnected(context));
	}

	@Test
	public void connectedOnADeviceWithoutWifi() {
		// Reaches the shadow's static map by reflection and drops the Wi-Fi entry, imitating a
		// device that has no Wi-Fi.
		java.util.Map<Integer, NetworkInfo> types = ReflectionHelpers.getStaticField(
				ShadowConnectivityManager.class, "networkTypeToNetworkInfo");
		types.remove(ConnectivityManager.TYPE_WIFI);
		set(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
		assertTrue(ConnectivityChecker.isConnected(context));
	}

	@Test
	public void notConnectedWhenNoNetworkIsConnected() {
		set(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		set(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		assertFalse(ConnectivityChecker.isConnected(context));
	}
}
