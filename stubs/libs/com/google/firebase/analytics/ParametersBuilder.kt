// Stand-in for com.google.firebase.analytics.ParametersBuilder (firebase-analytics): collects event parameters.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
