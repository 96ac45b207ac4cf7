/*
 * Both fields are typed Object and fixed once built, so any cast is up to the reader.
 */
package capture;

/** What a camera host API reports through: the Flutter API object and the messenger it uses. */
public class ApiHost {
    public final Object flutterApi;
    public final Object messenger;

    public ApiHost(Object flutterApi, Object messenger) {
        this.flutterApi = flutterApi;
        this.messenger = messenger;
    }
}
