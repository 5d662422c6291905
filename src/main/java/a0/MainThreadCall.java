/*
 * Packages a call to DartBridge.invoke as a Runnable: the method name is fixed at construction and
 * sent over the bridge each time run executes.
 */
package a0;

import l4.DartBridge;

/** Llama a Dart en el hilo principal. */
public final class MainThreadCall implements Runnable {
    private final DartBridge dart;
    private final String method;

    public MainThreadCall(DartBridge dart, int kind, String method) {
        this.dart = dart;
        this.method = method;
    }

    @Override
    public void run() {
        dart.invoke(method);
    }
}
