package player;

/** A player that draws into a view's surface: owner. */
public class SurfaceSink {
    public final e3.p0_2 owner;

    public SurfaceSink(e3.p0_2 owner) {
        this.owner = owner;
    }
}
