// Stand-in for the firebase_messaging Flutter plugin under its minified name; no member is read.
package ud;

public class e_2 {
}
