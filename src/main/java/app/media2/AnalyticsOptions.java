package app.media2;

/** The options of the analytics monitor; the defaults. */
public final class AnalyticsOptions {
}
