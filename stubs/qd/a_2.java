// Stand-in for a minified class that MessageDispatcher only names as the type of a static field.
package qd;

public final class a_2 {
}
