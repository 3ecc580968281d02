// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the service FCM
// delivers push messages and new tokens to. FCM cannot be reached here, so nothing is delivered; a subclass
// overrides the callbacks as with the real class.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
