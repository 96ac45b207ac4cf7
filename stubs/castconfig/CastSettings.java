// Stand-in for the Cast framework's CastOptions under another name, built with its full
// constructor; what the framework reads is kept in readable fields. It is a q7.c_2.
package castconfig;

import castcore.LaunchSettings;
import java.util.List;
import java.util.Optional;
import mediasupport.MediaSettings;

public final class CastSettings extends q7.c_2 {
    public static final Object DEFAULT_OPTIONAL = Optional.empty();
    public static final OptionGroup DEFAULT_OPTION_GROUP = new OptionGroup();
    public static final OptionSet DEFAULT_OPTION_SET = new OptionSet();
    public final String receiverApplicationId;
    public final LaunchSettings launchOptions;
    public final MediaSettings castMediaOptions;
    public final double volumeDelta;

    public CastSettings(String receiverApplicationId, List<String> supportedNamespaces,
            boolean stopReceiverApplicationWhenEndingSession, LaunchSettings launchOptions,
            boolean resumeSavedSession, MediaSettings castMediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean option8, boolean option9, boolean option10, List<?> option11,
            boolean option12, boolean option13, OptionGroup optionGroup, OptionSet optionSet) {
        // Only four arguments are kept; the framework's CastOptions also keeps the namespaces and
        // the session-ending, resume and reconnection flags.
        this.receiverApplicationId = receiverApplicationId;
        this.launchOptions = launchOptions;
        this.castMediaOptions = castMediaOptions;
        this.volumeDelta = volumeDelta;
    }
}
