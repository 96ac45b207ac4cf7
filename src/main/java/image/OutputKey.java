package image;

/** Which output (a dynamic range, a format) capabilities are asked about. */
public interface OutputKey {
}
