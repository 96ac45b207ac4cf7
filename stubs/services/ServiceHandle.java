// Stand-in for Play Billing's handle on its override service under a readable name.
package services;

public class ServiceHandle {
}
