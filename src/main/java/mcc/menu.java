/*
 * Handles clicks in the inventory whose title matches the command menu, turning the clicked item's
 * material into a command that the clicking player runs. Every inventory click on the server
 * reaches this handler. The title check filters out other inventories, the click is cancelled so
 * nothing can be moved, and a chain of material comparisons picks the command. Most branches also
 * close the view, so the menu disappears after a choice.
 */
package mcc;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class menu implements Listener
{
  @EventHandler
  public void Inventory(InventoryClickEvent Event)
  {
    // The cast runs for every click, before the title check, so it assumes the clicker is a
    // Player.
    Player p = (Player) Event.getWhoClicked();
    // Matching is by displayed title, colour codes included, ignoring case; any inventory with
    // this exact title is treated as this menu, whatever created it.
    if (Event.getInventory().getName().equalsIgnoreCase("§4M§8ystic §2C§8ommand §5M§8enu"))
    {
      // Cancelling stops the clicked item from being picked up or moved, so the menu's icons stay
      // in place.
      Event.setCancelled(true);
      // A click that lands on no item gives null here; closing and returning keeps the getType
      // calls below from failing.
      if (Event.getCurrentItem() == null)
      {
        Event.getView().close();
        return;
      }
      // The checks are separate ifs, but a stack has one material, so at most one branch runs per
      // click. performCommand dispatches the name as if the player had typed it, so the player's
      // own permissions decide whether it succeeds. Clicking a BOOK, for example, runs mchelp and
      // then closes the view.
      if (Event.getCurrentItem().getType() == Material.BOOK)
      {
        p.performCommand("mchelp");
        Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.PAPER)
      {
    	  p.performCommand("mcbc");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_3)
      {
    	  // Here the view is closed before the command runs, the reverse of the BOOK branch;
    	  // either order leaves the menu shut after the choice.
    	  Event.getView().close();
    	  p.performCommand("mcforum");
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_4)
      {
    	  Event.getView().close();
    	  p.performCommand("mcweb");
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_5)
      {
    	  Event.getView().close();
    	  p.performCommand("mcts");
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_6)
      {
    	  Event.getView().close();
    	  p.performCommand("mcyt");
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_7)
      {
    	  p.performCommand("mcskype");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_8)
      {
    	  Event.getView().close();
    	  p.performCommand("mccheckjoin");
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_9)
      {
    	  p.performCommand("mccheckleave");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_10)
      {
    	  p.performCommand("mcrule");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_11)
      {
    	  p.performCommand("mcinfo");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.RECORD_12)
      {
    	  p.performCommand("mcreloade");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.GOLD_RECORD)
      {
    	  p.performCommand("mcteam");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.GREEN_RECORD)
      {
    	  p.performCommand("mcdonator");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.DOUBLE_PLANT)
      {
    	  p.performCommand("mcday");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.OBSIDIAN)
      {
    	  p.performCommand("mcnight");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.APPLE)
      {
    	  p.performCommand("mcheal");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.DIAMOND_SWORD)
      {
    	  p.performCommand("mckill");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.ARROW)
      {
    	  p.performCommand("mckick");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.WORKBENCH)
      {
    	  Event.getView().close();
    	  p.performCommand("mcct");
      }
      if (Event.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE)
      {
    	  Event.getView().close();
    	  p.performCommand("mcet");
      }
      if (Event.getCurrentItem().getType() == Material.FEATHER)
      {
    	  p.performCommand("mcfly");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.WOOD_AXE)
      {
    	  p.performCommand("mcitem");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.POTION)
      {
    	  p.performCommand("mcadmin");
    	  Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.LAVA_BUCKET)
      {
    	  p.performCommand("mcnn");
      }
      if (Event.getCurrentItem().getType() == Material.STATIONARY_LAVA)
      {
        // Stationary lava marks a slot with no action; clicking it only sends this notice and
        // closes the menu.
        p.sendMessage("§4[§2MC§4] §8Dieser Button hat keine Funktion");
        Event.getView().close();
      }
    }
  }
}
