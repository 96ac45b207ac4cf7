/*
 * Holds three values about a load's track: its type, format and selection reason. All are fixed at
 * construction and passed along with each load event.
 */
package source;

import common.TrackFormat;

/** What a load was for: the track type, its format and why that track was selected. */
public class LoadData {
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;

    public LoadData(int trackType, TrackFormat format, int selectionReason) {
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
