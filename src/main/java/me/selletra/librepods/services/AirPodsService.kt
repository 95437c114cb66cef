/*
 * Holds the connection to the earbuds while the app runs. Control commands go through aacpManager
 * and attribute writes through attManager; the device's answers land in both, and a listening mode
 * change is broadcast as ANC_DATA (1-based) for the screens that show it. The status notification
 * and, when enabled in the settings, the popup and island windows show the name and batteries;
 * the home-screen widgets are updated when the levels arrive and when the listening mode changes.
 */
package me.selletra.librepods.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RemoteViews
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import earbuds.Earbuds
import me.selletra.librepods.R
import me.selletra.librepods.databinding.IslandWindowBinding
import me.selletra.librepods.databinding.PopupWindowBinding
import me.selletra.librepods.utils.AACPManager
import me.selletra.librepods.utils.ATTHandles
import me.selletra.librepods.utils.ATTManager
import me.selletra.librepods.widgets.BatteryWidget
import me.selletra.librepods.widgets.NoiseControlWidget

/**
 * Companion current is set only after onCreate has connected the earbuds and built both managers,
 * and it is cleared in onDestroy. The widgets reach the earbuds and managers through it and show
 * empty levels while it is null.
 */
class AirPodsService : Service() {
    companion object {
        /**
         * current is Compose state, so anything composed from it updates when the service starts
         * or stops.
         */
        var current: AirPodsService? by mutableStateOf(null)
            private set
        private const val CHANNEL_ID = "connection_status"
    }

    /**
     * aacpManager and attManager are assigned right after earbuds is built, because its callbacks
     * call into them. connect runs only after both are set.
     */
    lateinit var aacpManager: AACPManager
    lateinit var attManager: ATTManager
    lateinit var earbuds: Earbuds
        private set
    /**
     * deviceName is Compose state, shown in the notification, the popup and the island. After
     * onCreate, only rename changes it.
     */
    var deviceName by mutableStateOf("")
        private set

    override fun onCreate() {
        super.onCreate()
        // Each packet reaches aacpManager before anything else, so the status map already holds
        // the new mode when the broadcast and the widget redraw run. For example, the packet 01 03
        // stores [3] for LISTENING_MODE, broadcasts 3 and checks the widget button numbered 3.
        earbuds = Earbuds(
            onPacket = { packet ->
                aacpManager.receivePacket(packet)
                if (packet[0] == AACPManager.Companion.ControlCommandIdentifiers.LISTENING_MODE.value && packet.size > 1) {
                    sendBroadcast(Intent("me.selletra.librepods.ANC_DATA").putExtra("data", packet[1].toInt()))
                    // The widget reads the mode back from controlCommandStatusList, which
                    // receivePacket has just updated.
                    NoiseControlWidget.update(this)
                }
            },
            onAttribute = { handle, value -> attManager.onNotification(ATTHandles.entries.first { it.value == handle }, value) },
        )
        // Outgoing commands are handed to earbuds.receive. The status changes only when an answer
        // comes back through onPacket, not when a command is sent.
        aacpManager = AACPManager(earbuds::receive)
        // Writes go to the earbuds by the handle's number. ATTManager.values changes only when the
        // notification comes back through onAttribute.
        attManager = ATTManager { handle, value -> earbuds.writeAttribute(handle.value, value) }
        earbuds.connect()
        // The name is read once, after connect.
        deviceName = earbuds.name
        // current is set before the widget updates below, because BatteryWidget and
        // NoiseControlWidget read the service through AirPodsService.current and would otherwise
        // draw empty values.
        current = this
        showNotification()
        BatteryWidget.update(this)
        NoiseControlWidget.update(this)
        val settings = getSharedPreferences("settings", MODE_PRIVATE)
        // Without overlay permission, neither window is added, whatever the settings say. Each
        // window is on when its key is missing.
        if (Settings.canDrawOverlays(this)) {
            if (settings.getBoolean("show_island_popup", true)) showIsland()
            if (settings.getBoolean("show_bottom_sheet_popup", true)) showPopup()
        }
    }

    /**
     * The notification is redrawn with the new name. Popup and island windows already showing keep
     * the text they were given.
     */
    fun rename(name: String) {
        earbuds.rename(name)
        deviceName = name
        showNotification()
    }

    /**
     * For example, the string "Left" and the level 80 give "Left: 80%".
     */
    private fun batteryText(id: Int, level: Int) = getString(id) + ": $level%"

    /**
     * Creating the channel again with the same values changes nothing. Posting under id 1 each
     * time replaces the one ongoing notification.
     */
    fun showNotification() {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_airpods_connection_status), NotificationManager.IMPORTANCE_LOW)
        )
        val small = RemoteViews(packageName, R.layout.notification)
        small.setTextViewText(R.id.notification_title, deviceName)
        val expanded = RemoteViews(packageName, R.layout.notification_expanded)
        expanded.setTextViewText(R.id.notification_title, deviceName)
        // The battery slots are 0 for left, 1 for right and 2 for the case.
        expanded.setTextViewText(R.id.left_battery_notification, batteryText(R.string.notification_battery_left, earbuds.battery[0]))
        expanded.setTextViewText(R.id.right_battery_notification, batteryText(R.string.notification_battery_right, earbuds.battery[1]))
        expanded.setTextViewText(R.id.case_battery_notification, batteryText(R.string.notification_battery_case, earbuds.battery[2]))
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.airpods)
            .setCustomContentView(small)
            .setCustomBigContentView(expanded)
            .setOngoing(true)
            .build()
        manager.notify(1, notification)
    }

    /**
     * The window spans the full width at its content's height over other apps. FLAG_NOT_FOCUSABLE
     * keeps key input with the window beneath.
     */
    private fun overlayParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT,
    )

    /**
     * Each call inflates and adds a new window with the levels as they are now. Its close button
     * removes only that window.
     */
    fun showPopup() {
        val windowManager = getSystemService(WindowManager::class.java)!!
        val binding = PopupWindowBinding.inflate(LayoutInflater.from(this))
        binding.name.text = deviceName
        binding.leftBattery.text = "${earbuds.battery[0]}%"
        binding.rightBattery.text = "${earbuds.battery[1]}%"
        binding.caseBattery.text = "${earbuds.battery[2]}%"
        binding.closeButton.setOnClickListener { windowManager.removeView(binding.root) }
        windowManager.addView(binding.root, overlayParams())
    }

    fun showIsland() {
        val windowManager = getSystemService(WindowManager::class.java)!!
        val binding = IslandWindowBinding.inflate(LayoutInflater.from(this))
        // The island shows the lower of the two buds and leaves out the case. For example, 80 and
        // 75 show "75%" with the bar at 75.
        val level = minOf(earbuds.battery[0], earbuds.battery[1])
        binding.islandDeviceName.text = deviceName
        binding.islandConnectedText.setText(R.string.island_connected_text)
        binding.islandBatteryText.text = "$level%"
        binding.islandBatteryProgress.progress = level
        binding.islandActionButton.setOnClickListener { windowManager.removeView(binding.root) }
        windowManager.addView(binding.root, overlayParams())
    }

    override fun onDestroy() {
        // With current null, the widgets' next update shows empty levels.
        current = null
        super.onDestroy()
    }

    /**
     * The service cannot be bound, so other components reach it through current.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
