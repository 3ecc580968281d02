// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth-base): OAuth access tokens for a Google
// account come from Google Play services, which this host lacks (the served class fails for want of them). The
// Calendar client's GoogleAccountCredential asks here for the signed-in account's token; this plain stand-in answers a
// token made locally for that account and scope, which only the backend replacement's Calendar route accepts.
// Written in Kotlin so that every build compiles it over the served AAR's class.
package com.google.android.gms.auth

import android.content.Context
import java.util.UUID

object GoogleAuthUtil {
    @JvmStatic
    fun getToken(context: Context, accountName: String, scope: String): String =
        "local-" + UUID.nameUUIDFromBytes("$accountName $scope".toByteArray())

    @JvmStatic
    fun clearToken(context: Context, token: String) {
    }
}
