/*
 * Resolves host names with the system resolver and puts IPv4 addresses before IPv6 ones; sortedBy
 * is stable, so each group keeps its original order.
 */
package com.jaldetec.network

import okhttp3.Dns
import java.net.Inet4Address
import java.net.InetAddress

class IPv4FirstDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        Dns.SYSTEM.lookup(hostname).sortedBy { it !is Inet4Address }
}
