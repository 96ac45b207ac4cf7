// Stand-in for media3's DrmSessionManager under its minified name.
package k3;

public interface q_2 {
}
