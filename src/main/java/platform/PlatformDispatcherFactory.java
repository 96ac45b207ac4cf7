package platform;

import dispatch.DispatcherFactory;

/** The Android platform's main-thread dispatcher factory. */
public final class PlatformDispatcherFactory implements DispatcherFactory {
}
