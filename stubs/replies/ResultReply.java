// Stand-in for the Flutter engine's MethodChannel.Result under a further name: `success` answers the
// call. MethodChannel.Result extends it.
package replies;

public interface ResultReply {

    void success(Object result);
}
