// Stand-in for the in_app_purchase_android plugin's listener of user-choice billing under its
// minified name; no member is read.
package h6;

public class a_2 {
}
