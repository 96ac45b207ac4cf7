/*
 * Builds the VideoQuality list once a duration is known. invoke walks every period and track group
 * of the helper and, in groups whose c is 2, adds an entry with a size estimate for each track
 * that has both width and height. It then calls helper.e and passes the filled list, wrapped in
 * if_.g_2, to the callback.
 */
package app.fenvero;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.TrackGroupArray;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import v2.j1_2;

/**
 * A one-argument function, as super(1) states. It is invoked with a duration and adds one
 * VideoQuality entry per video format.
 */
public final class TrackBitrateCollector extends Lambda<Object> implements Function1<Object, Object> {
    public final DownloadHelper helper;
    /**
     * The list given by the caller; entries are appended to it, not to a copy.
     */
    public final List qualities;
    public final HlsDownloaderPlugin owner;
    public final Function1 callback;

    /**
     * Collects the video qualities of an HLS source and passes them to the callback.
     */
    public TrackBitrateCollector(
            DownloadHelper helper,
            ArrayList qualities,
            HlsDownloaderPlugin owner,
            Function1 callback
    ) {
        super(1);
        this.helper = helper;
        this.qualities = qualities;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object durationValue) {
        long duration = ((Number) durationValue).longValue();
        int state = helper.b;
        int periodCount;
        // A helper in state 0 yields no periods, so the callback receives the list as it came in.
        if (state == 0) {
            periodCount = 0;
        } else {
            Assertions.checkState(state != 0);
            Assertions.checkState(helper.i);
            periodCount = helper.l.s0.length;
        }

        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            helper.b();
            TrackGroupArray trackGroups = helper.trackGroupArrays[periodIndex];

            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                j1_2 trackGroup = trackGroups.get(groupIndex);

                if (trackGroup.c == 2) {
                    for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                        Format format = trackGroup.d[trackIndex];
                        int width = format.width;
                        // A width or height of -1 skips the track.
                        if (width != -1) {
                            int height = format.height;
                            if (height != -1) {
                                // Worked example: a bitrate of 2000000 and a duration of 60 give
                                // 120000000 as a long product, which is divided by 8.0 and
                                // truncated to 15000000.
                                long bitrate = format.bitrate;
                                // size estimate in bytes from the bitrate and the duration
                                qualities.add(new VideoQuality(width, height, bitrate, (long) (bitrate * duration / 8.0)));
                            }
                        }
                    }
                }
            }
        }
        helper.e();
        this.callback.invoke(new if_.g_2(qualities));
        // Always returns Unit; the result reaches the caller only through the callback.
        return Unit.INSTANCE;
    }
}
