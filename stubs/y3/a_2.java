// Stand-in for media3's MediaSource under its minified name: the item it plays.
package y3;

public class a_2 {
    public final v2.j0_2 item;

    public a_2(v2.j0_2 item) {
        this.item = item;
    }
}
