// Stand-in for media3's AnalyticsListener.EventTime under its minified name; the code only passes it
// along.
package f3;

public class b_2 {
}
