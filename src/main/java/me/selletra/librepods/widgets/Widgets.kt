/*
 * The two home-screen widgets. The battery widget shows the earbuds' levels from the service, and
 * the phone's own level while show_phone_battery_in_widget is on. The noise-control widget's
 * buttons set the listening mode through the service, and the current mode's button has the
 * checked shape. The service updates both when the levels arrive and when the mode changes.
 */
package me.selletra.librepods.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.RemoteViews
import me.selletra.librepods.R
import me.selletra.librepods.constants.NoiseControlMode
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers

private fun updateAll(context: Context, provider: Class<out AppWidgetProvider>, views: RemoteViews) {
    val manager = AppWidgetManager.getInstance(context.applicationContext)
    manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, provider)), views)
}

class BatteryWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) = manager.updateAppWidget(ids, views(context))

    companion object {
        // Left, right and case, in the order of the earbuds' levels.
        private val levels = listOf(
            R.id.left_battery_widget to R.id.left_battery_progress,
            R.id.right_battery_widget to R.id.right_battery_progress,
            R.id.case_battery_widget to R.id.case_battery_progress,
        )

        fun update(context: Context) = updateAll(context, BatteryWidget::class.java, views(context))

        // An unknown level shows as an empty text and bar.
        private fun RemoteViews.showLevel(text: Int, progress: Int, level: Int?) {
            setTextViewText(text, level?.let { "$it%" } ?: "")
            setProgressBar(progress, 100, level ?: 0, false)
        }

        private fun views(context: Context) = RemoteViews(context.packageName, R.layout.battery_widget).apply {
            val battery = AirPodsService.current?.earbuds?.battery
            levels.forEachIndexed { index, (text, progress) -> showLevel(text, progress, battery?.get(index)) }
            val showPhone = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("show_phone_battery_in_widget", true)
            setViewVisibility(R.id.phone_battery_widget_container, if (showPhone) View.VISIBLE else View.GONE)
            // A phone that cannot tell its level answers Integer.MIN_VALUE.
            val phone = context.getSystemService(BatteryManager::class.java)!!.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).takeIf { it >= 0 }
            showLevel(R.id.phone_battery_widget, R.id.phone_battery_progress, phone)
        }
    }
}

class NoiseControlWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) = manager.updateAppWidget(ids, views(context))

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SET_MODE) return super.onReceive(context, intent)
        val mode = intent.getIntExtra("mode", 0).toByte()
        AirPodsService.current?.aacpManager?.sendControlCommand(ControlCommandIdentifiers.LISTENING_MODE, byteArrayOf(mode))
    }

    companion object {
        private const val SET_MODE = "me.selletra.librepods.SET_NOISE_CONTROL_MODE"

        // Each mode's button, left to right, with its plain and its checked shape.
        private val buttons = listOf(
            Triple(NoiseControlMode.OFF, R.id.widget_off_button, R.drawable.widget_button_shape_start to R.drawable.widget_button_checked_shape_start),
            Triple(NoiseControlMode.TRANSPARENCY, R.id.widget_transparency_button, R.drawable.widget_button_shape_middle to R.drawable.widget_button_checked_shape_middle),
            Triple(NoiseControlMode.ADAPTIVE, R.id.widget_adaptive_button, R.drawable.widget_button_shape_middle to R.drawable.widget_button_checked_shape_middle),
            Triple(NoiseControlMode.NOISE_CANCELLATION, R.id.widget_anc_button, R.drawable.widget_button_shape_end to R.drawable.widget_button_checked_shape_end),
        )

        fun update(context: Context) = updateAll(context, NoiseControlWidget::class.java, views(context))

        // Modes are numbered from 1, as the earbuds report them.
        private fun views(context: Context) = RemoteViews(context.packageName, R.layout.noise_control_widget).apply {
            val current = AirPodsService.current?.aacpManager?.controlCommandStatusList?.get(ControlCommandIdentifiers.LISTENING_MODE)?.firstOrNull()?.toInt()
            buttons.forEach { (mode, button, shapes) ->
                val number = mode.ordinal + 1
                setInt(button, "setBackgroundResource", if (number == current) shapes.second else shapes.first)
                val intent = Intent(context, NoiseControlWidget::class.java).setAction(SET_MODE).putExtra("mode", number)
                setOnClickPendingIntent(button, PendingIntent.getBroadcast(context, number, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
    }
}
