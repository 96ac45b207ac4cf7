// Stand-in for media3's AudioAttributes: the default attributes that a player is given.
package androidx.media3.common;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes();
}
