package futures;

import async.FutureValue;

import com.google.common.util.concurrent.AsyncFunction;

/** Turns a value into a future (Guava's AsyncFunction). */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
    @Override
    FutureValue apply(Object input);
}
