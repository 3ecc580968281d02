/*
 * Loads the data behind a teacher's PDF exam list screen: the PDF exams themselves, the
 * institute's grades and subjects, and the exams for a chosen class and subject in the teacher's
 * section. Each public loader launches a coroutine in viewModelScope. It posts a loading state,
 * reads ids from SessionManager, calls TeacherRepository and then posts the result. A private
 * handler paired with each loader turns the Retrofit Response into a DataStatus. The fragment
 * observes the read-only LiveData properties, and only this class writes their mutable backing
 * fields. The loaders share no state and may be called in any order.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseGetInstituteGrade
import com.solrerel.api_services.common_data_classes.ResponseGetInstituteSubjects
import com.solrerel.api_services.common_data_classes.ResponseTeacherExam
import com.solrerel.api_services.common_data_classes.ResponseTeacherPdfExamList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Hilt supplies the TeacherRepository, so the fragment must get this ViewModel through Hilt's
 * factory rather than constructing it directly.
 */
@HiltViewModel
class PdfExamListTeacherFragmentViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    /**
     * Each backing field starts with no value, so observers receive nothing until the matching
     * loader first posts loading.
     */
    private val _classList: MutableLiveData<DataStatus<ResponseGetInstituteGrade?>> =
        MutableLiveData<DataStatus<ResponseGetInstituteGrade?>>()
    private val _examList: MutableLiveData<DataStatus<ResponseTeacherExam?>> =
        MutableLiveData<DataStatus<ResponseTeacherExam?>>()
    private val _subjectList: MutableLiveData<DataStatus<ResponseGetInstituteSubjects?>> =
        MutableLiveData<DataStatus<ResponseGetInstituteSubjects?>>()

    val classList: LiveData<DataStatus<ResponseGetInstituteGrade?>>
        get() = _classList

    val examList: LiveData<DataStatus<ResponseTeacherExam?>>
        get() = _examList

    val subjectList: LiveData<DataStatus<ResponseGetInstituteSubjects?>>
        get() = _subjectList


    /**
     * classText and subText are plain strings the UI can store here so they outlive the fragment's
     * view; nothing in this class reads or writes them.
     */
    var classText = ""
    var subText = ""

    private val _pdfExamList: MutableLiveData<DataStatus<ResponseTeacherPdfExamList?>> =
        MutableLiveData<DataStatus<ResponseTeacherPdfExamList?>>()

    val pdfExamList: LiveData<DataStatus<ResponseTeacherPdfExamList?>>
        get() = _pdfExamList

    /**
     * Returns the launched Job. The exam list is filtered by six values: the selected profile's
     * subject, grade and division ids, the login's section id, and the academic year's start and
     * end dates. Setting .value directly works because viewModelScope runs on the main dispatcher.
     */
    fun getTeacherPdfExamList(context: Context) = viewModelScope.launch {
        _pdfExamList.value = DataStatus.loading()
        val teacherProfile = SessionManager.getSelectedProfileTeacher(context)
        val login = SessionManager.getTeacherAllLoginInfo(context)
        val response = repository.getTeacherPdfExamList(
            teacherProfile.instituteSubjectMasterDetails.id,
            teacherProfile.instituteGradeMasterDetails.id,
            teacherProfile.instituteDivisionMasterDetails.id,
            login.sectionMasterId.toString(),
            teacherProfile.academicYearMasterDetails.startDate,
            teacherProfile.academicYearMasterDetails.endDate
        )
        Utils.log("response", ":$response")
        _pdfExamList.value = handleGetTeacherPdfExamListResponse(response)
    }

    /**
     * Resolves the status in a fixed order: a successful non-null body becomes success; otherwise
     * the message comes from an ErrorResponse body, then from a JSON "message" field in the error
     * body, and finally from the HTTP status text.
     */
    private fun handleGetTeacherPdfExamListResponse(response: Response<ResponseTeacherPdfExamList>): DataStatus<ResponseTeacherPdfExamList?> {
        if (response.isSuccessful) {
            val responseBody: ResponseTeacherPdfExamList? = response.body()
            // A successful response with a null body, such as a 204, skips this branch and reaches
            // the final return, so it is reported as an error carrying the status text.
            if (responseBody != null) {
                return DataStatus.success(responseBody)
            }
        } else {
            val errorResponse = response.body()
            if (errorResponse is ErrorResponse) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                var errorBody: ResponseBody? = null
                errorBody = response.errorBody()
                // Any failure here is caught below and falls through to the status text: an
                // unreadable body, a body that is not a JSON object, or a missing "message" key,
                // which makes asString throw.
                val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                return DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Example: a 500 response with body {"message":"Server busy"} returns error("Server busy")
        // above, while a 500 response whose body is plain text fails to parse and ends here with
        // the HTTP reason phrase.
        return DataStatus.error(response.message())
    }


    /**
     * Grades are fetched for the whole institute, using the login's instituteMasterId rather than
     * the selected profile.
     */
    fun getGradeList(context: Context) = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val login = SessionManager.getTeacherAllLoginInfo(context)
        val response = repository.getInstituteGrade(login.instituteMasterId.toString())
        Utils.log("response", ":$response")
        _classList.value = handleGetInstituteGradeResponse(response)
    }

    /**
     * Uses the same success and error order as the PDF exam handler, applied to the grade
     * response.
     */
    private fun handleGetInstituteGradeResponse(response: Response<ResponseGetInstituteGrade>): DataStatus<ResponseGetInstituteGrade?> {
        if (response.isSuccessful) {
            val responseBody: ResponseGetInstituteGrade? = response.body()
            if (responseBody != null) {
                return DataStatus.success(responseBody)
            }
        } else {
            val errorResponse = response.body()
            if (errorResponse is ErrorResponse) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                var errorBody: ResponseBody? = null
                errorBody = response.errorBody()
                val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                return DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Like getGradeList, this keys the request on the login's instituteMasterId, so the subject
     * list does not depend on the selected teacher profile.
     */
    fun getInstituteSubjects(context: Context) = viewModelScope.launch {
        _subjectList.value = DataStatus.loading()
        val login = SessionManager.getTeacherAllLoginInfo(context)
        val response = repository.getInstituteSubjects(login.instituteMasterId.toString())
        Utils.log("response", ":$response")
        _subjectList.value = handleGetInstituteSubjectsResponse(response)
    }

    /**
     * Uses the same success and error order as the other handlers, applied to the subject
     * response.
     */
    private fun handleGetInstituteSubjectsResponse(response: Response<ResponseGetInstituteSubjects>): DataStatus<ResponseGetInstituteSubjects?> {
        if (response.isSuccessful) {
            val responseBody: ResponseGetInstituteSubjects? = response.body()
            if (responseBody != null) {
                return DataStatus.success(responseBody)
            }
        } else {
            val errorResponse = response.body()
            if (errorResponse is ErrorResponse) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                var errorBody: ResponseBody? = null
                errorBody = response.errorBody()
                val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                return DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * The caller supplies classId and subId, for example from the grade and subject lists. The
     * section id always comes from the stored login.
     */
    fun getSectionTeacherExam(context: Context, classId: String, subId: String) =
        viewModelScope.launch {
            _examList.value = DataStatus.loading()
            val login = SessionManager.getTeacherAllLoginInfo(context)
            val response = repository.getSectionTeacherExam(
                classId, subId, login.sectionMasterId.toString()
            )
            Utils.log("response", ":$response")
            _examList.value = handleGetSectionTeacherExamResponse(response)
        }

    /**
     * Uses the same success and error order as the other handlers. The result is posted to
     * examList.
     */
    private fun handleGetSectionTeacherExamResponse(response: Response<ResponseTeacherExam>): DataStatus<ResponseTeacherExam?> {
        if (response.isSuccessful) {
            val responseBody: ResponseTeacherExam? = response.body()
            if (responseBody != null) {
                return DataStatus.success(responseBody)
            }
        } else {
            val errorResponse = response.body()
            if (errorResponse is ErrorResponse) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                var errorBody: ResponseBody? = null
                errorBody = response.errorBody()
                val jsonObject = JsonParser.parseString(errorBody?.string()).asJsonObject
                return DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

}
