/* Stand-in for Skript's ExpressionType. */
package ch.njol.skript.lang;

public enum ExpressionType {
    SIMPLE, PROPERTY
}
