/*
 * Handles the disconnect broadcast and ignores any other action. It first posts a disconnect
 * request to the Dart side on the main thread. It stops tunnels natively only when no Dart bridge
 * exists or posting it throws. The native path stops AmneziaWG and WireGuard, cancels a
 * notification, records the disconnected state in shared preferences and then updates the quick
 * settings tile.
 */
package com.dalvivel.app;

import a0.MainThreadCall;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.TileService;
import android.util.Log;

import billion.group.wireguard_flutter.WireguardFlutterPlugin;

import com.dalvivel.app.tile.VpnTileService;
import com.dalvivel.app.tunnel.AwgTunnelService;
import com.dalvivel.app.tunnel.TunnelStopConnection;
import com.wireguard.android.backend.GoBackend;

import l4.DartBridge;

import n5.Checks;

import y.ForegroundNotifier;

/** Atiende la acción de desconectar la VPN. */
public final class VpnActionReceiver extends BroadcastReceiver {
    public static final int NONE = 0;
    private static final String ACTION_DISCONNECT = "com.dalvivel.app.ACTION_DISCONNECT";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkParameter("context", context);
        // A null intent gives a null action, which never equals the constant, so it is logged and
        // dropped.
        if (!Checks.areEqual(intent != null ? intent.getAction() : null, ACTION_DISCONNECT)) {
            Log.w("VpnActionReceiver", "acción desconocida: " + (intent != null ? intent.getAction() : null));
            return;
        }
        DartBridge dart = DartBridge.instance;
        if (dart != null) {
            try {
                // Dart desconecta por su camino normal
                new Handler(Looper.getMainLooper()).post(new MainThreadCall(dart, 6, "disconnectVpn"));
                Log.i("VpnActionReceiver", "desconectar: se lo pide a Dart");
                // Returning here skips all native cleanup, so once the post succeeds the Dart side
                // must do the actual disconnect.
                return;
            } catch (Exception e) {
                // sigue con el corte nativo
            }
        }
        Log.i("VpnActionReceiver", "desconectar: sin Dart, corte nativo");
        Context ctx = context.getApplicationContext();
        Checks.checkNotNull(ctx);

        // corta AmneziaWG enlazándose a su servicio
        try {
            Context awgContext = ctx.getApplicationContext();
            TunnelStopConnection connection = new TunnelStopConnection(1, awgContext);
            // Flags of 0 omit BIND_AUTO_CREATE, so the bind only connects to an AmneziaWG service
            // that is already running.
            awgContext.bindService(new Intent(awgContext, AwgTunnelService.class), connection, 0);
        } catch (Exception e) {
            Log.w("NativeTunnelStopper", "fallo parando AmneziaWG", e);
        }

        // corta WireGuard; si no hay backend vivo, para su servicio
        try {
            // A false result falls through to stopping the GoBackend VPN service directly.
            if (!WireguardFlutterPlugin.Companion.pararTunelSinFlutter()) {
                Log.w("NativeTunnelStopper", "sin backend vivo de WireGuard; se intenta parar el servicio");
                ctx.getApplicationContext()
                        .stopService(new Intent(ctx.getApplicationContext(), GoBackend.VpnService.class));
            }
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                Log.w("NativeTunnelStopper",
                        "la clase del VpnService de WireGuard no est\u00e1: com.wireguard.android.backend.GoBackend$VpnService",
                        e);
            } else {
                Log.w("NativeTunnelStopper", "fallo parando WireGuard", e);
            }
        }

        Context appContext = ctx.getApplicationContext();
        new ForegroundNotifier(appContext).cancel(1, null);

        // marca el túnel como desconectado y deja aviso del corte nativo
        ctx.getSharedPreferences("ventis_vpn_state", 0).edit()
                .putString("tunnel_status", "disconnected")
                .putString("tunnel_country", "")
                .putBoolean("pending_native_disconnect", true)
                .apply();

        VpnTileService tile = VpnTileService.instance;
        // With no live tile instance, the system is asked to bind the tile so it can pick up the
        // new state.
        if (tile != null) {
            tile.refresh();
        } else {
            TileService.requestListeningState(ctx, new ComponentName(ctx, VpnTileService.class));
        }
    }
}
