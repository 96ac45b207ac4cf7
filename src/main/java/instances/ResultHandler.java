package instances;

/** Where a host API call's answer goes. */
public interface ResultHandler {
}
