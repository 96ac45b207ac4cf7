/*
 * Keeps the FlutterLoader given at construction in a public final field; nothing else is stored or
 * computed here.
 */
package app.media2;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Resolves Flutter asset names to their lookup keys through the loader. */
public final class AssetKeyResolver {
    public final FlutterLoader flutterLoader;

    public AssetKeyResolver(FlutterLoader flutterLoader) {
        this.flutterLoader = flutterLoader;
    }
}
