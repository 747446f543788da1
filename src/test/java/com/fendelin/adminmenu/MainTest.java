/*
 * Loads the compiled plugin from target/classes into StandInServer and checks, as exact printed
 * text, what commands and menu clicks produce. Every test starts with three joined players, Bob
 * holding five sticks, and sends its lines through play. The admin menu leads to a menu of player
 * heads. A head leads to that player's editor, and each editor slot leads to an action gated by
 * its own permission node.
 */
package com.fendelin.adminmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Drives the plugin, loaded by its plugin.yml, through the typed lines of the stand-in server. */
public class MainTest {
	/**
	 * Tail of the player menu listing, starting after the slot count. The count is 54 when the
	 * menu is opened from the admin menu but 45 when it is reached back from an editor, so each
	 * test prepends its own; heads follow join order.
	 */
	private static final String PLAYER_MENU = " slots)\n"
			+ "  0: SKULL_ITEM:3 x1 Admin [§bOpen Player Menu for this player.] (head of Admin)\n"
			+ "  1: SKULL_ITEM:3 x1 Bob [§bOpen Player Menu for this player.] (head of Bob)\n"
			+ "  2: SKULL_ITEM:3 x1 Carol [§bOpen Player Menu for this player.] (head of Carol)\n"
			+ "  44: IRON_DOOR x1 §4Go Back [§6Go back to Main Menu.]\n";
	/**
	 * UTF-8 is used on both sides so the § colour prefix survives the trip through bytes.
	 */
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// A new server also becomes Bukkit's static server, so each start() replaces the old one
		// for the plugin.
		server = new StandInServer(new PrintStream(shown, true, "UTF-8"));
		server.load(new File("target/classes"));
		// The sticks give the open-inventory action a known item to show: STICK x5 in slot 0.
		play("join Admin", "join Bob", "join Carol", "give Bob STICK 5");
	}

	private String play(String... lines) throws Exception {
		shown.reset();
		for (String line : lines) {
			server.line(line);
		}
		return shown.toString("UTF-8");
	}

	private String openEditorForBob(String node) throws Exception {
		// Slot 0 of the admin menu opens the player menu, and slot 1 there is Bob's head, the
		// second joined. Passing none or adminmenu.open grants no action node.
		return play("perm Admin adminmenu.open", "perm Admin " + node, "Admin /adminmenu", "Admin click 0", "Admin click 1");
	}

	@Test
	public void loadsByPluginYmlAndRefusesTheMenuWithoutPermission() throws Exception {
		assertEquals("[to Admin] §cYou dont have permission\n", play("Admin /adminmenu"));
		assertEquals("[console] §cOnly players can open the admin menu\n", play("console /adminmenu"));
	}

	@Test
	public void opensTheAdminMenu() throws Exception {
		assertEquals("[Admin sees] §c§lAdmin Menu (9 slots)\n"
				+ "  0: SKULL_ITEM:3 x1 §bPlayer Menu [§aBrings up the player menu.]\n"
				+ "  8: IRON_DOOR x1 §4Close [§aClosing the menu.]\n", play("perm Admin adminmenu.open", "Admin /adminmenu"));
	}

	@Test
	public void headOpensThePlayerMenu() throws Exception {
		play("perm Admin adminmenu.open", "Admin /adminmenu");
		assertEquals("[Admin closes] §c§lAdmin Menu\n[Admin sees] §d§lPlayer §f§lMenu (54" + PLAYER_MENU + "[Admin] click cancelled\n",
				play("Admin click 0"));
	}

	@Test
	public void doorClosesTheAdminMenu() throws Exception {
		// The -999 click lands outside the menu and gives a null current item; it must leave the
		// door usable.
		play("perm Admin adminmenu.open", "Admin /adminmenu", "Admin click -999");
		assertTrue(play("Admin click 8").startsWith("[Admin closes] §c§lAdmin Menu\n"));
	}

	@Test
	public void playerMenuGoesBackToTheAdminMenu() throws Exception {
		play("perm Admin adminmenu.open", "Admin /adminmenu", "Admin click 0");
		assertTrue(play("Admin click 44").startsWith("[Admin sees] §c§lAdmin Menu (9 slots)\n"));
	}

	@Test
	public void headOfAPlayerOpensTheirEditor() throws Exception {
		String shown = openEditorForBob("none");
		assertTrue(shown.contains("[Admin sees] §a§lPlayer §bEditor (27 slots)\n"));
		for (String item : new String[] {"0: SHEARS", "2: STICK", "4: DIAMOND_SWORD", "6: FIREWORK_CHARGE", "8: EXP_BOTTLE", "9: IRON_FENCE",
				"11: FIREBALL", "13: RECORD_11", "15: COMPASS", "18: LAVA_BUCKET", "20: TNT", "22: EMPTY_MAP", "24: ENDER_CHEST"}) {
			assertTrue(item, shown.contains("  " + item + " x1 Bob ["));
		}
		assertTrue(shown.contains("  26: IRON_DOOR x1 §4Go Back ["));
	}

	@Test
	public void editorGoesBackToThePlayerMenu() throws Exception {
		openEditorForBob("none");
		// This extra click on slot 1 must not leave the editor, since the door at 26 is clicked
		// next.
		play("Admin click 1");
		assertTrue(play("Admin click 26").startsWith("[Admin sees] §d§lPlayer §f§lMenu (45" + PLAYER_MENU));
	}

	@Test
	public void eachActionRunsWithItsOwnPermission() throws Exception {
		// Each row holds a slot, a permission node and text that must appear in that click's
		// output, which must also end cancelled.
		String[][] actions = {
				{"6", "adminmenu.teleport", "[console] teleport Admin Bob\n[to Admin] §aYou teleported to §cBob\n[Admin closes] §a§lPlayer §bEditor\n"},
				{"15", "adminmenu.teleport", "[console] teleport Bob Admin\n[Admin closes]"},
				{"22", "adminmenu.openinv", "[Admin sees] Inventory (36 slots)\n  0: STICK x5\n"},
				{"4", "adminmenu.kill", "[Bob] health 0.0"},
				{"8", "adminmenu.xp", "[console] xp 100 Bob"},
				{"24", "adminmenu.enderchest", "[Admin sees] Ender Chest (27 slots)"},
				{"0", "adminmenu.mute", "[console] mute Bob"},
				{"2", "adminmenu.warn", "[broadcast] §6Bob §cjust got a warning"},
				{"9", "adminmenu.jail", "[console] jail Bob jail"},
				{"11", "adminmenu.kick", "[console] kick Bob"},
				{"18", "adminmenu.ban", "[console] ban Bob"},
				{"20", "adminmenu.tempban", "[Admin sees] Temp ban (18 slots)"}};
		for (String[] action : actions) {
			// A fresh server per row keeps earlier permissions and open menus from carrying over.
			start();
			openEditorForBob(action[1]);
			String shown = play("Admin click " + action[0]);
			assertTrue(action[1] + " at " + action[0], shown.contains(action[2]) && shown.endsWith("[Admin] click cancelled\n"));
		}
	}

	@Test
	public void actionWithoutPermissionIsRefused() throws Exception {
		openEditorForBob("adminmenu.open");
		// All thirteen action slots, including 13 for clearing, must refuse when only
		// adminmenu.open is held.
		for (String slot : new String[] {"6", "15", "13", "22", "4", "8", "24", "0", "2", "9", "11", "18", "20"}) {
			assertEquals(slot, "[to Admin] §cYou don't have permission for this part of AdminMenu\n[Admin] click cancelled\n", play("Admin click " + slot));
		}
	}

	@Test
	public void clearEmptiesThePlayersInventory() throws Exception {
		openEditorForBob("adminmenu.clearinv");
		play("Admin click 13");
		// Slot 0 held Bob's sticks, so null shows the clear ran on Bob's own inventory.
		assertNull(server.getPlayer("Bob").getInventory().getItem(0));
	}

	@Test
	public void tempBanMenuBansForTheDaysInSecondsAndGoesBack() throws Exception {
		openEditorForBob("adminmenu.tempban");
		String menu = play("Admin click 20");
		assertTrue(menu.contains("  0: TNT x1 Bob [§11 day]\n") && menu.contains("  8: TNT x1 Bob [§131 days]\n"));
		assertTrue(menu.contains("  17: IRON_DOOR x1 Bob ["));
		// A click on slot 9, just past the day buttons, is expected to stay uncancelled.
		assertEquals("[Admin] click not cancelled\n", play("Admin click 9"));
		// One day goes out in seconds: 1 × 86400 = 86400.
		assertEquals("[console] tempban Bob 86400\n[Admin] click cancelled\n", play("Admin click 0"));
		// Slot 8 is 31 days: 31 × 86400 = 2678400.
		assertTrue(play("Admin click 8").startsWith("[console] tempban Bob 2678400\n"));
		String editor = play("Admin click 17");
		assertTrue(editor.startsWith("[Admin sees] §a§lPlayer §bEditor (27 slots)\n") && editor.contains("  8: EXP_BOTTLE x1 Bob ["));
	}
}
