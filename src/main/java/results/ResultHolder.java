package results;

/** Something that holds a result. */
public interface ResultHolder {
}
