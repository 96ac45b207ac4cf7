/*
 * Holds three arrays of lowercase strings and no logic; any matching against them happens in
 * callers.
 */
package device;

/** How a MediaTek device is told: hardware prefixes, manufacturers, and brands that often use it. */
public final class MediaTekDevices {
    public static final String[] HARDWARE_PREFIXES = {"mt"};
    public static final String[] MANUFACTURERS = {"mediatek"};
    public static final String[] BRANDS = {"infinix", "tecno", "itel", "oppo", "vivo", "realme", "redmi"};
}
