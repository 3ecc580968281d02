/*
 * Loads a teacher's exams for today and the student count for one exam from TeacherRepository, and
 * exposes each as LiveData that moves from loading to success or error. Each public call launches
 * a coroutine in viewModelScope, emits loading, awaits the repository, then maps the Retrofit
 * Response through its matching handler into a DataStatus. Both handlers use the same rules: a
 * successful body becomes success, and otherwise a message is taken from the HTTP reason phrase,
 * an ErrorResponse or the JSON error body. The two flows write to separate LiveData, so they can
 * run independently.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamTrackTeacher
import com.solrerel.api_services.common_data_classes.ResponseStudentCountByExamId
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class TrackExamFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Only this class sets the value; observers get the read-only todayExams view below, and
     * studentCount follows the same pattern.
     */
    private val _todayExams = MutableLiveData<DataStatus<ResponseExamTrackTeacher>>()
    val todayExams: LiveData<DataStatus<ResponseExamTrackTeacher>> get() = _todayExams

    private val _studentCount = MutableLiveData<DataStatus<ResponseStudentCountByExamId>>()
    val studentCount: LiveData<DataStatus<ResponseStudentCountByExamId>> get() = _studentCount

    private var _pageNo = 1
    val pageNo: Int
        get() = _pageNo
    private var _isLoading = false
    val isLoading: Boolean
        get() = _isLoading

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * returned Job lets the caller wait on it or cancel it. The teacher id comes from the stored
     * login info and is sent as a string.
     */
    fun getTeacherExamsToday(context: Context): Job = viewModelScope.launch {
        val userLoginInfo =
            SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Loading is set before the suspending call, so observers can show progress until the
        // result replaces it.
        _todayExams.value = DataStatus.loading()
        val response = repository.getTeacherExamsToday(userLoginInfo.teacherId.toString())
        Utils.log("response", ":" + response)
        _todayExams.value = handleGetTeacherExamsTodayResponse(response)
    }

    /**
     * Maps the response to a DataStatus: a 2xx with a body gives success, a 2xx with no body gives
     * an error carrying the HTTP reason phrase, and any other code goes to the error parsing
     * below.
     */
    private fun handleGetTeacherExamsTodayResponse(response: Response<ResponseExamTrackTeacher>): DataStatus<ResponseExamTrackTeacher> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                (response.body() as? ErrorResponse)?.let { errorResponse ->
                    return DataStatus.error(errorResponse.message)
                } ?: run {
                    val responseBody = response.errorBody()
                    // Expects an error body such as {"message": "Exam not found"}, which yields
                    // error("Exam not found"); a body that is not a JSON object or has no message
                    // string throws, and the catch turns that into the generic message.
                    val json = JsonParser.parseString(responseBody?.string()).asJsonObject
                    val errorMessage = json.get("message").asString
                    return DataStatus.error(errorMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Same flow as getTeacherExamsToday, but keyed by the given exam id and feeding studentCount.
     */
    fun getStudentsCountByExamId(context: Context, examId: String): Job = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _studentCount.value = DataStatus.loading()
        val response = repository.getStudentsCountByExamId(examId)
        Utils.log("response", ":" + response)
        _studentCount.value = handleGetStudentsCountByExamIdResponse(response)
    }

    /**
     * Mirrors handleGetTeacherExamsTodayResponse rule for rule, so a change to one mapping needs
     * the same change here to keep the two screens consistent.
     */
    private fun handleGetStudentsCountByExamIdResponse(response: Response<ResponseStudentCountByExamId>): DataStatus<ResponseStudentCountByExamId> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                (response.body() as? ErrorResponse)?.let { errorResponse ->
                    return DataStatus.error(errorResponse.message)
                } ?: run {
                    val responseBody = response.errorBody()
                    val json = JsonParser.parseString(responseBody?.string()).asJsonObject
                    val errorMessage = json.get("message").asString
                    return DataStatus.error(errorMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
