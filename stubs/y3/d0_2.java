// Stand-in for media3's MediaPeriod under its minified name: `m` its track groups.
package y3;

public interface d0_2 {

    o1_2 m();
}
