/*
 * Handles DownloadHelper preparation in one of two kinds, fixed by the constructor. In kind 0 the
 * tracks of the prepared helper are matched against the requested VideoQuality bitrate, and
 * matches plus some renderer groups become StreamKeys and track overrides; a DownloadRequest built
 * from the keys is sent to FenveRoService. In kind 1 the duration of the source is found, either
 * from the helper's timeline when it holds an l3.l_2 or from the first non-empty timeline of a
 * separate ExoPlayer, and handed to TrackBitrateCollector, which reports through the callback.
 * Kind 1 errors go to an me.g_2 built with the helper and callback.
 */
package app.fenvero;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappedTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import plugins.hls_downloader.FenveRoService;

import r3.t_2;

import v2.h1_2;
import v2.i1_2;
import v2.j1_2;
import v2.k1_2;
import v2.n1_2;
import v2.o0_2;
import v2.p1_2;
import v2.t0_2;
import v2.t1_2;
import v2.v0_2;
import v2.w0_2;
import v2.y0_2;

/**
 * Class to handle helper callbacks.
 */
public final class DownloadTask implements DownloadHelper.Callback {
    // 0: starts the download of the prepared helper, 1: collects the video qualities of the source
    public final int kind;
    /**
     * The DownloadHelper in kind 0 and the MediaItem in kind 1, as set by the two constructors.
     */
    public final Object target;
    public final HlsDownloaderPlugin service;
    /**
     * The FenveRoRequest in kind 0 and the result callback in kind 1; onPrepared and
     * onPrepareError cast it to match.
     */
    public final Object data;

    /**
     * Kind 0. onPrepared reads period counts and mapped track infos from this stored helper, and
     * track groups and selections from its argument.
     */
    public DownloadTask(DownloadHelper helper, HlsDownloaderPlugin service, FenveRoRequest request) {
        this.kind = 0;
        this.target = helper;
        this.service = service;
        this.data = request;
    }

    public void onPrepared(DownloadHelper helper) {
        switch (kind) {
            case 0: {
                List<StreamKey> streamKeys = new ArrayList<>();
                DownloadHelper preparedHelper = (DownloadHelper) target;
                // With state 0 the period count is 0, the loop is skipped, and the request goes
                // out with an empty stream key list.
                int state = preparedHelper.b;
                int periodCount;

                if (state == 0) {
                    periodCount = 0;
                } else {
                    // Both checks throw IllegalStateException when they fail; the period count
                    // then comes from the length of l.s0.
                    Assertions.checkState(state != 0);
                    Assertions.checkState(preparedHelper.i);
                    periodCount = preparedHelper.l.s0.length;
                }

                for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
                    // Each period starts from fresh default parameters, so overrides from one
                    // period do not carry into the next.
                    DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(DefaultTrackSelector.Parameters.DEFAULT);
                    ArrayList<k1_2> overrides = new ArrayList<>();

                    // Matching is exact on bitrate, which is cast to int first: a requested
                    // 1500000 keeps a track whose Format.bitrate is 1500000 and skips one at
                    // 1499999. With no resolution, this period adds no track keys or overrides.
                    VideoQuality resolution = ((FenveRoRequest) data).resolution;
                    if (resolution != null) {
                        helper.b();
                        TrackGroupArray trackGroups = helper.trackGroupArrays[periodIndex];
                        for (int groupIndex = 0; groupIndex < trackGroups.length; ++groupIndex) {
                            j1_2 trackGroup = trackGroups.get(groupIndex);

                            // Only groups whose c field is 2 are scanned; each matching track
                            // yields a StreamKey (periodIndex, groupIndex, trackIndex) and a k1_2
                            // override for that track.
                            if (trackGroup.c == 2) {
                                for (int trackIndex = 0; trackIndex < trackGroup.a; ++trackIndex) {
                                    Format format = trackGroup.d[trackIndex];
                                    int bitrate = (int) resolution.bitrate;
                                    if (format.bitrate == bitrate) {
                                        streamKeys.add(new StreamKey(periodIndex, groupIndex, trackIndex));
                                        overrides.add(new k1_2(trackGroup, trackIndex));
                                    }
                                }
                            }
                        }
                    }

                    preparedHelper.b();
                    MappedTrackInfo mappedTrackInfo = preparedHelper.mappedTrackInfos[periodIndex];
                    // For every renderer whose entry in b is 1, each of its track groups adds a
                    // StreamKey made of period 0, the renderer index and the group index.
                    for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.a; ++rendererIndex) {
                        if (mappedTrackInfo.b[rendererIndex] == 1) {
                            TrackGroupArray rendererTrackGroups = mappedTrackInfo.c[rendererIndex];
                            for (int groupIndex = 0; groupIndex < rendererTrackGroups.length; ++groupIndex) {
                                streamKeys.add(new StreamKey(0, rendererIndex, groupIndex));
                            }
                        }
                    }
                    // An empty list is turned into null and skipped, so a period without matches
                    // keeps the default parameters with no overrides.
                    if (overrides.isEmpty()) {
                        overrides = null;
                    }
                    if (overrides != null) {
                        for (k1_2 override : overrides) {
                            // Keyed by the override's a field, so a later override with the same
                            // key replaces an earlier one.
                            parametersBuilder.overrides.put(override.a, override);
                        }
                    }
                    helper.b();
                    // The entries of o for this period are cleared for each of the d.size()
                    // renderers before new selections are made.
                    for (int rendererIndex = 0; rendererIndex < helper.d.size(); ++rendererIndex) {
                        helper.o[periodIndex][rendererIndex].clear();
                    }
                    DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);

                    try {
                        // lets the compiler accept the catch below, the calls do not declare the exception
                        if (false) {
                            throw (e3.u_2) null;
                        }
                        // The full parameters are applied and f is called once, then once more per
                        // override, each time with the parameters rebuilt plus that single
                        // override; two overrides in the map give three calls for the period.
                        helper.b();
                        DefaultTrackSelector trackSelector = helper.trackSelector;
                        trackSelector.setParameters(parameters);
                        helper.f(periodIndex);

                        Iterator overrideIterator = parameters.overrides.values().iterator();

                        while (overrideIterator.hasNext()) {
                            k1_2 override = (k1_2) overrideIterator.next();
                            DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                            builder.addOverride(override);
                            trackSelector.setParameters(new DefaultTrackSelector.Parameters(builder));
                            helper.f(periodIndex);
                        }
                    } catch (e3.u_2 selectionError) {
                        // A selection failure ends the whole task with IllegalStateException, so
                        // no service start happens for this request.
                        throw new IllegalStateException(selectionError);
                    }
                }
                FenveRoRequest request = (FenveRoRequest) data;
                String id = request.id;
                Uri uri = Uri.parse(request.url);

                Context context = service.context;

                // The id and URL come from the request; the stream keys gathered over all periods
                // are the only other value set.
                DownloadRequest downloadRequest = new DownloadRequest(id, uri, null, streamKeys, null, null, null, null, null);
                // Starts FenveRoService with the add action and a stop reason of 0.
                context.startService(t_2
                        .b(context, FenveRoService.class,
                                "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD", false)
                        .putExtra("download_request", downloadRequest).putExtra("stop_reason", 0));

                helper.e();
                return;
            }
            default: {
                ArrayList<VideoQuality> qualities = new ArrayList<>();
                // Kind 1 reads window 0 of the helper's timeline when l.q0 reports more than zero;
                // a state of 0 or an empty timeline leaves timelineObject null and leads to the
                // player path.
                int state = helper.b;
                Object timelineObject;
                if (state != 0) {
                    Assertions.checkState(state != 0);
                    Assertions.checkState(helper.i);
                    if (helper.l.q0.p() > 0) {
                        timelineObject = helper.l.q0.n(0, helper.h).d;
                    } else {
                        timelineObject = null;
                    }
                } else {
                    timelineObject = null;
                }

                final MediaItem source = (MediaItem) target;
                final Function1 callback = (Function1) data;
                // The collector and the error handler are built once and shared by both duration
                // paths below.
                final TrackBitrateCollector collector = new TrackBitrateCollector(helper, qualities, service, callback);
                final me.g_2 onError = new me.g_2(7, helper, callback);

                // When the window holds an l3.l_2, its a.u divided by 1000000 is the duration,
                // truncated, so 95600000 gives 95.
                if (timelineObject instanceof l3.l_2) {
                    long duration = ((l3.l_2) timelineObject).a.u / 1000000;
                    collector.invoke(duration);
                } else {
                    // Otherwise the duration is read by preparing the MediaItem in a separate
                    // ExoPlayer and waiting for its timeline.
                    Context context = service.context;

                    y3.r_2 mediaSourceFactory = new y3.r_2(context);
                    MediaSource mediaSource = mediaSourceFactory.e(source);

                    ExoPlayer.Builder exoBuilder = new ExoPlayer.Builder(context);
                    // Each check throws if w is already true; setting w afterwards marks this
                    // builder as used, so it cannot pass these checks a second time.
                    Assertions.checkState(!exoBuilder.w);
                    exoBuilder.m = false;
                    Assertions.checkState(!exoBuilder.w);
                    exoBuilder.w = true;
                    ExoPlayer exoPlayer = new ExoPlayer(exoBuilder);
                    exoPlayer.E1();
                    List mediaSources = Collections.singletonList(mediaSource);
                    exoPlayer.E1();
                    exoPlayer.v1(mediaSources, true);
                    exoPlayer.d();
                    // Only onTimelineChanged and onPlayerError act; every other callback is empty.
                    exoPlayer.n.a(new Player.Listener() {
                        public void A(int value, boolean flag) {
                        }

                        public void B(p1_2 event) {
                        }

                        public void C(w0_2 event) {
                        }

                        public void D(float value) {
                        }

                        @Override
                        public void onTimelineChanged(i1_2 timeline, int reason) {
                            // Empty timelines are ignored, so the collector waits for a timeline
                            // with at least one window.
                            if (timeline.p() <= 0) {
                                return;
                            }

                            h1_2 window = timeline.n(0, new h1_2());
                            // Util.usToMs turns the window's m into milliseconds, and the long
                            // division gives whole seconds: 125400000 becomes 125400 and then 125.
                            long duration = Util.usToMs(window.m) / 1000L;
                            exoPlayer.q1();
                            collector.invoke(duration);
                        }

                        public void G(int value) {
                        }

                        // On a player error the collector is never invoked; the error goes to an
                        // me.g_2 handler built like the one in onPrepareError.
                        public void onPlayerError(e3.u_2 error) {
                            exoPlayer.q1();
                            onError.invoke(error);
                        }

                        public void onMediaItemTransition(int value, MediaItem event) {
                        }

                        public void N(n1_2 event) {
                        }

                        public void O(boolean flag) {
                        }

                        public void P(int value, int other) {
                        }

                        public void Q(v0_2 event) {
                        }

                        public void R(int value, boolean flag) {
                        }

                        public void onIsPlayingChanged(boolean flag) {
                        }

                        public void a(t1_2 event) {
                        }

                        public void b(o0_2 event) {
                        }

                        public void c(int value) {
                        }

                        public void onAudioAttributesChanged(AudioAttributes event) {
                        }

                        public void e(boolean flag) {
                        }

                        public void onCues(CueGroup event) {
                        }

                        public void g(MediaMetadata event) {
                        }

                        public void h(int value) {
                        }

                        public void i(int value) {
                        }

                        public void l(boolean flag) {
                        }

                        public void onPlaybackStateChanged(int value) {
                        }

                        public void n(int value, y0_2 event, y0_2 other) {
                        }

                        public void s(e3.u_2 error) {
                        }

                        public void t(MediaMetadata event) {
                        }

                        public void u(boolean flag) {
                        }

                        public void v() {
                        }

                        public void w(List items) {
                        }

                        public void y(t0_2 event) {
                        }

                        public void z(int value, boolean flag) {
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * A helper that failed to prepare: kind 1 releases it and hands the error to its callback.
     */
    public void onPrepareError(DownloadHelper helper, java.io.IOException error) {
        // Kind 0 ignores the error here, so this class starts nothing and reports nothing for that
        // request.
        if (kind == 1) {
            new me.g_2(7, helper, data).invoke(error);
        }
    }

    /**
     * Kind 1. The callback is stored as data and cast to Function1 in onPrepared, so it must
     * implement Function1 or a ClassCastException follows.
     */
    public DownloadTask(HlsDownloaderPlugin service, MediaItem mediaItem, zc.c_2 callback) {
        this.kind = 1;
        this.service = service;
        this.target = mediaItem;
        this.data = callback;
    }
}
