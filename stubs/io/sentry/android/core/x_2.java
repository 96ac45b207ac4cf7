// Stand-in for Sentry Android's BuildInfoProvider under its minified name.
package io.sentry.android.core;

public class x_2 extends BuildInfoProvider {
}
