/*
 * Supplies the Cast framework with the app's casting options. getCastOptions builds notification
 * settings with three actions and two compat indices, and media settings naming the media intent
 * receiver. It also sets up launch settings with relaunch enabled and reads the receiver
 * application id from string resources. getAdditionalSessionProviders returns null, so no extra
 * session providers are added.
 */
package plugins.chromecast;

import android.content.Context;
import android.text.TextUtils;

import castconfig.CastSettings;
import castconfig.OptionGroup;
import castconfig.OptionSet;

import castcore.LaunchSettings;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.internal.cast.e_2;
import com.google.android.gms.internal.play_billing.c3_2;

import holders.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mediasupport.NotificationSettingsBuilder;

import tv.uscreen.daturaonline.R;

public final class CastOptionsProvider implements OptionsProvider {
    public CastSettings getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationSettingsBuilder notificationBuilder = new NotificationSettingsBuilder();
        List actions = CollectionsKt.listOf(new String[]{"com.google.android.gms.cast.framework.action.SKIP_NEXT", "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING"});
        // These are indices into actions: 1 is TOGGLE_PLAYBACK and 2 is STOP_CASTING.
        int[] compatIndices = {1, 2};
        int size = actions.size();
        // Having fewer actions than compat indices is rejected. With three actions and two indices
        // the check passes.
        if (2 > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", Integer.valueOf(2), Integer.valueOf(size)));
        }
        // Each index must lie in [0, size - 1], here [0, 2]. Any index outside that range throws
        // IllegalArgumentException before the builder is touched.
        for (int i = 0; i < 2; i++) {
            int index = compatIndices[i];
            if (index < 0 || index >= size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(index), Integer.valueOf(size - 1)));
            }
        }
        // Both the list and the index array are copied into the builder, so it holds its own
        // values.
        notificationBuilder.actions = new ArrayList(actions);
        notificationBuilder.compatActionIndices = Arrays.copyOf(compatIndices, 2);
        mediasupport.NotificationSettings notificationSettings = notificationBuilder.build();
        new NotificationSettingsBuilder().build();
        mediasupport.MediaSettings mediaSettings = new mediasupport.MediaSettings("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, notificationSettings, false, true);
        LaunchSettings launchSettings = (LaunchSettings) new ValueHolder(4).value;
        // The launch settings come from a holder's value and have relaunch turned on before being
        // passed to CastSettings.
        launchSettings.relaunch = true;
        Intrinsics.checkNotNullExpressionValue(launchSettings, "build(...)");
        ArrayList namespaces = new ArrayList();
        Locale locale = Locale.getDefault();
        Pattern pattern = castinternal.CastUtils.PATTERN;
        // Language tag of the default locale; the result is not used further.
        StringBuilder languageTag = new StringBuilder(20);
        languageTag.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            languageTag.append('-');
            languageTag.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            languageTag.append('-');
            languageTag.append(variant);
        }
        ArrayList extraItems = new ArrayList();
        // The receiver application id is read from the app's string resources, so changing the
        // receiver means changing that resource.
        String receiverAppId = context.getString(R.string.receiver_app_id);
        c3_2.R(CastSettings.DEFAULT_OPTIONAL, "use Optional.orNull() instead of Optional.or(null)");
        OptionGroup optionGroup = CastSettings.DEFAULT_OPTION_GROUP;
        OptionSet optionSet = CastSettings.DEFAULT_OPTION_SET;
        // Namespaces and extra items are passed as new empty lists, and the option group and
        // option set are the CastSettings defaults.
        return new CastSettings(receiverAppId, namespaces, false, launchSettings, true, mediaSettings, true, 0.05000000074505806d, false, false, false, extraItems, true, false, optionGroup, optionSet);
    }

    /**
     * A null context still throws from the parameter check.
     */
    public List<e_2> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
