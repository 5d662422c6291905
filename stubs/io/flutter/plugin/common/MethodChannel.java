// Stand-in: Flutter's engine is not served, so calls are only logged.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private final String name;

    /**
     * Takes only a name, unlike Flutter's MethodChannel, which also needs a BinaryMessenger.
     */
    public MethodChannel(String name) {
        this.name = name;
    }

    /**
     * Only logs the method under the channel name and drops the arguments, whereas Flutter's sends
     * the call to Dart.
     */
    public void invokeMethod(String method, Object arguments) {
        Log.i(name, method);
    }
}
