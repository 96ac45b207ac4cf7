package tracks;

/** The tracks that a player has. */
public class TrackInfo {
}
