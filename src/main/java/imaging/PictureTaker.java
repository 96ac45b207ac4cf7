package imaging;

/** Takes pictures through its capture pipeline, which pipelineHolder holds once there is one. */
public class PictureTaker {
    public final PipelineHolder pipelineHolder = new PipelineHolder();

    /** Holds the current pipeline (a CapturePipeline), or null. */
    public static final class PipelineHolder {
        public volatile Object value;
    }
}
