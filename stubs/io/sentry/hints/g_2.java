// Stand-in for Sentry's SubmissionResult hint under its minified name: `e` sets whether the event was
// sent.
package io.sentry.hints;

public interface g_2 {

    void e(boolean success);
}
