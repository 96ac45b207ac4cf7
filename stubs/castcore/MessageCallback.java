// Stand-in for the Cast framework's MessageReceivedCallback under a further name, as a namespace's
// callback is registered; it is a mediasupport.MessageListener.
package castcore;

public interface MessageCallback extends mediasupport.MessageListener {
}
