package mcc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in as the server does: loaded from plugin.yml in a temporary working folder. */
class CommandTest {
    /**
     * The chat prefix expected before each plug-in reply that line() builds; replies checked
     * against literal text add it by hand.
     */
    private static final String PREFIX = "§4[§2MC§4] ";
    /**
     * The commands that the bulk tests send one by one. Each must be a name that plugin.yml
     * declares, or dispatchCommand answers "Unknown command" instead of running it, and
     * consoleGetsEachUsageLine then fails on the missing "/name " start.
     */
    private static final String[] COMMANDS = ("mcheal mckill mckick mcbc mcyt mcts mcforum mcweb mcskype mcinfo"
            + " mccheckjoin mccheckleave mcitem mcct mcet mcreloade mcadmin mcfly mcmenu mcnn mcuser mcrule mchelp"
            + " mchelp2 mchelp3 mcteam mcdonator mcnight mcday").split(" ");

    /**
     * JUnit hands each test a new empty folder, so the plug-in copies its config again every time,
     * and the edit made in reloadShowsTheEditedFile cannot reach other tests.
     */
    @TempDir
    File dir;
    Server server;
    Player alice;
    Player bob;

    @BeforeEach
    void start() throws Exception {
        // The constructor also stores this server as the one Bukkit's static calls reach, so the
        // newest server serves each test.
        server = new Server(dir);
        // Being an operator gives Alice every permission in the stub Player, while Bob holds none;
        // the permission tests depend on this split.
        alice = server.join("Alice", true);
        bob = server.join("Bob", false);
        // Each join broadcasts a join line to everyone online, and Alice also got Bob's. Both
        // lists are cleared so that tests see only what their own steps cause.
        alice.getMessages().clear();
        bob.getMessages().clear();
    }

    /**
     * The folder name assumes plugin.yml names the plug-in MysticCommands, since the server puts
     * the data folder at plugins/NAME.
     */
    private Path configFile() {
        return new File(dir, "plugins/MysticCommands/config.yml").toPath();
    }

    /**
     * Reads the file again on every call, so after a test edits it the new text is returned. A
     * missing key gives null, which concatenates as "null" and makes the comparison fail.
     */
    private String config(String key) {
        return FileConfiguration.load(configFile().toFile()).getString(key);
    }

    private String line(String key) {
        return PREFIX + config(key);
    }

    /**
     * Clears the list first so the result holds only this command's lines. The list returned is
     * the player's live list, so lines arriving later are appended to it too.
     */
    private List<String> run(Player player, String command) {
        player.getMessages().clear();
        player.performCommand(command);
        return player.getMessages();
    }

    /**
     * The stub returns a null view when nothing is open, so calling this after a menu has closed
     * throws a NullPointerException.
     */
    private static Inventory menu(Player player) {
        return player.getOpenInventory().getTopInventory();
    }

    /**
     * Checks the state of a player no command has touched. 20 is the stub's starting health and
     * food, and slot 0 stays empty unless mcitem gives the axe. The stub world starts at time 0,
     * so callers set 6000 first and any mcnight or mcday would show as a change.
     */
    private void assertUntouched(Player player) {
        assertEquals(new ArrayList<String>(), player.getMessages());
        assertEquals(20, player.getHealth());
        assertEquals(20, player.getFoodLevel());
        assertTrue(player.isOnline());
        assertNull(player.getOpenInventory());
        assertTrue(player.getActivePotionEffects().isEmpty());
        assertNull(player.getInventory().getItem(0));
        assertFalse(player.getAllowFlight());
        assertEquals(6000, server.getWorld().getTime());
    }

    @Test
    void startCopiesTheBundledConfigAndRepliesFromIt() throws Exception {
        // A byte-for-byte match shows that the plug-in copies the bundled resource as it is rather
        // than writing its own version of it.
        assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
                Files.readAllBytes(configFile()));
        assertEquals(Arrays.asList(line("info")), run(alice, "mcinfo"));
        // Only this test disables the plug-in; the others leave the server running when they end.
        server.stop();
    }

    @Test
    void healHealsOneselfAndAnotherPlayer() {
        // Lowered first so that the restoration to 20 is visible.
        alice.setHealth(5);
        alice.setFoodLevel(3);
        assertEquals(Arrays.asList(line("sheal")), run(alice, "mcheal"));
        assertEquals(20, alice.getHealth());
        assertEquals(20, alice.getFoodLevel());

        bob.setHealth(4);
        bob.setFoodLevel(2);
        // A reply to a targeted command is the prefix and one key's text, then the target's name,
        // then a second key's text. The target gets the mirror message naming the sender, and Bob
        // appears in the §4 colour here.
        assertEquals(Arrays.asList(line("pheal") + " §4Bob " + config("phealed")), run(alice, "mcheal Bob"));
        assertEquals(Arrays.asList(line("p2heal") + " §4Alice " + config("p2healed")), bob.getMessages());
        assertEquals(20, bob.getHealth());
        assertEquals(20, bob.getFoodLevel());
    }

    @Test
    void killKillsOneselfAndAnotherPlayer() {
        assertEquals(Arrays.asList(line("pkill") + " §4Bob " + config("pkilled")), run(alice, "mckill Bob"));
        assertEquals(Arrays.asList(line("p2kill") + " §4Alice " + config("p2killed")), bob.getMessages());
        // Health 0 is the stub's death, printed as "dies"; the sender is left at full health.
        assertEquals(0, bob.getHealth());
        assertEquals(20, alice.getHealth());

        assertEquals(Arrays.asList(line("skill")), run(alice, "mckill"));
        assertEquals(0, alice.getHealth());
    }

    @Test
    void kickDisconnectsThePlayerAndEveryoneSeesTheLeaveMessage() {
        // Carl only observes the broadcasts. His join line reached Bob and Carl, so both lists are
        // cleared again.
        Player carl = server.join("Carl", false);
        carl.getMessages().clear();
        bob.getMessages().clear();
        // Alice gets her confirmation first and then, as an online player, the leave broadcast.
        // The leave line uses the plain-player key and §2 colour because Bob is no operator.
        assertEquals(Arrays.asList(line("pkick") + " §4Bob " + config("pkicked"), config("leave") + " §2Bob §8!"),
                run(alice, "mckick Bob"));
        assertEquals(Arrays.asList(line("p2kick") + " §4Alice " + config("p2kicked")), bob.getMessages());
        assertFalse(bob.isOnline());
        assertEquals(Arrays.asList(config("leave") + " §2Bob §8!"), carl.getMessages());

        assertEquals(Arrays.asList(line("skick")), run(alice, "mckick"));
        assertFalse(alice.isOnline());
        // Index 1 because Carl's index 0 is Bob's leave line. An operator's departure uses the
        // opleave key and the §4 colour instead.
        assertEquals(config("opleave") + " §4Alice §8!", carl.getMessages().get(1));
    }

    @Test
    void broadcastReachesEveryoneAndConfirmsToTheSender() {
        // The sender receives the broadcast itself and then the confirmation bcp; everyone else
        // receives only the broadcast.
        assertEquals(Arrays.asList(line("bc"), line("bcp")), run(alice, "mcbc"));
        assertEquals(Arrays.asList(line("bc")), bob.getMessages());
    }

    @Test
    void infoCommandsSendTheirOwnLine() {
        // Each of these commands is "mc" plus the config key its reply comes from, for example
        // mcyt answers with the text of yt.
        for (String key : new String[] {"yt", "ts", "forum", "web", "skype", "info"}) {
            assertEquals(Arrays.asList(line(key)), run(alice, "mc" + key));
        }
    }

    @Test
    void checkJoinAndLeaveShowTheSenderAlone() {
        // These preview the join and leave lines to the sender alone, so Bob's list stays empty.
        assertEquals(Arrays.asList(line("join") + " §2Alice §8!"), run(alice, "mccheckjoin"));
        assertEquals(Arrays.asList(line("leave") + " §2Alice §8!"), run(alice, "mccheckleave"));
        assertTrue(bob.getMessages().isEmpty());
    }

    @Test
    void itemGivesAWoodenAxe() {
        assertEquals(Arrays.asList(line("item")), run(alice, "mcitem"));
        // Slot 0 is the first slot of the 36-slot player inventory the stub creates.
        assertEquals(Material.WOOD_AXE, alice.getInventory().getItem(0).getType());
    }

    @Test
    void workbenchAndEnchantingOpen() {
        assertEquals(Arrays.asList(line("ct")), run(alice, "mcct"));
        // Both names are fixed by the stub's openWorkbench and openEnchanting.
        assertEquals("Crafting", menu(alice).getName());
        assertEquals(Arrays.asList(line("et")), run(alice, "mcet"));
        assertEquals("Enchant", menu(alice).getName());
    }

    @Test
    void reloadShowsTheEditedFile() throws Exception {
        String before = line("info");
        // (?m) makes ^ and $ match at each line's ends, so replaceFirst swaps only the first line
        // starting with "info: " and keeps the rest of the file byte for byte.
        String edited = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8)
                .replaceFirst("(?m)^info: .*$", "info: '§8Neu'");
        Files.write(configFile(), edited.getBytes(StandardCharsets.UTF_8));
        // Before mcreloade the plug-in still answers with the old text, so it keeps the config it
        // loaded instead of reading the file each time.
        assertEquals(Arrays.asList(before), run(alice, "mcinfo"));
        assertEquals(Arrays.asList(line("reloade")), run(alice, "mcreloade"));
        assertEquals(Arrays.asList(PREFIX + "§8Neu"), run(alice, "mcinfo"));
    }

    @Test
    void adminGivesSixEffects() {
        // The reply is literal text, not a config value.
        assertEquals(Arrays.asList(PREFIX + "§8Admin Effekte Aktiviert"), run(alice, "mcadmin"));
        // The stub keeps one effect per type, so six means six distinct effect types; a type given
        // twice would have counted once.
        assertEquals(6, alice.getActivePotionEffects().size());
        for (PotionEffect effect : alice.getActivePotionEffects()) {
            // 6000 is the duration in ticks and 1 the amplifier, checked for every effect.
            assertEquals(6000, effect.getDuration());
            assertEquals(1, effect.getAmplifier());
        }
    }

    @Test
    void flyTogglesAndLeavesCreativePlayersAlone() {
        assertEquals(Arrays.asList(line("flyon")), run(alice, "mcfly"));
        // Turning flight on must both allow flight and start flying; the stub's setFlying refuses
        // to fly when flight is not allowed.
        assertTrue(alice.getAllowFlight() && alice.isFlying());
        // switching off takes any arguments
        assertEquals(Arrays.asList(line("flyoff")), run(alice, "mcfly x"));
        assertFalse(alice.getAllowFlight() || alice.isFlying());

        alice.setGameMode(GameMode.CREATIVE);
        // A creative player gets the flyc line instead, and flight stays off.
        assertEquals(Arrays.asList(line("flyc")), run(alice, "mcfly"));
        assertFalse(alice.getAllowFlight());
    }

    @Test
    void menuIconsRunTheCommandsTheyName() {
        run(alice, "mcmenu");
        Inventory menu = menu(alice);
        // 54 slots are six rows of nine.
        assertEquals(54, menu.getSize());
        assertEquals("§4M§8ystic §2C§8ommand §5M§8enu", menu.getName());
        assertEquals(Material.ENDER_PORTAL, menu.getItem(0).getType());
        assertEquals(Material.STATIONARY_LAVA, menu.getItem(41).getType());

        InventoryClickEvent click = server.click(alice, 29);
        assertEquals(18000, server.getWorld().getTime());
        assertTrue(click.isCancelled());
        assertEquals(Material.OBSIDIAN, menu.getItem(29).getType());
        assertNull(alice.getOpenInventory());

        run(alice, "mcmenu");
        server.click(alice, 41);
        // The lava icon in slot 41 only answers that it has no function, and it also closes the
        // menu.
        assertEquals(PREFIX + "§8Dieser Button hat keine Funktion", alice.getMessages().get(0));
        assertNull(alice.getOpenInventory());

        // Each row holds a slot, the command the icon's name starts with, and a text that the
        // resulting replies must contain. Slot 29, the night icon, was already tried above.
        String[][] icons = {{"10", "mchelp", "Help System 1"}, {"11", "mcbc", config("bcp")},
            {"12", "mcforum", config("forum")}, {"13", "mcweb", config("web")}, {"14", "mcts", config("ts")},
            {"15", "mcyt", config("yt")}, {"16", "mcskype", config("skype")}, {"19", "mccheckjoin", config("join")},
            {"20", "mccheckleave", config("leave")}, {"21", "mcrule", "Rules"}, {"22", "mcinfo", config("info")},
            {"23", "mcreloade", config("reloade")}, {"24", "mcteam", "Team List"}, {"25", "mcdonator", "Donator List"},
            {"28", "mcday", config("day")}, {"30", "mcheal", config("sheal")}, {"33", "mcct", config("ct")},
            {"34", "mcet", config("et")}, {"37", "mcfly", config("flyon")}, {"38", "mcitem", config("item")},
            {"39", "mcadmin", "Admin Effekte"}, {"31", "mckill", config("skill")}, {"32", "mckick", config("skick")}};
        for (String[] icon : icons) {
            // Reopened for every icon because each click closes the menu.
            run(alice, "mcmenu");
            int slot = Integer.parseInt(icon[0]);
            // The command name is the second argument, so a failure tells which icon broke.
            assertTrue(menu(alice).getItem(slot).getItemMeta().getDisplayName().startsWith("§8/" + icon[1]), icon[1]);
            server.click(alice, slot);
            // Checked with contains because replies carry the prefix and sometimes player names
            // around the expected text.
            assertTrue(alice.getMessages().stream().anyMatch(message -> message.contains(icon[2])), icon[1]);
        }
    }

    @Test
    void userMenuBookRunsHelp() {
        run(alice, "mcuser");
        assertEquals("§4M§8ystic §2C§8ommand §5U§8ser", menu(alice).getName());
        assertEquals(54, menu(alice).getSize());
        // Slot 10 of the user menu holds the help icon. Its click is cancelled, runs help page 1
        // and closes the window.
        assertTrue(server.click(alice, 10).isCancelled());
        assertTrue(alice.getMessages().get(0).contains("Help System 1"));
        assertNull(alice.getOpenInventory());
    }

    @Test
    void noNeedOpensAnEmptyInventoryWhoseClicksAreNotMenuClicks() {
        run(alice, "mcmenu");
        // Slot 40 of the main menu opens a third inventory.
        server.click(alice, 40);
        Inventory empty = menu(alice);
        // Removing each § and the code after it compares the title without its colours.
        assertEquals("No Need", empty.getName().replaceAll("§.", ""));
        assertEquals(54, empty.getSize());
        for (int slot = 0; slot < 54; slot++) {
            assertNull(empty.getItem(slot));
        }
        // Clicks in this window are not cancelled. Slot 0 is empty, so the server stub takes
        // nothing, and the same window stays open.
        assertFalse(server.click(alice, 0).isCancelled());
        assertEquals(empty, menu(alice));
    }

    @Test
    void rulesComeInOrder() {
        List<String> rules = run(alice, "mcrule");
        // Twenty lines: a rule i has its heading at index 2i-1 and its text at 2i, so rules 1 to 9
        // fill indices 1 to 18. Indices 0 and 19 are not checked.
        assertEquals(20, rules.size());
        for (int i = 1; i <= 9; i++) {
            assertEquals(PREFIX + "§4<---------- §aRegel " + i + " §4---------->", rules.get(2 * i - 1));
            assertEquals(line("regel" + i), rules.get(2 * i));
        }
    }

    @Test
    void helpPagesListTheirCommands() {
        // Each entry is command:key. The page must contain, anywhere among its lines, the prefix
        // plus "§7/", the command, a space and that key's text.
        String[][] pages = {{"mchelp", "mchelp:infohelp mcmenu:infomenu mcday:infoday mcnight:infonight mcheal:infoheal"
                + " mcitem:infoitem mcbc:infobc mckill:infokill mckick:infokick mcet:infoet mcct:infoct"},
            {"mchelp2", "mcts:infots mcskype:infoskype mcweb:infoweb mcforum:infoforum mcyt:infoyt mccheckjoin:infojoin"
                + " mccheckleave:infoleave mcrule:inforule mcadmin:infoadmin mcuser:infouser"},
            {"mchelp3", "mcreloade:inforeloade mcnn:infonn mcteam:infoteam mcdonator:infodonator"}};
        for (String[] page : pages) {
            List<String> lines = run(alice, page[0]);
            for (String entry : page[1].split(" ")) {
                String[] commandAndKey = entry.split(":");
                assertTrue(lines.contains(PREFIX + "§7/" + commandAndKey[0] + " " + config(commandAndKey[1])), entry);
            }
        }
    }

    @Test
    void teamAndDonatorsListTheConfiguredNames() {
        // Checked with contains, so the order and any extra lines of the team and donator lists
        // are left free.
        List<String> team = run(alice, "mcteam");
        for (String key : new String[] {"teamowner", "teamadmin", "teammod", "teambuilder"}) {
            assertTrue(team.contains(line(key)), key);
        }
        List<String> donators = run(alice, "mcdonator");
        for (int i = 1; i <= 3; i++) {
            assertTrue(donators.contains(line("donator" + i)));
        }
    }

    @Test
    void nightAndDaySetTheWorldTime() {
        assertEquals(Arrays.asList(line("night")), run(alice, "mcnight"));
        // Night is time 18000 and day is time 0.
        assertEquals(18000, server.getWorld().getTime());
        assertEquals(Arrays.asList(line("day")), run(alice, "mcday"));
        assertEquals(0, server.getWorld().getTime());
    }

    @Test
    void joinAndQuitMessagesReachEveryoneOnline() throws Exception {
        // System.out is swapped to capture what the stubs print during the join, and restored in
        // finally even if the join throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Player carl;
        try {
            carl = server.join("Carl", false);
        } finally {
            System.setOut(out);
        }
        // the join sound plays once
        assertEquals(1, printed.toString("UTF-8").split("Carl hears BAT_HURT", -1).length - 1);
        String carlJoins = config("join") + " §2Carl §8!";
        // Everyone online gets the join line, the joining player included.
        assertEquals(Arrays.asList(carlJoins), alice.getMessages());
        assertEquals(Arrays.asList(carlJoins), carl.getMessages());
        Player dora = server.join("Dora", true);
        // Index 1 because index 0 is Carl's own join line. An operator joining gets the opjoin key
        // and the §4 colour.
        assertEquals(config("opjoin") + " §4Dora §8!", carl.getMessages().get(1));

        server.quit(dora);
        assertEquals(config("opleave") + " §4Dora §8!", carl.getMessages().get(2));
        server.quit(carl);
        // Bob, cleared in start, has received Carl's join, Dora's join, Dora's leave and then
        // Carl's leave, which is index 3.
        assertEquals(config("leave") + " §2Carl §8!", bob.getMessages().get(3));
    }

    @Test
    void targetNobodyHasChangesNobody() {
        // Set below 20 so that a wrong heal would show.
        bob.setHealth(10);
        for (String command : new String[] {"heal", "kill", "kick"}) {
            // An unknown target gets the first key's text, the name in §2 and the "o" key's text;
            // for heal these are pheal and oheal.
            assertEquals(Arrays.asList(line("p" + command) + " §2Nobody " + config("o" + command)),
                    run(alice, "mc" + command + " Nobody"));
        }
        assertEquals(10, bob.getHealth());
        assertEquals(20, alice.getHealth());
        assertTrue(bob.isOnline() && alice.isOnline());
    }

    @Test
    void consoleGetsEachUsageLine() {
        for (String command : COMMANDS) {
            List<String> received = new ArrayList<>();
            // The console here is a lambda that collects the lines. Each command must answer it
            // with exactly one line starting with "/name ", the form of the plugin.yml usage text
            // that dispatchCommand sends when onCommand returns false.
            server.dispatchCommand(received::add, command);
            assertEquals(1, received.size(), command);
            assertTrue(received.get(0).startsWith("/" + command + " "), command);
        }
    }

    @Test
    void withoutPermissionNothingHappens() {
        // The stub world starts at 0, so 6000 is set here to match what assertUntouched expects.
        server.getWorld().setTime(6000);
        for (String command : COMMANDS) {
            // Bob holds no permission, so every command must leave him unchanged and send him
            // nothing.
            bob.performCommand(command);
        }
        assertUntouched(bob);
    }

    @Test
    void extraArgumentsMakeCommandsDoNothing() {
        server.getWorld().setTime(6000);
        for (String command : COMMANDS) {
            // Each command gets two arguments, and neither Alice nor the named target Bob may
            // change.
            alice.performCommand(command + " Bob x");
        }
        assertUntouched(alice);
        assertUntouched(bob);
    }

    @Test
    void clickOutsideTheWindowClosesTheMenu() {
        run(alice, "mcmenu");
        // Slot -999 stands for a click outside the window; the plug-in cancels it and closes the
        // menu.
        assertTrue(server.click(alice, -999).isCancelled());
        assertNull(alice.getOpenInventory());
    }
}
