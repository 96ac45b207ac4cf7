// Stand-in for the Flutter engine's messenger under its minified name; BinaryMessenger extends it.
package od;

public interface g_2 {
}
