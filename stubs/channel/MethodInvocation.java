// Stand-in for the Flutter engine's MethodCall under a readable name: `argument` the call's argument
// under a key. MethodCall extends it.
package channel;

public abstract class MethodInvocation {

    public abstract <T> T argument(String key);
}
