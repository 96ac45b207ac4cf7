package extras;

/** An extra value that the code only ever expects as null. */
public interface ExtraValue {
}
