package functions;

/** Marks a type that acts as a function; it declares no methods of its own. */
public interface Function {
}
