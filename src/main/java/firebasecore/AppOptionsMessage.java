package firebasecore;

/** A Firebase app's options as Dart sends them to initialize an app. */
public final class AppOptionsMessage extends OptionsMessage {
}
