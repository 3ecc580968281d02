/*
 * Loads a student's subjects, the tags for a subject and a paged list of notes PDFs, and publishes
 * each result through its own LiveData stream. Each public loader runs in viewModelScope, reads
 * ids from SessionManager, sets its stream to loading, calls StudentRepository and then stores
 * what a private handler makes of the Retrofit Response. The three handlers share one pattern: a
 * non-null body becomes success, and any other outcome becomes an error message. The notes loader
 * also uses paging flags that the screen advances through the setter methods.
 */
package com.solrerel.ui.student_dashboard.ui.notes

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.ui.student_dashboard.ui.notes.data_classes.ResponseNotesStudent
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * StudentRepository is supplied by constructor injection. The screen observes the four read-only
 * LiveData properties, and only this class writes to their mutable backing fields.
 */
class NotesStudentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {

    /**
     * Once set through setAllLoadedTrue, this flag makes every later getAllPdfs call return at
     * once, and nothing here clears it.
     */
    var allLoaded = false
        private set
    /**
     * This is true only while a getAllPdfs call is between its start and the storing of its
     * result.
     */
    var isLoading = false
        private set
    /**
     * The counter starts at 1 and changes only through updatePageNo. getAllPdfs takes its page as
     * a separate string argument and does not read this value.
     */
    var pageNo = 1
        private set
    /**
     * This starts as true and can only be switched off through setFirstTimeLoadedFalse.
     */
    var firstTimeLoaded = true
        private set

    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList

    private val _pdfList = MutableLiveData<DataStatus<ResponseNotesStudent>>()
    val pdfList: LiveData<DataStatus<ResponseNotesStudent>> get() = _pdfList

    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects

    private val _tags = MutableLiveData<DataStatus<ResponsePdfTagsByContent>>()
    val tags: LiveData<DataStatus<ResponsePdfTagsByContent>> get() = _tags

    /**
     * The result is posted to subjects: first loading, then success or error.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        val userLoginId = SessionManager.getUserLoginId(context)
        _subjects.value = DataStatus.loading()
        // appRegistered becomes the string "true" only when the subscription type is not
        // INSTITUTE_REGISTERED.
        val response = repository.getStudentSpecificSubjects(
            userId = userLoginId.toString(),
            appRegistered = (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value).toString(),
        )
        Utils.log("response", ":$response")
        _subjects.value = handleStudentSpecificSubjectsResponse(response)
    }

    /**
     * With a non-null body, the result is success. A successful response with a null body gives an
     * error carrying the HTTP reason phrase. For a failed response, the message field of the JSON
     * error body is used, so {"message":"No data"} gives error("No data"). If reading or parsing
     * fails, the fixed generic text is used instead.
     */
    private fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            val subjectsResponse = response.body()
            return if (subjectsResponse != null) {
                DataStatus.success(subjectsResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                // Attempt to parse error response
                val errorResponse = response.body() as? ErrorResponse
                return if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    // Otherwise read the message from the error body
                    val errorMessage = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                    DataStatus.error(errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The tags are asked for by the student's institute and section ids together with the given
     * subject id. The outcome is posted to tags.
     */
    fun getTags(
        context: Context,
        subId: String,
    ) = viewModelScope.launch {
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        _tags.value = DataStatus.loading()
        val response = repository.getTagsForTeacherPdfBook(
            instituteMasterId = studentAllLoginInfo.instituteMasterId.toString(),
            sectionMasterId = studentAllLoginInfo.sectionMasterId.toString(),
            instituteSubjectMasterId = subId,
        )
        Utils.log("response", ":$response")
        _tags.value = handleTagListResponse(response)
    }

    /**
     * This follows the same success and error rules as the subjects handler, but for the tag
     * response type.
     */
    private fun handleTagListResponse(response: Response<ResponsePdfTagsByContent>): DataStatus<ResponsePdfTagsByContent> {
        if (response.isSuccessful) {
            val arrayListResponse = response.body()
            return if (arrayListResponse != null) {
                DataStatus.success(arrayListResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                // Attempt to parse error response
                val errorResponse = response.body() as? ErrorResponse
                return if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    // Otherwise read the message from the error body
                    val errorMessage = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                    DataStatus.error(errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * This loads one page of notes, with the page and limit strings given by the caller. The
     * isLoading flag is raised around the request so the screen can avoid overlapping page
     * requests.
     */
    fun getAllPdfs(
        context: Context,
        subIdIns: String,
        subIdAdmin: String,
        tagId: String,
        page: String,
        limit: String,
    ) = viewModelScope.launch {
        // When all pages are marked loaded, the call returns before anything is posted or
        // requested, so the streams stay unchanged.
        if (allLoaded) return@launch
        isLoading = true
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        _pdfList.value = DataStatus.loading()
        // These dates are only filled in for institute-registered students. For any other
        // subscription type, both are sent to the repository as they are.
        var startDate = ""
        var endDate = ""
        // The academic-year range is taken from the first entry of the section's academic-year
        // details in the stored student profile.
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
            // Academic year range of the student's section
            val detail = SessionManager.getStudentProfile(context).sectionMasterDetails
                .sectionsAcadamicYearsDetails!![0]
            startDate = detail.startDate
            endDate = detail.endDate
        }
        // The two subject ids go to separate parameters: the institute subject id and the subject
        // master id.
        val response = repository.getAllTeacherUploadedPdfs(
            academicSDate = startDate,
            academicEDate = endDate,
            instituteMasterId = studentAllLoginInfo.instituteMasterId.toString(),
            sectionMasterId = studentAllLoginInfo.sectionMasterId.toString(),
            tagId = tagId,
            page = page,
            limit = limit,
            instituteSubjectMasterId = subIdIns,
            subjectMasterId = subIdAdmin
        )
        Utils.log("response", ":$response")
        _pdfList.value = handlePdfListResponse(response)
        // This is cleared only after the result is posted, so an observer that sees the new list
        // still finds isLoading true.
        isLoading = false
    }

    /**
     * This uses the same success and error rules as the other two handlers, for the notes response
     * type.
     */
    private fun handlePdfListResponse(response: Response<ResponseNotesStudent>): DataStatus<ResponseNotesStudent> {
        if (response.isSuccessful) {
            val arrayListResponse = response.body()
            return if (arrayListResponse != null) {
                DataStatus.success(arrayListResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                // Attempt to parse error response
                val errorResponse = response.body() as? ErrorResponse
                return if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    // Otherwise read the message from the error body
                    val errorMessage = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                    DataStatus.error(errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * This is called once the last page has arrived, which stops further getAllPdfs requests.
     */
    fun setAllLoadedTrue() {
        allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        firstTimeLoaded = false
    }

    /**
     * This moves the stored page number forward by one. For example, 1 becomes 2 after the first
     * page.
     */
    fun updatePageNo() {
        pageNo += 1
    }
}
