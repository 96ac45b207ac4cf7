/*
 * Host side of Cast control, called from Dart: state requests, setting the queue from an index and
 * time, and discovery.
 */
package chromecast;

import java.util.List;

/**
 * The Chromecast API that Dart calls, one channel per operation (set up by io.sentry.b2_2.x, on
 * ChromecastApiCodec).
 */
public interface ChromecastApi {

    void requestState();

    void setQueue(Long startIndex, Long startTime, List media);

    void startDiscovery();
}
