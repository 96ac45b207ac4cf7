package sources;

/** A source that an owner binds. */
public interface Source {
}
