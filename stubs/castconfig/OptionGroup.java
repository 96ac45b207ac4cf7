// Stand-in for a Cast framework option type under another name: the type of CastSettings'
// DEFAULT_OPTION_GROUP, which the options carry unread.
package castconfig;

public final class OptionGroup {
}
