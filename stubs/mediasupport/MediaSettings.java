// Stand-in for the Cast framework's CastMediaOptions under another name.
package mediasupport;

public final class MediaSettings {
    public final String mediaIntentReceiverClassName;
    public final NotificationSettings notificationOptions;
    public final boolean mediaSessionEnabled;

    public MediaSettings(String mediaIntentReceiverClassName, String expandedControllerActivityClassName,
            Object imagePicker, NotificationSettings notificationOptions,
            boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        // The controller class, image picker and notification flag are dropped; CastMediaOptions
        // keeps them.
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.notificationOptions = notificationOptions;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }
}
