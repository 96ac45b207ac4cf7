/*
 * Gives implementing classes the shared DownloadHolder.instance as the constant holder.
 */
package app.fenvero;

public interface DownloadDefaults {
    DownloadHolder holder = DownloadHolder.instance;
}
