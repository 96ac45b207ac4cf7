// Stand-in for the Flutter engine's BasicMessageChannel.Reply under another minified name; it is
// x7.l_2 (`s` takes the reply).
package od;

public interface c_2 extends x7.l_2 {
}
