/*
 * Drives the teacher profile selection screen with two independent request flows: loading profiles
 * and logging out. Each public call launches a coroutine in viewModelScope. It first publishes a
 * loading state to its own LiveData, then waits for the repository call. It then replaces that
 * state with the DataStatus built by a matching handler. Because each flow has a separate stream,
 * a logout in progress never overwrites the profile state. Errors prefer a JSON "message" field
 * and fall back to the HTTP status text.
 */
package com.solrerel.ui.teacher_login_profile_info_select

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_login_profile_info_select.data_classes.ResponseTeacherProfile
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class TeacherLoginProfileInfoSelectViewModel @Inject constructor(
    private val repository: TeacherRepository,
    private val repositoryLogin: LoginRepository
) : ViewModel() {

    /**
     * The mutable backing stream is private, so only this ViewModel can post states and the UI can
     * only observe them.
     */
    private val _profiles = MutableLiveData<DataStatus<ResponseTeacherProfile>>()
    val profiles: LiveData<DataStatus<ResponseTeacherProfile>> get() = _profiles

    private val _logoutResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val logoutResponse: LiveData<DataStatus<SuccessResponse>> get() = _logoutResponse

    /**
     * Returns the Job so the caller can cancel or join it; the context is used only to read the
     * stored login id.
     */
    fun logout(context: Context): Job = viewModelScope.launch {
        _logoutResponse.value = DataStatus.loading()
        val response = repositoryLogin.logout(SessionManager.getUserLoginId(context).toString(), "T")
        Utils.log("response", ":$response")
        _logoutResponse.value = handleLogoutResponse(response)
    }
    private fun handleLogoutResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // A successful response with an empty body does not return here and falls through to
            // the status-message error below.
            response.body()?.let { return DataStatus.success(it) }
        } else {
            (response.body() as? ErrorResponse)?.let { return DataStatus.error(it.message) }
            try {
                // Any failure here, such as an unreadable body or a missing "message" field, is
                // caught, so the status message is used instead.
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(json.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when a success has no body or the error body could not be parsed.
        return DataStatus.error(response.message())
    }

    /**
     * Repeated calls start separate coroutines, and whichever finishes last sets the final value.
     */
    fun getTeacherProfiles(id: String): Job = viewModelScope.launch {
        _profiles.value = DataStatus.loading()
        val response = repository.getTeacherProfiles(id)
        Utils.log("response", ":$response")
        _profiles.value = handleTeacherProfileResponse(response)
    }

    /**
     * Unlike the logout handler, every branch here returns a value directly, and a successful
     * empty body maps to an error carrying the status text.
     */
    private fun handleTeacherProfileResponse(response: Response<ResponseTeacherProfile>): DataStatus<ResponseTeacherProfile> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }

        } else {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                DataStatus.error(errorResponse.message)
            } else {
                // Fall back to the HTTP status message when the error body isn't the expected JSON
                try {
                    // errorBody().string() consumes the stream, so the body can be read only once
                    // per response.
                    val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(json.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error(response.message())
                }
            }
        }
    }

}
