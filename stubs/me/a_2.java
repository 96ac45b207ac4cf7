// Stand-in for a minified class that MessageDispatcher's kind 28 only keeps.
package me;

public final class a_2 {
}
