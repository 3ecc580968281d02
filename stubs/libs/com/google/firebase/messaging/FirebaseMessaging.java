// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): Firebase Cloud Messaging
// cannot be reached here (no FirebaseApp, no Google Play services), so this installation's registration token is
// made locally (a random UUID, kept for the process) instead of being issued by FCM; no message ever arrives with it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This installation's token, made on first use. */
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }
}
