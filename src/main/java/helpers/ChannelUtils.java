package helpers;

import java.util.Arrays;
import java.util.List;

import webview.ChannelBinding;

/** The arguments of a JavaScript channel's message to Dart: the channel and the message. */
public final class ChannelUtils {

    private ChannelUtils() {}

    public static List pack(ChannelBinding binding, String message) {
        return Arrays.asList(binding, message);
    }
}
