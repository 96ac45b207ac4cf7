package app.bridge;

/** A hub that takes Dart's replies to the camera's system-services calls (camera errors). */
public interface PrimaryCallbackHub {
}
