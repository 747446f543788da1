// Stand-in of a Bukkit server: loads a plugin by its plugin.yml and plays the lines typed at it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Acts as server, plugin manager and console at once, and holds one plugin at a time, where Bukkit
 * keeps each loaded plugin.
 */
public class StandInServer implements Server, PluginManager, ConsoleCommandSender {
	private final PrintStream out;
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.trim().isEmpty()) {
					server.line(line);
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	/** Loads the plugin in a jar or folder as a server does: by its plugin.yml. */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(yml);
		}
		Map<?, ?> listed = (Map<?, ?>) description.get("commands");
		for (Object name : listed == null ? Arrays.asList() : listed.keySet()) {
			commands.put(name.toString().toLowerCase(), new Command(name.toString()) {});
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		show("Loading " + description.get("name") + " " + description.get("version"));
		plugin.onEnable();
	}

	/** Plays one typed line: join, perm, give, a player's command or click. */
	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			players.put(words[1], new StandInPlayer(this, words[1]));
		} else if (words[0].equals("perm")) {
			players.get(words[1]).permissions.add(words[2]);
		} else if (words[0].equals("give")) {
			int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
			players.get(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2]), amount, (short) 0));
		} else if (words[1].equals("click")) {
			StandInPlayer player = players.get(words[0]);
			if (player.view == null) {
				show("[" + words[0] + "] has no inventory open");
				return;
			}
			InventoryClickEvent event = new InventoryClickEvent(player.view, Integer.parseInt(words[2]));
			call(event);
			show("[" + words[0] + "] click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			Command command = commands.get(label.toLowerCase());
			CommandSender sender = words[0].equals("console") ? this : players.get(words[0]);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage("/" + label);
			}
		} else {
			show("Unknown line: " + line);
		}
	}

	void show(String line) {
		out.println(line);
	}

	/**
	 * There are no priorities, and a handler's exception stops the rest and reaches the caller,
	 * where Bukkit logs it and goes on.
	 */
	private void call(Event event) throws Exception {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Finds only public methods, while Bukkit also scans the listener class's declared ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only prints the line and returns true; unlike in Bukkit, the command never runs.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		show("[" + sender.getName() + "] " + commandLine);
		return true;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * The owner is ignored, where Bukkit keeps it as the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}

	public int broadcastMessage(String message) {
		show("[broadcast] " + message);
		return players.size();
	}

	public String getName() {
		return "console";
	}

	public void sendMessage(String message) {
		show("[console] " + message);
	}

	public boolean hasPermission(String node) {
		return true;
	}
}
