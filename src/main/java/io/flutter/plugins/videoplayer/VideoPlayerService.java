package io.flutter.plugins.videoplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import app.media2.LocalBinder;

import playback.PlaybackTarget;

/**
 * The app's "now playing" service: it runs in the foreground with a notification naming what the
 * player it was handed plays, and binds in-process through a LocalBinder.
 */
public class VideoPlayerService extends Service {
    private static final String CHANNEL_ID = "video_player";
    private static final int NOTIFICATION_ID = 1;
    public BasePlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, notification());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    /** Takes the player whose item the notification names. */
    public void a(BasePlayer player) {
        this.player = player;
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification());
    }

    /** Takes the player as ServiceConnectionImpl hands it over, as a PlaybackTarget. */
    public void a(PlaybackTarget target) {
        a((BasePlayer) target);
    }

    private Notification notification() {
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        CharSequence title = item == null || item.mediaMetadata == null ? null : item.mediaMetadata.title;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title).build();
    }
}
