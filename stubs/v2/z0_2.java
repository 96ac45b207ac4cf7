// Stand-in for media3's Player under its minified name; BasePlayer (`e_2`) implements it.
package v2;

public interface z0_2 {
}
