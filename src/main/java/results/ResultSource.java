package results;

/** Something that produces a result. */
public interface ResultSource {
}
