/*
 * getDownloadManager asks the shared DownloadHolder.instance for its manager and passes this
 * service along, so every subclass uses that same holder.
 */
package downloads;

import app.fenvero.DownloadHolder;

/**
 * The app's download service: it runs the downloads of the download manager that DownloadHolder
 * shares with the plugin.
 */
public abstract class BaseDownloadService extends r3.t_2 {

    @Override
    protected r3.m_2 getDownloadManager() {
        return DownloadHolder.instance.getDownloadManager(this);
    }
}
