package frames;

/** One frame of a camera stream. */
public interface Frame {
}
