package com.solrerel.utils

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the app's push messages: posts the notification and tells the open screens (the receivers of
 * ACTION_FILTER_FOR_NOTIFICATION_BROADCAST read "code" and "dssMasterId") to refresh.
 */
@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        SessionManager.saveFireBaseDeviceToken(token, this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val code = data["code"] ?: ""
        ModuleNotifications.showNotification(
            this,
            data["title"] ?: message.notification?.title ?: "",
            data["body"] ?: message.notification?.body ?: "",
            data["sender"] ?: "",
            data["message"] ?: "",
            code
        )
        sendBroadcast(Intent(ModuleNotifications.ACTION_FILTER_FOR_NOTIFICATION_BROADCAST).apply {
            setPackage(packageName)
            putExtra("code", code)
            putExtra("dssMasterId", data["dssMasterId"])
        })
    }
}
