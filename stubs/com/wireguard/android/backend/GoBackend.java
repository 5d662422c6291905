// Stand-in: WireGuard's tunnel library is served only as a native AAR.
package com.wireguard.android.backend;

public class GoBackend {
    public static class VpnService extends android.net.VpnService {
    }
}
