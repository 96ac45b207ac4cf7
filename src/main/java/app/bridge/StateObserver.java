/*
 * It has two methods, so it needs a class, not a lambda, to implement it.
 */
package app.bridge;

import java.io.File;

/** Told how taking a picture went: the file it was saved to, or the error. */
public interface StateObserver {
    void onImageSaved(File file);

    void onError(Exception error);
}
