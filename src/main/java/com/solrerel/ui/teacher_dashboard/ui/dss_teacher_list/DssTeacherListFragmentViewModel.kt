/*
 * Drives a teacher-side screen for DSS sessions. It fetches current and ended session lists, chat
 * pages, complaint lists and teacher rejections, and it sends chats, status updates, schedules,
 * complaints and rejections. Each public method launches a coroutine in viewModelScope, usually
 * posts a loading state into its own private MutableLiveData, awaits one repository call, logs the
 * raw Response and hands it to a matching private handler. Every handler turns the Retrofit
 * Response into a DataStatus success or error, which the UI reads through the read-only getters.
 * viewModelScope runs on the main dispatcher, so results are assigned with .value directly, and
 * clearAllData swaps out three of the LiveData objects, after which observers must attach again.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssComplainByTeacherStudent
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssTeacherRejection
import com.solrerel.api_services.common_data_classes.RequestCommonTeacherDssSchedule
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTextChatStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDss
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssTeacherRejection
import com.solrerel.api_services.common_data_classes.ResponseSectionGetDssComplainList
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * StudentRepository serves most calls, while TeacherRepository serves only the rejection submit
 * and the schedule call. Each operation owns a separate LiveData pair, so results of different
 * calls never overwrite each other. Two overlapping calls to the same method post into the same
 * LiveData, and observers keep the result that finishes last.
 */
class DssTeacherListFragmentViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryT: TeacherRepository
) : ViewModel() {

    private var pageNumber: Int = 1
    private var pageSize: Int = 30


    /**
     * Declared var so clearAllData can replace it with a fresh instance; commonGetDss posts here
     * only when flag is "1".
     */
    private var _commonGetDss: MutableLiveData<DataStatus<ResponseCommonGetDss>> = MutableLiveData()
    /**
     * The custom getter reads the backing field on every access instead of holding one instance,
     * so after clearAllData a new read returns the replacement while existing observers stay on
     * the old object.
     */
    val commonGetDss: LiveData<DataStatus<ResponseCommonGetDss>> get() = _commonGetDss

    /**
     * Receives commonGetDss results for every flag other than "1"; clearAllData does not reset it,
     * so it keeps its last value.
     */
    private var _commonGetDssEnded: MutableLiveData<DataStatus<ResponseCommonGetDss>> = MutableLiveData()
    val commonGetDssEnded: LiveData<DataStatus<ResponseCommonGetDss>> get() = _commonGetDssEnded

    /**
     * Holds one page of chat messages at a time; each commonGetDssChats result replaces the
     * previous page rather than appending to it.
     */
    private var _commonGetDssChats: MutableLiveData<DataStatus<ResponseCommonGetDssChats>> =
        MutableLiveData()
    val commonGetDssChats: LiveData<DataStatus<ResponseCommonGetDssChats>> get() = _commonGetDssChats

    private var _commonAddDssChat: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val commonAddDssChat: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDssChat

    private var _commonUpdateDssTextChatStatus: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val commonUpdateDssTextChatStatus: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssTextChatStatus

    private var _commonUpdateDssVideoChatStatus: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val commonUpdateDssVideoChatStatus: LiveData<DataStatus<SuccessResponse>> get() = _commonUpdateDssVideoChatStatus

    private var _commonTeacherDssSchedule: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val commonTeacherDssSchedule: LiveData<DataStatus<SuccessResponse>> get() = _commonTeacherDssSchedule

    private var _commonAddDssComplainByTeacherStudent: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val commonAddDssComplainByTeacherStudent: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDssComplainByTeacherStudent

    /**
     * This field and the two below are val, so clearAllData cannot replace them and they keep
     * their last status.
     */
    private val _sectionGetDssComplainList =
        MutableLiveData<DataStatus<ResponseSectionGetDssComplainList>>()
    val sectionGetDssComplainList: LiveData<DataStatus<ResponseSectionGetDssComplainList>> get() = _sectionGetDssComplainList

    private val _commonAddDssTeacherRejection =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val commonAddDssTeacherRejection: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDssTeacherRejection

    private val _commonGetDssTeacherRejection =
        MutableLiveData<DataStatus<ResponseCommonGetDssTeacherRejection>>()
    val commonGetDssTeacherRejection: LiveData<DataStatus<ResponseCommonGetDssTeacherRejection>> get() = _commonGetDssTeacherRejection


    /**
     * Loads the rejection record for one teacher, student and session from StudentRepository; the
     * returned Job lets the caller cancel or join the request.
     */
    fun commonGetDssTeacherRejection(
        context: Context,
        teacherMasterId: String,
        studentMasterId: String,
        dssMasterId: String
    ): Job = viewModelScope.launch {
        // Loading is posted before the suspend call so an observer can show progress, and the
        // mapped result replaces it once the response arrives.
        _commonGetDssTeacherRejection.value = DataStatus.loading()
        val response =
            repository.commonGetDssTeacherRejection(
                teacherMasterId,
                studentMasterId,
                dssMasterId
            )
        Utils.log("response", ":" + response)
        _commonGetDssTeacherRejection.value = handleCommonGetDssTeacherRejection(response)

    }

    /**
     * Maps a Retrofit response in three tiers: a 2xx with a parsed body becomes success, a 2xx
     * with no body becomes an error carrying the HTTP status message, and anything else goes
     * through error extraction. For a 400 whose error body is {"message":"Invalid id"}, the result
     * is error("Invalid id"). The other handlers in this class follow the same shape.
     */
    private fun handleCommonGetDssTeacherRejection(response: Response<ResponseCommonGetDssTeacherRejection>): DataStatus<ResponseCommonGetDssTeacherRejection> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                // The as? cast yields null instead of throwing when the body is not an
                // ErrorResponse, letting control fall through to the raw error body.
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(errorResponse.message)
                }

                // Any failure here ends in the catch block. That covers a null error body, text
                // that is not a JSON object (asJsonObject throws), and a missing message field
                // (get returns null, so asString throws). For example, an HTML error page produces
                // the fixed fallback text below.
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject

                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                // The stack trace goes to the log, while the observer only ever sees the generic
                // message, never the exception text.
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Submits a teacher's rejection through TeacherRepository rather than StudentRepository; the
     * outcome is posted to commonAddDssTeacherRejection.
     */
    fun commonAddDssTeacherRejection(
        context: Context,
        request: RequestCommonAddDssTeacherRejection
    ): Job = viewModelScope.launch {
        _commonAddDssTeacherRejection.value = DataStatus.loading()
        val response =
            repositoryT.commonAddDssTeacherRejection(request)
        Utils.log("response", ":" + response)
        _commonAddDssTeacherRejection.value = handleCommonAddDssTeacherRejection(response)

    }

    /**
     * Same mapping as handleCommonGetDssTeacherRejection, with the ErrorResponse check inside the
     * try so anything it throws also becomes the fallback text.
     */
    private fun handleCommonAddDssTeacherRejection(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(errorResponse.message)
                }

                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject

                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    /**
     * Fetches complaints filtered by institute, section, academic year, student, teacher and a
     * from/to date range, all forwarded unchanged as strings. No loading state is posted first, so
     * observers see only the final success or error.
     */
    fun sectionGetDssComplainList(
        context: Context,
        instituteMasterId: String,
        sectionMasterId: String,
        academicYearMasterId: String,
        studentMasterId: String,
        teacherMasterId: String,
        fromDate: String,
        toDate: String
    ): Job = viewModelScope.launch {
        val response = repository.sectionGetDssComplainList(
            instituteMasterId,
            sectionMasterId,
            academicYearMasterId,
            studentMasterId,
            teacherMasterId,
            fromDate,
            toDate
        )
        Utils.log("response", ":" + response)
        _sectionGetDssComplainList.value = handleSectionGetDssComplainList(response)

    }

    private fun handleSectionGetDssComplainList(response: Response<ResponseSectionGetDssComplainList>): DataStatus<ResponseSectionGetDssComplainList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(errorResponse.message)
                }

                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject

                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    /**
     * Posts a complaint through StudentRepository. This returns nothing, so unlike the
     * Job-returning methods, the caller cannot cancel or await this launch.
     */
    fun commonAddDssComplainByTeacherStudent(request: RequestCommonAddDssComplainByTeacherStudent) {
        viewModelScope.launch {
            _commonAddDssComplainByTeacherStudent.value = DataStatus.loading()
            val response =
                repository.commonAddDssComplainByTeacherStudent(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonAddDssComplainByTeacherStudent.value =
                handleCommonUpdateDssReportByTeacherStudent(response)

        }
    }

    /**
     * Here the ErrorResponse check sits outside the try and its result is logged first; only the
     * raw error-body parsing is guarded by the catch.
     */
    private fun handleCommonUpdateDssReportByTeacherStudent(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
    /**
     * Sends a schedule request via TeacherRepository; the outcome is posted to
     * commonTeacherDssSchedule.
     */
    fun commonTeacherDssSchedule(request: RequestCommonTeacherDssSchedule) {
        viewModelScope.launch {
            _commonTeacherDssSchedule.value = DataStatus.loading()
            val response =
                repositoryT.commonTeacherDssSchedule(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonTeacherDssSchedule.value =
                handleCommonTeacherDssScheduleResponse(response)

        }
    }

    /**
     * Identical mapping to handleCommonUpdateDssReportByTeacherStudent, including the logged cast
     * outside the try.
     */
    private fun handleCommonTeacherDssScheduleResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Updates the video chat status through the repository method
     * commonUpdateDssVideoChatStatusPlaystore; the explicit Unit return means no Job is exposed to
     * the caller.
     */
    fun commonUpdateDssVideoChatStatus(request: RequestCommonUpdateDssVideoChatStatus): Unit {
        viewModelScope.launch {
            _commonUpdateDssVideoChatStatus.value = DataStatus.loading()
            val response =
                repository.commonUpdateDssVideoChatStatusPlaystore(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssVideoChatStatus.value = handleCommonUpdateDssVideoChatStatusResponse(response)

        }
    }

    private fun handleCommonUpdateDssVideoChatStatusResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Updates the text chat status through StudentRepository and reports loading, then the mapped
     * result, on commonUpdateDssTextChatStatus.
     */
    fun commonUpdateDssTextChatStatus(request: RequestCommonUpdateDssTextChatStatus) {
        viewModelScope.launch {
            _commonUpdateDssTextChatStatus.value = DataStatus.loading()
            val response =
                repository.commonUpdateDssTextChatStatus(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonUpdateDssTextChatStatus.value = handleCommonUpdateDssTextChatStatusResponse(response)

        }
    }

    private fun handleCommonUpdateDssTextChatStatusResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Sends one chat message; observers of commonAddDssChat receive loading, then success or
     * error.
     */
    fun commonAddDssChat(request: RequestCommonAddDssChat): Unit {
        viewModelScope.launch {
            _commonAddDssChat.value = DataStatus.loading()
            val response =
                repository.commonAddDssChat(request)
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonAddDssChat.value = handleCommonAddDssChatResponse(response)

        }
    }

    private fun handleCommonAddDssChatResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Requests one page of chats for taskId with the page size fixed at "20". pageNo is forwarded
     * as given, so the caller tracks which page to ask for next. Because each result overwrites
     * commonGetDssChats, combining pages is left to the observer.
     */
    fun commonGetDssChats(taskId: String,pageNo:String) {
        viewModelScope.launch {
            _commonGetDssChats.value = DataStatus.loading()
            val response =
                repository.commonGetDssChats(taskId,pageNo,"20")
            Utils.log("LoginViewModelInstitute", "performLogin response: $response")
            _commonGetDssChats.value = handleCommonGetDssChatsResponse(response)

        }
    }

    /**
     * Feeds commonGetDssChats; a failed page request replaces the previously shown page with an
     * error status.
     */
    private fun handleCommonGetDssChatsResponse(response: Response<ResponseCommonGetDssChats>): DataStatus<ResponseCommonGetDssChats> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":" + errorResponse)
            errorResponse?.let {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Fetches a session list whose date range always comes from the academic year of the teacher
     * profile stored in SessionManager, not from the caller; page and limit are forwarded as
     * strings. Example: flag "1" updates commonGetDss, while flag "2" updates commonGetDssEnded,
     * so both lists can load at once without overwriting each other.
     */
    fun commonGetDss(
        context: Context,
        studentMasterId: String,
        teacherMasterid: String,
        flag: String,
        page: String,
        limit: String
    ): Job = viewModelScope.launch {
        // Read once before branching and on every call, so both branches send the same start and
        // end dates taken from the currently selected profile.
        val academicYearMasterDetails =
            SessionManager.getSelectedProfileTeacher(context).academicYearMasterDetails

        // Flag "1" feeds the current list, any other flag the ended list
        if (flag != "1") {
            _commonGetDssEnded.value = DataStatus.loading()
            val response =
                repository.commonGetDss(
                    studentMasterId,
                    teacherMasterid,
                    flag,
                    page,
                    limit,
                    academicYearMasterDetails.startDate,
                    academicYearMasterDetails.endDate,
                )
            Utils.log("response", ":" + response)
            _commonGetDssEnded.value = handleCommonGetDssResponse(response)
        } else {
            _commonGetDss.value = DataStatus.loading()
            val response =
                repository.commonGetDss(
                    studentMasterId,
                    teacherMasterid,
                    flag,
                    page,
                    limit,
                    academicYearMasterDetails.startDate,
                    academicYearMasterDetails.endDate,
                )
            Utils.log("response", ":" + response)
            _commonGetDss.value = handleCommonGetDssResponse(response)
        }

    }

    /**
     * Shared by both branches of commonGetDss, so the current and ended lists report errors in the
     * same way.
     */
    private fun handleCommonGetDssResponse(response: Response<ResponseCommonGetDss>): DataStatus<ResponseCommonGetDss> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(errorResponse.message)
                }

                val errorBody = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject

                return DataStatus.error(errorBody.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Replaces the current-list, chat and send-chat LiveData objects with empty ones rather than
     * clearing their values. Observers already attached keep the old instances, so a fragment must
     * read the getters and observe again after calling this. commonGetDssEnded and every other
     * LiveData keep their last values.
     */
    fun clearAllData() {
        _commonGetDss = MutableLiveData()
        _commonGetDssChats = MutableLiveData()
        _commonAddDssChat = MutableLiveData()
    }


}
