/*
 * Common view of a frame's result; CaptureResultSource implements all three from its own getters.
 */
package capture;

import metadata.MetadataBuilder;

/** The camera's result for one captured frame: its tags, its timestamp and its metadata. */
public interface CapturedFrame {

    FrameTags getTags();

    long getTimestamp();

    void populate(MetadataBuilder builder);
}
