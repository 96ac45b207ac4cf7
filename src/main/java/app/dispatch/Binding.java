package app.dispatch;

/** A binding of a source to its owner. */
public interface Binding {
}
