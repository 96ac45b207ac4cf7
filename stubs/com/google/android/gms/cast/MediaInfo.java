// Stand-in for the Cast framework's MediaInfo, built with its full constructor: `X` the content id,
// `m0` the metadata; the other fields that the stand-in receiver keeps have readable names.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    public final String X;
    public final int streamType;
    public final p7.m_2 m0;
    public final long streamDuration;
    public final List<MediaTrack> mediaTracks;
    public final String contentUrl;

    @SuppressWarnings("unchecked")
    public MediaInfo(String contentId, int streamType, String contentType, p7.m_2 metadata,
            long streamDuration, List<?> mediaTracks, Object textTrackStyle, String customDataJson,
            List<?> adBreaks, List<?> adBreakClips, String entity, Object vmapAdsRequest,
            long startAbsoluteTime, String atvEntity, String contentUrl, String hlsSegmentFormat,
            String hlsVideoSegmentFormat) {
        // Content type, text track style, custom data, ad breaks, entity and HLS formats are
        // dropped in this stub, unlike the Cast MediaInfo, which keeps them all.
        X = contentId;
        this.streamType = streamType;
        m0 = metadata;
        this.streamDuration = streamDuration;
        this.mediaTracks = (List<MediaTrack>) mediaTracks;
        this.contentUrl = contentUrl;
    }
}
