// Stand-in for a minified class that MessageDispatcher's kind 18 only keeps.
package s6;

public final class a_2 {
}
