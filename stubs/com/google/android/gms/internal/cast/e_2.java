// Stand-in for the Cast framework's SessionProvider under a minified name: the type of the
// additional session providers that an OptionsProvider may give.
package com.google.android.gms.internal.cast;

/**
 * Empty in this stub, unlike the Cast SessionProvider, which takes a context and a category and
 * creates sessions.
 */
public abstract class e_2 {
}
