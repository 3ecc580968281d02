/*
 * Backs the student books screen by loading tags, paged PDF lists, subjects and locally downloaded
 * PDFs for the signed-in student. Each public loader reads identifiers from SessionManager and
 * posts a loading DataStatus to its own LiveData. It then calls StudentRepository inside
 * viewModelScope and posts the handler's success or error result. The PDF list keeps simple paging
 * state: the screen reads pageNo, allLoaded and isLoading, advances with updatePageNo and stops
 * further requests with setAllLoadedTrue, after which getAllPdfs returns without doing anything.
 * Every network handler shares one error path that turns an unsuccessful response into a message
 * taken from a JSON "message" field, or into a fixed fallback text.
 */
package com.solrerel.ui.student_dashboard.ui.books

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.database.entities.PdfEntity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponsePdfList
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponseSubjectListByInstitute
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * All state lives in plain fields and LiveData held by this instance, and every launched coroutine
 * is cancelled when the ViewModel is cleared, because each one runs in viewModelScope.
 */
class BooksFragmentViewModel @Inject constructor(private val repository: StudentRepository) : ViewModel() {

    /**
     * Starts at 1 and grows by one on each updatePageNo call; getAllPdfs takes its page as a
     * string argument, so the caller must pass this value itself.
     */
    private var _pageNo: Int = 1
    val pageNo: Int
        get() = _pageNo

    /**
     * Nothing in this class resets it, so once set, every later getAllPdfs call returns before
     * posting any status.
     */
    private var _allLoaded: Boolean = false
    val allLoaded: Boolean
        get() = _allLoaded

    /**
     * True only while a getAllPdfs request is in flight; a call stopped by allLoaded never touches
     * it.
     */
    private var _isLoading: Boolean = false
    val isLoading: Boolean
        get() = _isLoading

    private val _pdfList: MutableLiveData<DataStatus<ResponsePdfList>> =
        MutableLiveData<DataStatus<ResponsePdfList>>()
    val pdfList: LiveData<DataStatus<ResponsePdfList>>
        get() = _pdfList

    /**
     * Internal rather than private, so code elsewhere in the module can post to it directly.
     */
    internal val _meData: MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>> =
        MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val meData: LiveData<DataStatus<ResponseStudentSpecificSubjects>>
        get() = _meData

    internal val _subList: MutableLiveData<DataStatus<ResponseSubjectListByInstitute>> =
        MutableLiveData<DataStatus<ResponseSubjectListByInstitute>>()
    val subList: LiveData<DataStatus<ResponseSubjectListByInstitute>>
        get() = _subList

    private val _pdfListOffline: MutableLiveData<DataStatus<List<PdfEntity>>> =
        MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>>
        get() = _pdfListOffline

    /**
     * Starts true and only setFirstTimeLoadedFalse changes it; the class itself never reads it.
     */
    private var _firstTimeLoaded: Boolean = true
    val firstTimeLoaded: Boolean
        get() = _firstTimeLoaded

    internal val _tags: MutableLiveData<DataStatus<ResponsePdfTagsByContent>> =
        MutableLiveData<DataStatus<ResponsePdfTagsByContent>>()
    val tags: LiveData<DataStatus<ResponsePdfTagsByContent>>
        get() = _tags


    /**
     * The free-content flag is true whenever the stored subscription type differs from
     * INSTITUTE_REGISTERED. A null user id reaches the repository as the text "null", because
     * toString on a nullable String yields that.
     */
    fun getTags(
        context: Context,
        subjectId: String,
        syllStrucType: String
    ) = viewModelScope.launch {
        val studentInfo: ResponseLoginStudent = SessionManager.getStudentAllLoginInfo(context)
        val studentProfile = SessionManager.getStudentProfile(context)
        val userLoginId: String? = SessionManager.getUserId(context)
        // Posted after the session reads and just before the request, so observers see loading
        // only for the network wait.
        _tags.value = DataStatus.loading()
        val response =
            repository.getTagsForPdfs(
                studentInfo.instituteMasterId.toString(),
                studentInfo.sectionMasterId.toString(),
                subjectId,
                userLoginId.toString(),
                studentProfile.instituteGradeMasterDetails.id.toString(),
                SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value,
                syllStrucType
            )

        Utils.log("response", ":" + response)
        _tags.value = handleTagListResponse(response)
    }

    /**
     * For a successful response with a null body, the error carries the HTTP reason phrase. For a
     * failed one, Retrofit's body() is null, so the cast gives null and the message comes from the
     * error body. For example, {"message":"Invalid subject"} yields error "Invalid subject". A
     * body without "message" makes get return null, so asString throws and the fallback text is
     * used.
     */
    private fun handleTagListResponse(response: Response<ResponsePdfTagsByContent>): com.solrerel.utils.DataStatus<ResponsePdfTagsByContent> {
        return if (response.isSuccessful) {
            val list = response.body()
            if (list != null) {
                DataStatus.success(list)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    try {
                        // The error body stream can be read only once, so this is the single read;
                        // text that is not a JSON object makes asJsonObject throw, which the inner
                        // catch turns into the fallback message.
                        val jsonObject =
                            JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject.get("message").asString

                        DataStatus.error(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }

    /**
     * Session values are read before the allLoaded check, so even a skipped call performs those
     * reads. Page and limit pass through unchanged as strings.
     */
    fun getAllPdfs(
        context: Context,
        syllStrucType: String,
        subjectId: String,
        tagId: String,
        page: String,
        limit: String,
    ) =
        viewModelScope.launch {
            val studentInfo: ResponseLoginStudent = SessionManager.getStudentAllLoginInfo(context)
            val userLoginId: String? = SessionManager.getUserId(context)
            val studentProfile = SessionManager.getStudentProfile(context)

            if (_allLoaded) {
                return@launch
            } else {
                _isLoading = true
            }
            _pdfList.value = DataStatus.loading()

            // Only IOException is caught here. On that path the method posts an error, clears
            // isLoading and returns before the handler runs.
            val response = try {
                repository.getAllPdfs(
                    studentInfo.instituteMasterId.toString(),
                    studentInfo.sectionMasterId.toString(),
                    subjectId,
                    tagId,
                    page,
                    limit,
                    userLoginId.toString(),
                    studentProfile.instituteGradeMasterDetails.id.toString(),
                    SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value,
                    syllStrucType
                )
            } catch (e: IOException) {
                e.printStackTrace()
                _pdfList.value = DataStatus.error("Something went wrong. Please try again later")
                _isLoading = false
                return@launch
            }
            Utils.log("response", ":" + response)
            // setValue dispatches to active observers immediately, so callbacks triggered here
            // still see isLoading as true; it turns false on the next line.
            _pdfList.value = handlePdfListResponse(response)
            _isLoading = false
        }

    /**
     * Uses the same decision order as the tag handler, but without the inner try: any failure
     * while parsing the error body falls to the single outer catch and yields the same fallback
     * message.
     */
    private fun handlePdfListResponse(response: Response<ResponsePdfList>): com.solrerel.utils.DataStatus<ResponsePdfList> {
        return if (response.isSuccessful) {
            val list = response.body()
            if (list != null) {
                DataStatus.success(list)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString

                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }

    /**
     * Uses getUserLoginId rather than getUserId, and sends the subscription flag as the text
     * "true" or "false" instead of a Boolean.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        val studentInfo: ResponseLoginStudent = SessionManager.getStudentAllLoginInfo(context)
        val studentProfile = SessionManager.getStudentProfile(context)
        val userLoginId: String? = SessionManager.getUserLoginId(context)

        _meData.value = DataStatus.loading()
        val response =
            repository.getStudentSpecificSubjects(
                userLoginId.toString(),
                (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value).toString()
            )
        Utils.log("response", ":" + response)
        _meData.value = handleStudentSpecificSubjectsResponse(response)
    }

    /**
     * Uses the same success, null-body and error-body rules as handlePdfListResponse, applied to
     * the student's own subject data.
     */
    private fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): com.solrerel.utils.DataStatus<ResponseStudentSpecificSubjects> {
        return if (response.isSuccessful) {
            val meData = response.body()
            if (meData != null) {
                DataStatus.success(meData)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString

                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }

    /**
     * Only the institute id from the stored login is sent, so the list does not depend on section,
     * grade or subscription.
     */
    fun getAllSubjectsByInstitute(context: Context) = viewModelScope.launch {
        val studentInfo: ResponseLoginStudent = SessionManager.getStudentAllLoginInfo(context)
        _subList.value = DataStatus.loading()
        val response =
            repository.getAllSubjectsByInstitute(
                studentInfo.instituteMasterId.toString()
            )
        Utils.log("response", ":" + response)
        _subList.value = handleSubjectListResponse(response)
    }

    private fun handleSubjectListResponse(response: Response<ResponseSubjectListByInstitute>): com.solrerel.utils.DataStatus<ResponseSubjectListByInstitute> {
        return if (response.isSuccessful) {
            val list = response.body()
            if (list != null) {
                DataStatus.success(list)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    DataStatus.error(errorResponse.message)
                } else {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString

                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }

    /**
     * Reads downloaded PDFs through the repository's local store; there is no error branch, so
     * observers only ever see loading and then success.
     */
    fun getAllDownloadedPdfsOffline() = viewModelScope.launch {
        _pdfListOffline.value = DataStatus.loading()
        val response =
            repository.getAllDownloadedPdfs()
        Utils.log("response", ":" + response)
        _pdfListOffline.value = handlePdfListResponseOffline(response)
    }

    /**
     * Wraps any list as success, so an empty list gives success with an empty list rather than an
     * error.
     */
    private fun handlePdfListResponseOffline(response: List<PdfEntity>): com.solrerel.utils.DataStatus<List<PdfEntity>> {
        return com.solrerel.utils.DataStatus.success(response)
    }

    /**
     * Nothing is posted to any LiveData, so the screen must call getAllDownloadedPdfsOffline again
     * to see the newly stored row.
     */
    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ) = viewModelScope.launch {
        val response = repository.insertPdfMetaDataIntoRoom(
            subjectName,
            syllabusStructureName,
            updatedAt,
            fileNameWithExtension
        )
    }

    /**
     * Called by the screen once a page returns fewer items than it expects; after this, getAllPdfs
     * is a no-op for the life of this ViewModel.
     */
    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    /**
     * Increments with no upper bound. After a page at pageNo 3 loads, calling this makes pageNo 4
     * for the next getAllPdfs request.
     */
    fun updatePageNo() {
        _pageNo++
    }
}
