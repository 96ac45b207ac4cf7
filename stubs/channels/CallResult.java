// Stand-in for the Flutter engine's MethodChannel.Result under one more name; MethodChannel.Result
// extends it (through replies.ReplyResult).
package channels;

public interface CallResult {
}
