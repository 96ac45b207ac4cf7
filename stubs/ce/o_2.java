// Stand-in for a plugin's pigeon FlutterError under its minified name; it is app.messages.FlutterError.
package ce;

public class o_2 extends app.messages.FlutterError {

    public o_2(String code, String message, Object details) {
        super(code, message, details);
    }
}
