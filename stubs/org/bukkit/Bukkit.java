// Stand-in for the Bukkit server and API: enables the plugin, then plays the pings and logins typed at its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Bukkit
{
    private static final Bukkit SERVER = new Bukkit();
    private final Timer timer = new Timer(true);
    private Listener listener;

    public static Bukkit getServer() { return SERVER; }

    public static Bukkit getConsoleSender() { return SERVER; }

    public static Bukkit getPluginManager() { return SERVER; }

    public Bukkit getScheduler() { return this; }

    public void sendMessage(final String message) { System.out.println(message); }

    /**
     * Keeps only the last listener; Bukkit keeps all of them.
     */
    public void registerEvents(final Listener listener, final JavaPlugin plugin) { this.listener = listener; }

    public <T> T callEvent(final T event) throws Exception
    {
        // Calls every declared method that takes the event and ignores @EventHandler, unlike
        // Bukkit.
        for (final Method method : this.listener.getClass().getDeclaredMethods())
        {
            if (method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(this.listener, event);
            }
        }
        return event;
    }

    public BukkitTask runTaskLater(final JavaPlugin plugin, final Runnable runnable, final long delay)
    {
        final TimerTask task = new TimerTask()
        {
            @Override
            public void run() { runnable.run(); }
        };
        // Runs on a timer thread, not on Bukkit's main server thread.
        this.timer.schedule(task, delay * 50);
        return task::cancel;
    }

    public static void main(final String[] args) throws Exception
    {
        ((JavaPlugin) Class.forName(JavaPlugin.read("plugin.yml").get("main").asString()).getDeclaredConstructor().newInstance()).onEnable();
        final Scanner console = new Scanner(System.in);
        while (console.hasNext())
        {
            final String command = console.next();
            final InetAddress address = InetAddress.getByName(console.next());
            if (command.equals("ping"))
            {
                SERVER.callEvent((ServerListPingEvent) () -> address);
            }
            else
            {
                final String kick = SERVER.callEvent(new AsyncPlayerPreLoginEvent(address)).kickMessage;
                System.out.println(kick == null ? "let in" : kick);
            }
        }
        SERVER.timer.cancel();
    }
}
