// Stand-in for the in_app_review Flutter plugin under its minified name: `m0` the review info of the
// last successful request.
package qc;

public class a_2 {
    public p9.a_2 m0;
}
