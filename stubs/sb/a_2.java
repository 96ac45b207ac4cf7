// Stand-in for a minified holder that MessageDispatcher's kind 18 reads: `l` a Handler, `k` an s6.a_2.
package sb;

public class a_2 {
    public Object l;
    public Object k;
}
