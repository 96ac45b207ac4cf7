// Stand-in for Play services' ConnectionResult; only named as the type of a Status argument.
package com.google.android.gms.common;

/**
 * Empty in this stub, unlike the Play services class, which carries an error code and a
 * resolution.
 */
public final class ConnectionResult {
}
