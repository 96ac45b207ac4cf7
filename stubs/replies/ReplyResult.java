// Stand-in for the Flutter engine's MethodChannel.Result under one more name; MethodChannel.Result
// extends it. An error with text details is an error with those details.
package replies;

public interface ReplyResult extends channels.CallResult {

    void error(String errorCode, String errorMessage, Object errorDetails);

    default void error(String errorCode, String errorMessage, String errorDetails) {
        error(errorCode, errorMessage, (Object) errorDetails);
    }
}
