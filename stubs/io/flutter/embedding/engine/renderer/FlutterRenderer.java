// Stand-in for the Flutter engine's renderer as a texture registry: each surface producer is a
// SurfaceTexture with its own id. Nothing is drawn.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

public final class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);

    @Override
    public SurfaceProducer createSurfaceProducer() {
        long id = nextTextureId.getAndIncrement();
        // Frames written here are never shown; in Flutter a producer's frames reach the engine to
        // be composited.
        SurfaceTexture texture = new SurfaceTexture((int) id);
        Surface surface = new Surface(texture);
        return new SurfaceProducer() {
            @Override
            public long id() {
                return id;
            }

            @Override
            public void setSize(int width, int height) {
                texture.setDefaultBufferSize(width, height);
            }

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public void release() {
                surface.release();
                texture.release();
            }
        };
    }
}
