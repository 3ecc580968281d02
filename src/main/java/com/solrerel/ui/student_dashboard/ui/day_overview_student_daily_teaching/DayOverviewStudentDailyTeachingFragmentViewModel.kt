/*
 * Loads the signed-in student's daily teaching entries for one date and publishes them as
 * LiveData. A call to getDailyTeachingTeacherByDate reads the student's grade id, division id and
 * student id from SessionManager and posts a loading state. It then calls StudentRepository and
 * passes the Retrofit response to the private handler. The handler turns it into a success or
 * error DataStatus, which is the final value observers receive.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class DayOverviewStudentDailyTeachingFragmentViewModel@Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository
) : ViewModel(){
    /**
     * Backing holder written only by this class; observers get the read-only view on the next
     * line.
     */
    private val _dailyTeachingListResponseByDate = MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> = _dailyTeachingListResponseByDate
    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * returned Job lets a caller wait for it or cancel it. Observers see loading before the
     * network call starts.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date:String): Job = viewModelScope.launch {
            val allInfo = SessionManager.getStudentAllLoginInfo(context)
            _dailyTeachingListResponseByDate.value = DataStatus.loading()
            val instituteStandardId:String = allInfo.studentProfiles.instituteGradeMasterDetails.id.toString()
            val instituteDivisionId: String = allInfo.studentProfiles.instituteDivisionMasterDetails.id.toString()

            // The date string is passed to the request unchanged; no format check happens here.
            val instituteDateId: String = date
            val instituteStudentId: String = SessionManager.getStudentAllLoginInfo(context).studentId.toString()
            val response = repository.getDailyTeachingTeacherByDate(instituteStandardId,instituteDivisionId,instituteDateId,instituteStudentId
               )
            Utils.log("response", ":$response")
            // Setting value directly works because viewModelScope launches on the main dispatcher.
            _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)

    }
    /**
     * A successful response with a body becomes success. A successful response with a null body
     * becomes an error carrying the HTTP reason phrase from response.message().
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        if (response.isSuccessful) {
            return response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // For a failed response it first tries the body as ErrorResponse, then parses
            // errorBody as JSON and reads its "message" field. A missing body, a non-object JSON
            // value or an absent field throws, and the catch returns the fixed generic message.
            try {
                val errorBody = response.body() as? ErrorResponse
                if (errorBody != null) {
                    return DataStatus.error(errorBody.message)
                } else {
                    val errorMessage = JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                    return DataStatus.error(errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

}
