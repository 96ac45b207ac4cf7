/*
 * Forwards each player-change notice straight to the plugin's updatePictureInPictureParams for
 * that player; it stores nothing besides the plugin.
 */
package app.media2;

/** Refreshes the picture-in-picture params when a player's state changes. */
public final class PipActionCallback {
    public final VideoPlayerPlugin plugin;

    public PipActionCallback(VideoPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    public void onPlayerChanged(PlayerWrapper player) {
        plugin.updatePictureInPictureParams(player);
    }
}
