// Stand-in for a minified Flutter class that MessageDispatcher's kind 23 only keeps.
package ed;

public final class s_2 {
}
