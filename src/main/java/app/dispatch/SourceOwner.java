package app.dispatch;

/** What a source is bound to. */
public interface SourceOwner {
}
