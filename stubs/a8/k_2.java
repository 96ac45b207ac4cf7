// Stand-in for a minified class that MessageDispatcher's kind 9 only keeps.
package a8;

public final class k_2 {
}
