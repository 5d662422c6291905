/*
 * Wraps a Flutter MethodChannel for argument-free calls to Dart. Each constructor puts itself into
 * the static instance, replacing any earlier bridge.
 */
package l4;

import io.flutter.plugin.common.MethodChannel;

/** Canal con el lado Dart. */
public final class DartBridge {
    public static DartBridge instance;
    private final MethodChannel channel;

    public DartBridge(MethodChannel channel) {
        this.channel = channel;
        instance = this;
    }

    public void invoke(String method) {
        channel.invokeMethod(method, null);
    }
}
