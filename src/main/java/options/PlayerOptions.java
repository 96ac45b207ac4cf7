/*
 * kind is fixed at construction, while mixWithOthers starts false and may change afterwards.
 */
package options;

/** Options shared by the players: whether their audio mixes with other apps'. */
public final class PlayerOptions {
    public final int kind;
    public boolean mixWithOthers;

    public PlayerOptions(int kind) {
        this.kind = kind;
    }
}
