// Stand-in for Play Billing's request parameters (a purchase token to acknowledge) under a readable
// name: `id` the token.
package params;

public class RequestParams {
    public String id;
}
