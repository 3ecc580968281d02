// Stand-in for the firebase-analytics Kotlin extension (com.google.firebase.analytics.ktx.analytics): the
// analytics service cannot be reached here, so this hands out the local FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
