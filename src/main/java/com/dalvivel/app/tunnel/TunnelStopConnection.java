/*
 * ServiceConnection that stops AwgTunnelService once the binding is established, then drops its
 * own binding. A bound service is destroyed only when it is both stopped and unbound, so both
 * steps are needed for the system to tear it down.
 */
package com.dalvivel.app.tunnel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Para AmneziaWG al enlazarse. */
public final class TunnelStopConnection implements ServiceConnection {
    private final Context context;

    public TunnelStopConnection(int kind, Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        context.stopService(new Intent(context, AwgTunnelService.class));
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
