/*
 * Stops non-creative players from changing blocks and hanging entities inside lobby areas, and
 * stops physical interactions with a fixed set of block type ids anywhere. The place, break and
 * hanging-break handlers share one gate: options.block-build must be true, the target location
 * must pass the API's isLocation check, and the acting player must not be in creative mode. Only
 * then is the event cancelled. The physical-interaction handler consults neither the flag nor the
 * location.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class BuildListener implements Listener{

    @EventHandler
    public void onBuild(BlockPlaceEvent e){
        if (Config.getConfig().getBoolean("options.block-build")){
            if (Main.instance.api.isLocation(e.getBlock().getLocation())){
                if (e.getPlayer().getGameMode() != GameMode.CREATIVE){
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e){
        if (Config.getConfig().getBoolean("options.block-build")) {
            if (Main.instance.api.isLocation(e.getBlock().getLocation())) {
                if (e.getPlayer().getGameMode() != GameMode.CREATIVE) {
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onJump(PlayerInteractEvent e) {
        // Some interactions carry no block, and getTypeId below needs one.
        if (e.getClickedBlock() == null) return;
        if (e.getAction() == Action.PHYSICAL) {
            int id = e.getClickedBlock().getTypeId();
            for (int i : crops) {
                if (id == i) {
                    // Both the block-use result and the event itself are denied, and the scan ends
                    // on the first match.
                    e.setUseInteractedBlock(Event.Result.DENY);
                    e.setCancelled(true);
                    break;
                }
            }
        }
    }

    /**
     * Block type ids compared with the touched block; order does not matter.
     */
    private int[] crops = { 295, 361, 362, 435, 141, 142, 60 };

    @EventHandler
    public void onFrameBreak(HangingBreakByEntityEvent e){
        if (Config.getConfig().getBoolean("options.block-build")){
            if (Main.instance.api.isLocation(e.getEntity().getLocation())){
                // Only player removers are checked, so removal by any other entity is never
                // cancelled here.
                if (e.getRemover() instanceof Player){
                    if (((Player) e.getRemover()).getGameMode() != GameMode.CREATIVE){
                        e.setCancelled(true);
                    }
                }
            }
        }
    }
}
