// Stand-in for a minified media3 type; the code only casts to it.
package a5;

public class p_2 {
}
