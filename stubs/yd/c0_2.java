// Stand-in for in_app_purchase's pigeon PlatformRecurrenceMode under its minified name.
package yd;

public enum c0_2 {
    FINITE_RECURRING,
    INFINITE_RECURRING,
    NON_RECURRING
}
