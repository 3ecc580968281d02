/*
 * Loads the exam dates assigned to the signed-in student's division, grade and section within a
 * date range, and publishes them through assignedExams. getAssignedExams runs in viewModelScope:
 * it posts loading, reads the saved student profile, calls the teacher repository and passes the
 * Retrofit response to handleAssignedExamsResponse. That handler converts the response into a
 * success or error DataStatus, which becomes the second value observers receive.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar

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
class ExamScheduleCalendarFragmentViewModel @Inject constructor(
        private val repository: StudentRepository,
        private val repositoryT: TeacherRepository
    ): ViewModel() {

    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()
    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>> get() = _assignedExams

    fun getAssignedExams(
        context: Context,
        sDate: String,
        eDate: String
    ) = viewModelScope.launch {
        _assignedExams.value = DataStatus.loading()
        val studentDetail = SessionManager.getStudentProfile(context)
        // The division, grade and section ids come from the saved profile and are sent as strings.
        // The second and last arguments are always empty strings here.
        val assignedExams = repositoryT.getAssignedExams(studentDetail.instituteDivisionMasterDetails.id.toString(),"",sDate,eDate, studentDetail.instituteGradeMasterDetails.id.toString(),studentDetail.sectionMasterDetails.id.toString(),"")
        Utils.log("response",":$assignedExams")
        _assignedExams.value = handleAssignedExamsResponse(assignedExams)
    }

    /**
     * An error message is chosen in this order: an ErrorResponse body, then the "message" field of
     * the JSON error body, then the HTTP status message.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates> {
        if (!response.isSuccessful) {
            if (response.body() is ErrorResponse) {
                val msg = (response.body() as ErrorResponse).message
                return DataStatus.error(msg)
            } else {
                try {
                    // For an error body like {"message":"No exams"}, this returns
                    // DataStatus.error("No exams"). A missing or non-object body, or one without
                    // that field, throws here instead, and the catch lets control fall through to
                    // the final return.
                    val outPutResponse =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                    return DataStatus.error(outPutResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
        }
        // This is reached for a successful response with a null body, or for an error body that
        // could not be parsed.
        return DataStatus.error(response.message())
    }
}
