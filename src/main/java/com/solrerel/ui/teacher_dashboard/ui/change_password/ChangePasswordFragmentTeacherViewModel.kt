/*
 * Changes the logged-in teacher's password and publishes the result as LiveData. changePassword
 * reads the stored teacher login details and posts a loading state. It then sends the request
 * through the injected repository inside viewModelScope. Finally, handleChangePasswordResponse
 * turns the Retrofit response into a success or error DataStatus. A fragment observing
 * updatePasswordResponse sees the loading state, then normally a success or an error.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestChangePassword
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class ChangePasswordFragmentTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Returns the launched Job. Each call starts its own request, so overlapping calls write to
     * the same LiveData in whatever order they finish.
     */
    fun changePassword(context: Context, newPassword: String) =
        viewModelScope.launch {

            val sessionManager = SessionManager.getTeacherAllLoginInfo(context)

            _updatePasswordResponse.value = DataStatus.loading()

            val requestUpdatePassword = RequestChangePassword(
                sessionManager.teacherMasterDetails.email,
                sessionManager.teacherMasterDetails.teacherId
                , "T",
                newPassword
            )

            // Only IOException, a network-level failure, is caught here. An HTTP error status
            // arrives as an ordinary Response and is handled by handleChangePasswordResponse.
            val response = try {
                repository.changePassword(requestUpdatePassword)
            } catch (e: IOException) {
                e.printStackTrace()
                _updatePasswordResponse.value =
                    DataStatus.error("Something went wrong. Please try again later")
                return@launch
            }

            Utils.log("response", ":" + response)

            _updatePasswordResponse.value = handleChangePasswordResponse(response)
        }

    private val _updatePasswordResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updatePasswordResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _updatePasswordResponse


    private fun handleChangePasswordResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        // A successful response with a null body skips this let and reaches the last line. That
        // produces an error carrying the HTTP status message.
        if (response.isSuccessful)
            response.body()?.let { return DataStatus.success(it) }
        else {
            val error = response.body() as? ErrorResponse
            if (error != null) {
                return DataStatus.error(error.message)
            } else {
                // Fall back to the "message" field of the raw error body
                try {
                    // A failure in any of these steps lands in the catch and yields the generic
                    // message. Such failures include a body that is not JSON, a root that is not
                    // an object, or a missing "message" key.
                    val obj = JsonParser.parseString(response.errorBody()?.string())
                    val jsonObject = obj.asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }

}
