// Stand-in for the Bukkit API's AsyncPlayerPreLoginEvent: a login from an address.
package org.bukkit.event.player;

import java.net.InetAddress;

public class AsyncPlayerPreLoginEvent
{
    public enum Result { KICK_OTHER }

    private final InetAddress address;
    /** Null while the login may go on. */
    public String kickMessage;

    public AsyncPlayerPreLoginEvent(final InetAddress address) { this.address = address; }

    public InetAddress getAddress() { return this.address; }

    public void disallow(final Result result, final String message) { this.kickMessage = message; }
}
