// Stand-in for a minified class that MessageDispatcher's kind 9 only keeps.
package j1;

public final class n1_2 {
}
