/*
 * Static state only, never instantiated; pendingReleaseCount and releaseExecutor are plain fields,
 * so every read and write must hold releaseLock to stay consistent.
 */
package audio;

import java.util.concurrent.ExecutorService;

/**
 * What the audio sinks share for releasing AudioTracks off the main thread: the executor that
 * releases them, made for the first pending release and shut down by the last, and the count of
 * pending releases, both under releaseLock.
 */
public final class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSink() {}
}
