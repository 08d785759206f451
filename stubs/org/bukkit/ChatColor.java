// Stand-in for the Bukkit API's ChatColor: the game's colour codes.
package org.bukkit;

public class ChatColor
{
    public static String translateAlternateColorCodes(final char alt, final String text)
    {
        return text.replaceAll(alt + "([0-9a-fk-or])", "\u00a7$1");
    }
}
