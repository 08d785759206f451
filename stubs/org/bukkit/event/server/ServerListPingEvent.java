// Stand-in for the Bukkit API's ServerListPingEvent: a server list ping.
package org.bukkit.event.server;

import java.net.InetAddress;

public interface ServerListPingEvent
{
    InetAddress getAddress();
}
