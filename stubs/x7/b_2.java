// Stand-in for Google Play services' cloud-messaging Rpc under its minified name
package x7;

public class b_2 {
    /** A constant that the code only reads. */
    public static int h = 0;
}
