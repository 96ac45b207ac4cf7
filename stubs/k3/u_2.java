// Stand-in for a media3 DRM callback interface under its minified name; the code calls none of its
// members through this name.
package k3;

public interface u_2 {
}
