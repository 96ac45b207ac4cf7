// Stand-in for media3's Consumer under its minified name.
package y2;

public interface k_2 {

    void accept(Object value);
}
