// Stand-in for Play Core's ReviewInfo under its minified name; no member is read.
package p9;

public class a_2 {
}
