/*
 * Each constant carries a fixed int, IDLE 0 through ERROR 3, which matches its declaration order.
 */
package app.fenvero;

/**
 * The status of a download as the event channel sends it: `value` goes out as "status".
 */
public enum DownloadStatus {
    IDLE(0),
    RUNNING(1),
    FINISHED(2),
    ERROR(3);

    public final int value;

    DownloadStatus(int value) {
        this.value = value;
    }
}
