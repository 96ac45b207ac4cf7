// Stand-in for media3's Extractor under its minified name; no member is called here.
package h4;

public interface p_2 {
}
