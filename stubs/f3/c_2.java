// Stand-in for media3's AnalyticsListener under its minified name; the code calls none of its members.
package f3;

public interface c_2 {
}
