// Stand-in for Sentry's copy of Gson's JsonWriter, with its minified members: `X` the output, `Y` the
// stack of scopes (1 empty array, 2 array, 3 empty object, 4 name written, 5 object, 6 empty document,
// 7 document) and `Z` its size, `o0` lenient, `p0` the name waiting for its value; `l` writes that
// name, `a` readies the output for a value, `g` writes null, `i` a quoted string, `b` closes a scope.
// The output's IOExceptions pass through undeclared, as from the writer's callers.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
    public final Writer X;
    public int[] Y = new int[32];
    public int Z;
    public boolean o0;
    public String p0;

    public JsonWriter(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        X = out;
        Y[Z++] = 6;
    }

    public void l() {
        if (p0 != null) {
            int scope = peek();
            if (scope == 5) {
                write(",");
            } else if (scope != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            Y[Z - 1] = 4;
            i(p0);
            p0 = null;
        }
    }

    public void a() {
        switch (peek()) {
            case 7:
                if (!o0) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case 6:
                Y[Z - 1] = 7;
                break;
            case 1:
                Y[Z - 1] = 2;
                break;
            case 2:
                write(",");
                break;
            case 4:
                write(":");
                Y[Z - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public JsonWriter g() {
        l();
        a();
        write("null");
        return this;
    }

    public void i(String value) {
        StringBuilder quoted = new StringBuilder(value.length() + 2).append('"');
        for (int n = 0; n < value.length(); n++) {
            char c = value.charAt(n);
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c == '\n') {
                quoted.append("\\n");
            } else if (c == '\r') {
                quoted.append("\\r");
            } else if (c == '\t') {
                quoted.append("\\t");
            } else if (c == '\b') {
                quoted.append("\\b");
            } else if (c == '\f') {
                quoted.append("\\f");
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        write(quoted.append('"').toString());
    }

    /**
     * Unlike Gson's close, no newline comes before the bracket of a nonempty scope, as this stub
     * has no indent setting.
     */
    public JsonWriter b(int empty, int nonempty, char closeBracket) {
        int scope = peek();
        if (scope != nonempty && scope != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (p0 != null) {
            throw new IllegalStateException("Dangling name: " + p0);
        }
        Z--;
        write(String.valueOf(closeBracket));
        return this;
    }

    private int peek() {
        if (Z == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return Y[Z - 1];
    }

    private void write(String text) {
        try {
            X.write(text);
        } catch (IOException e) {
            throw JsonWriter.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException undeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
