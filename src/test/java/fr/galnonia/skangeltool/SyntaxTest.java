package fr.galnonia.skangeltool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.variables.Variables;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class SyntaxTest extends ServerTest {

    @Before
    public void startServer() throws Exception {
        start(null);
    }

    /**
     * Stores a Location at (x, 64, 0) under the given name, for syntax that takes a location
     * rather than a block.
     */
    private void location(String name, int x) {
        Variables.setVariable(name, new Location(world, x, 64, 0), null, false);
    }

    @Test
    public void caseExpressions() {
        assertEquals("HELLO", eval("Upper \"hello\""));
        assertEquals("HELLO", eval("upperCase \"hello\""));
        assertEquals("hello", eval("Lower \"HeLLo\""));
        assertEquals("hello", eval("lowerCase \"HeLLo\""));
        // upperfirst also lowers the rest ("hELLO wORLD" becomes "Hello world"), while lowerfirst
        // leaves the rest as it is.
        assertEquals("Hello world", eval("upperfirst of \"hELLO wORLD\""));
        assertEquals("hELLO", eval("lowerfirst of \"HELLO\""));
        // After trim the line ends in "->" with no trailing space, so eval would not find " -> ";
        // the whole printed line is compared instead.
        assertEquals("lowerfirst of \"\" ->", run("lowerfirst of \"\""));
    }

    @Test
    public void filters() {
        // only number keeps digits, only string keeps letters and drops digits and spaces, and
        // only schar keeps the rest, so "a-b_1!" leaves "-_!".
        assertEquals("42", eval("only number of \"Wow! 42?\""));
        // Input with no digit gives no value, not an empty string.
        assertEquals("<none>", eval("only number of \"none\""));
        assertEquals("Hiyou!", eval("only string of \"Hi 5 you!\""));
        assertEquals("-_!", eval("only schar of \"a-b_1!\""));
    }

    @Test
    public void compare() {
        // strict compares case; unstrict ignores it.
        assertEquals("false", eval("equal strict \"abc\" and \"ABC\""));
        assertEquals("true", eval("equal unstrict \"abc\" and \"ABC\""));
    }

    @Test
    public void missingInputGivesNoValue() {
        // {unset} is never set, so each expression gets null input and returns no value.
        assertEquals("<none>", eval("Upper {unset}"));
        assertEquals("<none>", eval("equal strict {unset} and \"a\""));
        assertEquals("<none>", eval("maxdurability of {unset}"));
        assertEquals("<none>", eval("banner colorbase name from {unset}"));
    }

    @Test
    public void chunksLoadAndUnload() {
        // Block x 100 lies in chunk x 6, since 100 / 16 rounds down to 6; z 0 stays in chunk 0.
        location("far", 100);
        run("load chunk at {far}");
        assertTrue(world.isChunkLoaded(6, 0));
        run("unload chunk at {far}");
        assertFalse(world.isChunkLoaded(6, 0));
    }

    @Test
    public void bannerBaseColorNameAndId() {
        ((Banner) block("banner", 0, Material.STANDING_BANNER, 0).getState()).setBaseColor(DyeColor.LIGHT_BLUE);
        // The base color is set to LIGHT_BLUE, yet the name expression is expected to give BLUE
        // and the id 12.
        assertEquals("BLUE", eval("banner colorbase name from {banner}"));
        assertEquals("12", eval("banner colorbase id from {banner}"));
    }

    @Test
    public void durability() {
        Variables.setVariable("sword", new ItemStack(Material.DIAMOND_SWORD, 1, (short) 100), null, false);
        // Durability 100 is damage taken, so 1561 max minus 100 leaves 1461.
        assertEquals("1561", eval("maxdurability of {sword}"));
        assertEquals("1461", eval("getdurability of {sword}"));
    }

    @Test
    public void cropsReadOnWheatAndStem() {
        block("wheat", 0, Material.CROPS, 4);
        block("stem", 1, Material.MELON_STEM, 2);
        block("dirt", 2, Material.DIRT, 0);
        // Wheat at data 4 reads MEDIUM and a stem at data 2 reads SMALL.
        assertEquals("4", eval("maturity number of {wheat}"));
        assertEquals("MEDIUM", eval("maturity name of {wheat}"));
        assertEquals("2", eval("maturity number of {stem}"));
        assertEquals("SMALL", eval("maturity name of {stem}"));
        assertEquals("CROPS", eval("crops type of {wheat}"));
        // Dirt is no crop, so crop type gives no value; both "crop" and "crops" parse.
        assertEquals("<none>", eval("crop type of {dirt}"));
    }

    @Test
    public void setMaturityCapsAtTheTopStage() {
        Block wheat = block("wheat", 0, Material.CROPS, 3);
        // Values up to the top stage of 7 are set as given, and 9 is capped to 7.
        run("set maturity of {wheat} to 5");
        assertEquals(5, wheat.getData());
        run("set maturity of {wheat} to 2");
        assertEquals(2, wheat.getData());
        run("set maturity of {wheat} to 9");
        assertEquals(7, wheat.getData());
    }

    @Test
    public void upAndDownKeepTheCocoaFacing() {
        Block cocoa = block("cocoa", 0, Material.COCOA, 2);
        // Each up adds 4 to the data and keeps facing 2: 2, 6, 10. The third up stays at 10
        // because age 2 is the top, and down then gives 6.
        run("up maturity of {cocoa}\nup maturity of {cocoa}\nup maturity of {cocoa}");
        assertEquals(10, cocoa.getData());
        run("down maturity of {cocoa}");
        assertEquals(6, cocoa.getData());
    }

    @Test
    public void cocoaReadsTheAgeNotTheFacing() {
        // Data 8 is age 2 (8 / 4) with facing 0, which reads as RIPE.
        block("cocoa", 0, Material.COCOA, 8);
        assertEquals("2", eval("maturity number of {cocoa}"));
        assertEquals("RIPE", eval("maturity name of {cocoa}"));
    }

    @Test
    public void cactusOnABeachCountsFromTheNearestGround() {
        world.getBlockAt(0, 63, 0).setType(Material.SAND);
        world.getBlockAt(0, 62, 0).setType(Material.SAND);
        // The cactus stands at 64 on sand at 63 and 62. Counted from the nearest ground it is 1
        // tall, which reads SMALL.
        block("cactus", 0, Material.CACTUS, 0);
        assertEquals("1", eval("maturity number of {cactus}"));
        assertEquals("SMALL", eval("maturity name of {cactus}"));
    }

    @Test
    public void upAndDownChangeACactusBySegments() {
        world.getBlockAt(0, 63, 0).setType(Material.SAND);
        block("cactus", 0, Material.CACTUS, 0);
        // The two ups add segments at 65 and 66, for a height of 3. The down removes 66, leaving
        // height 2, which reads MEDIUM.
        run("up maturity of {cactus}\nup maturity of {cactus}");
        assertEquals("3", eval("maturity number of {cactus}"));
        assertEquals(Material.CACTUS, world.getBlockAt(0, 66, 0).getType());
        run("down maturity of {cactus}");
        assertEquals("MEDIUM", eval("maturity name of {cactus}"));
        assertEquals(Material.AIR, world.getBlockAt(0, 66, 0).getType());
    }

    @Test
    public void fuelTime() {
        Furnace furnace = (Furnace) block("block", 0, Material.BURNING_FURNACE, 0).getState();
        furnace.setBurnTime((short) 40);
        // update writes the burn time back into the block, so that fuel time, which reads the
        // {furnace} location, sees 40.
        furnace.update();
        location("furnace", 0);
        assertEquals("40", eval("fuel time of {furnace}"));
        run("set fuel time of {furnace} to 200");
        assertEquals("200", eval("fuel time of {furnace}"));
    }

    @Test
    public void spawnerTakesOnlyEntityTypeNames() {
        block("block", 0, Material.MOB_SPAWNER, 0);
        location("spawner", 0);
        run("set spawner {spawner} to \"cave_spider\"");
        assertEquals("CAVE_SPIDER", eval("entity type of {spawner}"));
        // cave_spider names an entity type and dragonfly does not, so the spawner keeps
        // CAVE_SPIDER.
        run("set spawner {spawner} to \"dragonfly\"");
        assertEquals("CAVE_SPIDER", eval("entity type of {spawner}"));
    }
}
