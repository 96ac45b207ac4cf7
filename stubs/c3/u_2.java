// Stand-in for media3's NoOpCacheEvictor under its minified name: nothing is ever evicted.
package c3;

public class u_2 {
}
