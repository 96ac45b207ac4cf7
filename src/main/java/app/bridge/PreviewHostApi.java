/*
 * Keeps the ApiHost given at construction in a final field and holds no other state.
 */
package app.bridge;

import capture.ApiHost;

/** The preview's host API: it reports through its API host. */
public class PreviewHostApi {
    public final ApiHost apiHost;

    public PreviewHostApi(ApiHost apiHost) {
        this.apiHost = apiHost;
    }
}
