/*
 * Robolectric tests for both disconnect routes. With no DartBridge instance, the receiver is
 * expected to cut the tunnel natively and save "disconnected". With a bridge, it is expected to
 * pass the request to Dart instead. disconnect() sends the broadcast and returns the saved status.
 */
package com.dalvivel.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import io.flutter.plugin.common.MethodChannel;
import l4.DartBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VpnActionReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String disconnect() {
        app.sendBroadcast(new Intent("com.dalvivel.app.ACTION_DISCONNECT").setClass(app, VpnActionReceiver.class));
        // Runs queued main-looper work, so anything the receiver posted, such as a call to Dart,
        // has finished before the status is read.
        shadowOf(Looper.getMainLooper()).idle();
        return app.getSharedPreferences("ventis_vpn_state", 0).getString("tunnel_status", null);
    }

    private String stopped() {
        // Each call pops the next stopped-service intent, so consecutive asserts also check the
        // stop order. A missing stop fails with an exception.
        return shadowOf(app).getNextStoppedService().getComponent().getClassName();
    }

    @Test
    public void nativeCut() {
        // The static field can keep a bridge left by another test, so it is cleared to force the
        // native route.
        DartBridge.instance = null;
        assertEquals("disconnected", disconnect());
        assertEquals("com.wireguard.android.backend.GoBackend$VpnService", stopped());
        assertEquals("com.dalvivel.app.tunnel.AwgTunnelService", stopped());
    }

    @Test
    public void dartPath() {
        new DartBridge(new MethodChannel("dart"));
        // A null status means nothing was saved on the Dart route. The call is observed through
        // the channel's log, tagged with the channel name.
        assertEquals(null, disconnect());
        assertEquals("disconnectVpn", ShadowLog.getLogsForTag("dart").get(0).msg);
    }
}
