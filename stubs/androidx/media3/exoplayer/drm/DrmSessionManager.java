// Stand-in for media3's DrmSessionManager.
package androidx.media3.exoplayer.drm;

/**
 * This interface declares no methods, unlike media3's interface.
 */
public interface DrmSessionManager {
}
