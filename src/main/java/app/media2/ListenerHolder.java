/*
 * Holds one shared, mutable PlayerWrapper slot inside a single static instance.
 */
package app.media2;

public final class ListenerHolder {

    public static final ListenerHolder INSTANCE = new ListenerHolder();

    public PlayerWrapper listener;
}
