// Stand-in for Guava's Joiner as a source of a separator, under a readable name.
package text;

public class SeparatorHolder {
    public String separator;
}
