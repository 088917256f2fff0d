/*
 * A WorkManager task that posts a places-found notification when its input data holds a non-empty
 * string under workerParamsKey. doWork first makes sure the notification channel exists, then
 * builds a notification whose tap opens the home activity. Exceptions while posting are printed
 * and swallowed. The work reports success in every case, so WorkManager never retries it.
 */
package com.teltadex.code.teltadex

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.teltadex.code.teltadex.home.View.TestMainActivty

class NotificationWorker(var context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        createNotificationChannel()
        // If the key is missing or the value is empty, nothing is posted, but the channel has
        // still been created.
        val foundPlaces = inputData.getString(workerParamsKey)
        try {
            if(foundPlaces != null && foundPlaces.isNotEmpty()) postNotification(foundPlaces)
        } catch (ex: Exception) {
            println(ex.toString())
        }
        // Success is returned whether or not a notification was posted.
        return Result.success()
    }

    /**
     * On API 26 and later, creating a channel that already exists with this id keeps the existing
     * channel. Below API 26 there are no channels.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_id_teltadex",
                "channel_name_teltadex",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun postNotification(foundPlacesSize: String) {
        val intent = TestMainActivty.newIntent(context)
        // If the home activity is already in the task, the activities above it are cleared and it
        // is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Not one-shot: the notification stays after a tap, so each tap opens home.
        val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match the one created above, or on API 26 and later the
        // notification is not shown.
        val builder = NotificationCompat.Builder(context, "channel_id_teltadex")
            .setSmallIcon(R.drawable.teltadex_logo_colored)
            .setContentTitle("$foundPlacesSize places found around you \u2728")
            .setContentText("Go check them Now \uD83E\uDE82")
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 makes each run replace the previous notification instead of adding
        // another one.
        notificationManager.notify(0, builder.build())
    }
}

/**
 * A top-level key shared by this worker and whatever code builds its input Data.
 */
val workerParamsKey = "workerParamsKey"
