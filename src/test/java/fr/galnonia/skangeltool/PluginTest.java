/*
 * Drives the plugin end to end on the server that ServerTest builds. Each test calls start with a
 * config text and the plain plugins to enable, loads script lines with run, fires events with
 * call, and compares the printed "line -> value" output. The tests cover: the ChestShop syntax
 * registering only when both Vault and ChestShop are present, the values and cancelling of a
 * transaction, the jump event behind its OnJump setting, the container type, uuid of, and the skin
 * heads.
 */
package fr.galnonia.skangeltool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.Skript;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;
import com.Acrobot.ChestShop.Events.TransactionEvent;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class PluginTest extends ServerTest {
    /**
     * Each indented line is a bare expression, and the expected output shows each one as "line ->
     * value", in trigger order.
     */
    private static final String SHOP = "on chestshop transaction:\n"
            + "    owner\n    client\n    price\n    quantity\n    item\n    transaction type\n    transaction state\n";
    private static final String URL = "http://textures.minecraft.net/texture/abc";

    /**
     * Fixture values: owner Notch, client steve, two diamond stacks of 2 and 3, price 10, BUY. So
     * quantity sums 2 + 3 = 5, while item reads only the first stack and gives DIAMOND.
     */
    private PreTransactionEvent transaction() {
        return new PreTransactionEvent(new Player("Notch"), steve, new ItemStack[] {new ItemStack(Material.DIAMOND, 2, (short) 0),
                new ItemStack(Material.DIAMOND, 3, (short) 0)}, 10, TransactionEvent.TransactionType.BUY);
    }

    @Test
    public void startRegistersTheAddonAndLogsTheBanner() throws Exception {
        // Per ServerTest.start, Skript is enabled first, then Vault and ChestShop, then this
        // plugin.
        start(null, "Vault", "ChestShop");
        assertEquals(Collections.singletonList(Bukkit.getPluginManager().getPlugin("SkAngelTool")), Skript.getAddons());
        assertTrue(log.toString().contains("[SkAngelTool] Register ChestShop API => OK"));
        assertTrue(log.toString().contains("[SkAngelTool] 0.13 , "));
    }

    @Test
    public void shopSyntaxNeedsVaultAndChestShop() throws Exception {
        // Each half of the test leaves out one dependency; missing either one makes the whole
        // ChestShop event unknown to Skript.
        start(null, "ChestShop");
        assertTrue(log.toString().contains("Plugin Vault is not installed"));
        assertTrue(run(SHOP).startsWith("Can't understand this event"));
        // Clearing the log stops the second half's checks from passing on messages left by the
        // first half.
        log.clear();
        start(null, "Vault");
        assertTrue(log.toString().contains("Plugin ChestShop is not installed"));
        assertTrue(log.toString().contains("Register ChestShop API => Canceled"));
        assertTrue(run(SHOP).startsWith("Can't understand this event"));
    }

    @Test
    public void transactionGivesItsValues() throws Exception {
        start(null, "Vault", "ChestShop");
        // The trigger is loaded once, and call then runs it against the fixture event.
        run(SHOP);
        PreTransactionEvent event = transaction();
        assertEquals("owner -> Notch\nclient -> Steve\nprice -> 10.0\nquantity -> 5\nitem -> DIAMOND\n"
                + "transaction type -> BUY\ntransaction state -> true", call(event));
        // Only reading the values must leave the transaction uncancelled.
        assertFalse(event.isCancelled());
    }

    @Test
    public void cancelTransactionStopsIt() throws Exception {
        start(null, "Vault", "ChestShop");
        run("on chestshop transaction:\n    cancel transaction\n    transaction state");
        PreTransactionEvent event = transaction();
        // The state is read after cancel in the same trigger, so it is already false.
        assertEquals("transaction state -> false", call(event));
        assertTrue(event.isCancelled());
    }

    @Test
    public void jumpRunsOnlyOnTheJumpStatisticWhenOnJumpIsTrue() throws Exception {
        start("OnJump: true");
        // One JUMP statistic event fires both triggers, as the single expected output joining
        // their lines shows.
        run("on jump:\n    uuid of player to player\non makejump:\n    upperCase \"up\"");
        assertEquals("uuid of player to player -> " + steve.getUniqueId() + "\nupperCase \"up\" -> UP",
                call(new PlayerStatisticIncrementEvent(steve, Statistic.JUMP, 0, 1)).replaceAll("\\[to Steve].*\n", ""));
        // A DEATHS increment raises no Jump, so nothing prints.
        assertEquals("", call(new PlayerStatisticIncrementEvent(steve, Statistic.DEATHS, 0, 1)));
    }

    @Test
    public void jumpIsOffByDefault() throws Exception {
        start(null);
        // With no config.yml written, the jump event is not registered and the script fails to
        // parse.
        assertTrue(run("on jump:\n    uuid of player to player").startsWith("Can't understand this event"));
    }

    @Test
    public void containerTypeHasAValueInInventoryEventsOnly() throws Exception {
        start(null);
        run("on inventory open:\n    container type");
        assertEquals("container type -> FURNACE", call(new InventoryOpenEvent(new Inventory(InventoryType.FURNACE))));
        assertEquals("<none>", eval("container type"));
    }

    @Test
    public void uuidOfGivesTheUuidsAndMessagesThePlayers() throws Exception {
        start(null);
        assertEquals(steve.getUniqueId().toString(), eval("uuid of {steve} to {steve}"));
        // This single line leaves two messages with steve.
        assertEquals(2, steve.messages.size());
    }

    @Test
    public void headsWearTheSkinAndTakeTheirNameAndLore() throws Exception {
        start(null);
        // A bare head carries no name and no lore.
        assertEquals("ItemStack{SKULL_ITEM:3 x 1, name=null, lore=null}", eval("head gui url \"" + URL + "\""));
        // The first give has no name or lore; the second has both. The heads land in slots 0 and
        // 1.
        run("give head url \"" + URL + "\" to {steve}\ngive head url \"" + URL + "\" named \"Gift\" lore \"For you\" to {steve}");
        ItemStack[] heads = steve.getInventory().getContents();
        assertEquals(2, heads.length);
        ItemMeta plain = heads[0].getItemMeta();
        assertNull(plain.getDisplayName());
        assertNull(plain.getLore());
        ItemMeta named = heads[1].getItemMeta();
        assertEquals("Gift", named.getDisplayName());
        assertEquals(Collections.singletonList("For you"), named.getLore());
        // Reads the private profile field the same way getHead writes it, then decodes the Base64
        // back to JSON.
        Field field = named.getClass().getDeclaredField("profile");
        field.setAccessible(true);
        String textures = ((GameProfile) field.get(named)).getProperties().get("textures").getValue();
        assertEquals("{\"textures\":{\"SKIN\":{\"url\":\"" + URL + "\"}}}", new String(Base64.getDecoder().decode(textures)));
    }
}
