// Stand-in for a minified Sentry scope step: `p` binds a transaction to the scope (o2_2's `d`).
package io.sentry;

public class l_2 extends o2_2 {

    public void p(x0_2 transaction) {
        d(transaction);
    }
}
