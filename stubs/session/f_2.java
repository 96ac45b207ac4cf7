// Stand-in for a minified media3 session callable: `run` gives a future.
package session;

public interface f_2 {

    x9.u_2 run();
}
