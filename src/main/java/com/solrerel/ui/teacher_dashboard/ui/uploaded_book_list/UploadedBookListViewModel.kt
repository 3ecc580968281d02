/*
 * Backs a teacher screen of uploaded PDFs by loading tags, a syllabus structure and pages of PDFs
 * from TeacherRepository, and by deleting notes. Each request is published to its own LiveData as
 * a DataStatus. A load reads institute, section and teacher ids from SessionManager and posts
 * loading, then awaits the repository call. A private handler then turns the Retrofit Response
 * into a success or an error message. The paging flags and page number live here but are only
 * changed by the caller through the setters, and the id of a deleted note is kept so its result
 * can be matched to an item.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes.ResponseUploadedPdfList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils.log

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Hilt injects the repository. Every request runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared and its LiveData values are set on the main thread.
 */
@HiltViewModel
class UploadedBookListViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList

    private var _noteDeleteResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val noteDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _noteDeleteResponse

    private val _pdfList = MutableLiveData<DataStatus<ResponseUploadedPdfList>>()
    val pdfList: LiveData<DataStatus<ResponseUploadedPdfList>> get() = _pdfList

    private val _tags = MutableLiveData<DataStatus<ResponsePdfTagsByContent>>()
    val tags: LiveData<DataStatus<ResponsePdfTagsByContent>> get() = _tags

    /**
     * Changed only by setAllLoadedTrue and setAllLoadedFalse. While it is true, getAllPdfs returns
     * before making any request.
     */
    private var _allLoaded: Boolean = false
    val allLoaded: Boolean get() = _allLoaded

    /**
     * True only while a getAllPdfs request is in flight.
     */
    private var _isLoading: Boolean = false
    val isLoading: Boolean get() = _isLoading

    /**
     * Starts at 1 and changes only through updatePageNo and resetPageNo. For example, two
     * updatePageNo calls give 3 and resetPageNo gives 1 again. getAllPdfs does not read it,
     * because the page to fetch is passed in as a string.
     */
    private var _pageNo: Int = 1
    val pageNo: Int get() = _pageNo

    /**
     * Starts true and is changed only by its two setters. Nothing in this class reads it.
     */
    private var _firstTimeLoaded: Boolean = true
    val firstTimeLoaded: Boolean get() = _firstTimeLoaded

    /**
     * Id of the note whose delete is pending or last succeeded. An empty string means no delete is
     * being tracked.
     */
    private var _deletedId = ""
    val deletedId: String get() = _deletedId


    /**
     * Fetches the tags for the teacher's institute, section and id, filtered by the subject of the
     * selected profile. Loading is posted first, then the handled result.
     */
    fun getTags(context: Context) = viewModelScope.launch {
        val teacherLoginAllInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _tags.value = DataStatus.loading()
        val instituteId = teacherLoginAllInfo.instituteMasterId.toString()
        val sectionId = teacherLoginAllInfo.sectionMasterId.toString()
        val teacherId = teacherLoginAllInfo.teacherId.toString()
        val subjectId = teacherSelectedProfile.instituteSubjectMasterDetails.id
        val response = repository.getTagsForTeacherPdfBook(
            instituteId, sectionId, teacherId, subjectId
        )
        log("response", ":$response")
        _tags.value = handleTagListResponse(response)
    }

    /**
     * A successful response with a null body still ends as an error carrying the HTTP status
     * message.
     */
    private fun handleTagListResponse(response: Response<ResponsePdfTagsByContent>): DataStatus<ResponsePdfTagsByContent> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            val errorData = response.body()
            // An ErrorResponse body supplies its own message directly.
            if (errorData is ErrorResponse) {
                return DataStatus.error(errorData.message)
            }
            // Otherwise the error body is read as a JSON object and its "message" field is used.
            // Any exception while reading or parsing gives the generic message.
            return try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg = jObjError.get("message").asString
                DataStatus.error(errorMsg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Loads one page of the teacher's uploaded PDFs for the given subject and tag, using the page
     * and limit strings exactly as passed. The sylStrucId argument is not sent to the repository.
     */
    fun getAllPdfs(
        context: Context,
        sylStrucId: String,
        subjectId: String,
        tagId: String,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        // Nothing more to fetch once every page has been loaded
        if (allLoaded) {
            return@launch
        }
        _isLoading = true
        val teacherLoginAllInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)
        // Loading is posted for every page request, so observers see it before each new page
        // arrives.
        _pdfList.value = DataStatus.loading()
        val instituteId = teacherLoginAllInfo.instituteMasterId.toString()
        val sectionId = teacherLoginAllInfo.sectionMasterId.toString()
        val teacherId = teacherLoginAllInfo.teacherId.toString()

        try {
            val response = repository.getAllTeacherUploadedPdfs(
                subjectId, instituteId, sectionId, teacherId, tagId, page, limit
            )
            log("response", ":$response")
            _pdfList.value = handlePdfListResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            _pdfList.value = DataStatus.error("Something went wrong. Please try again later")
        } finally {
            // Runs after success, failure or cancellation, so isLoading never stays true after a
            // request ends.
            _isLoading = false
        }
    }

    /**
     * Uses the same success and error rules as handleTagListResponse, applied to the PDF list.
     */
    private fun handlePdfListResponse(response: Response<ResponseUploadedPdfList>): DataStatus<ResponseUploadedPdfList> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            val errorData = response.body()
            if (errorData is ErrorResponse) {
                return DataStatus.error(errorData.message)
            }
            return try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg = jObjError.get("message").asString
                DataStatus.error(errorMsg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Setting this true stops all further page loads until setAllLoadedFalse is called.
     */
    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setAllLoadedFalse() {
        _allLoaded = false
    }

    fun updatePageNo() {
        _pageNo += 1
    }

    fun resetPageNo() {
        _pageNo = 1
    }


    /**
     * Fetches the syllabus structure for the institute and section, using the grade and subject
     * ids of the selected profile.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val teacherLoginAllInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _sylStrucList.value = DataStatus.loading()
        val instituteId = teacherLoginAllInfo.instituteMasterId.toString()
        val sectionId = teacherLoginAllInfo.sectionMasterId.toString()
        val gradeId = teacherSelectedProfile.instituteGradeMasterDetails.id
        val subjectId = teacherSelectedProfile.instituteSubjectMasterDetails.id
        val response = repository.getSyllabusStructureForTeacher(
            instituteId, sectionId, gradeId, subjectId
        )
        log("response", ":$response")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Uses the same success and error rules as handleTagListResponse.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            val errorData = response.body()
            if (errorData is ErrorResponse) {
                return DataStatus.error(errorData.message)
            }
            return try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg = jObjError.get("message").asString
                DataStatus.error(errorMsg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    fun setFirstTimeLoadedTrue() {
        _firstTimeLoaded = true
    }

    /**
     * Records the id before the request so that, once the result arrives, deletedId tells which
     * note it belongs to.
     */
    fun deleteNote(id: String) = viewModelScope.launch {
        _deletedId = id
        _noteDeleteResponse.value = DataStatus.loading()
        val response = repository.deleteTeacherNote(id)
        log("response", ":$response")
        _noteDeleteResponse.value = handleDeleteNoteResponse(response)
    }

    fun resetDeletedId() {
        _deletedId = ""
    }

    /**
     * Uses the same body and error-body rules as handleTagListResponse, but also manages
     * deletedId.
     */
    private fun handleDeleteNoteResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // On success the id is kept until resetDeletedId is called. A successful response with
            // a null body also keeps the id while reporting an error.
            response.body()?.let {
                return DataStatus.success(it)
            } ?: run {
                return DataStatus.error(response.message())
            }
        } else {
            // An unsuccessful delete clears the id before the error message is built, so no item
            // is treated as deleted.
            _deletedId = ""
            val errorData = response.body()
            if (errorData is ErrorResponse) {
                return DataStatus.error(errorData.message)
            }
            return try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg = jObjError.get("message").asString
                DataStatus.error(errorMsg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


}
