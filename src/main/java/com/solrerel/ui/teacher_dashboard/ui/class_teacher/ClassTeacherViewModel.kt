/*
 * Drives a teacher's class screen: it loads a paged student list, fetches a student's password,
 * updates a student's email and primary contact, and sends notifications. Each public method
 * launches in viewModelScope, posts a loading DataStatus, calls TeacherRepository, then maps the
 * Retrofit Response into success or error through a private handler with the same fallback chain.
 * Paging state is plain mutable fields that the caller drives: getAllStudents reads only allLoaded
 * and takes the page as an argument, so the UI must call updatePageNo and setAllLoadedTrue itself.
 * The methods that take a Context use it to read the selected teacher profile from SessionManager.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherSendNotificationToStudents
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentPassword
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.RequestStudentUpdateTeacher
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentList
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentUpdateTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repository comes in by constructor injection, and every network call in this class goes
 * through it.
 */
class ClassTeacherViewModel @Inject constructor(private val repository: TeacherRepository) : ViewModel() {

    private val _studentsList = MutableLiveData<DataStatus<ResponseStudentList>>()
    val studentsList: LiveData<DataStatus<ResponseStudentList>> = _studentsList

    private val _passwordData = MutableLiveData<DataStatus<ResponseTeacherGetStudentPassword>>()
    val passwordData: LiveData<DataStatus<ResponseTeacherGetStudentPassword>> = _passwordData

    private val _studentUpdateResponse = MutableLiveData<DataStatus<ResponseStudentUpdateTeacher>>()
    val studentUpdateResponse: LiveData<DataStatus<ResponseStudentUpdateTeacher>> =
        _studentUpdateResponse

    /**
     * Set just before the update request goes out, so observers can see which values were
     * submitted while the update is still loading or after it fails.
     */
    private val _studentUpdateData = MutableLiveData<RequestStudentUpdateTeacher>()
        val studentUpdateData: LiveData<RequestStudentUpdateTeacher> = _studentUpdateData
    /**
     * One-way flag: nothing in this class sets it back to false, so once the caller marks it,
     * getAllStudents sends no further list requests for the life of this ViewModel.
     */
    private var _allLoaded = false
    val allLoaded: Boolean
        get() = _allLoaded
    /**
     * Starts true and can only be turned false by setFirstTimeLoadedFalse; this class never reads
     * it, so its meaning lies with the caller.
     */
    private var _firstTimeLoaded = true
    val firstTimeLoaded: Boolean
        get() = _firstTimeLoaded
    /**
     * Starts at 1 and only ever increases, for example to 3 after two updatePageNo calls;
     * getAllStudents does not read it, so the caller must pass it in as the page argument.
     */
    private var _pageNo = 1
    val pageNo: Int
        get() = _pageNo
    /**
     * True only between the start of the list request and the handling of its result in
     * getAllStudents, which lets the caller avoid firing overlapping page loads.
     */
    private var _isLoading = false
    val isLoading: Boolean
        get() = _isLoading

    private val _teacherSendNotificationToStudentsResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val teacherSendNotificationToStudentsResponse: LiveData<DataStatus<SuccessResponse>> =
        _teacherSendNotificationToStudentsResponse
    fun setAllLoadedTrue() {
        _allLoaded = true
    }
    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }
    fun updatePageNo() {
        _pageNo++
    }

    fun teacherSendNotificationToStudents(
        context: Context,
        title: String,
        desc: String,
        toParent: String,
        toStudent: String,
        expiryDate: String
    ) = viewModelScope.launch {
        // Assigning value directly needs the main thread, which holds because viewModelScope runs
        // on the main dispatcher.
        _teacherSendNotificationToStudentsResponse.value = DataStatus.loading()
        // The selected teacher's id, as a string, goes first in the request; the other five fields
        // are passed through unchanged.
        val request = SessionManager.getSelectedProfileTeacher(context).id.toString()
            .let {
                RequestTeacherSendNotificationToStudents(
                    it,
                    title,
                    desc,
                    toParent,
                    toStudent,
                    expiryDate
                )
            }
        val response = repository.teacherSendNotificationToStudents(request)
        Utils.log("response", ":" + response)
        _teacherSendNotificationToStudentsResponse.value =
            handleTeacherSendNotificationToStudentsResponse(response)
    }

    /**
     * A successful response with a body becomes success, and a successful one with a null body
     * becomes an error carrying the HTTP status message. Otherwise it tries an ErrorResponse cast,
     * then the "message" field of the JSON error body. For example, an error body of
     * {"message":"Invalid input"} yields error("Invalid input").
     */
    private fun handleTeacherSendNotificationToStudentsResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                // errorBody().string() consumes the stream, so the error body can be read only
                // once. A null or non-JSON body, or one with no "message" field, throws here and
                // is caught below.
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure to pull a message falls back to this fixed text, so the observer
                // always gets an error state rather than an exception.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    /**
     * Only studentId reaches the repository, and the result lands in passwordData.
     */
    fun getTeacherStudentPassword(context: Context, studentId: String) = viewModelScope.launch {
        _passwordData.value = DataStatus.loading()
        val response = repository.getTeacherStudentPassword(studentId)
        Utils.log("response", ":" + response)
        _passwordData.value = handleGetTeacherStudentPasswordResponse(response)
    }

    /**
     * Uses the same success, ErrorResponse, error-body JSON and generic-message chain as the
     * notification handler.
     */
    private fun handleGetTeacherStudentPasswordResponse(response: Response<ResponseTeacherGetStudentPassword>): DataStatus<ResponseTeacherGetStudentPassword> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * page and limit are strings passed straight to the repository and are not checked against
     * pageNo.
     */
    fun getAllStudents(context: Context,page: String,
                       limit: String) = viewModelScope.launch {
        Utils.log("check123", ":1")
        Utils.log("isLoading2:", ":${allLoaded}")
        // Skip the request once every page has been fetched
        if(!allLoaded) {
            _studentsList.value = DataStatus.loading()
            val teacherProfile = SessionManager.getSelectedProfileTeacher(context)
            // The institute and section master ids from the login info are sent with the teacher
            // profile id and the academic year id.
            val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
            _isLoading = true
            val response = repository.teacherGetAllStudents(
                teacherProfile.id.toString(),
                teacherAllLoginInfo.instituteMasterId.toString(),
                teacherAllLoginInfo.sectionMasterId.toString(),
                page,
                limit,
                SessionManager.getSelectedProfileTeacher(context).academicYearMasterDetails.id
            )
            Utils.log("response", ":" + response)
            // Each page's response replaces the previous LiveData value rather than merging with
            // it, so an observer that shows every page must keep the earlier ones itself.
            _studentsList.value = handleStudentsListResponse(response)
            _isLoading = false
        }
        Utils.log("isLoading3:", ":${isLoading}")
    }

    /**
     * Uses the same fallback chain as the other handlers to turn a student-list response into a
     * success or error status.
     */
    private fun handleStudentsListResponse(response: Response<ResponseStudentList>): DataStatus<ResponseStudentList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    fun updateStudentInfo(
        context: Context,
        studentId: String,
        email: String,
        primaryContact: String
    ) = viewModelScope.launch {
        Utils.log("check123",":8")
        // Loading is posted and the submitted values are recorded before the network call, so
        // observers see both before any result arrives.
        _studentUpdateResponse.value = DataStatus.loading()
        _studentUpdateData.value = RequestStudentUpdateTeacher(studentId,email,primaryContact)
        val response = repository.updateStudentInfo(
            studentId,
            email,
            primaryContact
        )
        Utils.log("check123",":9")
        Utils.log("response", ":" + response)
        _studentUpdateResponse.value = handleStudentUpdateInfoResponse(response)
    }

    /**
     * Uses the same fallback chain as the other handlers; only the success branch adds a log call.
     */
    private fun handleStudentUpdateInfoResponse(response: Response<ResponseStudentUpdateTeacher>): DataStatus<ResponseStudentUpdateTeacher> {
        if (response.isSuccessful) {
            Utils.log("check123",":10")
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
