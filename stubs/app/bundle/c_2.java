// Stand-in for media3's AnalyticsListener under its minified name; the project's
// app.bundle.PlaybackListener extends it.
package app.bundle;

public interface c_2 {
}
