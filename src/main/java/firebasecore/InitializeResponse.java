package firebasecore;

/** What Dart gets for an initialized app; InitializeResult is one. */
public interface InitializeResponse {
}
