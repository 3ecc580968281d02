/*
 * Runs the student login screen's four network requests through the injected LoginRepository and
 * publishes each outcome as a DataStatus on its own LiveData. Each public method launches a
 * coroutine in viewModelScope, posts a loading state, awaits the repository call, then hands the
 * Retrofit Response to a matching private handler. The handlers share one pattern: a successful
 * response with a body becomes success, and any other outcome becomes an error carrying the best
 * message found. If a method is called again while its request is in flight, a second coroutine
 * starts and whichever finishes last sets the final value.
 */
package com.solrerel.ui.student_login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseAppCheckEmail
import com.solrerel.api_services.common_data_classes.ResponseAppGoogleSignInButtonStatus
import com.solrerel.api_services.common_data_classes.ResponseStudentGetGoogleCloudServerClientIdWeb
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class LoginViewModelStudent @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class, while the read-only LiveData
     * paired with it is what the UI observes.
     */
    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> = _loginResponse

    private val _emailCheckResponse = MutableLiveData<DataStatus<ResponseAppCheckEmail>>()
    val emailCheckResponse: LiveData<DataStatus<ResponseAppCheckEmail>> = _emailCheckResponse

    /**
     * The payload is nullable here and in the button status stream, matching the nullable
     * DataStatus their handlers return, unlike the login and email streams.
     */
    private val _studentGetGoogleCloudServerClientIdWeb = MutableLiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb?>>()
    val studentGetGoogleCloudServerClientIdWeb: LiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb?>> = _studentGetGoogleCloudServerClientIdWeb

    private val _appGoogleSigninButtonStatus = MutableLiveData<DataStatus<ResponseAppGoogleSignInButtonStatus?>>()
    val appGoogleSigninButtonStatus: LiveData<DataStatus<ResponseAppGoogleSignInButtonStatus?>> = _appGoogleSigninButtonStatus

    /**
     * Observers of appGoogleSigninButtonStatus see loading first and then the handled repository
     * result.
     */
    fun appGoogleSigninButtonStatus() {
        viewModelScope.launch {
            _appGoogleSigninButtonStatus.value = DataStatus.loading()
            val response = repository.appGoogleSigninButtonStatus()
            _appGoogleSigninButtonStatus.value = handleAppGoogleSigninButtonStatus(response)
        }
    }

    /**
     * The other three handlers repeat these steps, so a change to error handling usually has to be
     * made in all four.
     */
    private fun handleAppGoogleSigninButtonStatus(response: Response<ResponseAppGoogleSignInButtonStatus>): DataStatus<ResponseAppGoogleSignInButtonStatus?> {
        if (response.isSuccessful) {
            // A 2xx response whose body is null still yields an error, using the HTTP reason
            // phrase from response.message().
            return response.body()
                ?.let { DataStatus.success(it) } ?: DataStatus.error(
                response.message()
            )
        } else {
            // Only an ErrorResponse instance found as the body supplies its message here;
            // otherwise the raw error body is tried next.
            val errorResponse = if (response.body() is ErrorResponse) response.body() as ErrorResponse? else null
            Utils.log("rrrrrr", ":$errorResponse")
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                // errorBody().string() consumes the stream, so the error body cannot be read a
                // second time after this call.
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                        ?: null
                ).asJsonObject
                // For an error body like {"message":"Invalid user"} this returns error "Invalid
                // user"; a missing body, a non-object, or an absent message field throws instead
                // and is caught below.
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached whenever no message could be extracted, so the UI still receives readable
            // error text.
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Publishes loading, then the handled repository result, on the client ID stream.
     */
    fun studentGetGoogleCloudServerClientIdWeb() {
        viewModelScope.launch {
            _studentGetGoogleCloudServerClientIdWeb.value = DataStatus.loading()
            val response = repository.studentGetGoogleCloudServerClientIdWeb()
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _studentGetGoogleCloudServerClientIdWeb.value = handleStudentGetGoogleCloudServerClientIdWeb(response)
        }
    }

    private fun handleStudentGetGoogleCloudServerClientIdWeb(response: Response<ResponseStudentGetGoogleCloudServerClientIdWeb>): DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb?> {
        if (response.isSuccessful) {
            return response.body()
                ?.let { DataStatus.success(it) } ?: DataStatus.error(
                response.message()
            )
        } else {
            val errorResponse = if (response.body() is ErrorResponse) response.body() as ErrorResponse? else null
            Utils.log("rrrrrr", ":$errorResponse")
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                        ?: null
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * The email is passed to the repository unchanged, and the handled result lands on
     * emailCheckResponse.
     */
    fun appCheckEmail(email: String) {
        viewModelScope.launch {
            _emailCheckResponse.value = DataStatus.loading()
            val response = repository.appCheckEmail(email)
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _emailCheckResponse.value = handleAppCheckEmailResponse(response)
        }
    }

    private fun handleAppCheckEmailResponse(response: Response<ResponseAppCheckEmail>): DataStatus<ResponseAppCheckEmail> {
        if (response.isSuccessful) {
            return response.body()
                ?.let { DataStatus.success(it) } ?: DataStatus.error(
                response.message()
            )
        } else {
            val errorResponse = if (response.body() is ErrorResponse) response.body() as ErrorResponse? else null
            Utils.log("rrrrrr", ":$errorResponse")
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                        ?: null
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Context is used only to read the stored Firebase device token, which is sent along with the
     * credentials.
     */
    fun performLogin(context: Context, userId: String, password: String) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()

            // The version name, version code and store flag are fixed strings sent with every
            // login request, not read from the build.
            val response = repository.loginStudentV3(
                userId = userId,
                password = password,
                firebaseDeviceToken = SessionManager.getFirebaseDeviceToken(context),
                versionName = "1.3.2",
                versionCode = "104",
                isStoreApp = "1"
            )
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            // Assigning value directly works because viewModelScope runs on the main thread by
            // default, which LiveData.setValue requires.
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * The return type is non-null because every branch returns a concrete success or error status.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        if (response.isSuccessful) {

            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(
                response.message()
            )
        } else {
            val errorResponse = if (response.body() is ErrorResponse) response.body() as ErrorResponse? else null
            Utils.log("rrrrrr", ":$errorResponse")

            errorResponse?.let {
                return DataStatus.error(it.message)
            }

            // Any parse or lookup failure only prints its stack trace, so control continues to the
            // generic error.
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string() ?: null
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
