// Stand-in for Play services' Feature (an API feature a call needs) under a readable name.
package features;

public class ApiFeature {
}
