/*
 * Runs the teacher login screen's four backend requests through the injected repository and
 * publishes each outcome as a DataStatus on its own LiveData. Each public trigger launches a
 * coroutine in viewModelScope, sets a loading state, waits for the repository's Retrofit Response,
 * and then replaces the loading state with the result of a matching private handler. All four
 * handlers follow one rule: a successful response with a body becomes success, and any other
 * outcome becomes an error carrying the best message that can be found. The screen observes the
 * read-only LiveData and calls the triggers, and the triggers share no state, so they can run in
 * any order.
 */
package com.solrerel.ui.teacher_login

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
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repository arrives through constructor injection, and the class keeps no state beyond the
 * four result holders.
 */
class LoginViewModelTeacher @Inject constructor(private val repository: LoginRepository) : ViewModel() {

    /**
     * This is the mutable backing holder for login outcomes: only this class writes it, and
     * observers see it through the read-only LiveData below.
     */
    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginTeacher>>()
    val loginResponse: LiveData<DataStatus<ResponseLoginTeacher>>
        get() = _loginResponse


    private val _emailCheckResponse = MutableLiveData<DataStatus<ResponseAppCheckEmail>>()
    val emailCheckResponse: LiveData<DataStatus<ResponseAppCheckEmail>>
        get() = _emailCheckResponse

    private val _studentGetGoogleCloudServerClientIdWeb =
        MutableLiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb>>()
    val studentGetGoogleCloudServerClientIdWeb: LiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb>>
        get() = _studentGetGoogleCloudServerClientIdWeb

    private val _appGoogleSigninButtonStatus =
        MutableLiveData<DataStatus<ResponseAppGoogleSignInButtonStatus>>()
    val appGoogleSigninButtonStatus: LiveData<DataStatus<ResponseAppGoogleSignInButtonStatus>>
        get() = _appGoogleSigninButtonStatus
    /**
     * Observers first see loading and then the handled outcome. Calling this again while a request
     * is in flight starts a separate coroutine, so whichever response finishes last sets the final
     * value.
     */
    fun appGoogleSigninButtonStatus() {
        viewModelScope.launch {

            // viewModelScope dispatches on the main thread, which allows a direct value assignment
            // instead of postValue.
            _appGoogleSigninButtonStatus.value = DataStatus.loading()
            val response = repository.appGoogleSigninButtonStatus()
            _appGoogleSigninButtonStatus.value = handleAppGoogleSigninButtonStatus(response)
        }
    }


    /**
     * A 2xx response with a body gives success, and a 2xx response with an empty body gives an
     * error holding the HTTP status message. A non-2xx response falls back first to an
     * ErrorResponse cast and then to the raw error body. Example: a 401 whose error body is
     * {"message":"Invalid"} yields error("Invalid").
     */
    private fun handleAppGoogleSigninButtonStatus(response: Response<ResponseAppGoogleSignInButtonStatus>): DataStatus<ResponseAppGoogleSignInButtonStatus> {
        return if (response.isSuccessful) {
            response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else
        {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr",":"+errorResponse)
            errorResponse?.let {
                DataStatus.error(it.message)
            } ?: try {
                // A missing error body, a body that is not a JSON object, or a body without a
                // string "message" all throw, and the catch below turns them into the fixed
                // generic message.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                // JsonObject.get returns null when the key is absent, so asString then throws and
                // control reaches the catch.
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }


    }

    /**
     * This follows the same loading-then-result sequence for the client ID request, with the
     * outcome going to its own holder.
     */
    fun studentGetGoogleCloudServerClientIdWeb() {
        viewModelScope.launch {
            _studentGetGoogleCloudServerClientIdWeb.value = DataStatus.loading()
            val response = repository.studentGetGoogleCloudServerClientIdWeb()
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _studentGetGoogleCloudServerClientIdWeb.value =
                handleStudentGetGoogleCloudServerClientIdWeb(response)
        }
    }


    /**
     * The mapping rules match handleAppGoogleSigninButtonStatus, applied to the client ID response
     * type.
     */
    private fun handleStudentGetGoogleCloudServerClientIdWeb(response: Response<ResponseStudentGetGoogleCloudServerClientIdWeb>): DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb> {
        return if (response.isSuccessful) {
            response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else
        {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr",":"+errorResponse)
            errorResponse?.let {
                DataStatus.error(it.message)
            } ?: try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }


    }

    /**
     * The email is passed to the repository unchanged. Nothing here trims it or checks for empty
     * input, so an empty string still becomes a request.
     */
    fun appCheckEmail(email: String) {
        viewModelScope.launch {
            _emailCheckResponse.value = DataStatus.loading()
            val response = repository.appCheckEmail(email)
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _emailCheckResponse.value = handleAppCheckEmailResponse(response)
        }
    }
    /**
     * The stored Firebase device token is read through the context at the start of every attempt,
     * so a token saved after an earlier attempt is picked up by the next one.
     */
    fun performLogin(context: Context, userId: String, password: String) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            val firebase_device_token  = SessionManager.getFirebaseDeviceToken(context)
            // App version name, version code and device type sent to the server
            val response = repository.loginTeacherV2(userId, password,firebase_device_token,
                "1.3.2", "104",
                "1")
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * The email check uses the same success and error rules as the other handlers, so the screen
     * gets either the parsed body or a single message string.
     */
    private fun handleAppCheckEmailResponse(response: Response<ResponseAppCheckEmail>): DataStatus<ResponseAppCheckEmail> {
        return if (response.isSuccessful) {
            response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else
                {
                    val errorResponse = response.body() as? ErrorResponse
                    Utils.log("rrrrrr",":"+errorResponse)
                    errorResponse?.let {
                        DataStatus.error(it.message)
                    } ?: try {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }


    }
    /**
     * When a login is rejected with a JSON error body, the screen sees the server's message text.
     * Any other unsuccessful response shows the generic retry message.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginTeacher>): DataStatus<ResponseLoginTeacher> {
        return if (response.isSuccessful) {
            response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else
        {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr",":"+errorResponse)
            errorResponse?.let {
                DataStatus.error(it.message)
            } ?: try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }


    }

}
