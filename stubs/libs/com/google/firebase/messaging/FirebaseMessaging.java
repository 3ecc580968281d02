// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): Firebase Cloud Messaging
// cannot be reached here (no FirebaseApp, no Google Play services), so no registration token is to be had.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A task that has failed as FCM does without its service: IOException("SERVICE_NOT_AVAILABLE"). */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
