/*
 * Plugin entry point: on enable it logs a colored startup message with the plugin version,
 * registers the listener that admits pre-logins only from addresses that recently pinged the
 * server list, and writes the default config if none exists on disk. The constructor stores the
 * instance statically so that listener can reach config and scheduler.
 */
package com.telvitia.ndr;

import com.telvitia.ndr.events.JoinProtect;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{
    public Core()
    {
        // Set during construction, so getCore already returns this instance before onEnable runs.
        Core.core = this;
    }

    public static Core core;

    public static Core getCore()
    {
        return Core.core;
    }

    @Override
    public void onEnable()
    {
        // This relative path is resolved against the server process's working directory.
        final File config = new File("plugins/NoDirectConnect/config.yml");
        ////////////////
        /// console message
        ////////////////
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aNoDirectConnect enabled successfully!" + this.getDescription().getVersion()));
        ////////////////
        /// register events
        ////////////////
        Bukkit.getPluginManager().registerEvents(new JoinProtect(), this);
        ////////////////
        /// save config
        ////////////////
        if (!config.exists())
        {
            getCore().getConfig().options().copyDefaults(true);
            // Writes the bundled config.yml, so the listener's Interval and Messages.Kick lookups
            // have values on first start.
            this.saveDefaultConfig();
        }
    }
}
