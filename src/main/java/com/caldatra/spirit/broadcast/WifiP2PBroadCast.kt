/*
 * Passes Wi-Fi Direct broadcasts on to a WifiDetectActivity, which receives the peer list and
 * connection info as listener. manager and channel may be null; with a null manager nothing is
 * requested.
 */
package com.caldatra.spirit.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pManager
import com.caldatra.spirit.network.WifiDetectActivity

/** Wi-Fi Direct events for WifiDetectActivity: a changed peer list asks for the peers, a changed connection for its info. */
class WifiP2PBroadCast(
    private val manager: WifiP2pManager?,
    private val channel: WifiP2pManager.Channel?,
    private val activity: WifiDetectActivity
) : BroadcastReceiver() {

    /**
     * Both NetworkInfo and this form of getParcelableExtra are deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> manager?.requestPeers(channel, activity)
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                // Only a connected group asks for connection info; a missing extra gives null and
                // is skipped, and other actions fall through the when.
                if (networkInfo?.isConnected == true) {
                    manager?.requestConnectionInfo(channel, activity)
                }
            }
        }
    }
}
