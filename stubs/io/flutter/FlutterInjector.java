// Stand-in for the Flutter engine's FlutterInjector: the process-wide FlutterLoader, and its Builder.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }

    /** The injector's builder, for whose worker threads a thread factory is made. */
    public static final class Builder {
    }
}
