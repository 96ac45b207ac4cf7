// Stand-in for the Flutter engine's BasicMessageChannel.Reply under its minified name.
package x7;

public interface l_2 {

    void s(Object reply);
}
