/*
 * A static helper in a class that cannot be constructed: it copies the source's status into the
 * metadata callback and nothing else.
 */
package unnamed;

import capture.CaptureResultSource;

import metadata.MetadataCallback;

/** What a capture result gives an image's metadata unless it says more: its status. */
public final class CaptureResultDefaults {

    private CaptureResultDefaults() {}

    public static void populate(CaptureResultSource source, MetadataCallback callback) {
        callback.setStatus(source.getStatus());
    }
}
