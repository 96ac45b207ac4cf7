package app.bridge;

/** A hub that takes Dart's replies to the camera's other Flutter API calls. */
public interface SecondaryCallbackHub {
}
