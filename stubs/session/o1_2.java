// Stand-in for media3's SessionCommand under its minified name: a command code, or a custom action
// (code 0). Commands are equal by code and action.
package session;

import java.util.Objects;

public final class o1_2 {
    public final int commandCode;
    public final String customAction;

    /**
     * Code 0 is accepted here, while SessionCommand's int constructor rejects the custom code.
     */
    public o1_2(int commandCode) {
        this.commandCode = commandCode;
        this.customAction = "";
    }

    public o1_2(String customAction) {
        this.commandCode = 0;
        this.customAction = customAction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o1_2 && commandCode == ((o1_2) o).commandCode
                && customAction.equals(((o1_2) o).customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commandCode, customAction);
    }
}
