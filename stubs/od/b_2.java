// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler under its minified name.
package od;

public interface b_2 {

    void l(Object message, x7.l_2 reply);
}
