// Stand-in for a minified media3 type; the code only wraps it (app.bundle.x_2).
package y2;

public interface g_2 {
}
