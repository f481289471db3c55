/*
 * Sends battery and network updates through two broadcast receivers, which startMonitoring
 * registers on the given context and stopMonitoring removes, so the two calls must come in that
 * order and once each. Each battery broadcast becomes an onStatusUpdate carrying the percentage
 * and the current network label. Each connectivity broadcast becomes an onNetworkChanged carrying
 * only the label. Broadcasts that arrive before setStatusListener is called are dropped.
 */
package com.jaldetec.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager

/** Tells its listener the battery level and the network type, now and whenever they change. */
class WifiBatteryMonitor(private val context: Context) {

    interface StatusListener {
        fun onStatusUpdate(battery: Float, network: String)
        fun onNetworkChanged(network: String)
    }

    private var listener: StatusListener? = null

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // The level is scaled to a percentage, so level 45 of scale 50 gives 90.0. A missing
            // level (-1) or a zero scale sends nothing.
            if (level >= 0 && scale > 0) listener?.onStatusUpdate(100f * level / scale, networkType())
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            listener?.onNetworkChanged(networkType())
        }
    }

    fun setStatusListener(listener: StatusListener) {
        this.listener = listener
    }

    @Suppress("DEPRECATION")
    fun startMonitoring() {
        // The battery broadcast is sticky, so registering delivers the current level at once.
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun stopMonitoring() {
        context.unregisterReceiver(batteryReceiver)
        context.unregisterReceiver(networkReceiver)
    }

    @Suppress("DEPRECATION")
    private fun networkType(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the label for no network is returned.
        val info = manager.activeNetworkInfo ?: return "无网络"
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WiFi"
            ConnectivityManager.TYPE_MOBILE -> "移动网络"
            else -> "网络"
        }
    }
}
