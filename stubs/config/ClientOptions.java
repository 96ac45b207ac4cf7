// Stand-in for Play services' API options of an auth client under a readable name.
package config;

public class ClientOptions {
}
