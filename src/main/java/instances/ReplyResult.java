package instances;

/** A host API call's answer: its result, or the error it failed with. */
public interface ReplyResult extends ResultHandler {

    void success(Object result);

    void error(Throwable error);
}
