// Replacement for the maker's daily-notification module (com.example.daliynotification): build()
// schedules a repeating reminder with AlarmManager; each alarm posts a notification that opens the
// given activity.
package com.example.daliynotification

import android.app.AlarmManager
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.Calendar

open class NotificationJob(private val context: Context) {
    private var intervalInDay = 1
    private var hour = 0
    private var minute = 0
    private var includeToday = false
    private var icon = 0
    private var title = ""
    private var message = ""
    private var startActivity: Class<out Activity>? = null

    class Builder(context: Context) : NotificationJob(context)

    fun setIntervalInDay(days: Int) = apply { intervalInDay = days }
    fun setHour(hour: Int) = apply { this.hour = hour }
    fun setMinute(minute: Int) = apply { this.minute = minute }
    fun setIncludeToday(includeToday: Boolean) = apply { this.includeToday = includeToday }
    fun setIcon(icon: Int) = apply { this.icon = icon }
    fun setTitle(title: String) = apply { this.title = title }
    fun setMessage(message: String) = apply { this.message = message }
    fun setStartActivity(activity: Class<out Activity>) = apply { startActivity = activity }

    /** The first alarm is at hour:minute today (if includeToday and not yet past) or on the next day. */
    fun build() {
        val first = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
            if (!includeToday || timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
        }
        val intent = Intent(context, Receiver::class.java).putExtra("title", title).putExtra("message", message)
            .putExtra("icon", icon).putExtra("activity", startActivity?.name)
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis, intervalInDay * AlarmManager.INTERVAL_DAY, pending)
    }

    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val open = Intent().setClassName(context, intent.getStringExtra("activity") ?: return)
            val content = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, CHANNEL).setSmallIcon(intent.getIntExtra("icon", 0))
                .setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("message"))
                .setContentIntent(content).setAutoCancel(true).build()
            manager.notify(1, notification)
        }
    }

    companion object {
        private const val CHANNEL = "daily_notification"
    }
}
