// Stand-in for media3's BitmapLoader; no member is called.
package androidx.media3.common.util;

public interface BitmapLoader {
}
