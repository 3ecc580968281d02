/*
 * Runs three teacher profile calls through the repository: fetching a profile, updating the
 * profile picture and uploading an image, each in viewModelScope. Each launcher posts loading to
 * its own LiveData, awaits the Retrofit response, logs it and then posts the result of a matching
 * handler. The three handlers share one rule. A successful response with a body becomes success. A
 * failure takes its message from a typed error body or from the JSON error body's message field.
 * Anything else falls back to the HTTP status message.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestUpdateProfilePicture
import com.solrerel.api_services.common_data_classes.ResponseUploadImageToServerAndGetLink
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_login_profile_info_select.data_classes.ResponseTeacherProfile
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

class TeacherProfileViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Only this class writes the backing state; observers read it through profiles.
     */
    private val _profiles = MutableLiveData<DataStatus<ResponseTeacherProfile>>()
    val profiles: LiveData<DataStatus<ResponseTeacherProfile>>
        get() = _profiles

    /**
     * Returns the launched Job. A second call while one is running starts another request, and
     * whichever finishes last sets the final value.
     */
    fun getTeacherProfiles(id: String) = viewModelScope.launch {
        // Assigning value directly is allowed because viewModelScope runs on the main thread.
        _profiles.value = DataStatus.loading()
        val response = repository.getTeacherProfiles(id)
        Utils.log("response", ":$response")
        _profiles.value = handleTeacherProfileResponse(response)
    }

    /**
     * For example, a 400 response whose error body is {"message":"Invalid id"} yields
     * error("Invalid id"). An unparsable body, or one without a message field, prints the
     * exception and falls through to response.message().
     */
    private fun handleTeacherProfileResponse(response: Response<ResponseTeacherProfile>): DataStatus<ResponseTeacherProfile> {
        if (!response.isSuccessful) {
            // Retrofit leaves body() null for unsuccessful responses, so this cast normally gives
            // null and the error body path runs.
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    // A missing or non-object body, or a missing message field, throws here and is
                    // caught below. string() consumes the error body, so it can be read only once.
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(
                        jObjError["message"].asString
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A 2xx response with an empty body, such as a 204, skips this branch and ends as an
            // error carrying the status message.
            response.body()?.let {
                return DataStatus.success(it)
            }
        }
        // This is the shared fallback for successful responses with no body and for error bodies
        // that could not be parsed.
        return DataStatus.error(response.message())
    }

    private val _updateProfilePicResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updateProfilePicResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _updateProfilePicResponse

    fun editProfilePicture(context: Context, fileUrl: String) = viewModelScope.launch {
        _updateProfilePicResponse.value = DataStatus.loading()
        // The !! throws inside the coroutine when no login id is stored in the session, so no
        // result status is posted after loading.
        val request = RequestUpdateProfilePicture(
            SessionManager.getUserLoginId(
                context
            )!!, "", fileUrl, "T"
        )
        val response = repository.editProfilePicture(request)
        Utils.log("response", ":$response")
        _updateProfilePicResponse.value = handleEditProfilePictureResponse(response)
    }

    /**
     * Uses the same decision order as handleTeacherProfileResponse, applied to the picture update
     * result.
     */
    private fun handleEditProfilePictureResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (!response.isSuccessful) {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val jObjError =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jObjError["message"].asString)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            response.body()?.let {
                return DataStatus.success(it)
            }
        }
        return DataStatus.error(response.message())
    }

    private val _imageUploadToServerAndLinkResponse =
        MutableLiveData<DataStatus<ResponseUploadImageToServerAndGetLink>>()
    val imageUploadToServerAndLinkResponse: LiveData<DataStatus<ResponseUploadImageToServerAndGetLink>>
        get() = _imageUploadToServerAndLinkResponse

    fun uploadImageToServerAndGetLink(
        context: Context,
        requestUploadImageToServerAndGetLink: MultipartBody.Part
    ) = viewModelScope.launch {
        _imageUploadToServerAndLinkResponse.value = DataStatus.loading()
        val response =
            repository.uploadImageToServerAndGetLink(requestUploadImageToServerAndGetLink)
        Utils.log("response", ":$response")
        _imageUploadToServerAndLinkResponse.value = handleUploadImageAndGetLinkResponse(response)
    }

    /**
     * Follows the same fallback chain as the other two handlers, typed for the upload response.
     */
    private fun handleUploadImageAndGetLinkResponse(response: retrofit2.Response<ResponseUploadImageToServerAndGetLink>): DataStatus<ResponseUploadImageToServerAndGetLink> {
        if (!response.isSuccessful) {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val jObjError =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jObjError["message"].asString)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            response.body()?.let {
                return DataStatus.success(it)
            }
        }
        return DataStatus.error(response.message())
    }
}
