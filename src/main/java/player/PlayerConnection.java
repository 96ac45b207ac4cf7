/*
 * Plain holder with public, unsynchronised fields; code that uses service must allow for null,
 * since service is null whenever the binding is gone.
 */
package player;

import io.flutter.plugins.videoplayer.VideoPlayerService;

/**
 * The video player's binding to its VideoPlayerService: playbackTarget is the player the service is
 * to be handed, service the bound service (null while unbound). ServiceConnectionImpl fills and
 * clears service; the video plugin's service bridge is one of these.
 */
public class PlayerConnection {
  public VideoPlayerService service;
  public Object playbackTarget;
}
