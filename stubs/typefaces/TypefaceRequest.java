// Stand-in for androidx's font request callback holder (CallbackWithHandler) under a readable name:
// `callback` the FontRequestCallback (a c3_2), or null.
package typefaces;

public class TypefaceRequest {
    public Object callback;
}
