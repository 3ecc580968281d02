/*
 * Fetches the exams assigned to the logged-in student for a date range and publishes each stage of
 * the request through LiveData. getAssignedExams first emits loading, then reads the stored
 * student profile to supply the division, grade and section ids for the teacher repository call.
 * An IOException ends the coroutine with an error state. Any other response goes to
 * handleAssignedExamsResponse, which turns it into a success or error DataStatus. Callers observe
 * assignedExams; only this class writes the mutable backing field.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp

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

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class DayOverviewStudentDppFragmentViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository
) : ViewModel() {

    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()
    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>> get() = _assignedExams

    /**
     * Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * returned Job lets a caller cancel or join it. sDate and eDate are passed on unchanged.
     */
    fun getAssignedExams(context: Context, sDate: String, eDate: String): Job = viewModelScope.launch {
        // Emitted before the profile is read or the network call starts, so observers can show
        // progress at once.
        _assignedExams.value = DataStatus.loading()

        val profile = SessionManager.getStudentProfile(context)
        Utils.log("sdfsdfsdf", ":" + profile)
        val response = try {
            // teacher_id and subject_id are sent as empty strings; only division, grade and
            // section come from the profile.
            repositoryTeacher.getAssignedExams(
                division_id = profile.instituteDivisionMasterDetails.id.toString(),
                teacher_id = "",
                start_date = sDate,
                end_date = eDate,
                grade_id = profile.instituteGradeMasterDetails.id.toString(),
                section_id = profile.sectionMasterDetails.id.toString(),
                subject_id = ""
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _assignedExams.value = DataStatus.error(e.message ?: e.toString())
            // Returning here skips response handling so the error state is not overwritten.
            return@launch
        }
        Utils.log("response", ":" + response)

        _assignedExams.value = handleAssignedExamsResponse(response)
    }

    /**
     * A successful response with a body becomes success, and one with a null body becomes an error
     * carrying the HTTP reason phrase. Failed responses try an ErrorResponse body, then the error
     * body's JSON "message" field, and finally fall back to the reason phrase.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates> =
        when {
            response.isSuccessful -> {
                response.body()?.let {
                    DataStatus.success(it)
                } ?: run {
                    DataStatus.error(response.message())
                }
            }

            else -> {
                val errorBody =
                    response.body()?.takeIf { it is ErrorResponse } as? ErrorResponse

                errorBody?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    // Parse raw error body
                    try {
                        // Any failure while parsing is caught below and replaced by
                        // response.message(), whether the error body is absent, not a JSON object
                        // or lacks a string "message". Example: an error body of
                        // {"message":"Invalid grade"} yields error("Invalid grade").
                        val jsonObject =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject["message"].asString
                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error(response.message())
                    }
                }
            }
        }
}
