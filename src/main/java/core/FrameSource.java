/*
 * Implementations return the tags and timestamp on request and write their metadata into a builder
 * that the caller owns.
 */
package core;

import capture.FrameTags;

import metadata.MetadataBuilder;

/** What is known about a captured image: its tags, its timestamp and its metadata. */
public interface FrameSource {

    FrameTags getTags();

    long getTimestamp();

    void populate(MetadataBuilder builder);
}
