/*
 * Adapts a CapturedFrame to FrameSource by forwarding tags, timestamp and metadata population to
 * the wrapped frame, with no state or logic of its own.
 */
package app.camera;

import capture.CapturedFrame;
import capture.FrameTags;

import core.FrameSource;

import metadata.MetadataBuilder;

/**
 * Proxies calls to delegate.
 */
public final class DelegatingFrameSource implements FrameSource {

    /**
     * Set once; a null delegate makes every forwarded call throw NullPointerException.
     */
    public final CapturedFrame delegate;

    public DelegatingFrameSource(CapturedFrame delegate) {
        this.delegate = delegate;
    }

    @Override
    public FrameTags getTags() {

        return delegate.getTags();
    }

    @Override
    public long getTimestamp() {

        return delegate.getTimestamp();
    }

    @Override
    public void populate(MetadataBuilder analyser) {

        delegate.populate(analyser);
    }
}
