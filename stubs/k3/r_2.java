// Stand-in for media3's DrmSessionManagerProvider under its minified name: `c` gives the manager of
// an item.
package k3;

public interface r_2 {

    q_2 c(v2.j0_2 mediaItem);
}
