// Stand-in for in_app_purchase's pigeon PlatformProductType under its minified name.
package yd;

public enum v_2 {
    INAPP,
    SUBS
}
