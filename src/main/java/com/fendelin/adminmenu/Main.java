/*
 * Builds a chest-style admin menu that lets a permitted player pick an online player and run
 * moderation actions on them. The /adminmenu command opens a 9-slot Admin Menu, and one click
 * handler then routes every later click by the title of the open inventory: Admin Menu, Player
 * Menu, Player Editor, then the Temp ban duration menu. No fields hold state between clicks; the
 * target player's name travels as the display name of the menu items, and the handler reads it
 * back from whatever item was clicked. Most actions are sent as console commands, so each click
 * first checks the action's own permission node or either wildcard node.
 */
package com.fendelin.adminmenu;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin and its only event listener, so onEnable can register the instance
 * with itself.
 */
public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		// Without this registration onInventoryClick is never called and the menus would open but
		// ignore every click.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Changes the given stack in place and returns that same stack, so calls can be nested inside
	 * setItem or addItem. Both texts have their & colour codes turned into section-sign codes, and
	 * the lore becomes a single line. Callers that pass already translated text keep it as is,
	 * because no & codes are left to convert.
	 */
	public ItemStack menuItem(ItemStack item, String name, String lore)
	{
	    ItemMeta im = item.getItemMeta();

	    im.setDisplayName(ChatColor.translateAlternateColorCodes('&',name));
	    im.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&',lore)));

	    item.setItemMeta(im);

	    return item;
	}
	
	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text, even when the
	 * label does not match and nothing happens.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		// The label is the alias actually typed, so only the exact word adminmenu, in any case,
		// opens the menu.
		if(commandlabel.equalsIgnoreCase("adminmenu")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cOnly players can open the admin menu"));
				return true;
			}
			Player p = (Player) sender;
			// The same three-way check recurs for every action: the specific node, the
			// adminmenu.player.* node or the adminmenu.* node each grant access.
			if(p.hasPermission("adminmenu.open") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*")){
				Inventory menu = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', "&c&lAdmin Menu"));
				// addItem puts the head into the first free slot, which in a new empty inventory
				// is slot 0, while the close door is placed directly in the last slot, 8.
				menu.addItem(menuItem(new ItemStack(Material.SKULL_ITEM, 1, (short)3), "&bPlayer Menu", "&aBrings up the player menu."));
				menu.setItem(8, menuItem(new ItemStack(Material.IRON_DOOR), "&4Close", "&aClosing the menu."));
				p.openInventory(menu);
			} else{
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cYou dont have permission"));
			}
		}
		return true;
	}

	/**
	 * Runs for every inventory click on the server, so it first leaves empty slots alone and then
	 * uses the open inventory's title to decide which menu the click came from. Inventories whose
	 * titles match none of the four menus fall through and nothing is cancelled.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {	
		Server server = getServer();
		// The clicker is cast straight to Player, since all messages, permission checks and menu
		// openings below need a Player.
		Player p = (Player)event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		// Clicking an empty slot returns early without cancelling, so ordinary inventory use is
		// not affected.
		if(clicked == null || clicked.getType().equals(Material.AIR)){
			return;
		}
		// The Admin Menu is rebuilt on every click before the title checks, but only the Go Back
		// door in the Player Menu uses it, to return to the top level.
		Inventory menu = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', "&c&lAdmin Menu"));
		menu.addItem(menuItem(new ItemStack(Material.SKULL_ITEM, 1, (short)3), ChatColor.translateAlternateColorCodes('&',"&bPlayer Menu"), ChatColor.translateAlternateColorCodes('&',"&aBrings up the player menu.")));
		menu.setItem(8, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&',"&4Close"), ChatColor.translateAlternateColorCodes('&',"&aClosing the menu.")));
		// Menus are told apart only by title, compared with the same translated strings used when
		// they were created.
		if (event.getInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&',"&c&lAdmin Menu"))) {
			if (clicked.getTypeId() == 397){				
				// Cancelling stops the clicked icon from being picked up, and updateInventory
				// resends the client's view so the cancelled item does not appear on the cursor.
				event.setCancelled(true);
				p.updateInventory();
				p.closeInventory();
				// The Player Menu holds one head per online player plus a Go Back door in slot 44;
				// heads are added with addItem, which fills free slots from 0 upward and skips the
				// slot the door already occupies.
				Inventory playerMenu = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&',"&d&lPlayer &f&lMenu"));
				playerMenu.setItem(44, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&', "&4Go Back"), ChatColor.translateAlternateColorCodes('&', "&6Go back to Main Menu.")));
				for(Player onlinePlayer : server.getOnlinePlayers()){

				    ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3); 
				    SkullMeta sm = (SkullMeta) skull.getItemMeta();

				    sm.setOwner(onlinePlayer.getName());
				    skull.setItemMeta(sm);
				    playerMenu.addItem(menuItem(skull, ChatColor.translateAlternateColorCodes('&',onlinePlayer.getName()), ChatColor.translateAlternateColorCodes('&',"&bOpen Player Menu for this player.")));

				}
				p.openInventory(playerMenu);
		} else if(clicked.getType().equals(Material.IRON_DOOR)) {
				event.setCancelled(true);
				p.closeInventory();
		}
	} else if(event.getInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&',"&d&lPlayer &f&lMenu"))){ // they clicked something in the player menu
		if(clicked.getTypeId() == 397){ // checking if they pressed a player head
			String playerMenuSelection = clicked.getItemMeta().getDisplayName();
			// The editor is 27 slots, three rows, with actions at fixed slots 0, 2, 4, 6, 8, 9,
			// 11, 13, 15, 18, 20, 22 and 24 and the Go Back door in the last slot, 26. The item
			// types placed here are the ones the editor branch below compares against by type id,
			// so a change to either side must be matched in the other.
			Inventory playerEditor = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&',"&a&lPlayer &bEditor"));
			playerEditor.setItem(0, menuItem(new ItemStack(359), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&eMute/Unmute")));
			playerEditor.setItem(2, menuItem(new ItemStack(280), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&cWarning")));
			playerEditor.setItem(4, menuItem(new ItemStack(Material.DIAMOND_SWORD), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&4Kill " + playerMenuSelection)));
			playerEditor.setItem(6, menuItem(new ItemStack(402), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5Teleport to " + playerMenuSelection)));
			// Each lore line names the action, while the display name carries only the target, so
			// both the slot layout and the branch below depend on the display name staying the
			// bare player name.
			playerEditor.setItem(8, menuItem(new ItemStack(384), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&2Give " + playerMenuSelection + " 100 levels")));
			playerEditor.setItem(9, menuItem(new ItemStack(101), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&1Jail")));
			playerEditor.setItem(15, menuItem(new ItemStack(345), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5Teleport " + playerMenuSelection + " to you.")));
			playerEditor.setItem(11, menuItem(new ItemStack(385), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&aKick")));
			playerEditor.setItem(13, menuItem(new ItemStack(2266), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&cClear " + playerMenuSelection + "'s inventory")));
			playerEditor.setItem(18, menuItem(new ItemStack(Material.LAVA_BUCKET), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&4&lBan")));
			playerEditor.setItem(20, menuItem(new ItemStack(Material.TNT), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&6TempBan")));
			playerEditor.setItem(22, menuItem(new ItemStack(395), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&6See " + playerMenuSelection + "'s Inventory")));
			playerEditor.setItem(24, menuItem(new ItemStack(Material.ENDER_CHEST), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5See " + playerMenuSelection + "'s Ender Chest")));
			playerEditor.setItem(26, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&', "&4Go Back"), ChatColor.translateAlternateColorCodes('&', "&6Go back to Player Menu.")));
			// The click is cancelled before the editor opens so the head is not taken out of the
			// Player Menu.
			p.updateInventory();
			event.setCancelled(true);
			p.openInventory(playerEditor);
		} else if(clicked.getType().equals(Material.IRON_DOOR)) {
			p.openInventory(menu);
			p.updateInventory();
			event.setCancelled(true);
		}
	} else if(event.getInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&a&lPlayer &bEditor"))) {  // they clicked something in the player editor
		// For action items this is the target player's name; for the Go Back door it is the Go
		// Back label, which the door branch does not use.
		String playerName = clicked.getItemMeta().getDisplayName();
		if(clicked.getType().equals(Material.IRON_DOOR)) {
			// Rebuilds the Player Menu from the current online players, here with 45 slots, so
			// slot 44 is the last slot of this inventory.
			Inventory playerMenu = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&',"&d&lPlayer &f&lMenu"));
			playerMenu.setItem(44, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&', "&4Go Back"), ChatColor.translateAlternateColorCodes('&', "&6Go back to Main Menu.")));
			for(Player onlinePlayer : server.getOnlinePlayers()){

			    ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3); 
			    SkullMeta sm = (SkullMeta) skull.getItemMeta();

			    sm.setOwner(onlinePlayer.getName());
			    skull.setItemMeta(sm);
			    playerMenu.addItem(menuItem(skull, ChatColor.translateAlternateColorCodes('&',onlinePlayer.getName()), ChatColor.translateAlternateColorCodes('&',"&bOpen Player Menu for this player.")));

			}
			p.openInventory(playerMenu);
			p.updateInventory();
			event.setCancelled(true);
		} else if(clicked.getType().getId() == 402){ // Teleport to player
			// Each action repeats this pattern: its own node or either wildcard is required, and
			// on denial the clicker gets a red message and the click is still cancelled.
			if(p.hasPermission("adminmenu.teleport") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*")){
				// Dispatched from the console, so the command runs with console rights; the
				// permission check above is the only gate. For clicker admin and target Sam the
				// command is teleport admin Sam.
				getServer().dispatchCommand(getServer().getConsoleSender(), "teleport " +p.getName()+" " + playerName);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou teleported to &c" + playerName));
				p.closeInventory();
				p.updateInventory();
				event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 345){ // Teleport player to you
		if(p.hasPermission("adminmenu.teleport") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Argument order is reversed from the branch above, target first, so the target is
			// moved to the clicker.
			getServer().dispatchCommand(getServer().getConsoleSender(),	"teleport " + playerName + " " +p.getName());
			p.updateInventory();
			p.closeInventory();
			event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 2266){ // Clears the players inventory
		if(p.hasPermission("adminmenu.clearinv") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*")){
			// If no online player is found under that name the click is cancelled and the method
			// returns without any message to the clicker.
			Player pl = Bukkit.getServer().getPlayer(playerName);
			if(pl == null){
				event.setCancelled(true);
				return;
			}
			// Empties the target's inventory but the editor stays open; updateInventory only
			// resends the clicker's own view after the cancel.
			pl.getInventory().clear();
			p.updateInventory();
			event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 395){ // Looks at the players inventory
		if(p.hasPermission("adminmenu.openinv") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			Player pl = Bukkit.getServer().getPlayer(playerName);
			if(pl == null){
				event.setCancelled(true);
				return;
			}
			// Opens the target's own inventory object for the clicker instead of a copy, so the
			// clicker sees that player's current items.
			Inventory invsee = pl.getInventory();
			p.openInventory(invsee);
			p.updateInventory();
			event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 276){ // Kills the player
		// The kill action sets the target's health to zero directly instead of dispatching a
		// command.
		if(p.hasPermission("adminmenu.kill") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			Player pl = Bukkit.getServer().getPlayer(playerName);
			if(pl == null){
				event.setCancelled(true);
				return;
			}
			pl.setHealth(0.0);
			p.updateInventory();
			event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 384){ // Gives the player 100 levels
		if(p.hasPermission("adminmenu.xp") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Issues xp 100 followed by the target name from the console, as the item's lore
			// describes.
			getServer().dispatchCommand(getServer().getConsoleSender(),	"xp 100 " + playerName);
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 130){ // View Player's Ender Chest
		if(p.hasPermission("adminmenu.enderchest") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			Player pl = Bukkit.getServer().getPlayer(playerName);
			if(pl == null){
				event.setCancelled(true);
				return;
			}
			// Shows the target's ender chest inventory to the clicker; this branch does not call
			// updateInventory.
			Inventory enderChest = pl.getEnderChest();
			p.openInventory(enderChest);
			event.setCancelled(true);
	} else{
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 359){ // Mutes the player
		if(p.hasPermission("adminmenu.mute") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Sends a single mute command with the target name; this code passes no unmute
			// argument.
			getServer().dispatchCommand(getServer().getConsoleSender(), "mute " + playerName);
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getType().getId() == 280){ // broadcasts a warning about the player
		if(p.hasPermission("adminmenu.warn") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// The warning is broadcast to every online player rather than sent to the target
			// alone.
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',"&6"  + playerName + " &cjust got a warning"));
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
	} else if(clicked.getTypeId() == 101){ // Jails the player
		if(p.hasPermission("adminmenu.jail") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Passes the target name and then a fixed second argument, jail, to the console
			// command.
			getServer().dispatchCommand(getServer().getConsoleSender(), "jail " + playerName + " jail");
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
} else if(clicked.getTypeId() == 385){ // Kicks the player
	if(p.hasPermission("adminmenu.kick") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Kicks with only the target name, so no reason text is passed.
			getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + playerName);
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
} else if(clicked.getTypeId() == 327){ // Bans the player
		if(p.hasPermission("adminmenu.ban") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// Bans with only the target name, no reason or duration.
			getServer().dispatchCommand(getServer().getConsoleSender(), "ban " + playerName);
			p.updateInventory();
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
} else if(clicked.getTypeId() == 46){ // Opens the temp ban duration menu for the player
		if(p.hasPermission("adminmenu.tempban") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*") ){
			// The display name of the clicked editor item is the target's name; it is copied onto
			// every duration item and onto the back door so the Temp ban menu still knows the
			// target.
			String playerMenuSelection = clicked.getItemMeta().getDisplayName();
			// The title is plain text with no colour codes, and the check that routes clicks back
			// here compares against the same bare string.
			Inventory tempban = Bukkit.createInventory(null, 18, "Temp ban");
			// Each duration item keeps the player as its display name and puts the duration in the
			// lore; the nine items fill slots 0 to 8 through addItem, and the door sits in the
			// last slot, 17.
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&11 day")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&12 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&13 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&14 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&15 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&16 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&17 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&114 days")));
			tempban.addItem(menuItem(new ItemStack(Material.TNT), playerMenuSelection, ChatColor.translateAlternateColorCodes('&',"&131 days")));
			tempban.setItem(17, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&',playerMenuSelection), ChatColor.translateAlternateColorCodes('&',"&6Go back to Main Menu.")));
			p.updateInventory();
			p.openInventory(tempban);
			event.setCancelled(true);
	} else {
		p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
		event.setCancelled(true);
	}
}
} else if(event.getInventory().getTitle().equals("Temp ban")){
	// Both the duration items and the back door carry the target name as their display name, so
	// this one read serves both branches below.
	String playerMenuSelection = clicked.getItemMeta().getDisplayName(); // Got something out of the tempban menu
	if(clicked.getTypeId() == 46){
		// The permission check is repeated here because the duration menu can be clicked
		// independently of the check that opened it.
		if(!(p.hasPermission("adminmenu.tempban") || p.hasPermission("adminmenu.player.*") || p.hasPermission("adminmenu.*"))){
			p.sendMessage(ChatColor.RED + "You don't have permission for this part of AdminMenu");
			event.setCancelled(true);
			return;
		}
		// the item name holds the player, the lore holds the duration
		String duration = clicked.getItemMeta().hasLore() ? clicked.getItemMeta().getLore().get(0) : "";
		if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&11 day"))){ // Bans a user for a certain amount of time
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 86400");
		} else if(duration.equals(ChatColor.translateAlternateColorCodes('&', "&12 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 172800");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&13 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 259200");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&14 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 345600");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&15 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 432000");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&16 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 518400");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&17 days"))){
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 604800");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&114 days"))){
			// 14 days is 14 times 86400, giving 1209600 seconds.
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 1209600");
		} else if(duration.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&131 days"))){
			// 31 days is 31 times 86400, giving 2678400 seconds; a lore that matches none of these
			// strings, including the empty string used when there is no lore, dispatches nothing.
			getServer().dispatchCommand(getServer().getConsoleSender(), "tempban "+ playerMenuSelection+" 2678400");
		}
		// The click is cancelled whatever the duration, so the item never leaves the menu, and the
		// menu stays open after a ban.
		event.setCancelled(true);
	} else if(clicked.getType().equals(Material.IRON_DOOR)){ // They clicked to go back to the player menu
		Inventory playerEditor = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&a&lPlayer &bEditor"));
		playerEditor.setItem(0, menuItem(new ItemStack(359), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&eMute/Unmute")));
		playerEditor.setItem(2, menuItem(new ItemStack(280), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&cWarning")));
		playerEditor.setItem(4, menuItem(new ItemStack(Material.DIAMOND_SWORD), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&4Kill " + playerMenuSelection)));
		playerEditor.setItem(6, menuItem(new ItemStack(402), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5Teleport to " + playerMenuSelection)));
		playerEditor.setItem(8, menuItem(new ItemStack(384), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&2Give " + playerMenuSelection + " 100 levels")));
		playerEditor.setItem(9, menuItem(new ItemStack(101), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&1Jail")));
		playerEditor.setItem(15, menuItem(new ItemStack(345), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5Teleport " + playerMenuSelection + " to you.")));
		playerEditor.setItem(11, menuItem(new ItemStack(385), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&aKick")));
		playerEditor.setItem(13, menuItem(new ItemStack(2266), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&cClear " + playerMenuSelection + "'s inventory")));
		playerEditor.setItem(18, menuItem(new ItemStack(Material.LAVA_BUCKET), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&4&lBan")));
		playerEditor.setItem(20, menuItem(new ItemStack(Material.TNT), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&6TempBan")));
		playerEditor.setItem(22, menuItem(new ItemStack(395), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&6See " + playerMenuSelection + "'s Inventory")));
		playerEditor.setItem(24, menuItem(new ItemStack(Material.ENDER_CHEST), ChatColor.translateAlternateColorCodes('&', playerMenuSelection), ChatColor.translateAlternateColorCodes('&', "&5See " + playerMenuSelection + "'s Ender Chest")));
		playerEditor.setItem(26, menuItem(new ItemStack(Material.IRON_DOOR), ChatColor.translateAlternateColorCodes('&',"&4Go Back"), ChatColor.translateAlternateColorCodes('&', "&6Go back to Player Menu.")));
		p.updateInventory();
		event.setCancelled(true);
		// The editor opens after the cancel, matching the order used when it is first opened from
		// the Player Menu.
		p.openInventory(playerEditor);
	}
}
}
}
