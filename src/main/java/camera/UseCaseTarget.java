/*
 * Immutable holder of the output File, which CaptureUseCase opens and overwrites.
 */
package camera;

import java.io.File;

/** Where a picture goes: a file. */
public class UseCaseTarget {
    public final File file;

    public UseCaseTarget(File file) {
        this.file = file;
    }
}
