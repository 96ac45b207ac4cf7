/*
 * A single callback per load, carrying window, period, load and track data plus a code.
 */
package source;

/** Told of a media source's loads. */
public interface SourceEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int code);
}
