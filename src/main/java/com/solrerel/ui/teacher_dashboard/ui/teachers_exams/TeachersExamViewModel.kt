/*
 * Loads three lists for the teacher exam screen from TeacherRepository: institute grades,
 * institute subjects and a section teacher's exams. Each public loader runs in viewModelScope,
 * posts a loading state, reads an id from the stored teacher login info, awaits the repository
 * call, logs it, and posts the DataStatus built by its private handler. The three handlers share
 * the same logic, and the loaders do not depend on one another, so they can be called in any
 * order.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams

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
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class TeachersExamViewModel @Inject constructor(
    private val repository: TeacherRepository) : ViewModel() {

    /**
     * Plain mutable text fields that this class never reads or writes, so callers own their
     * contents; they live as long as the ViewModel, across configuration changes.
     */
    var classText: String = ""
    var subText: String = ""

    /**
     * Each mutable backing field is private and exposed only as read-only LiveData, so only this
     * class posts states; each one moves from loading to success or error on every call.
     */
    private val _classList = MutableLiveData<DataStatus<ResponseGetInstituteGrade>>()
    val classList: LiveData<DataStatus<ResponseGetInstituteGrade>>
        get() = _classList

    private val _examList = MutableLiveData<DataStatus<ResponseTeacherExam>>()
    val examList: LiveData<DataStatus<ResponseTeacherExam>>
        get() = _examList

    private val _subjectList = MutableLiveData<DataStatus<ResponseGetInstituteSubjects>>()
    val subjectList: LiveData<DataStatus<ResponseGetInstituteSubjects>>
        get() = _subjectList

    /**
     * viewModelScope launches on the main dispatcher, which lets the direct .value assignments
     * below run without posting across threads; the returned Job can be cancelled by the caller.
     */
    fun getGradeList( context: Context ) = viewModelScope.launch {
        _classList.value = DataStatus.loading()
        val institute_masterId=SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString()
        val response = repository.getInstituteGrade(institute_masterId)
        Utils.log("response", ":$response")
        _classList.value = handleGetInstituteGradeResponse(response)
    }

    /**
     * A successful response with a null body falls through to the final line and becomes an error
     * carrying the HTTP status message.
     */
    private fun handleGetInstituteGradeResponse(response: Response<ResponseGetInstituteGrade>): DataStatus<ResponseGetInstituteGrade> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        }else{
            if(response.body() is ErrorResponse){
                return DataStatus.error((response.body() as ErrorResponse).message)
            }
            try {
                // Reads the "message" field of a JSON error body, so {"message":"No grades"}
                // yields error("No grades"); the OkHttp error body can be read only once.
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val msg = jObjError.get("message").asString
                return DataStatus.error(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

    fun getInstituteSubjects( context: Context ) = viewModelScope.launch {
        _subjectList.value = DataStatus.loading()
        val institute_masterId=SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString()
        val response = repository.getInstituteSubjects(institute_masterId)
        Utils.log("response", ":$response")
        _subjectList.value = handleGetInstituteSubjectsResponse(response)
    }

    /**
     * Same success, error-body and status-message rules as the grade handler, applied to the
     * subject response.
     */
    private fun handleGetInstituteSubjectsResponse(response: Response<ResponseGetInstituteSubjects>): DataStatus<ResponseGetInstituteSubjects> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        }else{
            if(response.body() is ErrorResponse){
                return DataStatus.error((response.body() as ErrorResponse).message)
            }
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val msg = jObjError.get("message").asString
                return DataStatus.error(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

    /*Teacher Login Get Exam List*/
    fun getSectionTeacherExam(context: Context, classId : String , subId : String ) = viewModelScope.launch {
        _examList.value = DataStatus.loading()
        // Exams are looked up by the teacher's section id together with the class and subject ids
        // the caller passes, unlike the two lists above, which use the institute id.
        val section_master_id=SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString()
        val response = repository.getSectionTeacherExam(classId,subId,section_master_id)
        Utils.log("response", ":$response")
        _examList.value = handleGetSectionTeacherExamResponse(response)
    }

    /**
     * Same success, error-body and status-message rules as the grade handler, applied to the exam
     * response.
     */
    private fun handleGetSectionTeacherExamResponse(response: Response<ResponseTeacherExam>): DataStatus<ResponseTeacherExam> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        }else{
            if(response.body() is ErrorResponse){
                return DataStatus.error((response.body() as ErrorResponse).message)
            }
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val msg = jObjError.get("message").asString
                return DataStatus.error(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

}
