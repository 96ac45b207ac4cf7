package base;

/** The base of the app's host classes; it has no members. */
public abstract class HostBase {
}
