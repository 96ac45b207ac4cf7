// Stand-in for media3's Player; BasePlayer implements it.
package androidx.media3.common;

public interface Player {
}
