package messaging;

/** The firebase_messaging plugin. */
public class MessagingBridge {
}
