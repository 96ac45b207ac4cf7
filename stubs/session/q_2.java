// Stand-in for a minified media3-session class; the code only passes it along.
package session;

public class q_2 {
}
