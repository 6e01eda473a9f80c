/*
 * Hooks the plugin into Bukkit and Skript when the server enables it, then registers Skript syntax
 * in three groups. The ChestShop group is an event, seven expressions and one effect; it is
 * registered only when both the Vault and ChestShop plugins are loaded, and a log message reports
 * the outcome. The jump group is an event plus an event-player value; it depends on the OnJump
 * config key. The general group covers strings, chunks, banners, durability, crops, containers,
 * furnaces, spawners, UUIDs and heads, and is registered on every enable. A banner in the log
 * marks the end.
 */
package fr.galnonia.skangeltool;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;
import com.Acrobot.ChestShop.Events.TransactionEvent;

import fr.galnonia.skangeltool.ChestShop.EffCancel;
import fr.galnonia.skangeltool.ChestShop.ExprClient;
import fr.galnonia.skangeltool.ChestShop.ExprItem;
import fr.galnonia.skangeltool.ChestShop.ExprOwner;
import fr.galnonia.skangeltool.ChestShop.ExprPrice;
import fr.galnonia.skangeltool.ChestShop.ExprQuantity;
import fr.galnonia.skangeltool.ChestShop.ExprTransState;
import fr.galnonia.skangeltool.ChestShop.ExprTransType;
import fr.galnonia.skangeltool.Events.Jump;
import fr.galnonia.skangeltool.Events.JumpListener;
import fr.galnonia.skangeltool.Test.Entity.ExprGetUUID;
import fr.galnonia.skangeltool.Test.Spawner.EffSetSpawner;
import fr.galnonia.skangeltool.Test.Spawner.ExprSpawnedType;
import fr.galnonia.skangeltool.Utils.Banner.ExprBannerBaseChar;
import fr.galnonia.skangeltool.Utils.Banner.ExprBannerBaseInt;
import fr.galnonia.skangeltool.Utils.Chunk.EffLoadChunk;
import fr.galnonia.skangeltool.Utils.Chunk.EffUnLoadChunk;
import fr.galnonia.skangeltool.Utils.Container.ExprGetContainerType;
import fr.galnonia.skangeltool.Utils.Convert.ExprLowerCase;
import fr.galnonia.skangeltool.Utils.Convert.ExprLowerFirst;
import fr.galnonia.skangeltool.Utils.Convert.ExprOnlyChar;
import fr.galnonia.skangeltool.Utils.Convert.ExprOnlyNumber;
import fr.galnonia.skangeltool.Utils.Convert.ExprOnlyString;
import fr.galnonia.skangeltool.Utils.Convert.ExprStrict;
import fr.galnonia.skangeltool.Utils.Convert.ExprUnStrict;
import fr.galnonia.skangeltool.Utils.Convert.ExprUpperCase;
import fr.galnonia.skangeltool.Utils.Convert.ExprUpperFirst;
import fr.galnonia.skangeltool.Utils.Furnace.EffSetBurnTime;
import fr.galnonia.skangeltool.Utils.Furnace.ExprGetBurnFurnace;
import fr.galnonia.skangeltool.Utils.Grow.EffSetCropsAge;
import fr.galnonia.skangeltool.Utils.Grow.EffSetDownCrops;
import fr.galnonia.skangeltool.Utils.Grow.EffSetUpCrops;
import fr.galnonia.skangeltool.Utils.Grow.ExprCropsType;
import fr.galnonia.skangeltool.Utils.Grow.ExprGetCropsAgeName;
import fr.galnonia.skangeltool.Utils.Grow.ExprGetCropsAgeNumber;
import fr.galnonia.skangeltool.Utils.Skin.EffSkullItems;
import fr.galnonia.skangeltool.Utils.Skin.ExprSkullGui;
import fr.galnonia.skangeltool.Utils.Tools.ExprGetDurability;
import fr.galnonia.skangeltool.Utils.Tools.ExprMaxDurability;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.libs.jline.internal.Nullable;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts both as the plugin instance and as a listener, so it can pass itself twice to
 * registerEvents.
 */
public class Main extends JavaPlugin implements Listener {

    /**
     * Runs when Bukkit enables the plugin and registers every event, expression and effect of the
     * addon. The order is the optional ChestShop syntax, then the optional jump syntax, then the
     * general syntax.
     */
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Declares the plugin to Skript as an addon ahead of every registerEvent,
        // registerExpression and registerEffect call below.
        Skript.registerAddon(this);

        // Looks up the two dependencies by name; getPlugin returns null when no plugin of that
        // name is loaded, and that null drives the checks below.
        Plugin plv = Bukkit.getServer().getPluginManager().getPlugin("Vault");
        Plugin plc = Bukkit.getServer().getPluginManager().getPlugin("ChestShop");

        // The ChestShop syntax needs both plugins. Vault is tested first, so a server missing both
        // logs only the Vault messages.
        if(plv != null){
            if(plc != null){

                // Scripts react to ChestShop's PreTransactionEvent with the pattern 'chestshop
                // transaction'; SimpleEvent matches every instance of that event with no extra
                // conditions.
                Skript.registerEvent("ChestShop Transaction", SimpleEvent.class, PreTransactionEvent.class, "chestshop transaction");

                // Each transaction expression is SIMPLE: its pattern is a bare word or phrase with
                // no placeholder. The second argument is the value type Skript sees; for example
                // 'price' yields a Number and 'quantity' a String.
                Skript.registerExpression(ExprOwner.class, OfflinePlayer.class, ExpressionType.SIMPLE,"owner");
                Skript.registerExpression(ExprClient.class, Player.class, ExpressionType.SIMPLE,"client");
                Skript.registerExpression(ExprPrice.class, Number.class, ExpressionType.SIMPLE,"price");
                Skript.registerExpression(ExprQuantity.class, String.class, ExpressionType.SIMPLE,"quantity");
                Skript.registerExpression(ExprItem.class, String.class, ExpressionType.SIMPLE,"item");
                Skript.registerExpression(ExprTransState.class, Boolean.class, ExpressionType.SIMPLE,"transaction state");
                Skript.registerExpression(ExprTransType.class, TransactionEvent.TransactionType.class, ExpressionType.SIMPLE,"transaction type");

                // 'cancel transaction' is the only effect in the ChestShop group.
                Skript.registerEffect(EffCancel.class,"cancel transaction");

                // Logged only after every ChestShop registration above has run.
                Bukkit.getLogger().info(ChatColor.DARK_GREEN + "[SkAngelTool] Register ChestShop API => OK");

            }else{
                // Reached when Vault is loaded but ChestShop is not; nothing from the ChestShop
                // group is registered.
                Bukkit.getLogger().info(ChatColor.DARK_RED + "[SkAngelTool] Plugin ChestShop is not installed");
                Bukkit.getLogger().info(ChatColor.DARK_RED +"[SkAngelTool] Register ChestShop API => Canceled");
            }
        }else{
            // Reached when Vault is absent, whatever the state of ChestShop.
            Bukkit.getLogger().info(ChatColor.DARK_RED + "[SkAngelTool] Plugin Vault is not installed");
            Bukkit.getLogger().info(ChatColor.DARK_RED + "[SkAngelTool] ChestShop API can not be used if Vault is not installed");
        }

        // The jump syntax is opt-in through the OnJump key of the plugin config. A missing key
        // reads as false unless a default config supplies it, and then nothing in this block is
        // registered.
        if (getConfig().getBoolean("OnJump")) {
            // '[make]jump' makes the leading word optional with no space between, so both 'jump'
            // and 'makejump' match.
            Skript.registerEvent("make jump",SimpleEvent.class,Jump.class,"[make]jump"); //make jump
            // The new instance is not stored here, so the plugin handed to its constructor is the
            // only link this code gives it.
            new JumpListener(this); //make jump
            // Exposes the jump's player as Skript's event-player value. The trailing 0 registers
            // it as the present-time value rather than a past or future one.
            EventValues.registerEventValue(Jump.class, Player.class, (new Getter<Player, Jump>() {
                @Nullable
                public Player get(Jump evt) {
                    // Reads the player from the Jump event each time a script asks for it.
                    return evt.getPlayer();
                }
            }), 0);
        }

        // The rest of the syntax is registered on every enable, with no plugin or config check.
        // Two patterns such as 'Upper %string%' and 'upperCase %string%' are alternative spellings
        // of one expression.
        Skript.registerExpression(ExprUpperCase.class, String.class, ExpressionType.PROPERTY, "Upper %string%", "upperCase %string%");
        Skript.registerExpression(ExprLowerCase.class, String.class, ExpressionType.PROPERTY, "Lower %string%", "lowerCase %string%");
        Skript.registerExpression(ExprUpperFirst.class, String.class, ExpressionType.PROPERTY, "upperfirst of %string%");
        Skript.registerExpression(ExprLowerFirst.class, String.class, ExpressionType.PROPERTY, "lowerfirst of %string%");
        // Typed Integer, unlike the String-typed conversions around it.
        Skript.registerExpression(ExprOnlyNumber.class, Integer.class, ExpressionType.PROPERTY, "only number of %string%");
        Skript.registerExpression(ExprOnlyString.class, String.class, ExpressionType.PROPERTY, "only string of %string%");
        Skript.registerExpression(ExprOnlyChar.class, String.class, ExpressionType.PROPERTY, "only schar of %string%");
        // The two %string% placeholders give the expression two arguments, passed to it in pattern
        // order.
        Skript.registerExpression(ExprStrict.class, Boolean.class, ExpressionType.PROPERTY, "equal strict %string% and %string%");
        Skript.registerExpression(ExprUnStrict.class, Boolean.class, ExpressionType.PROPERTY, "equal unstrict %string% and %string%");
        // Both chunk effects take a location, which Skript parses from the script and hands to the
        // effect.
        Skript.registerEffect(EffLoadChunk.class, "load chunk at %location%");
        Skript.registerEffect(EffUnLoadChunk.class, "unload chunk at %location%");
        // The two banner expressions read the same block, one as a String name and one as an
        // Integer id.
        Skript.registerExpression(ExprBannerBaseChar.class, String.class, ExpressionType.PROPERTY, "banner colorbase name from %block%");
        Skript.registerExpression(ExprBannerBaseInt.class, Integer.class, ExpressionType.PROPERTY, "banner colorbase id from %block%");
        Skript.registerExpression(ExprMaxDurability.class, Integer.class, ExpressionType.PROPERTY, "maxdurability of %itemstack%");
        Skript.registerExpression(ExprGetDurability.class, Integer.class, ExpressionType.PROPERTY, "getdurability of %itemstack%");
        Skript.registerExpression(ExprGetCropsAgeNumber.class, Integer.class, ExpressionType.PROPERTY, "maturity number of %block%");
        Skript.registerExpression(ExprGetCropsAgeName.class, String.class, ExpressionType.PROPERTY, "maturity name of %block%");
        // '(crops|crop)' accepts either word, so both 'crop type of' and 'crops type of' parse.
        Skript.registerExpression(ExprCropsType.class, String.class, ExpressionType.PROPERTY, "(crops|crop) type of %block%");
        // Takes a block and a target integer, while the up and down effects on the next lines take
        // only the block.
        Skript.registerEffect(EffSetCropsAge.class, "set maturity of %block% to %integer%");
        Skript.registerEffect(EffSetUpCrops.class, "up maturity of %block%");
        Skript.registerEffect(EffSetDownCrops.class, "down maturity of %block%");
        // 'container type' has no placeholder, so the expression receives no arguments even though
        // it is PROPERTY.
        Skript.registerExpression(ExprGetContainerType.class, String.class, ExpressionType.PROPERTY, "container type");
        // Fuel time is typed Short, matching the %short% argument of the setter on the next line.
        Skript.registerExpression(ExprGetBurnFurnace.class, Short.class, ExpressionType.PROPERTY, "fuel time of %location%");
        Skript.registerEffect(EffSetBurnTime.class, "set fuel time of %location% to %short%");
        Skript.registerEffect(EffSetSpawner.class, "set spawner %location% to %string%");
        Skript.registerExpression(ExprSpawnedType.class, String.class, ExpressionType.PROPERTY, "entity type of %location%");
        // Registered as SIMPLE yet takes an entity and a player; ExprGetUUID sends its debug
        // messages to that player.
        Skript.registerExpression(ExprGetUUID.class,String.class, ExpressionType.SIMPLE,"uuid of %entity% to %player%");
        Skript.registerExpression(ExprSkullGui.class,ItemStack.class, ExpressionType.PROPERTY,"head gui url %string%");
        // The [named ...] and [lore ...] parts are optional, and the minus in %-string% tells
        // Skript to pass no default value. When a part is left out, the effect gets no expression
        // for the name or the lore.
        Skript.registerEffect(EffSkullItems.class,"give head url %string% [named %-string%] [lore %-string%] to %player%");



        // The banner is written last, so it appears only if every registration above completed
        // without throwing.
        Bukkit.getLogger().info(ChatColor.RED + "----------------------------------------------------");
        Bukkit.getLogger().info(ChatColor.GOLD + "" + ChatColor.BOLD + "[SkAngelTool] 0.13 , "+ChatColor.DARK_PURPLE+"Enabled succefuly.");
        Bukkit.getLogger().info(ChatColor.RED + "----------------------------------------------------");
    }


}
