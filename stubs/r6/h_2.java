// Stand-in for Play Billing's BillingResult under its minified name: `a` response code, `b` debug
// message.
package r6;

public class h_2 {
    public final int a;
    public final String b;

    public h_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
