/*
 * Binder for callers in the same process that hands them the VideoPlayerService instance directly.
 */
package app.media2;

import android.os.Binder;

import io.flutter.plugins.videoplayer.VideoPlayerService;

/**
 * Local-only service binder
 */
public final class LocalBinder extends Binder {
  public final VideoPlayerService service;

  public LocalBinder(VideoPlayerService service) {
    super();
    this.service = service;
  }
}
