/*
 * Exposes Unit.INSTANCE as a constant that Java code can return; the class cannot be instantiated.
 */
package values;

import kotlin.Unit;

/** The value of a call that returns nothing: kotlin.Unit. */
public final class EmptyValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyValue() {
    }
}
