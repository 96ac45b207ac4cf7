/*
 * Immutable binding that pairs an owner with a source and an index; the packed id is not stored.
 */
package app.dispatch;

import sources.Source;

public final class SourceBinding implements Binding {
    public final int index;
    public final SourceOwner owner;
    public final Source source;

    public SourceBinding(SourceOwner owner, Source source, int index, long packedId) {
        this.owner = owner;
        this.source = source;
        this.index = index;
    }
}
