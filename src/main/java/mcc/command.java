/*
 * Runs as a Bukkit plugin that answers a set of player-only chat commands, each guarded by its own
 * mc.* permission node, and takes almost all of its chat texts from the plugin config. onEnable
 * writes the default config, registers this class and the menu and menuuser listeners, and starts
 * Metrics. onCommand then checks the command name against a chain of if blocks, each of which ends
 * in its own return. Most commands act only when given no arguments and pair their chat text with
 * a sound and a particle effect at the sender. Three commands share the inv field to build 54-slot
 * chest views, and the join and quit handlers replace the server's join and leave broadcasts
 * depending on whether the player is an operator.
 */
package mcc;

import api.ParticleEffect;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Extends JavaPlugin so Bukkit loads it as the plugin instance, and implements Listener so that
 * its own onJoin and onLeave handlers can be registered on this same object in onEnable.
 */
public class command extends JavaPlugin implements Listener {
	
	 /**
	  * Holds the chest inventory built by the latest mcmenu, mcnn or mcuser call. Each of those
	  * calls assigns a fresh inventory here and opens it in the same call, so the field is only
	  * read right after it was assigned and never carries content from one call to the next.
	  */
	 private Inventory inv = null;
	
     
    /**
     * Bukkit calls this once when the plugin is enabled. The config is written first, so it exists
     * before any listener is registered and before any command or event can read a text from it.
     */
    @Override
	public void onEnable() {
    	
    	// Copies the bundled config.yml into the plugin folder only when no file is there yet, so
    	// edited texts survive restarts; every getConfig().getString lookup in this class reads
    	// from this file.
    	saveDefaultConfig();
    	
    	
    	System.out.println("[MysticCommands] ----------------------");
    	System.out.println("[MysticCommands] | Plugin gestartet ! |");
    	System.out.println("[MysticCommands] ----------------------");
		
		
		// Passing this object as both listener and owning plugin is what makes onJoin and onLeave
		// below receive join and quit events.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		// Each of these two calls creates a new listener instance owned by this plugin; no
		// reference to either is kept in this class.
		getServer().getPluginManager().registerEvents(new menu(), this);
		getServer().getPluginManager().registerEvents(new menuuser(), this);
		
		
		// An IOException thrown while creating or starting Metrics is swallowed by the empty
		// catch, so enabling still completes with the commands and listeners already registered
		// above.
		try {

		    Metrics metrics = new Metrics(this);
		    metrics.start();

		} catch (IOException e) {}
		
	}
    
    
	
	/**
	 * Only prints a closing banner; there is no state of its own to release, and Bukkit drops a
	 * disabled plugin's listeners by itself.
	 */
	@Override
	public void onDisable() {
		System.out.println("[MysticCommands] ---------------------");
		System.out.println("[MysticCommands] | Plugin gestoppt ! |");
		System.out.println("[MysticCommands] ---------------------");
	}
	
	
	/**
	 * Bukkit calls this for each command this plugin declares. Returning false makes Bukkit show
	 * that command's usage text, which happens here only for senders that are not players. Every
	 * player path ends in true, including a missing permission or the wrong argument count, so
	 * those cases end silently. The deprecation suppression covers calls such as looking up a
	 * player by name.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd,
			String cmdLabel, String[] args){
		// p stays null for the console or a command block, and every command branch tests it first
		// and answers with false.
		Player p = null;
		if(sender instanceof Player){
			p = (Player) sender;
		}
		
		// Heals the sender when given no argument, or the online player named in args[0] when
		// given one. The return true sits inside the permission check, so without mc.heal control
		// falls through to the later name checks.
		if(cmd.getName().equalsIgnoreCase("mcheal")){
			if(p == null){
				return false; 
			}else{
				if(p.hasPermission("mc.heal")){
					// This sound plays before the argument count is checked, so with two or more
					// arguments the sender hears it although nobody is healed and no message is
					// sent.
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 3);
					if(args.length == 0){
						// The sheal text is sent before the heal, so the sender sees the message
						// even if a later step fails.
						String sheal = getConfig().getString("sheal");
						p.sendMessage("§4[§2MC§4] " + sheal);
					    // 20 fills the food bar and matches the default maximum health of twenty
					    // half-hearts, so the sender ends up at full hunger and full health.
					    p.setFoodLevel(20);
					    p.setHealth(20);
					    ParticleEffect.HEART.display(p.getLocation(), 1f, 1f, 1f, 1f, 25);
					}else if(args.length == 1){
						// getPlayer looks for an online player by name and may also match by name
						// prefix; it returns null when nobody fits, and that null surfaces as a
						// NullPointerException at p2.getName() just below.
						Player p2 = getServer().getPlayer(args[0]);
						try{
							// All four texts are read before the first message, so a lookup
							// failure at the next line happens before anything is sent or changed.
							String pheal = getConfig().getString("pheal");
							String phealed = getConfig().getString("phealed");
							String p2heal = getConfig().getString("p2heal");
							String p2healed = getConfig().getString("p2healed");
							// The message arguments are evaluated before sendMessage runs, so an
							// unknown name throws here before the sender or the target gets any
							// chat line and before anyone is healed. args[0] may name the sender,
							// who is then healed and gets both lines.
							p.sendMessage("§4[§2MC§4] " + pheal +" " + ChatColor.DARK_RED + p2.getName() +" "+ phealed);
							p2.sendMessage("§4[§2MC§4] " + p2heal +" " + ChatColor.DARK_RED + p.getName() +" "+ p2healed);
							p2.setHealth(20);
							p2.setFoodLevel(20);
							p2.playSound(p2.getLocation(), Sound.LEVEL_UP, 1, 3);
							ParticleEffect.HEART.display(p2.getLocation(), 1f, 1f, 1f, 1f, 125);
							
						}catch(NullPointerException e){
							String pheal = getConfig().getString("pheal");
						    String oheal = getConfig().getString("oheal");
							p.sendMessage("§4[§2MC§4] " + pheal +" "+ ChatColor.DARK_GREEN + args[0] +" "+ oheal);
						}
						
					}
					// Only reached with the mc.heal permission, for any argument count.
					return true;
				}
			}
		}
		
		// Works like the heal block with setHealth(0) and the kill texts: no argument kills the
		// sender, one argument kills the named online player, and an unknown name falls into the
		// catch. Unlike heal, nothing at all happens for two or more arguments.
		if(cmd.getName().equalsIgnoreCase("mckill")){
			if(p == null){
				return false;
			}else{
				if(p.hasPermission("mc.kill")){
					if(args.length == 0){
						String skill = getConfig().getString("skill");
						p.sendMessage("§4[§2MC§4] " + skill);
					    // Health 0 kills the player through the game's normal death handling,
					    // after the skill text has been sent; the sound and particles that follow
					    // are aimed at the player's current location.
					    p.setHealth(0);
					    p.playSound(p.getLocation(), Sound.ENDERMAN_STARE, 1, 0);
					    ParticleEffect.HEART.display(p.getLocation(), 1f, 1f, 1f, 1f, 25);
					}else if(args.length == 1){
						// Same lookup as in the heal block: a null result throws at p2.getName()
						// on the first message, before the target is harmed.
						Player p2 = getServer().getPlayer(args[0]);
						try{
							String pkill = getConfig().getString("pkill");
							String pkilled = getConfig().getString("pkilled");
							String p2kill = getConfig().getString("p2kill");
							String p2killed = getConfig().getString("p2killed");
							p.sendMessage("§4[§2MC§4] " + pkill +" " + ChatColor.DARK_RED + p2.getName() +" "+ pkilled);
							p2.sendMessage("§4[§2MC§4] " + p2kill +" " + ChatColor.DARK_RED + p.getName() +" "+ p2killed);
							// Runs only after both chat lines were sent, so the target reads who
							// killed them in the same tick as the death.
							p2.setHealth(0);
							p2.playSound(p2.getLocation(), Sound.ENDERMAN_STARE, 1, 0);
							ParticleEffect.HEART.display(p2.getLocation(), 1f, 1f, 1f, 1f, 125);
							
						}catch(NullPointerException e){
							// Failure reply for an unknown name, built like the heal one from the
							// pkill text, the raw argument and the okill suffix.
							String pkill = getConfig().getString("pkill");
						    String okill = getConfig().getString("okill");
							p.sendMessage("§4[§2MC§4] " + pkill +" "+ ChatColor.DARK_GREEN + args[0] +" "+ okill);
						}
						
					}
					return true;
				}
			}
		}
		
		// Same shape as the heal and kill blocks, using kickPlayer; the kick reason handed to
		// kickPlayer is the kicked player's own name, so that is the text shown on their
		// disconnect screen.
		if(cmd.getName().equalsIgnoreCase("mckick")){
			if(p == null){
				return false;
			}else{
				if(p.hasPermission("mc.kick")){
					if(args.length == 0){
						// The skick text is sent before the kick so it reaches the sender while
						// still connected.
						String skick = getConfig().getString("skick");
						p.sendMessage("§4[§2MC§4] " + skick);
					    p.kickPlayer(p.getName());
					    p.playSound(p.getLocation(), Sound.CAT_HISS, 1, 0);
					    ParticleEffect.DRIP_LAVA.display(p.getLocation(), 1f, 1f, 1f, 1f, 25);
					}else if(args.length == 1){
						// As in the other targeted commands, an unknown name makes p2.getName()
						// throw on the first message below, before any player is kicked.
						Player p2 = getServer().getPlayer(args[0]);
						try{
							String pkick = getConfig().getString("pkick");
							String pkicked = getConfig().getString("pkicked");
							String p2kick = getConfig().getString("p2kick");
							String p2kicked = getConfig().getString("p2kicked");
							p.sendMessage("§4[§2MC§4] " + pkick +" " + ChatColor.DARK_RED + p2.getName() +" "+ pkicked);
							p2.sendMessage("§4[§2MC§4] " + p2kick +" " + ChatColor.DARK_RED + p.getName() +" "+ p2kicked);
							// Both chat lines have already been sent when the kick is issued; the
							// following sound and particles are addressed to the target after the
							// kick call.
							p2.kickPlayer(p2.getName());
							p2.playSound(p2.getLocation(), Sound.CAT_HISS, 1, 0);
							ParticleEffect.DRIP_LAVA.display(p2.getLocation(), 1f, 1f, 1f, 1f, 125);
							
						}catch(NullPointerException e){
							// Failure reply for an unknown name, built from the pkick text, the
							// raw argument and the okick suffix.
							String pkick = getConfig().getString("pkick");
						    String okick = getConfig().getString("okick");
							p.sendMessage("§4[§2MC§4] " + pkick +" "+ ChatColor.DARK_GREEN + args[0] +" "+ okick);
						}
						
					}
					return true;
				}
			}
		}
		
		// Broadcasts the configured bc text to every online player, the sender included, then
		// sends the sender the separate bcp confirmation. The broadcast text comes only from
		// config; arguments are not appended, and giving any argument makes the command do
		// nothing.
		if(cmd.getName().equalsIgnoreCase("mcbc")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.bc")){
			    if(args.length == 0){
					String bc = getConfig().getString("bc");
					// broadcastMessage reaches all online players with the same prefixed line,
					// unlike the sendMessage calls elsewhere, which reach only one player.
					Bukkit.broadcastMessage("§4[§2MC§4] " + bc);
					String bcp = getConfig().getString("bcp");
					p.sendMessage("§4[§2MC§4] " + bcp);
					p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 1, 0);
					ParticleEffect.FIREWORKS_SPARK.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			}
			}
			// Unlike heal, kill and kick, this return sits outside the permission check, so a
			// player without mc.bc also ends here with true and no reply.
			return true;
		}
		}
		
		// The yt, ts, forum, web, skype and info commands share one pattern: with no arguments
		// they send the text stored under their own config key, play the piston sound and show
		// flame particles. Only the key and the permission node differ, and any argument makes
		// them do nothing.
		if(cmd.getName().equalsIgnoreCase("mcyt")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.yt")){
			    if(args.length == 0){
					// The config text is sent as is after the prefix, so any link or color code in
					// it must be written into the config value.
					String yt = getConfig().getString("yt");
					p.sendMessage("§4[§2MC§4] " + yt);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Same pattern as mcyt, reading the ts key under the mc.ts permission.
		if(cmd.getName().equalsIgnoreCase("mcts")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.ts")){
			    if(args.length == 0){
					String ts = getConfig().getString("ts");
					p.sendMessage("§4[§2MC§4] " + ts);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Same pattern as mcyt, reading the forum key under the mc.forum permission.
		if(cmd.getName().equalsIgnoreCase("mcforum")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.forum")){
			    if(args.length == 0){
					String forum = getConfig().getString("forum");
					p.sendMessage("§4[§2MC§4] " + forum);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Same pattern as mcyt, reading the web key under the mc.web permission.
		if(cmd.getName().equalsIgnoreCase("mcweb")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.web")){
			    if(args.length == 0){
					String web = getConfig().getString("web");
					p.sendMessage("§4[§2MC§4] " + web);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Same pattern as mcyt, reading the skype key under the mc.skype permission.
		if(cmd.getName().equalsIgnoreCase("mcskype")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.skype")){
			    if(args.length == 0){
					String skype = getConfig().getString("skype");
					p.sendMessage("§4[§2MC§4] " + skype);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Same pattern as mcyt, reading the info key under the mc.info permission.
		if(cmd.getName().equalsIgnoreCase("mcinfo")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.info")){
			    if(args.length == 0){
					String info = getConfig().getString("info");
					p.sendMessage("§4[§2MC§4] " + info);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}
			}
			return true;
			}
		}
		
		// Shows the sender a preview of the join message that onJoin broadcasts for non-operators:
		// same join key, the name in dark green, the trailing grey exclamation mark, the bat sound
		// and the snowball particles. It goes to the sender alone, and the non-operator format is
		// used even when the sender is an operator.
		if(cmd.getName().equalsIgnoreCase("mccheckjoin")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.checkjoin")){
			    if(args.length == 0){
				    // Keep this format in step with the non-operator branch of onJoin, otherwise
				    // the preview no longer matches what other players see.
				    String mcjoin = getConfig().getString("join");
				  	p.sendMessage("§4[§2MC§4] " + mcjoin + " " + ChatColor.DARK_GREEN + p.getName()+ " §8!");
				  	p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 0);
				  	ParticleEffect.SNOWBALL_POOF.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Preview of the non-operator leave message from onLeave, built from the leave key in the
		// same way; only the sender sees it.
		if(cmd.getName().equalsIgnoreCase("mccheckleave")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.checkleave")){
			    if(args.length == 0){
				    String mcleave = getConfig().getString("leave");
				  	p.sendMessage("§4[§2MC§4] " + mcleave + " " + ChatColor.DARK_GREEN + p.getName()+ " §8!");
				  	p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 0);
				  	ParticleEffect.SNOWBALL_POOF.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Gives the sender one wooden axe with no arguments.
		if(cmd.getName().equalsIgnoreCase("mcitem")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.item")){
			    if(args.length == 0){
				    String item = getConfig().getString("item");
				  	p.sendMessage("§4[§2MC§4] " + item);
				  	// addItem puts the axe into the first slot that can take it and returns
				  	// whatever did not fit; that result is not read here, and the item text above
				  	// has already been sent, so a full inventory gets the message but not the axe.
				  	p.getInventory().addItem(new ItemStack(Material.WOOD_AXE, 1));
				  	p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 0);
				  	ParticleEffect.EXPLODE.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Opens a crafting grid for the sender after sending the ct text.
		if(cmd.getName().equalsIgnoreCase("mcct")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.ct")){
			    if(args.length == 0){
				    String ct = getConfig().getString("ct");
				  	p.sendMessage("§4[§2MC§4] " + ct);
				  	// With force set to true, openWorkbench opens the crafting view even though no
				  	// workbench block stands at the player's location.
				  	p.openWorkbench(p.getLocation(), true);
				  	p.playSound(p.getLocation(), Sound.ANVIL_USE, 1, 0);
				  	ParticleEffect.CRIT.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Opens an enchanting view for the sender after sending the et text.
		if(cmd.getName().equalsIgnoreCase("mcet")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.et")){
			    if(args.length == 0){
				    String et = getConfig().getString("et");
				  	p.sendMessage("§4[§2MC§4] " + et);
				  	// Force true opens the enchanting view at the player's own location without a
				  	// real enchanting table there.
				  	p.openEnchanting(p.getLocation(), true);
				  	p.playSound(p.getLocation(), Sound.ANVIL_USE, 1, 0);
				  	ParticleEffect.CRIT.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Rereads config.yml from disk so edited texts take effect without a restart.
		if(cmd.getName().equalsIgnoreCase("mcreloade")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.reloade")){
			    if(args.length == 0){
				    // The confirmation is read and sent before reloadConfig runs, so it comes from
				    // the config as it was before this reload; an edited reloade text shows from
				    // the next call on.
				    String reloade = getConfig().getString("reloade");
				  	p.sendMessage("§4[§2MC§4] " + reloade);
				  	// After this call every later getString lookup, in any branch and in onJoin
				  	// and onLeave, sees the values now on disk.
				  	reloadConfig();
				  	p.playSound(p.getLocation(), Sound.SKELETON_DEATH, 1, 0);
				  	ParticleEffect.ENCHANTMENT_TABLE.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Gives the sender six potion effects at once; this is the only confirmation text fixed in
		// code rather than read from config.
		if(cmd.getName().equalsIgnoreCase("mcadmin")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.admin")){
			    if(args.length == 0){
			    	p.sendMessage("§4[§2MC§4] " + "§8Admin Effekte Aktiviert");
			    	// Duration 100 * 60 = 6000 ticks, which is 300 seconds at the normal 20 ticks
			    	// per second; amplifier 1 is effect level II, the same for all six effects.
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100 * 60, 1));
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100 * 60, 1));
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100 * 60, 1));
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100 * 60, 1));
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100 * 60, 1));
			    	p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100 * 60, 1));
			    	p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 1, 0);
			    	ParticleEffect.FOOTSTEP.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Toggles flight for a player outside creative mode.
		if(cmd.getName().equalsIgnoreCase("mcfly")){
			if(p == null){
				return false;
			}else{
			// Checked before the permission, so any creative player, with or without mc.fly, gets
			// the flyc text and nothing is toggled; flight in creative stays with the game mode.
			if(p.getGameMode() == GameMode.CREATIVE){
				String flyc = getConfig().getString("flyc");
				p.sendMessage("§4[§2MC§4] " + flyc);
				return true;
			}
			if(p.hasPermission("mc.fly")){
				// getAllowFlight holds the toggle state. When flight is already allowed it is
				// switched off whatever the arguments; switching on needs no arguments. Example:
				// /mcfly x turns flight off when it was on, but does nothing when it was off.
				if(p.getAllowFlight()){
					p.setAllowFlight(false);
					p.setFlying(false);
					String flyoff = getConfig().getString("flyoff");
					p.sendMessage("§4[§2MC§4] " + flyoff);
					p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 0);
					ParticleEffect.CLOUD.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				}else{
					if(args.length == 0){
						// The flyon text is read before flight is switched on, but sent only after
						// both setters have run.
						String flyon = getConfig().getString("flyon");
						// setAllowFlight must come before setFlying, because Bukkit refuses
						// setFlying(true) for a player who is not allowed to fly.
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage("§4[§2MC§4] " + flyon);
						p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 0);
						ParticleEffect.CLOUD.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
					}
				}
			}
			return true;
		}
		}
		
		// Builds a 54-slot chest view titled with the colored menu name, fills every slot, and
		// opens it for the sender. The items only carry a material and a display name; handling
		// clicks on them is left to other listeners.
		if(cmd.getName().equalsIgnoreCase("mcmenu")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.menu")) {
				if(args.length == 0){
					
					// The sound and particles play before the view opens, so they happen even
					// though the inventory is built afterwards in the same call.
					p.playSound(p.getLocation(), Sound.GLASS, 1, 0);
		               ParticleEffect.MOB_SPELL.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
				
			        // A null holder gives an inventory tied to no block or entity; the size must
			        // be a multiple of nine, so 54 gives six rows. The new inventory replaces
			        // whatever inv held before.
			        inv = p.getPlayer().getServer().createInventory(null, 54, "§4M§8ystic §2C§8ommand §5M§8enu");

					   // Slots are numbered row by row from 0, nine to a row, so slot = row * 9 +
					   // column. The ender portal border fills slots 0 to 9, 17, 18, 26, 27, 35,
					   // 36 and 44 to 53; for example slot 17 is row 1, column 8, and slot 18 is
					   // row 2, column 0.
					   ItemStack istack0 = new ItemStack(Material.ENDER_PORTAL);
		               // getItemMeta hands out a copy, so the display name only reaches the stack
		               // once setItemMeta writes the copy back; this get, change, set order
		               // repeats for every stack below.
		               ItemMeta istackMeta0 = istack0.getItemMeta();
		               istackMeta0.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack0.setItemMeta(istackMeta0);
		               
		               ItemStack istack1 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta1 = istack1.getItemMeta();
		               istackMeta1.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack1.setItemMeta(istackMeta1);
		               
		               ItemStack istack2 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta2 = istack2.getItemMeta();
		               istackMeta2.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack2.setItemMeta(istackMeta2);
		               
		               ItemStack istack3 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta3 = istack3.getItemMeta();
		               istackMeta3.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack3.setItemMeta(istackMeta3);
		               
		               ItemStack istack4 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta4 = istack4.getItemMeta();
		               istackMeta4.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack4.setItemMeta(istackMeta4);
		               
		               ItemStack istack5 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta5 = istack5.getItemMeta();
		               istackMeta5.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack5.setItemMeta(istackMeta5);
		               
		               ItemStack istack6 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta6 = istack6.getItemMeta();
		               istackMeta6.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack6.setItemMeta(istackMeta6);
		               
		               ItemStack istack7 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta7 = istack7.getItemMeta();
		               istackMeta7.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack7.setItemMeta(istackMeta7);
		               
		               ItemStack istack8 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta8 = istack8.getItemMeta();
		               istackMeta8.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack8.setItemMeta(istackMeta8);
		               
		               ItemStack istack9 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta9 = istack9.getItemMeta();
		               istackMeta9.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack9.setItemMeta(istackMeta9);
		               
		    		   // Slots 10 to 16 fill row 1 between the two border slots, one item per
		    		   // command, each named after the command it points to.
		    		   ItemStack istack10 = new ItemStack(Material.BOOK);
		               ItemMeta istackMeta10 = istack10.getItemMeta();
		               istackMeta10.setDisplayName("§8/mchelp");
		               istack10.setItemMeta(istackMeta10);
		               
		               ItemStack istack11 = new ItemStack(Material.PAPER);
		               ItemMeta istackMeta11 = istack11.getItemMeta();
		               istackMeta11.setDisplayName("§8/mcbc");
		               istack11.setItemMeta(istackMeta11);
		               
		               ItemStack istack12 = new ItemStack(Material.RECORD_3);
		               ItemMeta istackMeta12 = istack12.getItemMeta();
		               istackMeta12.setDisplayName("§8/mcforum");
		               istack12.setItemMeta(istackMeta12);
		               
		               ItemStack istack13 = new ItemStack(Material.RECORD_4);
		               ItemMeta istackMeta13 = istack13.getItemMeta();
		               istackMeta13.setDisplayName("§8/mcweb");
		               istack13.setItemMeta(istackMeta13);
		               
		               ItemStack istack14 = new ItemStack(Material.RECORD_5);
		               ItemMeta istackMeta14 = istack14.getItemMeta();
		               istackMeta14.setDisplayName("§8/mcts");
		               istack14.setItemMeta(istackMeta14);
		               
		               ItemStack istack15 = new ItemStack(Material.RECORD_6);
		               ItemMeta istackMeta15 = istack15.getItemMeta();
		               istackMeta15.setDisplayName("§8/mcyt");
		               istack15.setItemMeta(istackMeta15);
		               
		               ItemStack istack16 = new ItemStack(Material.RECORD_7);
		               ItemMeta istackMeta16 = istack16.getItemMeta();
		               istackMeta16.setDisplayName("§8/mcskype");
		               istack16.setItemMeta(istackMeta16);
		               
		               ItemStack istack17 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta17 = istack17.getItemMeta();
		               istackMeta17.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack17.setItemMeta(istackMeta17);
		               
		               ItemStack istack18 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta18 = istack18.getItemMeta();
		               istackMeta18.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack18.setItemMeta(istackMeta18); 
		               
		              // Slots 19 to 25 make up row 2 between the border slots at 18 and 26.
		              ItemStack istack19 = new ItemStack(Material.RECORD_8);
		               ItemMeta istackMeta19 = istack19.getItemMeta();
		               istackMeta19.setDisplayName("§8/mccheckjoin");
		               istack19.setItemMeta(istackMeta19);
		               
		               ItemStack istack20 = new ItemStack(Material.RECORD_9);
		               ItemMeta istackMeta20 = istack20.getItemMeta();
		               istackMeta20.setDisplayName("§8/mccheckleave");
		               istack20.setItemMeta(istackMeta20);
		               
		               ItemStack istack21 = new ItemStack(Material.RECORD_10);
		               ItemMeta istackMeta21 = istack21.getItemMeta();
		               istackMeta21.setDisplayName("§8/mcrule");
		               istack21.setItemMeta(istackMeta21);
		               
		               ItemStack istack22 = new ItemStack(Material.RECORD_11);
		               ItemMeta istackMeta22 = istack22.getItemMeta();
		               istackMeta22.setDisplayName("§8/mcinfo");
		               istack22.setItemMeta(istackMeta22);
		               
		               ItemStack istack23 = new ItemStack(Material.RECORD_12);
		               ItemMeta istackMeta23 = istack23.getItemMeta();
		               istackMeta23.setDisplayName("§8/mcreloade");
		               istack23.setItemMeta(istackMeta23);
		               
		               ItemStack istack24 = new ItemStack(Material.GOLD_RECORD);
		               ItemMeta istackMeta24 = istack24.getItemMeta();
		               istackMeta24.setDisplayName("§8/mcteam");
		               istack24.setItemMeta(istackMeta24);
		               
	                   ItemStack istack25 = new ItemStack(Material.GREEN_RECORD);
		               ItemMeta istackMeta25 = istack25.getItemMeta();
		               istackMeta25.setDisplayName("§8/mcdonator");
		               istack25.setItemMeta(istackMeta25);
		               
		               ItemStack istack26 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta26 = istack26.getItemMeta();
		               istackMeta26.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack26.setItemMeta(istackMeta26);
		               
		               ItemStack istack27 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta27 = istack27.getItemMeta();
		               istackMeta27.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack27.setItemMeta(istackMeta27); 
		               
		               // Slots 28 to 34 make up row 3 between the border slots at 27 and 35.
		               ItemStack istack28 = new ItemStack(Material.DOUBLE_PLANT);
		               ItemMeta istackMeta28 = istack28.getItemMeta();
		               istackMeta28.setDisplayName("§8/mcday");
		               istack28.setItemMeta(istackMeta28); 
		               
		               ItemStack istack29 = new ItemStack(Material.OBSIDIAN);
		               ItemMeta istackMeta29 = istack29.getItemMeta();
		               istackMeta29.setDisplayName("§8/mcnight");
		               istack29.setItemMeta(istackMeta29); 
		               
		               ItemStack istack30 = new ItemStack(Material.APPLE);
		               ItemMeta istackMeta30 = istack30.getItemMeta();
		               istackMeta30.setDisplayName("§8/mcheal <player>");
		               istack30.setItemMeta(istackMeta30); 
		               
		               ItemStack istack31 = new ItemStack(Material.DIAMOND_SWORD);
		               ItemMeta istackMeta31 = istack31.getItemMeta();
		               istackMeta31.setDisplayName("§8/mckill <player>");
		               istack31.setItemMeta(istackMeta31); 
		               
		               ItemStack istack32 = new ItemStack(Material.ARROW);
		               ItemMeta istackMeta32 = istack32.getItemMeta();
		               istackMeta32.setDisplayName("§8/mckick <player>");
		               istack32.setItemMeta(istackMeta32); 
		               
		               ItemStack istack33 = new ItemStack(Material.WORKBENCH);
		               ItemMeta istackMeta33 = istack33.getItemMeta();
		               istackMeta33.setDisplayName("§8/mcct");
		               istack33.setItemMeta(istackMeta33); 
		               
		               ItemStack istack34 = new ItemStack(Material.ENCHANTMENT_TABLE);
		               ItemMeta istackMeta34 = istack34.getItemMeta();
		               istackMeta34.setDisplayName("§8/mcet");
		               istack34.setItemMeta(istackMeta34); 
		               
		               ItemStack istack35 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta35 = istack26.getItemMeta();
		               istackMeta35.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack35.setItemMeta(istackMeta35);
		               
		               ItemStack istack36 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta36 = istack36.getItemMeta();
		               istackMeta36.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack36.setItemMeta(istackMeta36);  
		               
		               // Row 4 holds command items only in slots 37 to 40.
		               ItemStack istack37 = new ItemStack(Material.FEATHER);
		               ItemMeta istackMeta37 = istack37.getItemMeta();
		               istackMeta37.setDisplayName("§8/mcfly");
		               istack37.setItemMeta(istackMeta37);  
		               
		               ItemStack istack38 = new ItemStack(Material.WOOD_AXE);
		               ItemMeta istackMeta38 = istack38.getItemMeta();
		               istackMeta38.setDisplayName("§8/mcitem");
		               istack38.setItemMeta(istackMeta38);  
		               
		               ItemStack istack39 = new ItemStack(Material.POTION);
		               ItemMeta istackMeta39 = istack39.getItemMeta();
		               istackMeta39.setDisplayName("§8/mcadmin");
		               istack39.setItemMeta(istackMeta39);
		               
		               ItemStack istack40 = new ItemStack(Material.LAVA_BUCKET);
		               ItemMeta istackMeta40 = istack40.getItemMeta();
		               istackMeta40.setDisplayName("§8/mcnn");
		               istack40.setItemMeta(istackMeta40);
		               
		               // Slots 41 to 43 close row 4 with lava filler carrying the border name, so
		               // every slot of the view holds an item.
		               ItemStack istack41 = new ItemStack(Material.STATIONARY_LAVA);
		               ItemMeta istackMeta41 = istack41.getItemMeta();
		               istackMeta41.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack41.setItemMeta(istackMeta41);  
		               
		               ItemStack istack42 = new ItemStack(Material.STATIONARY_LAVA);
		               ItemMeta istackMeta42 = istack42.getItemMeta();
		               istackMeta42.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack42.setItemMeta(istackMeta42);  
		               
		               ItemStack istack43 = new ItemStack(Material.STATIONARY_LAVA);
		               ItemMeta istackMeta43 = istack43.getItemMeta();
		               istackMeta43.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack43.setItemMeta(istackMeta43);  
		               
		               ItemStack istack44 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta44 = istack44.getItemMeta();
		               istackMeta44.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack44.setItemMeta(istackMeta44); 
		               
		               ItemStack istack45 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta45 = istack45.getItemMeta();
		               istackMeta45.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack45.setItemMeta(istackMeta45); 
		               
		               ItemStack istack46 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta46 = istack46.getItemMeta();
		               istackMeta46.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack46.setItemMeta(istackMeta46); 
		               
		               ItemStack istack47 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta47 = istack47.getItemMeta();
		               istackMeta47.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack47.setItemMeta(istackMeta47); 
		               
		               ItemStack istack48 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta48 = istack48.getItemMeta();
		               istackMeta48.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack48.setItemMeta(istackMeta48); 
		               
		               ItemStack istack49 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta49 = istack49.getItemMeta();
		               istackMeta49.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack49.setItemMeta(istackMeta49); 
		               
		               ItemStack istack50 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta50 = istack50.getItemMeta();
		               istackMeta50.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack50.setItemMeta(istackMeta50); 
		               
		               ItemStack istack51 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta51 = istack51.getItemMeta();
		               istackMeta51.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack51.setItemMeta(istackMeta51); 
		               
		               ItemStack istack52 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta52 = istack52.getItemMeta();
		               istackMeta52.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack52.setItemMeta(istackMeta52); 
		               
		               ItemStack istack53 = new ItemStack(Material.ENDER_PORTAL);
		               ItemMeta istackMeta53 = istack53.getItemMeta();
		               istackMeta53.setDisplayName("§4M§8ystic-§2C§8ity");
		               istack53.setItemMeta(istackMeta53); 
			        
			        // Each istackN goes into slot N, so the number in a variable name is its
			        // position in the grid; setItem replaces whatever a slot held.
			        inv.setItem(0, istack0);
			        inv.setItem(1, istack1);
			        inv.setItem(2, istack2);
			        inv.setItem(3, istack3);
			        inv.setItem(4, istack4);
			        inv.setItem(5, istack5);
			        inv.setItem(6, istack6);
			        inv.setItem(7, istack7);
			        inv.setItem(8, istack8);
			        inv.setItem(9, istack9);
			        inv.setItem(10, istack10);
			        inv.setItem(11, istack11);
			        inv.setItem(12, istack12);
			        inv.setItem(13, istack13);
			        inv.setItem(14, istack14);
			        inv.setItem(15, istack15);
			        inv.setItem(16, istack16);
			        inv.setItem(17, istack17);
			        inv.setItem(18, istack18);
			        inv.setItem(19, istack19);
			        inv.setItem(20, istack20);
			        inv.setItem(21, istack21);
			        inv.setItem(22, istack22);
			        inv.setItem(23, istack23);
			        inv.setItem(24, istack24);
			        
			        inv.setItem(25, istack25);
			        
			        inv.setItem(26, istack26);
			        inv.setItem(27, istack27);
			        inv.setItem(28, istack28);
			        inv.setItem(29, istack29);
			        inv.setItem(30, istack30);
			        inv.setItem(31, istack31);
			        inv.setItem(32, istack32);
			        inv.setItem(33, istack33);
			        inv.setItem(34, istack34);
			        
			        inv.setItem(35, istack35);
			        inv.setItem(36, istack36);
			        inv.setItem(37, istack37);
			        inv.setItem(38, istack38);
			        inv.setItem(39, istack39);
			        inv.setItem(40, istack40);
			        inv.setItem(41, istack41);
			        
			        inv.setItem(42, istack42);
			        inv.setItem(43, istack43);
			        inv.setItem(44, istack44);
			        inv.setItem(45, istack45);
			        inv.setItem(46, istack46);
			        inv.setItem(47, istack47);
			        inv.setItem(48, istack48);
			        inv.setItem(49, istack49);
			        inv.setItem(50, istack50);
			        inv.setItem(51, istack51);
			        inv.setItem(52, istack52);
			        inv.setItem(53, istack53);
			        
		            // p.getPlayer() returns the same player, so this opens the freshly filled inv
		            // for the sender; the whole menu is rebuilt on every call rather than reused.
		            p.getPlayer().openInventory(inv);
				
				}
			}
			return true;
		}
		}
		
		// Opens a 54-slot inventory titled with the No Need name without placing anything in it;
		// like the other menu commands, it also replaces the shared inv.
		if(cmd.getName().equalsIgnoreCase("mcnn")){
			if(p == null){
				return false;
			}else{
				if(p.hasPermission("mc.nn")) {
					if(args.length == 0){
						
						p.playSound(p.getLocation(), Sound.GLASS, 1, 0);
			               ParticleEffect.MOB_SPELL.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
					
				        // Nothing is put into this inventory before it opens, so the sender sees
				        // six empty rows.
				        inv = p.getPlayer().getServer().createInventory(null, 54, "§4N§8o §2N§8eed");
				        
				        p.getPlayer().openInventory(inv);
						}
					}
					// Returns true for any player who reaches this block, with or without mc.nn.
					return true;
				}
			}
		
		// Uses the same 54-slot layout as mcmenu, with the ender portal border in the same slots,
		// but the inner area holds lava filler except slot 10, which carries the help book.
		if(cmd.getName().equalsIgnoreCase("mcuser")){
			if(p == null){
				return false;
			}else{
				if(p.hasPermission("mc.user")) {
					if(args.length == 0){
						
						p.playSound(p.getLocation(), Sound.GLASS, 1, 0);
			               ParticleEffect.MOB_SPELL.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
					
				        // Replaces the shared inv with a new six-row inventory titled with the
				        // user menu name.
				        inv = p.getPlayer().getServer().createInventory(null, 54, "§4M§8ystic §2C§8ommand §5U§8ser");

						   ItemStack istack0 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta0 = istack0.getItemMeta();
			               istackMeta0.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack0.setItemMeta(istackMeta0);
			               
			               ItemStack istack1 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta1 = istack1.getItemMeta();
			               istackMeta1.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack1.setItemMeta(istackMeta1);
			               
			               ItemStack istack2 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta2 = istack2.getItemMeta();
			               istackMeta2.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack2.setItemMeta(istackMeta2);
			               
			               ItemStack istack3 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta3 = istack3.getItemMeta();
			               istackMeta3.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack3.setItemMeta(istackMeta3);
			               
			               ItemStack istack4 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta4 = istack4.getItemMeta();
			               istackMeta4.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack4.setItemMeta(istackMeta4);
			               
			               ItemStack istack5 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta5 = istack5.getItemMeta();
			               istackMeta5.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack5.setItemMeta(istackMeta5);
			               
			               ItemStack istack6 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta6 = istack6.getItemMeta();
			               istackMeta6.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack6.setItemMeta(istackMeta6);
			               
			               ItemStack istack7 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta7 = istack7.getItemMeta();
			               istackMeta7.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack7.setItemMeta(istackMeta7);
			               
			               ItemStack istack8 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta8 = istack8.getItemMeta();
			               istackMeta8.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack8.setItemMeta(istackMeta8);
			               
			               ItemStack istack9 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta9 = istack9.getItemMeta();
			               istackMeta9.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack9.setItemMeta(istackMeta9);
			               
			    		   // Slot 10 is the only slot in this view whose name points to a command.
			    		   ItemStack istack10 = new ItemStack(Material.BOOK);
			               ItemMeta istackMeta10 = istack10.getItemMeta();
			               istackMeta10.setDisplayName("§8/mchelp");
			               istack10.setItemMeta(istackMeta10);
			               
		                   // Lava filler takes every inner slot from 11 onward, so the rest of the
		                   // grid shows only the border name.
		                   ItemStack istack11 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta11 = istack11.getItemMeta();
			               istackMeta11.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack11.setItemMeta(istackMeta11);  
			               
			               ItemStack istack12 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta12 = istack12.getItemMeta();
			               istackMeta12.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack12.setItemMeta(istackMeta12); 
			               
			               ItemStack istack13 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta13 = istack13.getItemMeta();
			               istackMeta13.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack13.setItemMeta(istackMeta13);
			               
			               ItemStack istack14 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta14 = istack14.getItemMeta();
			               istackMeta14.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack14.setItemMeta(istackMeta14);
			               
			               ItemStack istack15 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta15 = istack15.getItemMeta();
			               istackMeta15.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack15.setItemMeta(istackMeta15); 
			               
			               ItemStack istack16 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta16 = istack16.getItemMeta();
			               istackMeta16.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack16.setItemMeta(istackMeta16);
			               
			               ItemStack istack17 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta17 = istack17.getItemMeta();
			               istackMeta17.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack17.setItemMeta(istackMeta17);
			               
			               ItemStack istack18 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta18 = istack18.getItemMeta();
			               istackMeta18.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack18.setItemMeta(istackMeta18); 
			               
			              ItemStack istack19 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta19 = istack19.getItemMeta();
			               istackMeta19.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack19.setItemMeta(istackMeta19);
			               
			               ItemStack istack20 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta20 = istack20.getItemMeta();
			               istackMeta20.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack20.setItemMeta(istackMeta20);
			               
			               ItemStack istack21 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta21 = istack21.getItemMeta();
			               istackMeta21.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack21.setItemMeta(istackMeta21);
			               
			               ItemStack istack22 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta22 = istack22.getItemMeta();
			               // The extra leading §8 is overridden at once by §4, so slot 22 looks
			               // like its neighbours.
			               istackMeta22.setDisplayName("§8§4M§8ystic-§2C§8ity");
			               istack22.setItemMeta(istackMeta22);
			               
			               ItemStack istack23 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta23 = istack23.getItemMeta();
			               istackMeta23.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack23.setItemMeta(istackMeta23); 
			               
			               ItemStack istack24 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta24 = istack24.getItemMeta();
			               istackMeta24.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack24.setItemMeta(istackMeta24);
			               
			               ItemStack istack25 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta25 = istack25.getItemMeta();
			               istackMeta25.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack25.setItemMeta(istackMeta25);
			               
			               ItemStack istack26 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta26 = istack26.getItemMeta();
			               istackMeta26.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack26.setItemMeta(istackMeta26);
			               
			               ItemStack istack27 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta27 = istack27.getItemMeta();
			               istackMeta27.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack27.setItemMeta(istackMeta27); 
			               
			               ItemStack istack28 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta28 = istack28.getItemMeta();
			               istackMeta28.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack28.setItemMeta(istackMeta28); 
			               
			               ItemStack istack29 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta29 = istack29.getItemMeta();
			               istackMeta29.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack29.setItemMeta(istackMeta29); 
			               
			               ItemStack istack30 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta30 = istack30.getItemMeta();
			               istackMeta30.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack30.setItemMeta(istackMeta30); 
			               
			               ItemStack istack31 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta31 = istack31.getItemMeta();
			               istackMeta31.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack31.setItemMeta(istackMeta31); 
			               
			               ItemStack istack32 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta32 = istack32.getItemMeta();
			               istackMeta32.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack32.setItemMeta(istackMeta32);       
			               
			               ItemStack istack33 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta33 = istack33.getItemMeta();
			               istackMeta33.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack33.setItemMeta(istackMeta33);  
			               
			               ItemStack istack34 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta34 = istack34.getItemMeta();
			               istackMeta34.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack34.setItemMeta(istackMeta34);        
			               
			               ItemStack istack35 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta35 = istack26.getItemMeta();
			               istackMeta35.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack35.setItemMeta(istackMeta35);
			               
			               ItemStack istack36 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta36 = istack36.getItemMeta();
			               istackMeta36.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack36.setItemMeta(istackMeta36);   
			               
			               ItemStack istack37 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta37 = istack37.getItemMeta();
			               istackMeta37.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack37.setItemMeta(istackMeta37);        
			               
			               ItemStack istack38 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta38 = istack38.getItemMeta();
			               istackMeta38.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack38.setItemMeta(istackMeta38);   
			               
			               ItemStack istack39 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta39 = istack39.getItemMeta();
			               istackMeta39.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack39.setItemMeta(istackMeta39);   
			               
			               ItemStack istack40 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta40 = istack40.getItemMeta();
			               istackMeta40.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack40.setItemMeta(istackMeta40);   
			               
			               ItemStack istack41 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta41 = istack41.getItemMeta();
			               istackMeta41.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack41.setItemMeta(istackMeta41);   
			               
			               ItemStack istack42 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta42 = istack42.getItemMeta();
			               istackMeta42.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack42.setItemMeta(istackMeta42);   
			               
			               ItemStack istack43 = new ItemStack(Material.STATIONARY_LAVA);
			               ItemMeta istackMeta43 = istack43.getItemMeta();
			               istackMeta43.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack43.setItemMeta(istackMeta43);   
			               
			               ItemStack istack44 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta44 = istack44.getItemMeta();
			               istackMeta44.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack44.setItemMeta(istackMeta44); 
			               
			               ItemStack istack45 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta45 = istack45.getItemMeta();
			               istackMeta45.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack45.setItemMeta(istackMeta45); 
			               
			               ItemStack istack46 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta46 = istack46.getItemMeta();
			               istackMeta46.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack46.setItemMeta(istackMeta46); 
			               
			               ItemStack istack47 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta47 = istack47.getItemMeta();
			               istackMeta47.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack47.setItemMeta(istackMeta47); 
			               
			               ItemStack istack48 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta48 = istack48.getItemMeta();
			               istackMeta48.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack48.setItemMeta(istackMeta48); 
			               
			               ItemStack istack49 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta49 = istack49.getItemMeta();
			               istackMeta49.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack49.setItemMeta(istackMeta49); 
			               
			               ItemStack istack50 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta50 = istack50.getItemMeta();
			               istackMeta50.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack50.setItemMeta(istackMeta50); 
			               
			               ItemStack istack51 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta51 = istack51.getItemMeta();
			               istackMeta51.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack51.setItemMeta(istackMeta51); 
			               
			               ItemStack istack52 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta52 = istack52.getItemMeta();
			               istackMeta52.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack52.setItemMeta(istackMeta52); 
			               
			               ItemStack istack53 = new ItemStack(Material.ENDER_PORTAL);
			               ItemMeta istackMeta53 = istack53.getItemMeta();
			               istackMeta53.setDisplayName("§4M§8ystic-§2C§8ity");
			               istack53.setItemMeta(istackMeta53); 
				        
				        // Same slot mapping as in mcmenu: stack N goes to slot N.
				        inv.setItem(0, istack0);
				        inv.setItem(1, istack1);
				        inv.setItem(2, istack2);
				        inv.setItem(3, istack3);
				        inv.setItem(4, istack4);
				        inv.setItem(5, istack5);
				        inv.setItem(6, istack6);
				        inv.setItem(7, istack7);
				        inv.setItem(8, istack8);
				        inv.setItem(9, istack9);
				        inv.setItem(10, istack10);
				        inv.setItem(11, istack11);
				        inv.setItem(12, istack12);
				        inv.setItem(13, istack13);
				        inv.setItem(14, istack14);
				        inv.setItem(15, istack15);
				        inv.setItem(16, istack16);
				        inv.setItem(17, istack17);
				        inv.setItem(18, istack18);
				        inv.setItem(19, istack19);
				        inv.setItem(20, istack20);
				        inv.setItem(21, istack21);
				        inv.setItem(22, istack22);
				        inv.setItem(23, istack23);
				        inv.setItem(24, istack24);
				        
				        inv.setItem(25, istack25);
				        
				        inv.setItem(26, istack26);
				        inv.setItem(27, istack27);
				        inv.setItem(28, istack28);
				        inv.setItem(29, istack29);
				        inv.setItem(30, istack30);
				        inv.setItem(31, istack31);
				        inv.setItem(32, istack32);
				        inv.setItem(33, istack33);
				        inv.setItem(34, istack34);
				        
				        inv.setItem(35, istack35);
				        inv.setItem(36, istack36);
				        inv.setItem(37, istack37);
				        inv.setItem(38, istack38);
				        inv.setItem(39, istack39);
				        inv.setItem(40, istack40);
				        inv.setItem(41, istack41);
				        
				        inv.setItem(42, istack42);
				        inv.setItem(43, istack43);
				        inv.setItem(44, istack44);
				        inv.setItem(45, istack45);
				        inv.setItem(46, istack46);
				        inv.setItem(47, istack47);
				        inv.setItem(48, istack48);
				        inv.setItem(49, istack49);
				        inv.setItem(50, istack50);
				        inv.setItem(51, istack51);
				        inv.setItem(52, istack52);
				        inv.setItem(53, istack53);
				        
			            // Opens the freshly built user view for the sender; it too is rebuilt on
			            // every call.
			            p.getPlayer().openInventory(inv);
					
					}
				}
				return true;
			}
			}
		
		
		
		// Prints nine rules from the keys regel1 to regel9, each under a numbered header line,
		// framed top and bottom by the same rainbow line.
		if(cmd.getName().equalsIgnoreCase("mcrule")){
		if(p == null){
			return false;
		}else{
		if(p.hasPermission("mc.rule")){
			if(args.length == 0){
				// If getString finds no value for a key it returns null, and string joining then
				// shows the text null on that rule's line.
				String regel1 = getConfig().getString("regel1");
				String regel2 = getConfig().getString("regel2");
				String regel3 = getConfig().getString("regel3");
				String regel4 = getConfig().getString("regel4");
				String regel5 = getConfig().getString("regel5");
				String regel6 = getConfig().getString("regel6");
				String regel7 = getConfig().getString("regel7");
				String regel8 = getConfig().getString("regel8");
				String regel9 = getConfig().getString("regel9");

				// The frame walks the sixteen color codes 0 to f up to the title and back down;
				// the same frame style is used by the help, team and donator lists.
				p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Rules §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 1 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel1);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 2 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel2);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 3 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel3);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 4 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel4);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 5 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel5);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 6 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel6);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 7 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel7);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 8 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel8);
				p.sendMessage("§4[§2MC§4] §4<---------- §aRegel 9 §4---------->");
				p.sendMessage("§4[§2MC§4] " + regel9);
				p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Rules §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				p.playSound(p.getLocation(), Sound.PISTON_RETRACT, 1, 0);
				ParticleEffect.NOTE.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			}
		}
		return true;
	}
	}
		
		
		// First of three help pages. Its footer points to /mchelp2, page two links back here and
		// on to /mchelp3, and page three links to /mchelp2 and round to /mchelp, so the pages form
		// a loop. Each command name is fixed in code, and only its description comes from config.
		if(cmd.getName().equalsIgnoreCase("mchelp")){
		if(p == null){
			return false;
		}else{
		if(p.hasPermission("mc.help")){
			if(args.length == 0){
				       
				// All eleven descriptions are read before the first line is sent, so the page is
				// built from one consistent config state.
				String infohelp = getConfig().getString("infohelp");
				String infomenu = getConfig().getString("infomenu");
			    String infoday = getConfig().getString("infoday");	    
				String infonight = getConfig().getString("infonight");
				String infoheal = getConfig().getString("infoheal");
				String infoitem = getConfig().getString("infoitem");
				String infobc = getConfig().getString("infobc");
				String infokill = getConfig().getString("infokill");
				String infokick = getConfig().getString("infokick");
				String infoet = getConfig().getString("infoet");
				String infoct = getConfig().getString("infoct");
				
			p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 1 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
		    p.sendMessage("§4[§2MC§4] §8Author: §4Example-Crew");
		    p.sendMessage("§4[§2MC§4] §7/mchelp " + infohelp);
		    p.sendMessage("§4[§2MC§4] §7/mcmenu " + infomenu);
		    p.sendMessage("§4[§2MC§4] §7/mcday " + infoday);
		    p.sendMessage("§4[§2MC§4] §7/mcnight " + infonight);
		    p.sendMessage("§4[§2MC§4] §7/mcheal " + infoheal);
		    p.sendMessage("§4[§2MC§4] §7/mcitem " + infoitem);
		    p.sendMessage("§4[§2MC§4] §7/mcbc " + infobc);
		    
		    p.sendMessage("§4[§2MC§4] §7/mckill " + infokill);
		    p.sendMessage("§4[§2MC§4] §7/mckick " + infokick);
		    p.sendMessage("§4[§2MC§4] §7/mcet " + infoet);
		    p.sendMessage("§4[§2MC§4] §7/mcct " + infoct);
		    
		    p.sendMessage("§4[§2MC§4] §f<---  §4|§2|§8| §7/mchelp2 §f--->");
	        p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 1 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");		
		        	   
				p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
				ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
		}
		}
		return true;
	}
	}
		
		// Second help page in the same format. Its own permission node mc.help2 lets a player see
		// one page and not another.
		if(cmd.getName().equalsIgnoreCase("mchelp2")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.help2")){
				if(args.length == 0){
			        		
				    // These descriptions cover the info commands, the join and leave previews, the
				    // rules and the admin and user commands, in the order printed below.
				    String infots = getConfig().getString("infots");
				    String infoskype = getConfig().getString("infoskype");
				    String infoweb = getConfig().getString("infoweb");
				    String infoforum = getConfig().getString("infoforum");
				    String infoyt = getConfig().getString("infoyt");
				    String infojoin = getConfig().getString("infojoin");
				    String infoleave = getConfig().getString("infoleave");
				    String inforule = getConfig().getString("inforule");
				    String infoadmin = getConfig().getString("infoadmin");
				    String infouser = getConfig().getString("infouser");
				
				    p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 2 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				    p.sendMessage("§4[§2MC§4] §8Author: §4Example-Crew");
				    p.sendMessage("§4[§2MC§4] §7/mcts " + infots);
				    p.sendMessage("§4[§2MC§4] §7/mcskype " + infoskype);
				    p.sendMessage("§4[§2MC§4] §7/mcweb " + infoweb);
				    p.sendMessage("§4[§2MC§4] §7/mcforum " + infoforum);
				    p.sendMessage("§4[§2MC§4] §7/mcyt " + infoyt);
				    p.sendMessage("§4[§2MC§4] §7/mccheckjoin " + infojoin);
				    p.sendMessage("§4[§2MC§4] §7/mccheckleave " + infoleave);
				    p.sendMessage("§4[§2MC§4] §7/mcrule " + inforule);
				    p.sendMessage("§4[§2MC§4] §7/mcadmin " + infoadmin);
				    p.sendMessage("§4[§2MC§4] §7/mcuser " + infouser);
				    
				    p.sendMessage("§4[§2MC§4] §f<--- §7/mchelp §4|§2|§8| §7/mchelp3 §f--->");
			        p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 2 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");		
			        	   
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			}
			}
			return true;
		}
		}
		
		
		// Third help page, under mc.help3, covering reload, the empty chest view and the team and
		// donator lists.
		if(cmd.getName().equalsIgnoreCase("mchelp3")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.help3")){
				if(args.length == 0){
			     	
				 String inforeloade = getConfig().getString("inforeloade");
				 String infonn = getConfig().getString("infonn");
				 String infoteam = getConfig().getString("infoteam");
			     String infodonator = getConfig().getString("infodonator");
				
				    p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 3 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				    p.sendMessage("§4[§2MC§4] §8Author: §4Example-Crew");
				    p.sendMessage("§4[§2MC§4] §7/mcreloade " + inforeloade);
				    p.sendMessage("§4[§2MC§4] §7/mcnn " + infonn);
				    p.sendMessage("§4[§2MC§4] §7/mcteam " + infoteam);
				    p.sendMessage("§4[§2MC§4] §7/mcdonator " + infodonator);
		            p.sendMessage("§4[§2MC§4] §f<--- §7/mchelp2 §4|§2|§8| §7/mchelp §f--->");
				    p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 3 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");		
		        	   
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1, 0);
					ParticleEffect.FLAME.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			}
			}
			return true;
		}
		}
		
		// Lists four staff groups under fixed headers. Each config value is sent as one chat line,
		// so several names for one group must be written into that single string.
		if(cmd.getName().equalsIgnoreCase("mcteam")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.team")){
			    if(args.length == 0){
				    // The keys are read in the same order as the headers below: owner, admin, mod,
				    // builder.
				    String teamowner = getConfig().getString("teamowner");
				    String teamadmin = getConfig().getString("teamadmin");
				    String teammod = getConfig().getString("teammod");
				    String teambuilder = getConfig().getString("teambuilder");
				    
				  	p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Team List §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				  	p.sendMessage("§4[§2MC§4] §f------- §4Owner §f-------");
				  	p.sendMessage("§4[§2MC§4] " + teamowner);
				  	p.sendMessage("§4[§2MC§4] §f------- §5Admin §f-------");
				  	p.sendMessage("§4[§2MC§4] " + teamadmin);
				  	p.sendMessage("§4[§2MC§4] §f------- §cMod §f-------");
				  	p.sendMessage("§4[§2MC§4] " + teammod);
				  	p.sendMessage("§4[§2MC§4] §f------- §dBuilder §f-------");
				  	p.sendMessage("§4[§2MC§4] " + teambuilder);
				  	p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Team List §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				  	p.playSound(p.getLocation(), Sound.SILVERFISH_IDLE, 1, 0);
				  	ParticleEffect.NOTE.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Prints exactly three donator lines from donator1 to donator3 under one header; more
		// names need more keys and more lines here.
		if(cmd.getName().equalsIgnoreCase("mcdonator")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.donator")){
			    if(args.length == 0){
				    String donator1 = getConfig().getString("donator1");
				    String donator2 = getConfig().getString("donator2");
				    String donator3 = getConfig().getString("donator3");
				    
				  	p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Donator List §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				  	p.sendMessage("§4[§2MC§4] §f------- §6Donator §f-------");
				  	p.sendMessage("§4[§2MC§4] " + donator1);
				  	p.sendMessage("§4[§2MC§4] " + donator2);
				  	p.sendMessage("§4[§2MC§4] " + donator3);
				  	p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Donator List §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
				  	p.playSound(p.getLocation(), Sound.DRINK, 1, 0);
				  	ParticleEffect.SPLASH.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		// Sets the sender's world to night.
		if(cmd.getName().equalsIgnoreCase("mcnight")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.night")){
			    if(args.length == 0){
			    	// setTime sets the world's day time in ticks, where a full day is 24000 ticks
			    	// and 18000 is midnight; it changes the whole world the sender stands in, for
			    	// every player in it.
			    	p.getWorld().setTime(18000);
				    String night = getConfig().getString("night");
				  	p.sendMessage("§4[§2MC§4] " + night);
				  	p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 0);
				  	ParticleEffect.displayBlockCrack(p.getLocation(), 35, (byte) 15, 1f, 1f, 1f, 1f, 125);
				  	}
			}
			return true;
		}
		}
		
		// Sets the sender's world to morning.
		if(cmd.getName().equalsIgnoreCase("mcday")){
			if(p == null){
				return false;
			}else{
			if(p.hasPermission("mc.day")){
			    if(args.length == 0){
			    	// Time 0 is sunrise on the same 24000-tick scale used by mcnight.
			    	p.getWorld().setTime(0);
				    String day = getConfig().getString("day");
				  	p.sendMessage("§4[§2MC§4] " + day);
				  	p.showPlayer(p);
				  	p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 0);
				  	ParticleEffect.displayBlockCrack(p.getLocation(), 35, (byte) 4, 1f, 1f, 1f, 1f, 125);
			    }
			}
			return true;
		}
		}
		
		
		// Reached when the command name matched no block, or when a heal, kill or kick sender
		// lacked the permission, since those three return only inside their permission check.
		return true;
	}
	
	/**
	 * Replaces the server's join broadcast for each joining player: operators get the opjoin text
	 * with their name in dark red, everyone else the join text with their name in dark green. The
	 * sound and particles play at the joining player's own position.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent join){
		Player p = join.getPlayer();
		// isOp decides the branch, not any permission node, so an operator never gets the plain
		// join format.
		if(p.isOp()){
			String mcopjoin = getConfig().getString("opjoin");	
		  	// setJoinMessage replaces the line the server sends to all online players for this
		  	// join.
		  	join.setJoinMessage(mcopjoin + " " + ChatColor.DARK_RED + p.getName()+ " §8!");
		  	p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 0);
		  	ParticleEffect.PORTAL.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
		}else{
			// Keep this format matched to mccheckjoin, which previews exactly this non-operator
			// line.
			String mcjoin = getConfig().getString("join");
		  	join.setJoinMessage(mcjoin + " " + ChatColor.DARK_GREEN + p.getName()+ " §8!");
		  	p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 0);
		  	ParticleEffect.SNOWBALL_POOF.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			
		}
		
	}
	
	/**
	 * Mirror of onJoin for quits: opleave with a dark red name for operators, leave with a dark
	 * green name for everyone else.
	 */
	@EventHandler
	public void onLeave(PlayerQuitEvent leave){
		Player p = leave.getPlayer();
		if(p.isOp()){
			String mcopleave = getConfig().getString("opleave");
		  	// setQuitMessage replaces the line the server sends to the remaining players for this
		  	// quit.
		  	leave.setQuitMessage(mcopleave + " " + ChatColor.DARK_RED + p.getName()+ " §8!");
		  	p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 0);
		  	ParticleEffect.PORTAL.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
		}else{
			// Keep this format matched to mccheckleave, which previews exactly this non-operator
			// line.
			String mcleave = getConfig().getString("leave");
		  	leave.setQuitMessage(mcleave + " " + ChatColor.DARK_GREEN + p.getName()+ " §8!");
		  	p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 0);
		  	ParticleEffect.SNOWBALL_POOF.display(p.getLocation(), 1f, 1f, 1f, 1f, 125);
			
		}
		
	}

}
