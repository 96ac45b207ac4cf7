// Stand-in for a minified pigeon callback that MessageDispatcher's kind 28 hands to ce.p0_2: a Reply.
package me;

public interface k_2 extends callbacks.Reply {
}
