package core;

/** Marks a type that handles work handed to it; it declares no methods of its own. */
public interface Handler {
}
