package app.bridge;

/** Where the result of a camera request goes. */
public interface ResultSink {
}
