// Stand-in for Guava's Function under its minified name; it is com.google.common.base.Function.
package s9;

public interface f_2 extends com.google.common.base.Function<Object, Object> {
}
