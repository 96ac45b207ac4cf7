// Stand-in for datatransport's LogEventDropped.Reason under its minified name.
package c7;

public enum c_2 {
    INVALID_PAYLOD
}
