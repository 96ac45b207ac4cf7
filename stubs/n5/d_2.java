// Stand-in for one of media3's container extractors under its minified name; nothing is read.
package n5;

public class d_2 implements h4.p_2 {
}
