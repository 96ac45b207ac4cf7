// Stand-in for Play Billing's InstallmentPlanDetails under its minified name: `a` commitment
// payments count, `b` subsequent commitment payments count.
package t1;

import org.json.JSONObject;

public class r_2 {
    public final int a;
    public final int b;

    public r_2(JSONObject json) {
        a = json.optInt("commitmentPaymentsCount");
        b = json.optInt("subsequentCommitmentPaymentsCount");
    }
}
