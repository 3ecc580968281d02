/*
 * Loads the logged-in student's assigned exams for a date range and publishes the progress and
 * outcome as a DataStatus through LiveData. getAssignedExams first posts loading, then reads the
 * student profile from the session and passes its division, grade and section ids to the teacher
 * repository. handleAssignedExamsResponse then turns the Retrofit response into a success or an
 * error message. Observers therefore see a loading state followed by one result for each call.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class DayOverviewStudentDailyExamsFragmentViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository

) : ViewModel() {


    /**
     * Only this class writes to this backing field, while outside code observes it through the
     * read-only assignedExams.
     */
    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()

    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>>
        get() = _assignedExams

        /**
         * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared, and
         * each call emits loading before its result.
         */
        fun getAssignedExams(context: Context, sDate: String, eDate: String) = viewModelScope.launch {
            _assignedExams.value = DataStatus.loading()

            val profile = SessionManager.getStudentProfile(context)
            Utils.log("sdfsdfsdf", ":" + profile)
            // The arguments are, in order: division id, an empty string, sDate, eDate, grade id,
            // section id and another empty string.
            val response = repositoryTeacher.getAssignedExams(profile.instituteDivisionMasterDetails.id.toString(),"",sDate,eDate,profile.instituteGradeMasterDetails.id.toString(),profile.sectionMasterDetails.id.toString(),"")

            Utils.log("response", ":"+response)

            _assignedExams.value = handleAssignedExamsResponse(response)
        }
        /**
         * Picks a message in this order: the body on success, the HTTP reason phrase for an empty
         * success, an ErrorResponse body, the "message" field of the JSON error body, and finally
         * the reason phrase.
         */
        private fun handleAssignedExamsResponse(
        response: Response<ResponseExamAssignedDates>,
    ): DataStatus<ResponseExamAssignedDates> {
            if (response.isSuccessful) {

                val body = response.body()
                if (body != null) {
                    return DataStatus.success(body)
                } else {
                    return DataStatus.error(response.message())
                }
            } else {

                val body = response.body() as? ErrorResponse
                if (body != null) return DataStatus.error(body.message)
                else {
                    try {

                        // For an error body such as {"message":"No exams"}, the result is
                        // error("No exams"). Input that is not JSON, or that has no "message"
                        // field, throws and falls through to the catch below.
                        val jsonObject =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject

                        val message = jsonObject.get("message").asString
                        return DataStatus.error(message)
                    } catch (exception: Exception) {
                        exception.printStackTrace()

                        return DataStatus.error(response.message())
                    }
                }
            }
    }


}
