// Stand-in for the Flutter engine's MethodChannel.Result under its minified name; MethodChannel.Result
// extends it, and the engine hands handlers an nd.h_2.
package od;

public interface p_2 {
}
