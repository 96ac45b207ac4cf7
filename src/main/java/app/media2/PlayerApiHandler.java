/*
 * Routes one top-level video player call, picked by operation code, to the host API and packs the
 * outcome as a reply list. Arguments are read by position, and the first is usually a player id
 * that id() widens from any Number to Long. Everything, casts included, runs inside one try, so a
 * bad argument becomes an error reply rather than a thrown exception. reply.s runs exactly once
 * per message.
 */
package app.media2;

import java.util.ArrayList;
import java.util.List;

import mb.Preconditions;

/**
 * Handles one operation of the video player API: the arguments come as a list, and the reply is a
 * one-element list holding the result (or null), or the error list of a failed call.
 */
public final class PlayerApiHandler implements od.b_2 {
    public final AndroidVideoPlayerApi api;
    public final int operation;

    public PlayerApiHandler(PlayerApiHost api, int operation) {
        // The host is cast at construction, so a host of another type fails here, once, rather
        // than on each call.
        this.api = (AndroidVideoPlayerApi) api;
        this.operation = operation;
    }

    @Override
    public void l(Object message, x7.l_2 reply) {
        // A non-list message, null included, becomes an empty list; a branch that then reads an
        // argument throws inside the try and answers with an error.
        List<?> args = message instanceof List ? (List<?>) message : new ArrayList<>();
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            Object result = null;
            switch (operation) {
                case 0: api.initialize(); break;
                case 1: api.stopPictureInPicture(id(args)); break;
                case 2: api.setAutoEnterPip(id(args), (PipRectMessage) args.get(1)); break;
                case 3: api.enterFullscreen(id(args)); break;
                case 4: api.exitFullscreen(id(args)); break;
                case 5: result = api.create((CreateMessage) args.get(0)); break;
                case 6: api.dispose(id(args)); break;
                case 7: api.setMixWithOthers((Boolean) args.get(0)); break;
                case 8: result = api.resolvePath((String) args.get(0), (String) args.get(1)); break;
                case 9: result = api.isAutoPictureInPictureSupported(); break;
                case 10: result = api.isPictureInPictureSupported(); break;
                case 11: api.setAnalytics(id(args), (AnalyticsInfo) args.get(1)); break;
                case 12: api.setDataSource(id(args), (DataSourceMessage) args.get(1)); break;
                // Every code outside 0 to 12, negative ones included, calls
                // enablePictureInPicture.
                default: api.enablePictureInPicture(id(args)); break;
            }
            // Void operations leave result null and reply [null]; operations 5, 8, 9 and 10 reply
            // with their returned value.
            wrapped.add(result);
        } catch (Throwable error) {
            wrapped = Preconditions.errorResult(error);
        }
        reply.s(wrapped);
    }

    private static Long id(List<?> args) {
        // Example: Integer 7 and Long 7 both yield 7L; a null first element throws
        // NullPointerException, which the caller's try turns into an error reply.
        return ((Number) args.get(0)).longValue();
    }
}
