// Stand-in for media3's AnalyticsListener.EventTime under its minified name; the project's
// app.bundle.EventContext extends it.
package app.bundle;

public class b_2 {
}
