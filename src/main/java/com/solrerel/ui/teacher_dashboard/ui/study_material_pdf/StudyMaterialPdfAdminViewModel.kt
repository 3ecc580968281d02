/*
 * Holds the state of a teacher's study-material PDF screen: the tag list, the paged PDF list from
 * the server, and the list of PDFs saved on the device. Each list is published as LiveData
 * wrapping a DataStatus. Each fetch posts a loading status first, then calls TeacherRepository
 * inside viewModelScope and turns the result into success or error. Server calls take institute,
 * section, subject, grade, teacher and division ids, read from SessionManager through the given
 * Context. The caller drives paging through pageNo, allLoaded and firstTimeLoaded using the setter
 * methods below; getAllPdfs only reads allLoaded.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.database.entities.PdfEntity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfList
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class StudyMaterialPdfAdminViewModel @Inject constructor(private val repository: TeacherRepository) : ViewModel() {
    /**
     * Once setAllLoadedTrue runs, every later getAllPdfs call returns without a request, and
     * nothing in this class resets it.
     */
    var allLoaded = false
        private set
    /**
     * True from the start of a PDF-list request until its finally block; getTags does not touch
     * it.
     */
    var isLoading = false
        private set
    private val _tags = MutableLiveData<DataStatus<ResponsePdfTagsByContent>>()
    val tags: LiveData<DataStatus<ResponsePdfTagsByContent>> get() = _tags
    private var _pdfList = MutableLiveData<DataStatus<ResponsePdfList>>()
    val pdfList: LiveData<DataStatus<ResponsePdfList>> get() = _pdfList
    private var _pdfListOffline = MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>> get() = _pdfListOffline
    /**
     * Starts at 1 and only updatePageNo changes it; getAllPdfs takes the page as an argument, so
     * the caller must pass this value itself.
     */
    var pageNo = 1
        private set
    var firstTimeLoaded = true
        private set

    fun getTags(context: Context) = viewModelScope.launch {
        val teacher = SessionManager.getTeacherAllLoginInfo(context)
        val subjectTeacher = SessionManager.getSelectedProfileTeacher(context)
        // Loading is posted before the suspending request so observers can show progress while it
        // runs.
        _tags.value = DataStatus.loading()
        val response = repository.getTagsForPdfs(
            teacher.instituteMasterId.toString(), teacher.sectionMasterId.toString(),
            subjectTeacher.instituteSubjectMasterDetails.id, subjectTeacher.instituteGradeMasterDetails.id,
            teacher.teacherMasterDetails.id.toString(),
            subjectTeacher.instituteDivisionMasterDetails.id
        )
        Utils.log("response", ":$response")
        _tags.value = handleTagListResponse(response)
    }

    /**
     * A successful response with a body becomes success, and one with a null body becomes an error
     * carrying the HTTP status message. On failure, the "message" field of the JSON error body is
     * used: for example, an error body {"message":"Invalid tag"} gives error("Invalid tag"). A
     * null or non-JSON body, or a missing field, falls into the catch and yields the generic
     * message.
     */
    private fun handleTagListResponse(response: Response<ResponsePdfTagsByContent>): DataStatus<ResponsePdfTagsByContent> {

        if (response.isSuccessful)
            response.body()?.let { return DataStatus.success(it) }
                ?: return DataStatus.error(response.message())
        else {
            //If response fails
            return if (response.body() is ErrorResponse)
                DataStatus.error((response.body() as ErrorResponse).message)
            else {
                try {
                    // string() consumes the error body stream, so it can be read only once per
                    // response.
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(jsonObject.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    fun getAllPdfs(context: Context, tagId: String, page: String, limit: String) =
        viewModelScope.launch {
            val teacher = SessionManager.getTeacherAllLoginInfo(context)
            val subjectTeacher = SessionManager.getSelectedProfileTeacher(context)
            // This check comes before loading is posted, so when the list is complete observers
            // see no status change at all.
            if (allLoaded) return@launch
            isLoading = true
            _pdfList.value = DataStatus.loading()
            try {
                val response = repository.getAllPdfs(
                    teacher.instituteMasterId.toString(), teacher.sectionMasterId.toString(),
                    subjectTeacher.instituteSubjectMasterDetails.id,
                    tagId, page, limit, subjectTeacher.instituteGradeMasterDetails.id,
                    teacher.teacherMasterDetails.id.toString(),
                    subjectTeacher.instituteDivisionMasterDetails.id
                )
                Utils.log("response", ":$response")
                _pdfList.value = handlePdfListResponse(response)
            } catch (e: IOException) {
                e.printStackTrace()
                _pdfList.value = DataStatus.error("Something went wrong. Please try again later")
            } finally {
                isLoading = false
            }
        }

    /**
     * Same mapping as handleTagListResponse, applied to the PDF list.
     */
    private fun handlePdfListResponse(response: Response<ResponsePdfList>): DataStatus<ResponsePdfList> {

        if (response.isSuccessful)
            response.body()?.let { return DataStatus.success(it) }
                ?: return DataStatus.error(response.message())
        else {
            //If response fails
            return if (response.body() is ErrorResponse)
                DataStatus.error((response.body() as ErrorResponse).message)
            else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(jsonObject.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Runs without reporting back: no LiveData tells the caller when the insert finishes or
     * whether it failed.
     */
    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ) = viewModelScope.launch {
        repository.insertPdfMetaDataIntoRoom(subjectName, syllabusStructureName, updatedAt, fileNameWithExtension)
    }

    fun getAllDownloadedPdfsOffline() = viewModelScope.launch {
        _pdfListOffline.value = DataStatus.loading()
        val response = repository.getAllDownloadedPdfs()
        Utils.log("response", ":$response")
        _pdfListOffline.value = handlePdfListResponseOffline(response)
    }

    /**
     * Whatever list the repository returns, including an empty one, is wrapped as success; this
     * path never produces an error status.
     */
    private fun handlePdfListResponseOffline(response: List<PdfEntity>): DataStatus<List<PdfEntity>> {

        return DataStatus.success(response)
    }

    fun setAllLoadedTrue() {
        allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        firstTimeLoaded = false
    }

    fun updatePageNo() {
        pageNo += 1
    }
}
