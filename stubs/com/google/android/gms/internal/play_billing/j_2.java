// Stand-in for Play Billing's IBillingOverrideService (the billing test companion's binder
// interface) under its minified name.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
