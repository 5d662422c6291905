// Stand-in: the wireguard_flutter plugin needs a Flutter engine.
package billion.group.wireguard_flutter;

public class WireguardFlutterPlugin {
    public static class Companion {
        public static boolean pararTunelSinFlutter() {
            return false;
        }
    }
}
