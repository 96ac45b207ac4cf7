// Stand-in for the Cast framework's MessageReceivedCallback under a readable name, as the code calls
// it: `onMessage` takes a message received on the callback's namespace.
package mediasupport;

public interface MessageListener {

    void onMessage(String message);
}
