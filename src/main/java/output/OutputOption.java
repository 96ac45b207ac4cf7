package output;

/** An output quality asked for. */
public interface OutputOption {
}
