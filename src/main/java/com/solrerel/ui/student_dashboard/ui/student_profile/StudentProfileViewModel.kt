/*
 * Runs four server calls as coroutines in viewModelScope: student login, profile update,
 * profile-picture update and image upload. Each call sets its own LiveData first to loading and
 * then to a result. Every public method builds its request, calls one repository method and passes
 * the Retrofit Response to a private handler, which turns it into a DataStatus success or error.
 * All four handlers follow the same rules, so observers get one shape of result from every call.
 * viewModelScope runs on the main dispatcher, so setting value directly is allowed, and the calls
 * stop when the ViewModel is cleared.
 */
package com.solrerel.ui.student_dashboard.ui.student_profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestStudentUpdateStudentProfile
import com.solrerel.api_services.common_data_classes.RequestUpdateProfilePicture
import com.solrerel.api_services.common_data_classes.ResponseUploadImageToServerAndGetLink
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

@HiltViewModel
class StudentProfileViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryL: LoginRepository,

    ) : ViewModel() {

    /**
     * Each backing MutableLiveData is private, so only this class writes it; observers read it
     * through the matching read-only getter below.
     */
    private val _updateProfilePicResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _imageUploadToServerAndLinkResponse =
        MutableLiveData<DataStatus<ResponseUploadImageToServerAndGetLink>>()
    private val _studentUpdateStudentProfileResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    private val _loginResponse =
        MutableLiveData<DataStatus<ResponseLoginStudent>>()

    val updateProfilePicResponse: LiveData<DataStatus<SuccessResponse>> get() = _updateProfilePicResponse

    val imageUploadToServerAndLinkResponse: LiveData<DataStatus<ResponseUploadImageToServerAndGetLink>> get() = _imageUploadToServerAndLinkResponse

    val studentUpdateStudentProfileResponse: LiveData<DataStatus<SuccessResponse>> get() = _studentUpdateStudentProfileResponse

    val loginResponse: LiveData<DataStatus<ResponseLoginStudent>> get() = _loginResponse

    fun performLogin(
        context: Context,
        userId: String,
        password: String
    ) {
        // Setting loading before the suspend call lets observers show progress; the handler's
        // result replaces it once the repository returns.
        viewModelScope.launch {
            _loginResponse.value = DataStatus.loading()
            val firebaseDeviceToken= SessionManager.getFirebaseDeviceToken(context)

            val response = repositoryL.loginStudentV3(
                userId = userId, password = password, firebaseDeviceToken=firebaseDeviceToken,
                versionName = "1.3.2", versionCode = "104", isStoreApp = "1"
            )

            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _loginResponse.value = handleLoginResponse(response)
        }
    }

    /**
     * A 2xx response with a body becomes success. A 2xx response with no body becomes an error
     * holding the HTTP reason phrase from response.message(). Every other response goes to the
     * error branch.
     */
    private fun handleLoginResponse(response: Response<ResponseLoginStudent>): DataStatus<ResponseLoginStudent> {
        return when {
            response.isSuccessful -> response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

            else -> {
                // The body is tried as ErrorResponse first; when that cast gives null, the message
                // is read from the raw error body instead.
                val errorResponse = response.body() as? ErrorResponse
                Utils.log("rrrrrr", ":$errorResponse")
                errorResponse?.let {
                    DataStatus.error(errorResponse.message)
                } ?: try {
                    // Example: an error body of {"message":"Invalid password"} yields
                    // DataStatus.error("Invalid password"). A null error body, text that is not a
                    // JSON object, or a missing message field throws here and lands in the catch.
                    // string() consumes the error body, so it cannot be read a second time.
                    val asJsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val error = asJsonObject.get("message").asString
                    DataStatus.error(error)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * The expression body returns the launched Job, so a caller can cancel or join it; the result
     * goes to studentUpdateStudentProfileResponse.
     */
    fun studentUpdateStudentProfile(
        context: Context,
        studentId: String,
        studentName: String,
        primaryContact: String) =
        viewModelScope.launch {
            _studentUpdateStudentProfileResponse.value = DataStatus.loading()
            val requestStudentUpdateStudentProfile =
                RequestStudentUpdateStudentProfile(studentId, studentName, primaryContact)
            val response =
                repository.studentUpdateStudentProfile(requestStudentUpdateStudentProfile)
            Utils.log("response", ":$response")
            _studentUpdateStudentProfileResponse.value =
                handleStudentUpdateStudentProfileResponse(response)

        }

    /**
     * Same conversion as handleLoginResponse. Success comes only from a 2xx response with a body.
     * Otherwise the error text comes from the body's message, then the JSON error body's message
     * field, then the fallback text.
     */
    private fun handleStudentUpdateStudentProfileResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return when {
            response.isSuccessful -> response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

            else -> {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(errorResponse.message)
                } ?: try {
                    val asJsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val error = asJsonObject.get("message").asString
                    DataStatus.error(error)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends fileUrl as the new picture for the logged-in student, with userType "S".
     */
    fun editProfilePicture(
        context: Context,
        fileUrl: String) =
        viewModelScope.launch {
            _updateProfilePicResponse.value = DataStatus.loading()
            val requestUploadProfilePicture = RequestUpdateProfilePicture(
                teacherId = "",
                studentId = SessionManager.getUserLoginId(context)!!,
                profilePicture = fileUrl,
                userType = "S"
            )
            val response =
                repository.editProfilePicture(requestUploadProfilePicture)
            Utils.log("response", ":$response")
            _updateProfilePicResponse.value =
                handleEditProfilePictureResponse(response)

        }

    /**
     * Applies the same success and error rules as the other handlers to the picture-update
     * response.
     */
    private fun handleEditProfilePictureResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return when {
            response.isSuccessful -> response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

            else -> {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(errorResponse.message)
                } ?: try {
                    val asJsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val error = asJsonObject.get("message").asString
                    DataStatus.error(error)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Takes a multipart part that the caller has already built, including its form field name. On
     * success, imageUploadToServerAndLinkResponse receives the response body unchanged.
     */
    fun uploadImageToServerAndGetLink(
        context: Context,
        requestUploadImageToServerAndGetLink: MultipartBody.Part
    ) = viewModelScope.launch {
        _imageUploadToServerAndLinkResponse.value = DataStatus.loading()
        val response =
            repository.uploadImageToServerAndGetLink(requestUploadImageToServerAndGetLink)
        Utils.log("response", ":$response")
        _imageUploadToServerAndLinkResponse.value =
            handleUploadImageAndGetLinkResponse(response)

    }

    /**
     * Same branching as handleLoginResponse; on success the whole response body is passed to
     * observers.
     */
    private fun handleUploadImageAndGetLinkResponse(response: Response<ResponseUploadImageToServerAndGetLink>): DataStatus<ResponseUploadImageToServerAndGetLink> {
        return when {
            response.isSuccessful -> response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

            else -> {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(errorResponse.message)
                } ?: try {
                    val asJsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val error = asJsonObject.get("message").asString
                    DataStatus.error(error)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

}
