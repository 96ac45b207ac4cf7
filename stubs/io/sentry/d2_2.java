// Stand-in for Sentry's ObjectWriter under its minified name.
package io.sentry;

/** Writes JSON-like output; every call returns this writer so calls can chain. */
public interface d2_2 {
    /** value(long). */
    d2_2 a(long value);

    /** value(Number); null writes a null value. */
    d2_2 b(Number value);

    /** value(double). */
    d2_2 c(double value);

    /** Writes a raw line break. */
    d2_2 d();

    /** value(String); null writes a null value. */
    d2_2 e(String value);

    /** beginObject. */
    d2_2 g();

    /** value(ILogger, Object): writes any object, logging through logger. */
    d2_2 j(ILogger logger, Object value);

    /** value(Boolean); null writes a null value. */
    d2_2 l(Boolean value);

    /** nullValue. */
    d2_2 m();

    /** endArray. */
    d2_2 n();

    /** name(String): the name of the next value. */
    d2_2 p(String name);

    /** value(boolean). */
    d2_2 q(boolean value);

    /** beginArray. */
    d2_2 r();

    /** endObject. */
    d2_2 u();

    /** setLenient: whether NaN and infinities may be written. */
    void i(boolean lenient);
}
