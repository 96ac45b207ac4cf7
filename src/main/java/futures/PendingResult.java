package futures;

/** The future result of a controller's command, set when the command completes. */
public class PendingResult extends SettableResult {
}
