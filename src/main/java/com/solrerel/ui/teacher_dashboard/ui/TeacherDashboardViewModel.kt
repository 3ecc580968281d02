/*
 * Loads teacher profiles and performs teacher logout through the repositories, publishing each
 * outcome as LiveData. Each public call launches in viewModelScope, posts a loading status, awaits
 * the repository, logs the raw response, and then posts the result of its handler. The two
 * handlers turn a Retrofit response into a success or error status with the same rules.
 */
package com.solrerel.ui.teacher_dashboard.ui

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
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class TeacherDashboardViewModel @Inject constructor(
    private val repository: TeacherRepository,
    private val repositoryLogin: LoginRepository
) : ViewModel() {

    /**
     * Written only inside this class; observers read it through the read-only profiles property.
     */
    private val _profiles = MutableLiveData<DataStatus<ResponseTeacherProfile>>()
    val profiles: LiveData<DataStatus<ResponseTeacherProfile>>
        get() = _profiles

    private val _logoutResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val logoutResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _logoutResponse

    /**
     * Returns the launched Job so that a caller can cancel or join it. The value is assigned
     * directly, which works because viewModelScope runs on the main dispatcher.
     */
    fun getTeacherProfiles(id: String): Job = viewModelScope.launch {
        _profiles.value = DataStatus.loading()
        val response = repository.getTeacherProfiles(id)
        Utils.log("response", ":$response")
        _profiles.value = handleTeacherProfileResponse(response)
    }

    /**
     * For a failed response, the handler uses an ErrorResponse body's message first and then the
     * "message" field of the JSON error body. For a success, it uses the non-null body. Any other
     * case, such as a parse failure or a successful response with an empty body, falls back to the
     * HTTP status message.
     */
    private fun handleTeacherProfileResponse(response: Response<ResponseTeacherProfile>): DataStatus<ResponseTeacherProfile> {
        if (!response.isSuccessful) {
            val msg = response.body() as? ErrorResponse
            if (msg != null) {
                return DataStatus.error(msg.message)
            }
            try {
                val errorBody = response.errorBody()
                // This fails when the error body is absent, is not a JSON object, or has no
                // "message" field; the catch then lets control reach the status-message fallback.
                val error = JsonParser.parseString(errorBody?.string()).asJsonObject
                val message = error.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val data = response.body()
            if (data != null) {
                return DataStatus.success(data)
            }
        }
        return DataStatus.error(response.message())
    }

    fun logout(context: Context): Job = viewModelScope.launch {
        _logoutResponse.value = DataStatus.loading()
        val tid = SessionManager.getUserLoginId(context).toString()
        // Sends the stored login id as a string, together with the literal type argument "T".
        val response = repositoryLogin.logout(tid, "T")
        Utils.log("response", ":$response")
        _logoutResponse.value = handleLogoutResponse(response)
    }

    /**
     * Uses the same resolution order as handleTeacherProfileResponse, applied to the logout
     * response.
     */
    private fun handleLogoutResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (!response.isSuccessful) {
            val msg = response.body() as? ErrorResponse
            if (msg != null) {
                return DataStatus.error(msg.message)
            }
            try {
                val errorBody = response.errorBody()
                val error = JsonParser.parseString(errorBody?.string()).asJsonObject
                val message = error.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val data = response.body()
            if (data != null) {
                return DataStatus.success(data)
            }
        }
        return DataStatus.error(response.message())
    }
}
