// Stand-in for a media3-session class under its minified name; the code only passes it along.
package o5;

public class q_2 {
}
