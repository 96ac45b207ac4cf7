// Stand-in for a view attachment helper under a readable name.
package viewsupport;

public class ViewAttachment {
}
