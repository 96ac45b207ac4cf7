// Stand-in for a minified holder class: a kind and a slot, and a value `X` that the code sets.
package io.flutter.plugin.editing;

public final class a_2 {
    public final int kind;
    public final int slot;
    public Object X;

    public a_2(int kind, int slot) {
        this.kind = kind;
        this.slot = slot;
    }
}
