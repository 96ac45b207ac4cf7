/*
 * Wraps a set of allowed command codes; ALL is built once when the class loads, from a closed
 * range, so both 1 and 35 are in it.
 */
package media;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The player commands that may be used, by code (media3's Player.Commands); ALL has every code, 1 to 35. */
public class PlayerCommands {
    public static final PlayerCommands ALL = new PlayerCommands(IntStream.rangeClosed(1, 35).boxed().collect(Collectors.toSet()));
    public final Set<Integer> codes;

    public PlayerCommands(Set<Integer> codes) {
        this.codes = codes;
    }
}
