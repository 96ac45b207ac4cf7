/*
 * Plain mutable holder of the create call's fields; nothing is checked or defaulted, so any field
 * may be null.
 */
package app.media2;

import java.util.Map;

/** The arguments of create. */
public final class CreateMessage {
    public String uri;
    public StreamFormat formatHint;
    public Map<String, String> httpHeaders;
    public String userAgent;
    public TagValue drmConfig;
    public ViewType viewType;
}
