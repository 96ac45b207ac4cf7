/*
 * Implementations answer for each output key: the list of supported entries, a default profile for
 * a given size, and a profile that matches a requested quality.
 */
package output;

import android.util.Size;

import image.OutputKey;

import java.util.ArrayList;

import profile.OutputProfile;

/** What outputs a camera supports, by key. */
public interface OutputCapabilities {

    ArrayList<?> getList(OutputKey key);

    OutputProfile getDefaultOutput(Size size, OutputKey key);

    OutputProfile getSupportedOutput(OutputOption option, OutputKey key);
}
