/*
 * Service that answers every bind with a new empty Binder, which is enough for a ServiceConnection
 * such as TunnelStopConnection to reach onServiceConnected.
 */
package com.dalvivel.app.tunnel;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Servicio del túnel AmneziaWG. */
public final class AwgTunnelService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
