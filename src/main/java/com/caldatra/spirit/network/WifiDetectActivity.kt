/*
 * Runs Wi-Fi Direct (P2P) peer discovery and, when this device becomes the group owner, serves one
 * TCP client. initParams gets the WifiP2pManager and its channel and fills the action filter.
 * onResume registers a WifiP2PBroadCast receiver built from the manager, the channel and this
 * activity, then starts discovery, and onPause unregisters it. The activity implements both the
 * peer-list and the connection-info listener, and those callbacks update its peer and connection
 * fields. On a formed group with this device as owner, SocketServerTask accepts one client on port
 * 8988, reads a line, sends a reply and closes.
 */
package com.caldatra.spirit.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.AsyncTask
import android.util.Log
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.broadcast.WifiP2PBroadCast
import com.caldatra.spirit.databinding.ActivityWifiDetectBinding
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ServerSocket
import java.net.Socket

class WifiDetectActivity : BaseVBActivity<ActivityWifiDetectBinding>(R.layout.activity_wifi_detect),
    WifiP2pManager.PeerListListener, WifiP2pManager.ConnectionInfoListener {

    companion object

    var channel: WifiP2pManager.Channel? = null
    var manager: WifiP2pManager? = null
    var connectionInfo: WifiP2pInfo? = null
    var intentFilter: IntentFilter? = null
    var receiver: BroadcastReceiver? = null
    var p2pReceiver: BroadcastReceiver? = null
    /**
     * Stays null until onConnectionInfoAvailable runs, then mirrors wifiP2pInfo.isGroupOwner.
     */
    var isGroupOwner: Boolean? = null

    /**
     * Address of the Group owner : serverIP
     */
    var groupOwnerAddress: String? = null

    /**
     * Filled once in initParams with the four P2P actions and reused by every onResume
     * registration.
     */
    private val actionFilter = IntentFilter()
    /**
     * Replaced as a whole on each peer update, so devices that left disappear too.
     */
    private val peers = mutableListOf<WifiP2pDevice>()
    private val attributes = hashMapOf<String, String>()

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        actionFilter.apply {
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        }
        // If the cast yields null, channel stays null and every manager call below is skipped by
        // the safe calls.
        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
        channel = manager?.initialize(this, mainLooper, null)
    }

    /**
     * Initializing the Discovery with the Manager class and checks for the peers available
     */
    fun discoverPeers() {
        // Peers are not returned here; they arrive later through onPeersAvailable, and the outcome
        // of the request goes to DiscoverPeersCallback.
        manager?.discoverPeers(channel, DiscoverPeersCallback())
    }

    /**
     * this is called after the peers are connected along with the Device information,
     * whether group is formed, isGroupOwner etc....
     *
     * @param wifiP2pInfo: connection information regarding the connected peers
     */
    override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
        Log.e("test", "..onConnectionInfoAvailable..")
        this.connectionInfo = wifiP2pInfo
        // groupOwnerAddress on the info can be null before a group forms; the resulting exception
        // is caught and the field keeps its previous value.
        try {
            this.groupOwnerAddress = wifiP2pInfo.groupOwnerAddress.hostAddress
        } catch (e: Exception) {
            Log.e("test", "Owner Info null")
        }
        // The server starts only when both flags hold, so a client device or an unformed group
        // never opens port 8988.
        if (connectionInfo!!.groupFormed && connectionInfo!!.isGroupOwner) {
            Log.e("test", "GOT INFORMATION FROM PEERS..")
            SocketServerTask("").execute()
        }
        if (wifiP2pInfo.isGroupOwner) {
            this.isGroupOwner = true
        } else {
            this.isGroupOwner = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; a fresh receiver is created on each resume.
        unregisterReceiver(p2pReceiver)
    }

    /**
     * Keeping a track of the available peers nearby to connect and removes them incase they disconnect
     * this list is where it is defined.
     *
     * @param peerList the list of peerlist which returns as a broadcast action from the manager.
     */
    override fun onPeersAvailable(peerList: WifiP2pDeviceList) {
        Log.e("test", "NUMBER OF PEERS AVAILABLE: ----- " + peerList.deviceList.size)
        // Clearing first makes the list match the latest device list exactly rather than
        // accumulate.
        peers.clear()
        peers.addAll(peerList.deviceList)
        val strings = arrayOfNulls<String>(peerList.deviceList.size)
        for (i in peerList.deviceList.indices) {
            strings[i] = peers[i].deviceName.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        p2pReceiver = WifiP2PBroadCast(manager, channel, this)
        registerReceiver(p2pReceiver, actionFilter)
        // Discovery is requested again on every resume.
        discoverPeers()
    }

    /**
     * Runs on an AsyncTask background thread because accept and readLine block until the client
     * acts.
     */
    class SocketServerTask(str: String) :
        AsyncTask<Any?, Any?, Any?>() {
        /**
         * Implementing the Server-Socket on port: 8988, to send messages to the client
         */
        override fun doInBackground(vararg params: Any?): Any? {
            var socket:Socket? = null
            var serverSocket: ServerSocket? = null
            // assume that client connected
            try {
                // accept blocks until a single client connects; only that one connection is served
                // before both sockets close.
                serverSocket = ServerSocket(8988)
                socket =
                    serverSocket.accept()
                val inputStream = socket.getInputStream()
                val dataIn = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(dataIn)

                // readLine returns null if the client closes without sending a line; the !! then
                // throws and the catch below logs it.
                val line = bufferedReader.readLine()
                Log.e("test", "Message received from client is " + line!!)

                val outputStream = socket.getOutputStream()
                val dataOut = OutputStreamWriter(outputStream)
                val bufferedWriter = BufferedWriter(dataOut)

                val message = "Return message from Server.."
                // The reply has no line terminator, and flush is needed so the buffered text is
                // sent before the socket closes in finally.
                bufferedWriter.write(message)
                Log.e("test", "Message sent to the client is $message")
                bufferedWriter.flush()


            } catch (e: Exception) {
                Log.e("test", "SERVER to CLIENT message sending exception: " + e.message)
            } finally {
                // Each close sits in its own try so a failure closing the client socket still lets
                // the listening socket close.
                try {
                    // The accepted connection is closed here, then the listening ServerSocket.
                    socket?.close()
                } catch (e: Exception) {
                }
                try {
                    serverSocket?.close()
                } catch (e: Exception) {
                }
            }

            return null
        }

        override fun onPostExecute(o: Any?) {

        }


    }

    /**
     * Both callbacks are empty, so success or failure of the discovery request has no effect.
     */
    class DiscoverPeersCallback : WifiP2pManager.ActionListener {

        override fun onSuccess() {

        }

        override fun onFailure(reasonCode: Int) {

        }

    }

}
