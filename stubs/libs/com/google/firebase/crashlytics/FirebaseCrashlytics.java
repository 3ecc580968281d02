// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics): crash reports cannot
// be sent from here (no FirebaseApp, no Google Play services); what is set only goes to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The user crash reports would be tagged with; written to the log (tag FirebaseCrashlytics). */
    public void setUserId(String identifier) {
        Log.d("FirebaseCrashlytics", "user id " + identifier);
    }
}
