package inject;

/** Gives a value (Firebase's Provider). */
public interface ValueSupplier {
    Object get();
}
