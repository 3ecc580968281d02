// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): the analytics service
// cannot be reached here (no FirebaseApp, no Google Play services), so events only go to the log.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** The one instance (the real one takes a Context; the ktx Firebase.analytics hands out this one). */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    /** Writes the event to the log (tag FA); nothing is sent. */
    public void logEvent(String name, Bundle params) {
        Log.d("FA", "event " + name + (params == null ? "" : " " + params));
    }
}
