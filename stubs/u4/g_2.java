// Stand-in for a media3 callback interface under its minified name; the code calls none of its
// members through this name.
package u4;

public interface g_2 {
}
