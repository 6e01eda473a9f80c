/* Example host, not part of the plugin: it plays the server's part on the stand-ins. It starts a server in the
 * working directory (data folders under plugins/) with one world and one online player, loads and enables Skript,
 * Vault, ChestShop and the plugin from its plugin.yml, places the blocks and items that the script names as
 * variables, runs the script given as argument, then makes the player jump, open the furnace and buy at a shop. */

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.variables.Variables;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;
import com.Acrobot.ChestShop.Events.TransactionEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Bukkit.setServer(server);
        World world = server.getWorlds().get(0);
        Player player = new Player("Steve");
        server.getOnlinePlayers().add(player);
        PluginManager manager = server.getPluginManager();
        String plugin = new Scanner(ExampleHost.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
        for (String description : new String[] {"name: Skript\nmain: ch.njol.skript.Skript",
                "name: Vault\nmain: org.bukkit.plugin.java.JavaPlugin",
                "name: ChestShop\nmain: org.bukkit.plugin.java.JavaPlugin", plugin}) {
            manager.enablePlugin(manager.loadPlugin(description));
        }

        block(world, "wheat", 0, Material.CROPS, 7);
        block(world, "young", 1, Material.CROPS, 3);
        block(world, "cocoa", 2, Material.COCOA, 2);
        world.getBlockAt(3, 63, 0).setType(Material.SAND);
        block(world, "cactus", 3, Material.CACTUS, 0);
        ((Banner) block(world, "banner", 4, Material.STANDING_BANNER, 0).getState()).setBaseColor(DyeColor.RED);
        Furnace furnace = (Furnace) block(world, null, 5, Material.BURNING_FURNACE, 0).getState();
        furnace.setBurnTime((short) 40);
        furnace.update();
        Variables.setVariable("furnace", new Location(world, 5, 64, 0), null, false);
        block(world, null, 6, Material.MOB_SPAWNER, 0);
        Variables.setVariable("spawner", new Location(world, 6, 64, 0), null, false);
        Variables.setVariable("sword", new ItemStack(Material.DIAMOND_SWORD, 1, (short) 100), null, false);
        Variables.setVariable("steve", player, null, false);

        ScriptLoader.loadScript(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));

        manager.callEvent(new PlayerStatisticIncrementEvent(player, Statistic.JUMP, 0, 1));
        manager.callEvent(new InventoryOpenEvent(new Inventory(InventoryType.FURNACE)));
        PreTransactionEvent transaction = new PreTransactionEvent(new Player("Notch"), player,
                new ItemStack[] {new ItemStack(Material.DIAMOND, 5, (short) 0)}, 10, TransactionEvent.TransactionType.BUY);
        manager.callEvent(transaction);
        System.out.println("Transaction " + (transaction.isCancelled() ? "cancelled" : "went through"));
    }

    private static Block block(World world, String name, int x, Material type, int data) {
        Block block = world.getBlockAt(x, 64, 0);
        block.setType(type);
        block.setData((byte) data);
        if (name != null) Variables.setVariable(name, block, null, false);
        return block;
    }
}
