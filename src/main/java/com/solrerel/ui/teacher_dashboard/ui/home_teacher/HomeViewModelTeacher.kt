/*
 * Runs the network calls behind a teacher's home screen and publishes each result to the UI
 * through a LiveData holding a DataStatus. Every public request follows the same path: it sets its
 * LiveData to loading, calls a suspending repository method inside viewModelScope, logs the raw
 * Retrofit Response, and assigns whatever the matching private handler returns. Each handler turns
 * a successful response with a body into success. Otherwise it builds an error message from the
 * response's "message" field, the HTTP reason phrase or a fixed fallback text. Only the
 * announcements request touches the loading flag.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher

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
import com.solrerel.ui.student_dashboard.ui.home.data_classes.RequestUpdateFirebaseToken
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes.ResponseAnnouncementsListTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class HomeViewModelTeacher @Inject constructor(
    private val repository: TeacherRepository,
    private val repositoryL: LoginRepository
) : ViewModel() {

    /**
     * True only while getAllAnnouncements is waiting for its response; the other requests never
     * change it, and isLoading() exposes it.
     */
    private var _isLoading = false
    /**
     * Starts at 1, and no method in this class assigns it, so getPageNo() returns 1 here.
     */
    private var _pageNo = 1

    private val _announcementsList = MutableLiveData<DataStatus<ResponseAnnouncementsListTeacher>>()
    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsListTeacher>>
        get() = _announcementsList

    private val _dailyTeachingListResponseByDate =
        MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>>
        get() = _dailyTeachingListResponseByDate

    private val _updateFirebaseToken = MutableLiveData<DataStatus<SuccessResponse>>()
    val updateFirebaseToken: LiveData<DataStatus<SuccessResponse>>
        get() = _updateFirebaseToken

    private val _deviceIdUpdateResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val deviceIdUpdateResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _deviceIdUpdateResponse


    fun commonAddEditDevice(
        context: Context,
        deviceId: String,
        deviceToken: String,
        longitute: String,
        latitude: String
    ) {
        viewModelScope.launch {

            // Loading is published before the request so observers can switch state first;
            // assigning value directly is valid because viewModelScope runs on the main
            // dispatcher.
            _deviceIdUpdateResponse.value = DataStatus.loading()
            val response = repositoryL.commonAddEditDevice(
                deviceId, deviceToken, longitute, latitude
            )

            Utils.log("LoginViewModelTeacher", "performLogin response: $response")
            _deviceIdUpdateResponse.value = handleCommonAddEditDeviceResponse(response)
        }
    }

    /**
     * A successful response with a null body, such as a 204, becomes an error carrying the HTTP
     * reason phrase instead of a success.
     */
    private fun handleCommonAddEditDeviceResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)

            }
            return DataStatus.error(response.message())
        } else {

            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {

                // Reads the error body as JSON and takes its string "message", so a body of
                // {"message":"Device not found"} yields error("Device not found"); a missing body,
                // non-JSON text or absent field throws and lands in the catch. The body stream can
                // be read only once, so nothing else may consume it before this line.
                try {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errorResponse = jsonObject["message"].asString

                    return DataStatus.error(errorResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }

        }
    }


    /**
     * Unlike commonAddEditDevice, returns the launched Job. The request pairs the stored login id
     * with the new token, an empty third field and the version code.
     */
    fun updateFirebaseToken(
        context: Context,
        firebaseToken: String,
        versionCode: String
    ) = viewModelScope.launch {
        _updateFirebaseToken.value = DataStatus.loading()
        val requestUpdateFirebaseToken = RequestUpdateFirebaseToken(
            SessionManager.getUserLoginId(context).toString(),
            firebaseToken,
            "",
            versionCode
        )
        val response =
            repository.refreshFirebaseToken(requestUpdateFirebaseToken)

        Utils.log("response", ":" + response)
        _updateFirebaseToken.value = handleRequestUpdateFirebaseTokenResponse(response)
    }


    /**
     * The try here also covers the ErrorResponse cast. A successful response with no body skips
     * both branches and reaches the HTTP reason phrase at the end.
     */
    private fun handleRequestUpdateFirebaseTokenResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }

        } else {
            try {

                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                } else {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errorResponse = jsonObject["message"].asString

                    return DataStatus.error(errorResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Page and limit pass through unchanged as strings; the institute and section ids come from
     * the stored teacher login info.
     */
    fun getAllAnnouncements(context: Context, page: String, limit: String) =
        viewModelScope.launch {
            val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
            _announcementsList.value = DataStatus.loading()
            // Set after loading is published and cleared only once the handler has produced the
            // final status.
            _isLoading = true

            val response =
                repository.getAllAnnouncements(
                    teacherAllLoginInfo.instituteMasterId.toString(),
                    teacherAllLoginInfo.sectionMasterId.toString(),
                    page,
                    limit
                )

            Utils.log("response", ":" + response)
            _announcementsList.value = handleTagListResponse(response)
            _isLoading = false
        }

    /**
     * Same mapping as the device handler: success with a body, reason phrase for an empty
     * successful body, then the JSON "message" field, then the fixed fallback text.
     */
    private fun handleTagListResponse(response: Response<ResponseAnnouncementsListTeacher>): DataStatus<ResponseAnnouncementsListTeacher> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }

        val errorResponse = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        } else {
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorResponse = jsonObject["message"].asString

                return DataStatus.error(errorResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Reads both the stored login info and the selected teacher profile before publishing loading;
     * the subject id comes from that profile.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedGrades =
            SessionManager.getSelectedProfileTeacher(context)
        _dailyTeachingListResponseByDate.value = DataStatus.loading()

        // Sends the teacher id, the date, two empty strings and the selected subject id, in that
        // order.
        val response =
            repository.getDailyTeachingTeacherByDate(
                teacherAllLoginInfo.teacherId.toString(),
                date,
                "",
                "",
                selectedGrades.instituteSubjectMasterDetails.id
            )

        Utils.log("response", ":" + response)
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * Unlike the other handlers, a failed JSON parse gives no fixed fallback text. It only prints
     * the stack trace and falls through to the HTTP reason phrase, as does a successful response
     * with no body.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
        } else {
            val errorResponse = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            } else {
                try {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errorResponse = jsonObject["message"].asString

                    return DataStatus.error(errorResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Reflects only announcement fetches, not the other three requests.
     */
    fun isLoading(): Boolean {
        return _isLoading
    }

    fun getPageNo(): Int {
        return _pageNo
    }
}
