// Stand-in for a minified class that MessageDispatcher's kind 28 only keeps.
package xe;

public final class b_2 {
}
