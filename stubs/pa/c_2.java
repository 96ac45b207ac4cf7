// Stand-in for Firebase Installations' RegistrationStatus under its minified name.
package pa;

public enum c_2 {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
