package imaging;

/** A capture pipeline; its request bridge holds the request handler (Y), or is null while it is not ready. */
public class CapturePipeline {
    public final com.google.firebase.messaging.t_2 requestBridge;

    public CapturePipeline(com.google.firebase.messaging.t_2 requestBridge) {
        this.requestBridge = requestBridge;
    }
}
