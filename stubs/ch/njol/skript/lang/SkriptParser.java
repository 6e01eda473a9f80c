/* Stand-in for Skript's SkriptParser: only its ParseResult; the stand-in ScriptLoader matches the lines. */
package ch.njol.skript.lang;

public class SkriptParser {
    public static class ParseResult {
    }
}
