// Stand-in for media3's Extractor under its minified name: `d` the underlying implementation (the
// extractor itself unless it wraps another).
package h4;

public interface p_2 {

    default Object d() {
        return this;
    }
}
