/*
 * Quick Settings tile that mirrors the saved tunnel status. While the system listens, the static
 * instance points here so other code can call refresh. Only the exact string "connected" shows it
 * active; a missing preference reads as null and shows inactive.
 */
package com.dalvivel.app.tile;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/** Mosaico rápido de la VPN. */
public final class VpnTileService extends TileService {
    public static VpnTileService instance;

    @Override
    public void onStartListening() {
        instance = this;
        refresh();
    }

    @Override
    public void onStopListening() {
        instance = null;
    }

    public void refresh() {
        String status = getSharedPreferences("ventis_vpn_state", 0).getString("tunnel_status", null);
        getQsTile().setState("connected".equals(status) ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        getQsTile().updateTile();
    }
}
