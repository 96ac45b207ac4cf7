/*
 * Merges the Listener and Function contracts into one type without adding members.
 */
package app.events;

import functions.Function;

public interface ActionHandler extends Listener, Function {
}
