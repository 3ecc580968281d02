// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn and GoogleSignInClient (play-services-auth): Google
// sign-in runs in Google Play services, which this host lacks, so the served client never answers here. This plain
// stand-in lets the code run: the sign-in intent is the device's own account chooser for Google accounts, and the
// account chosen there (the chooser's answer names it) is the signed-in account. No account is kept between sign-ins.
// Written in Kotlin so that every build compiles it over the served AAR's classes (javac would skip an unchanged file).
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    /** The account the chooser answered with; without one (cancelled) the task fails as Google's does. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val name = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            ?: return Tasks.forException(ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        return Tasks.forResult(GoogleSignInAccount.fromAccount(Account(name, data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE) ?: "com.google")))
    }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    /** The device's chooser of Google accounts. */
    val signInIntent: Intent
        get() = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null)

    /** Nothing is kept signed in here, so signing out is done at once. */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}
