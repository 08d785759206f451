package com.telvitia.ndr.events;

import com.telvitia.ndr.Core;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.scheduler.BukkitTask;

public class JoinProtect implements Listener
{
    /**
     * An entry means this IP pinged within the last Interval minutes, and its task is the pending
     * expiry.
     */
    private HashMap<String, BukkitTask> pings = new HashMap<String, BukkitTask>();
    // Ping event
    @EventHandler(priority = EventPriority.HIGHEST)
    public synchronized void onServerPing(final ServerListPingEvent event)
    {
        final String ip = event.getAddress().toString();
        // If the list already contains the IP address cancel its last scheduler job and remove it
        if (this.pings.containsKey(ip))
        {
            // Cancel first, or the old expiry task would later delete the entry this ping renews.
            this.pings.get(ip).cancel();
            this.pings.remove(ip);
        }
        // Create a new scheduler task which removes the IP address from the list after the configured interval (in minutes)
        // If the player joins before that, the task is cancelled and the IP address is removed on join
        final BukkitTask runnable = Bukkit.getServer().getScheduler().runTaskLater(Core.getCore(), new Runnable() {
            @Override
            public void run() {
                synchronized (JoinProtect.this) { JoinProtect.this.pings.remove(ip); }
            }
        }, Core.getCore().getConfig().getInt("Interval") * 60 * 20);
        // Add the IP address to the list
        this.pings.put(ip, runnable);
    }
    
    // Join event
    @EventHandler(priority = EventPriority.HIGHEST)
    public synchronized void onPlayerJoin(final AsyncPlayerPreLoginEvent event)
    {
        // If the list does not contain the player's IP address set the kick reason and kick the player
        if (!this.pings.containsKey(event.getAddress().toString()))
        {
            event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', Core.getCore().getConfig().getString("Messages.Kick").replaceAll("%n%","\n")));
        }
        // If the list contains the player's IP address cancel its expiry job and remove it from the list
        else {
            // Each ping admits one login, so later joins need a fresh ping.
            this.pings.get(event.getAddress().toString()).cancel();
            this.pings.remove(event.getAddress().toString());
        }
    }
}
