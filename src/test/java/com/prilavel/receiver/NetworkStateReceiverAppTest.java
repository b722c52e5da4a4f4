package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prilavel.badesaba.TestMyApplication;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A connectivity change tells the app's screens that the internet is back only when the network is connected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class NetworkStateReceiverAppTest {
    private static Intent change(NetworkInfo.DetailedState detail, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state);
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
    }

    @Test
    public void onlyAConnectedNetworkIsAnnounced() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger heard = new AtomicInteger();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.incrementAndGet();
            }
        }, new IntentFilter("internet_connected_now"));

        new NetworkStateReceiver().onReceive(context, change(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, heard.get());

        new NetworkStateReceiver().onReceive(context, change(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.get());
    }
}
