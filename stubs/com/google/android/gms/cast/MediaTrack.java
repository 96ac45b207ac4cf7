// Stand-in for the Cast framework's MediaTrack, built with its full constructor.
package com.google.android.gms.cast;

import java.util.List;
import org.json.JSONObject;

public final class MediaTrack {
    public final long id;
    public final String contentId;
    public final String contentType;
    public final String language;

    public MediaTrack(long id, int type, String contentId, String contentType, String name,
            String language, int subtype, List<String> roles, JSONObject customData) {
        // Type, name, subtype, roles and custom data are not kept in this stub, unlike the Cast
        // MediaTrack.
        this.id = id;
        this.contentId = contentId;
        this.contentType = contentType;
        this.language = language;
    }
}
