/*
 * Lists the operations Dart can call on the video player. create returns a Long, and the
 * per-player operations take a Long player id.
 */
package app.media2;

/** The video player API that Dart calls, one channel per operation (see PlayerApiHandler). */
public interface AndroidVideoPlayerApi extends PlayerApiHost {

    void initialize();

    /**
     * The CreateMessage arrives already decoded by ApiMessageCodec as type 129, with its enum
     * fields filled in.
     */
    Long create(CreateMessage createMessage);

    void dispose(Long playerId);

    void setMixWithOthers(Boolean mixWithOthers);

    String resolvePath(String asset, String packageName);

    Boolean isAutoPictureInPictureSupported();

    Boolean isPictureInPictureSupported();

    void setAnalytics(Long playerId, AnalyticsInfo analyticsInfo);

    void setDataSource(Long playerId, DataSourceMessage dataSource);

    void enablePictureInPicture(Long playerId);

    void stopPictureInPicture(Long playerId);

    void setAutoEnterPip(Long playerId, PipRectMessage pipRect);

    void enterFullscreen(Long playerId);

    void exitFullscreen(Long playerId);
}
