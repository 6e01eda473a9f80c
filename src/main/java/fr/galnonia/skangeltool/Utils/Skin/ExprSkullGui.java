/*
 * Builds a player head item whose skin comes from a texture URL; EffSkullItems reuses getHead for
 * the heads it gives. get reads the URL expression that init stored and returns no value when the
 * URL is unset. Otherwise it hands the URL to getHead, which builds a new head on each call.
 */
package fr.galnonia.skangeltool.Utils.Skin;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.UUID;

import javax.annotation.Nullable;

import org.bukkit.Material;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Skript expression giving a player head that wears the skin found at a texture URL.
 */
public class ExprSkullGui extends SimpleExpression<ItemStack> {

    private Expression<String> url;
    @Override
    public Class<? extends ItemStack> getReturnType() {
        return ItemStack.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // The URL is the pattern's only argument.
        url = (Expression<String>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "get head from url";
    }

    @Nullable
    @Override
    protected ItemStack[] get(Event event) {
        String skinUrl = url.getSingle(event);
        if (skinUrl != null) {
            return new ItemStack[] {getHead(skinUrl)};
        }
        // An unset URL returns null, which Skript shows as no value.
        return null;
    }

    /**
     * Builds a player head (data 3) whose game profile carries the texture URL. The meta has no
     * API member for the profile, so it is set into the meta's private field.
     */
    public static ItemStack getHead(String skinUrl) {
        ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta headMeta = (SkullMeta) head.getItemMeta();
        // A random UUID gives each head its own profile, and the profile name stays null.
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + skinUrl + "\"}}}";
        // The JSON is Base64-encoded into a property named textures; the plugin test decodes this
        // value back to the same JSON.
        profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes())));
        try {
            // getDeclaredField only finds a field declared on the meta's own runtime class, not
            // one it inherits.
            Field profileField = headMeta.getClass().getDeclaredField("profile");
            profileField.setAccessible(true);
            profileField.set(headMeta, profile);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On failure the stack trace is printed and the head is still returned, only without
            // the skin.
            e.printStackTrace();
        }
        // Writes the meta, profile included, back onto the item before the item is returned.
        head.setItemMeta(headMeta);
        return head;
    }
}
