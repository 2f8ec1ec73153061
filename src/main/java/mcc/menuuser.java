/*
 * Handles clicks in the user command menu, recognised by its title, the same way as the full menu
 * but with two active items. Inside that menu the click is cancelled and an empty click closes the
 * view. A BOOK runs mchelp as the player, and stationary lava sends the no-function notice.
 */
package mcc;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class menuuser implements Listener
{
  @EventHandler
  public void Inventory(InventoryClickEvent Event)
  {
    Player p = (Player) Event.getWhoClicked();
    if (Event.getInventory().getName().equalsIgnoreCase("§4M§8ystic §2C§8ommand §5U§8ser"))
    {
      Event.setCancelled(true);
      if (Event.getCurrentItem() == null)
      {
        Event.getView().close();
        return;
      }
      if (Event.getCurrentItem().getType() == Material.BOOK)
      {
        p.performCommand("mchelp");
        Event.getView().close();
      }
      if (Event.getCurrentItem().getType() == Material.STATIONARY_LAVA)
      {
        p.sendMessage("§4[§2MC§4] §8Dieser Button hat keine Funktion");
        Event.getView().close();
      }
    }
  }
}
