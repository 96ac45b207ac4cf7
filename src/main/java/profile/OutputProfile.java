package profile;

/** The encoder profile of one supported output. */
public interface OutputProfile {
}
