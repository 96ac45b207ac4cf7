// Stand-in for Sentry Android's SentryAndroidOptions.
package io.sentry.android.core;

public class SentryAndroidOptions extends io.sentry.SentryOptions {
}
