/*
 * Sends a password change for the logged-in student through StudentRepository and publishes the
 * outcome on LiveData as a DataStatus. changePassword reads the student's email and id from
 * SessionManager, posts a loading state and then sends the request. If the request throws, it is
 * sent once more before a generic error is posted. handleChangePasswordResponse turns the Retrofit
 * Response into a success or an error, taking the error text from a JSON "message" field when it
 * can.
 */
package com.solrerel.ui.student_dashboard.ui.change_password

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestChangePassword
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class ChangePasswordStudentFragmentViewModel @Inject constructor(val repository: StudentRepository) : ViewModel() {

    /**
     * Only this class writes this value. The UI observes it through the read-only property below
     * and receives loading, then either success or error, for each call.
     */
    private val _updatePasswordResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updatePasswordResponse: LiveData<DataStatus<SuccessResponse>> get() = _updatePasswordResponse

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared and the
     * LiveData value is set on the main thread.
     */
    fun changePassword(context: Context, newPassword: String) = viewModelScope.launch {

        val student = SessionManager.getStudentAllLoginInfo(context)

        // Loading is posted before the request so the observer can show progress until the result
        // replaces it.
        _updatePasswordResponse.value = DataStatus.loading()

        try {
            val response = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                repository.changePassword(
                    RequestChangePassword(
                        student.studentProfiles.email,
                        student.studentProfiles.studentId,
                        "S",
                        newPassword
                    )
                )
            }else{
                repository.changePassword(
                    RequestChangePassword(
                        student.studentProfiles.email,
                        student.studentProfiles.studentId,
                        "S",
                        newPassword
                    )
                )
            }
            Utils.log("response", ":$response")
            _updatePasswordResponse.value = handleChangePasswordResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Retry the request once after a failure
            try {
                // A second exception ends the call with the generic message, so at most two
                // requests are sent per call.
                val response = repository.changePassword(
                    RequestChangePassword(
                        student.studentProfiles.email,
                        student.studentProfiles.studentId,
                        "S",
                        newPassword
                    )
                )

                Utils.log("response", ":$response")
                _updatePasswordResponse.value = handleChangePasswordResponse(response)
            } catch (retryError: Exception) {
                retryError.printStackTrace()
                _updatePasswordResponse.value = DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    private fun handleChangePasswordResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        return if (response.isSuccessful) {
            // A 2xx reply with a null body is still reported as an error, using the HTTP status
            // message.
            response.body()?.let { updatePasswordResponseSuccess ->
                DataStatus.success(updatePasswordResponseSuccess)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                val error: ErrorResponse? = response.body() as? ErrorResponse
                if (error != null) {
                    DataStatus.error(error.message)
                } else {
                    // The error body is read as a JSON object. For example, {"message":"Invalid
                    // id"} gives error("Invalid id"). A missing body, text that is not a JSON
                    // object, or a missing "message" key throws, and the catch below turns that
                    // into the generic message.
                    val errorBody = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errorMessage = errorBody["message"].asString
                    DataStatus.error(errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
