// Stand-in for a minified class of merged builders under a readable name: `value` is what the
// builder of the kind holds; kind 4 is the Cast LaunchOptions builder, which holds the options.
package holders;

import castcore.LaunchSettings;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(int kind) {
        switch (kind) {
            case 4:
                value = new LaunchSettings();
                break;
            default:
                throw new IllegalArgumentException("No builder of kind " + kind);
        }
    }
}
