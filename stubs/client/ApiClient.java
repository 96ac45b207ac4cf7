// Stand-in for Play services' API client (a GmsClient) under a readable name; a remote call is run
// on it.
package client;

public class ApiClient {
}
