package listeners;

/**
 * Takes a result: setDescription gives it as an error code and its description, a null code being
 * success; onResult gives it as one outcome object.
 */
public interface ResultListener {

    void setDescription(String code, String description);

    /** The result as one outcome object (a billing result); a listener that takes its result by code ignores it. */
    default void onResult(Object outcome) {}
}
