/*
 * Collects capture requests in a shared list. Each takePicture call adds a new Request, so two
 * identical calls create two requests, each with its own future.
 */
package pipeline;

import async.FutureValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queues capture requests for the camera. takePicture adds a request of the JPEG quality and rotation
 * and gives its future, which the camera completes with the picture.
 */
public class CaptureRequestHandler {
    /**
     * A copy-on-write list, so requests can be added while another thread iterates over it without
     * a ConcurrentModificationException.
     */
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    public FutureValue takePicture(int quality, int rotation) {
        Request request = new Request(quality, rotation);
        requests.add(request);
        return request.picture;
    }

    /** A capture request and the future of its picture. */
    public static final class Request {
        public final int quality;
        public final int rotation;
        public final x9.s_2 picture = new x9.s_2();

        Request(int quality, int rotation) {
            this.quality = quality;
            this.rotation = rotation;
        }
    }
}
