/*
 * Combines the Observer and Handler contracts and adds one no-argument dispatch operation.
 */
package app.events;

import core.Handler;

public interface Dispatcher extends Observer, Handler{
/**
 * Takes no arguments and returns nothing.
 */
void dispatch();
}
