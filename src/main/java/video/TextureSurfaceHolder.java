/*
 * A plain holder with mutable texture and surface fields. The sink list is copy-on-write, so
 * iterating it while sinks are added or removed never throws ConcurrentModificationException.
 */
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceSink;

/** A view that shows video through a texture: its current texture and surface, and the sinks that draw into it. */
public class TextureSurfaceHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<SurfaceSink> listeners = new CopyOnWriteArrayList<>();
}
