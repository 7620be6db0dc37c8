/*
 * Switches Robolectric's active network and the ACCESS_NETWORK_STATE permission, then checks the
 * answers from ConnectivityHelper and NetworkUtils. When the permission is denied, NetworkUtils
 * falls back to a stored default-preference flag.
 */
package com.jaltatec.videoediting;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void answersFromConnectivityManagerOrStoredPreference() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The helper is set up with the application before its static isConnected is called.
        ConnectivityHelper.getInstance(app);
        shadowOf(app).grantPermissions(ACCESS_NETWORK_STATE);
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(ConnectivityHelper.isConnected());
        assertTrue(NetworkUtils.isNetworkAvailable(app));

        // With no active network, both checks report disconnected.
        cm.setActiveNetworkInfo(null);
        assertFalse(ConnectivityHelper.isConnected());
        assertFalse(NetworkUtils.isNetworkAvailable(app));

        shadowOf(app).denyPermissions(ACCESS_NETWORK_STATE);
        // Without the permission and with no stored flag, NetworkUtils reports false even though
        // the network state is not read.
        assertFalse(NetworkUtils.isNetworkAvailable(app));
        // Storing true under NetworkStateKey makes NetworkUtils report available while the
        // permission is denied.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NetworkStateKey", true).commit();
        assertTrue(NetworkUtils.isNetworkAvailable(app));
    }
}
