/*
 * Builds and posts the app's push notification. It reads the stored user type to choose the screen
 * a tap opens, and adds a goToPage extra naming the page for the given code. It wraps that intent
 * in a PendingIntent and builds a high-importance notification whose title and body are parsed as
 * HTML. The channel is created on every call before anything is posted. For every code other than
 * NEWAPP and UPDTAPP it shows the body as a toast and posts the notification; those two codes post
 * nothing.
 */
package com.solrerel.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.text.Html

import androidx.core.app.NotificationCompat

import com.solrerel.R
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

object ModuleNotifications {

    const val ACTION_FILTER_FOR_NOTIFICATION_BROADCAST = "com.solrerel.FIREBASE_PUSH_NOTIFICATION"
    /**
     * These codes are compared with the code argument, and each goToPage extra written below is
     * the same string as the matching constant, so the dashboards receive the code's own value.
     */
    const val DSS = "DSS"
    const val SECTION_ANNOUNCEMENT = "SA"
    const val OC = "OC"
    const val ANNOUNCEMENTS = "announcements"
    const val TEACHER_EXAM = "TE"
    const val DSS_CHAT = "DSSC"
    const val EXAMS_LIST = "exams_list"
    const val DSS_PAYMENT_REQUEST = "DSS-PAYMENT-REQUEST"
    const val DSS_PAYMENT_SUCCESS = "DSS-PAYMENT-SUCCESS"
    const val MIGRATE_DIVISION = "MD"
    const val LOGIN = "LI"
    const val DEACTIVATED = "DEACT"
    const val LOGIN_AC = "LIAC"
    const val LIVE_LOCATION = "LL"
    const val LIVE_LOCATION_BY_DEVICE_ID = "LLD"
    const val NEWAPP="NEWAPP"
    const val UPDTAPP="UPDTAPP"
    fun showNotification(
        context: Context,
        title: String,
        body: String,
        sender: String,
        message: String,
        code: String
    ) {
        // The numbered markers in these log lines show which branch ran for a given code.
        Utils.log("asdfdsfsdf",":1"+code);
        val contextClassname=context.javaClass.simpleName;
        Utils.log("contextclassname:",":"+contextClassname);
        // Login is the fallback: a stored user type other than null, S or T leaves this intent
        // unchanged and without extras.
        var intent = Intent(context, LoginActivity::class.java)

        val userType = SessionManager.getUserType(context)

        Utils.log("asdfdsfsdf",":1.5"+userType);
        if (userType == null) {
            Utils.log("asdfdsfsdf",":2"+code);
            intent = Intent(context, LoginActivity::class.java)
        }  else if (userType == "S") {
            Utils.log("asdfdsfsdf",":3"+code);
            intent = Intent(context, StudentDashboardActivity::class.java)
            // A code with no branch here adds no extra, so the dashboard opens on its default
            // page. For example, code TE with user type S carries no goToPage, since only the T
            // branch handles TE.
            when (code) {
                SECTION_ANNOUNCEMENT -> {
                    intent.putExtra("goToPage", "SA")
                }
                OC -> {
                    intent.putExtra("goToPage", "OC")
                }
                EXAMS_LIST -> {
                    intent.putExtra("goToPage", "exams_list")
                }
                DSS -> {
                    intent.putExtra("goToPage", "DSS")
                }



            }
        }  else if (userType == "T") {
            Utils.log("asdfdsfsdf",":4"+code);
            intent = Intent(context, TeacherDashboardActivity::class.java)
            // This branch also handles TE, DSSC and both payment codes, but not exams_list, which
            // only the S branch maps.
            when (code) {
                SECTION_ANNOUNCEMENT -> {
                    intent.putExtra("goToPage", "SA")
                }
                OC -> {
                    intent.putExtra("goToPage", "OC")
                }
                TEACHER_EXAM -> {
                    Utils.log("asdfdsfsdf",":5"+code);
                    intent.putExtra("goToPage", "TE")
                }
               DSS ->{
                    intent.putExtra("goToPage", "DSS")
                }
                DSS_CHAT -> {
                    intent.putExtra("goToPage", "DSSC")
                }
                DSS_PAYMENT_SUCCESS -> {
                    intent.putExtra("goToPage", "DSS-PAYMENT-SUCCESS")
                }
                DSS_PAYMENT_REQUEST -> {
                    intent.putExtra("goToPage", "DSS-PAYMENT-REQUEST")
                }

            }
        }


        // Set the intent flags and create a pending intent
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE keeps the intent's contents from being changed by whoever fires it.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            // Request code 0 matches the previous notification's intent; its extras are replaced, so
            // the tap opens the page this message names.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Create a large icon bitmap from a drawable resource
        val largeIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_notification_icon_large
        )

        // Get the default channel and sound for the notification
        val channelId = context.getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The title is prefixed with the sender. The same HTML-parsed body fills both the
        // collapsed text and BigTextStyle, so the expanded view shows the whole body, and
        // auto-cancel removes the notification once it is tapped.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setLargeIcon(largeIcon)
            .setContentTitle(Html.fromHtml("From $sender: $title", Html.FROM_HTML_MODE_LEGACY))
            .setContentText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))
            )

        // Create the notification channel


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not change its importance or the user's
        // settings for it, so repeating this on each notification leaves an existing channel as it
        // is.
        val channel = NotificationChannel(
            channelId,
            "SolreRel notifications default channel",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)

        // App install/update notices are not shown to the user
        if(code!=NEWAPP&&code!=UPDTAPP) {
            try {
                // The toast shows the body with its HTML tags removed and whitespace trimmed; any
                // exception it throws is caught, so the notification is still posted.
                Utils.showToastWithLooper(context, Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().trim())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Every post uses ID 0, so a new notification replaces one that is still shown.
            notificationManager.notify(0, notificationBuilder.build())
        }


    }
}
