/* Stand-in for Skript's SimpleEvent: an event that its pattern alone names. */
package ch.njol.skript.lang.util;

public class SimpleEvent {
}
