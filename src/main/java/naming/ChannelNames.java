/*
 * Plain concatenation: withSuffix("a", ".b") gives "a.b", and no dot is ever added.
 */
package naming;

/** Channel names: a base name and its suffix, which the caller gives with its dot. */
public final class ChannelNames {

    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }
}
