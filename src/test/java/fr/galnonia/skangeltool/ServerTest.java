package fr.galnonia.skangeltool;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.variables.Variables;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the plugin on the stand-in server as a server does, and runs script lines through Skript.
 */
public abstract class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected final List<String> log = new ArrayList<>();
    protected World world;
    protected Player steve;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
        Bukkit.getLogger().addHandler(handler);
    }

    @After
    public void release() {
        System.setOut(stdout);
        Bukkit.getLogger().removeHandler(handler);
    }

    /** Enables Skript, the named plain plugins and this plugin, with the given config.yml text unless null. */
    protected void start(String config, String... plugins) throws Exception {
        Server server = new Server(folder.getRoot());
        Bukkit.setServer(server);
        if (config != null) Files.write(new File(folder.newFolder("SkAngelTool"), "config.yml").toPath(), config.getBytes());
        world = server.getWorlds().get(0);
        steve = new Player("Steve");
        server.getOnlinePlayers().add(steve);
        Variables.setVariable("steve", steve, null, false);
        List<String> descriptions = new ArrayList<>();
        descriptions.add("name: Skript\nmain: ch.njol.skript.Skript");
        for (String name : plugins) descriptions.add("name: " + name + "\nmain: org.bukkit.plugin.java.JavaPlugin");
        descriptions.add(new Scanner(getClass().getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next());
        PluginManager manager = server.getPluginManager();
        for (String description : descriptions) manager.enablePlugin(manager.loadPlugin(description));
    }

    /** Runs a script and gives what it printed. */
    protected String run(String script) {
        out.reset();
        ScriptLoader.loadScript(script);
        return out.toString().trim();
    }

    /** Calls an event on the server and gives what its triggers printed. */
    protected String call(Event event) {
        out.reset();
        Bukkit.getPluginManager().callEvent(event);
        return out.toString().trim();
    }

    /** The values that one expression line gives. */
    protected String eval(String line) {
        String printed = run(line);
        return printed.substring(printed.lastIndexOf(" -> ") + 4);
    }

    /** Places a block at height 64 and names it as a variable. */
    protected Block block(String name, int x, Material type, int data) {
        Block block = world.getBlockAt(x, 64, 0);
        block.setType(type);
        block.setData((byte) data);
        Variables.setVariable(name, block, null, false);
        return block;
    }
}
