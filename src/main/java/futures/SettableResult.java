package futures;

/** A future set later, once (a concurrent.SettableResult). */
public class SettableResult extends concurrent.SettableResult {
}
