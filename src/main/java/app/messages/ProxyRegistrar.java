/*
 * Gives the inherited registrar base its messenger; the class adds nothing else to
 * ProxyRegistrarBase.
 */
package app.messages;

import io.flutter.plugin.common.BinaryMessenger;

/** The WebView plugin's registrar of host API instances. */
public class ProxyRegistrar extends registry.ProxyRegistrarBase {

    public ProxyRegistrar(BinaryMessenger messenger) {
        super(messenger);
    }
}
