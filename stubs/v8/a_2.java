// Stand-in for Google Play services' Continuation under its minified name
package v8;

public interface a_2 {
    /** Turns the completed task into the next result (then). */
    Object t(h_2 task);
}
