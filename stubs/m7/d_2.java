// Stand-in for a minified holder that MessageDispatcher's kind 2 reads: `X` and `Y`.
package m7;

public class d_2 {
    public Object X;
    public Object Y;
}
