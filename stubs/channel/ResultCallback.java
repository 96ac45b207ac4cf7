// Stand-in for the Flutter engine's MethodChannel.Result under a readable name; MethodChannel.Result
// extends it.
package channel;

public interface ResultCallback {
}
