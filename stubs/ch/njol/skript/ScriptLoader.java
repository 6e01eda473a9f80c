/* Stand-in for Skript's script loading, for the example host and the tests. A line is matched, case-insensitively,
 * against the registered patterns: [x] is optional, (a|b) a choice, %type% an argument (a left-out %-type% gives
 * null). An argument is a quoted string, a whole number, a {variable}, the event value of its type, or again a
 * registered expression. A top-level line runs at once, an effect by running, an expression by printing its values;
 * "on <event>:" starts a trigger of the indented lines below, run when that event is called. */
package ch.njol.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;
import ch.njol.skript.variables.Variables;
import ch.njol.util.Kleenean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Reads a script from a string, not from script files, and unlike Skript runs a top-level line at
 * once instead of allowing effects only inside triggers.
 */
public final class ScriptLoader {
    private static final Map<String, Class<?>> types = new HashMap<>();

    static {
        for (Class<?> c : Arrays.asList(String.class, Integer.class, Short.class, Number.class, Block.class,
                Location.class, ItemStack.class, Entity.class, Player.class)) {
            // Only these nine types can be arguments here, looked up by lowercase simple class
            // name, whereas Skript looks types up among its registered class infos.
            types.put(c.getSimpleName().toLowerCase(), c);
        }
    }

    private ScriptLoader() {
    }

    public static void loadScript(String script) {
        List<Object[]> trigger = null;
        Class<?> event = null;
        for (String line : script.split("\r?\n")) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) continue;
            if (Character.isWhitespace(line.charAt(0))) {
                Object[] item = trigger == null ? null : load(text, event);
                if (item != null) trigger.add(item);
            } else if (text.toLowerCase().startsWith("on ") && text.endsWith(":")) {
                event = eventClass(text.substring(3, text.length() - 1).trim());
                trigger = event == null ? null : new ArrayList<>();
                if (trigger == null) System.out.println("Can't understand this event: '" + text + "'");
                else Skript.triggers.add(new Object[] {event, trigger});
            } else {
                trigger = null;
                Object[] item = load(text, null);
                if (item != null) run(item, null);
            }
        }
    }

    static void run(Object[] item, Event event) {
        try {
            if (item[1] instanceof Effect) {
                ((Effect) item[1]).run(event);
            } else {
                Object[] values = ((Expression<?>) item[1]).getAll(event);
                // Printing a bare expression's values is this stub's own behaviour; Skript does
                // not accept an expression alone as a line.
                System.out.println(item[0] + " -> " + (values.length == 0 ? "<none>"
                        : Arrays.stream(values).map(String::valueOf).collect(Collectors.joining(", "))));
            }
        } catch (RuntimeException e) {
            System.out.println(item[0] + " -> " + e);
        }
    }

    private static Class<?> eventClass(String name) {
        for (Skript.Info info : Skript.events) {
            for (String pattern : info.patterns) {
                if (Pattern.compile(regex(pattern, new ArrayList<>()), Pattern.CASE_INSENSITIVE).matcher(name).matches()) return info.type;
            }
        }
        return null;
    }

    private static Object[] load(String text, Class<?> event) {
        Object element = parse(text, Skript.effects, Object.class, event);
        if (element == null) element = parse(text, Skript.expressions, Object.class, event);
        if (element == null) System.out.println("Can't understand this line: '" + text + "'");
        return element == null ? null : new Object[] {text, element};
    }

    /** The first syntax whose pattern the whole text matches, with every argument understood, initialised. */
    private static SyntaxElement parse(String text, List<Skript.Info> infos, Class<?> type, Class<?> event) {
        for (Skript.Info info : infos) {
            if (!type.isAssignableFrom(info.type)) continue;
            for (int p = 0; p < info.patterns.length; p++) {
                List<String> argTypes = new ArrayList<>();
                Matcher matcher = Pattern.compile(regex(info.patterns[p], argTypes), Pattern.CASE_INSENSITIVE).matcher(text);
                if (!matcher.matches()) continue;
                Expression<?>[] args = new Expression<?>[argTypes.size()];
                int i = 0;
                while (i < args.length && (matcher.group(i + 1) == null
                        || (args[i] = argument(matcher.group(i + 1).trim(), types.get(argTypes.get(i)), event)) != null)) i++;
                if (i < args.length) continue;
                try {
                    SyntaxElement element = (SyntaxElement) info.c.newInstance();
                    // init always gets Kleenean.FALSE and an empty parse result here, whereas
                    // Skript passes the real delay state and fills in the parse marks.
                    if (element.init(args, p, Kleenean.FALSE, new SkriptParser.ParseResult())) return element;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static String regex(String pattern, List<String> argTypes) {
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.replace(" [", "[ ").split("%", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i % 2 == 1) {
                argTypes.add(parts[i].replace("-", ""));
                regex.append("((?:\"[^\"]*\"|[^\"])+?)");
                continue;
            }
            for (char c : parts[i].toCharArray()) {
                regex.append(c == '[' || c == '(' ? "(?:" : c == ']' ? ")?" : c == ')' || c == '|' ? String.valueOf(c) : Pattern.quote(String.valueOf(c)));
            }
        }
        return regex.toString();
    }

    @SuppressWarnings("unchecked")
    private static Expression<?> argument(String text, Class<?> type, Class<?> event) {
        if (text.matches("\"[^\"]*\"")) return type == String.class ? value(type, e -> text.substring(1, text.length() - 1)) : null;
        if (text.matches("-?\\d+")) {
            // A number literal becomes only a Short or an Integer, whereas Skript also reads
            // decimals.
            return Number.class.isAssignableFrom(type) ? value(type, e -> type == Short.class ? Short.valueOf(text) : (Object) Integer.valueOf(text)) : null;
        }
        if (text.matches("\\{[^}]+\\}")) return value(type, e -> Variables.getVariable(text.substring(1, text.length() - 1), e, false));
        Class<?> valueType = types.get(text.toLowerCase());
        if (event != null && valueType != null && type.isAssignableFrom(valueType)) {
            Getter<?, Event> getter = (Getter<?, Event>) EventValues.getEventValueGetter((Class<Event>) event, valueType, 0);
            if (getter != null) return value(type, getter::get);
        }
        return (Expression<?>) parse(text, Skript.expressions, type, event);
    }

    /** An argument of the given type, whose value the function gives: none where that is not of the type. */
    private static <T> Expression<T> value(Class<T> type, Function<Event, Object> value) {
        return new SimpleExpression<T>() {
            @SuppressWarnings("unchecked")
            protected T[] get(Event event) {
                Object got = value.apply(event);
                T[] values = (T[]) Array.newInstance(type, type.isInstance(got) ? 1 : 0);
                if (values.length == 1) values[0] = type.cast(got);
                return values;
            }

            public boolean isSingle() {
                return true;
            }

            public Class<? extends T> getReturnType() {
                return type;
            }

            public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
                return true;
            }

            public String toString(Event event, boolean debug) {
                return type.getSimpleName();
            }
        };
    }
}
