// Stand-in for media3's DownloadService under its minified name: `b` builds an intent for one of its
// actions; the service resumes the downloads of its manager when created and hands each action to it.
package r3;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;

public abstract class t_2 extends Service {
    private static final String PREFIX = "androidx.media3.exoplayer.downloadService.action.";

    public static Intent b(Context context, Class<? extends Service> clazz, String action, boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra("foreground", foreground);
    }

    protected abstract m_2 getDownloadManager();

    @Override
    public void onCreate() {
        super.onCreate();
        getDownloadManager().resumeDownloads();
    }

    @Override
    @SuppressWarnings("deprecation")
    public int onStartCommand(Intent intent, int flags, int startId) {
        m_2 downloadManager = getDownloadManager();
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        switch (action.startsWith(PREFIX) ? action.substring(PREFIX.length()) : action) {
            case "ADD_DOWNLOAD":
                downloadManager.addDownload((DownloadRequest) intent.getParcelableExtra("download_request"),
                        intent.getIntExtra("stop_reason", 0));
                break;
            case "REMOVE_DOWNLOAD":
                downloadManager.removeDownload(intent.getStringExtra("content_id"));
                break;
            case "SET_STOP_REASON":
                downloadManager.setStopReason(intent.getStringExtra("content_id"),
                        intent.getIntExtra("stop_reason", 0));
                break;
            case "RESUME_DOWNLOADS":
                downloadManager.resumeDownloads();
                break;
            case "SET_REQUIREMENTS":
                downloadManager.d((Requirements) intent.getParcelableExtra("requirements"));
                break;
            // media3 also handles INIT, RESTART, PAUSE_DOWNLOADS and REMOVE_ALL_DOWNLOADS; here
            // those fall through and are ignored.
            default:
                break;
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Gives null, unlike media3's DownloadService, which throws UnsupportedOperationException.
        return null;
    }
}
