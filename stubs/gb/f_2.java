// Stand-in for Mux's customer data under its minified name: `c` the player data, `d` the video data.
package gb;

public class f_2 {
    public g_2 c;
    public h_2 d;
}
