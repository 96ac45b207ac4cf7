// Stand-in for Guava's ImmutableCollection under its minified name; every ImmutableList (t9.r0_2) is one.
package t9;

public interface m0_2 extends java.util.Collection<Object> {
}
