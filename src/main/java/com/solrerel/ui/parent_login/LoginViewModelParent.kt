/*
 * Drives a parent sign-in screen by turning four repository network calls into DataStatus values
 * that the view observes through LiveData. Each public trigger launches a coroutine in
 * viewModelScope, publishes loading, awaits the repository's Retrofit Response and passes it to a
 * matching private handler. All four handlers share one mapping: a successful status with a body
 * becomes success, a successful status without a body becomes an error carrying the HTTP status
 * message, and a failed status becomes an error whose text comes from the JSON error body or a
 * fixed fallback. Each trigger writes only its own LiveData, so the calls can run in any order and
 * may overlap.
 */
package com.solrerel.ui.parent_login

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

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repository comes in through constructor injection, and the only state is four private
 * MutableLiveData fields, each exposed through a read-only LiveData getter so the view can observe
 * but not write.
 */
class LoginViewModelParent @Inject constructor(private val repository: LoginRepository) : ViewModel() {

    private val _loginResponse = MutableLiveData<DataStatus<ResponseLoginStudent>>()
    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> get() = _loginResponse

    private val _emailCheckResponse = MutableLiveData<DataStatus<ResponseAppCheckEmail>>()
    val emailCheckResponse: LiveData<DataStatus<ResponseAppCheckEmail>> get() = _emailCheckResponse


    private val _studentGetGoogleCloudServerClientIdWeb =
        MutableLiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb>>()

    val studentGetGoogleCloudServerClientIdWeb: LiveData<DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb>>
        get() = _studentGetGoogleCloudServerClientIdWeb


    private val _appGoogleSigninButtonStatus =
        MutableLiveData<DataStatus<ResponseAppGoogleSignInButtonStatus>>()

    val appGoogleSigninButtonStatus: LiveData<DataStatus<ResponseAppGoogleSignInButtonStatus>>
        get() = _appGoogleSigninButtonStatus


    /**
     * Each call starts an independent coroutine, so if two calls overlap, the response that
     * arrives last sets the final value.
     */
    fun appGoogleSigninButtonStatus() {
        viewModelScope.launch {
            // Loading is published before the suspending call so observers can show progress at
            // once. Direct assignment to value works because viewModelScope runs on the main
            // dispatcher. If the ViewModel is cleared mid-request, the coroutine is cancelled and
            // no final status is posted.
            _appGoogleSigninButtonStatus.value = DataStatus.loading()
            val response = repository.appGoogleSigninButtonStatus()
            _appGoogleSigninButtonStatus.value = handleAppGoogleSigninButtonStatus(response)
        }
    }


    /**
     * For example, a 200 response with a body gives success(body). A 200 response with a null body
     * gives error with the status text, such as "OK".
     */
    private fun handleAppGoogleSigninButtonStatus(response: Response<ResponseAppGoogleSignInButtonStatus>): DataStatus<ResponseAppGoogleSignInButtonStatus> {
        return if (response.isSuccessful) {
            if (response.body() != null) {
                DataStatus.success(response.body()!!)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            val newError = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$newError")
            // An ErrorResponse body takes priority, and the raw error body is parsed only when
            // there is none.
            if (newError != null) {
                return DataStatus.error(newError.message)
            }
            try {
                // If the error body is {"message":"Invalid password"}, the result is
                // error("Invalid password"). If the error body is empty or null, the empty string
                // parses to a JSON null, and asJsonObject throws into the catch below.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
                DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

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
     * This handler uses the same mapping as handleAppGoogleSigninButtonStatus. Only the success
     * body type differs.
     */
    private fun handleStudentGetGoogleCloudServerClientIdWeb(response: Response<ResponseStudentGetGoogleCloudServerClientIdWeb>): DataStatus<ResponseStudentGetGoogleCloudServerClientIdWeb> {
        return if (response.isSuccessful) {
            if (response.body() != null) {
                DataStatus.success(response.body()!!)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            val newError = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$newError")
            if (newError != null) {
                return DataStatus.error(newError.message)
            }
            try {
                // errorBody().string() consumes the stream, so it is read once here and not again
                // afterwards.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
                DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The email string is passed to the repository unchanged, with no trimming or format check
     * here.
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
     * This is the same mapping as the other handlers. The ErrorResponse message wins, then the
     * "message" field of the JSON error body, then the fixed fallback text.
     */
    private fun handleAppCheckEmailResponse(response: Response<ResponseAppCheckEmail>): DataStatus<ResponseAppCheckEmail> {
        return if (response.isSuccessful) {
            if (response.body() != null) {
                DataStatus.success(response.body()!!)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            val newError = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$newError")
            if (newError != null) {
                return DataStatus.error(newError.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
                DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    fun performLogin(context: Context, userId: String, password: String) {
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            // The Firebase device token is read from SessionManager when each call is made. The
            // three fixed string arguments are passed as written on every login.
            val response = repository.loginParentV2(
                userId,
                password,
                SessionManager.getFirebaseDeviceToken(context),
                "1.3.2",
                "104",
                "1"
            )
            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }


    /**
     * The success type is ResponseLoginStudent, so a parent login result reaches observers in the
     * same shape as a student login. Failures follow the same three-step error mapping as the
     * other handlers.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        return if (response.isSuccessful) {
            if (response.body() != null) {
                DataStatus.success(response.body()!!)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            val newError = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$newError")
            if (newError != null) {
                return DataStatus.error(newError.message)
            }
            try {
                // If a failed login's error body holds no "message" string, the user sees the
                // generic fallback text instead of a server-specific reason.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
                DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
