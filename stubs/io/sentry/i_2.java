// Stand-in for Sentry's DataCategory under its minified name: the kind of a lost item, by the name
// that client reports give it.
package io.sentry;

/**
 * Sentry's DataCategory also has Security, UserReport and Unknown.
 */
public enum i_2 {
    All("__all__"),
    Default("default"),
    Error("error"),
    Session("session"),
    Attachment("attachment"),
    Transaction("transaction"),
    Profile("profile"),
    Replay("replay");

    private final String category;

    i_2(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
