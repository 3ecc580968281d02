/*
 * Acts on an action type for one DSS state. Two types open a rejection-reason dialog that carries
 * the type, the fragment and the state. A third type stores the state on the fragment and starts
 * Google sign-in for a result. Any other type falls through and does nothing.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.utils.ModuleAlertDialog
import kotlin.jvm.internal.Lambda

internal class DssTeacherStateActionHandler(private val fragment: DssTeacherListFragment) : Lambda<Unit>(2),
    Function2<String, ResultResponseCommonGetDss, Unit> {
    override fun invoke(
        type: String,
        state: ResultResponseCommonGetDss
    ) {
        when(type) {
            "RVC" ,
            "RTC" -> {
                ModuleAlertDialog.showDssTeacherRejectReasonDialog(
                    fragment.requireActivity() , TeacherRejectionReasonCallback(type , fragment , state))
            }

            "AVC" -> {
                // Kept on the fragment because this handler returns before sign-in finishes, and
                // the state is not passed along with the sign-in intent.
                fragment.clickedDssState = state
                // Asks for the calendar events scope and the account email on top of default
                // sign-in.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(Scope("https://www.googleapis.com/auth/calendar.events"))
                    .requestEmail()
                    .build()
                val mGoogleSignInClient : GoogleSignInClient = GoogleSignIn.getClient(fragment.requireActivity() , gso)
                // Sign out first so the account picker is shown again
                mGoogleSignInClient.signOut().addOnCompleteListener {
                    val signInIntent : Intent = mGoogleSignInClient.signInIntent
                    // The sign-in result goes back to the fragment under SIGN_IN_REQUEST_CODE, not
                    // to this handler.
                    fragment.startActivityForResult(signInIntent , fragment.SIGN_IN_REQUEST_CODE)
                }
            }
        }
    }


}
