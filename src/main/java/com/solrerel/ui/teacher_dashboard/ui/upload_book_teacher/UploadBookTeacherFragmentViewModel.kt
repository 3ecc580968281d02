/*
 * Backs the teacher's book-upload screen. It loads a syllabus structure list, a tag list, and
 * lesson, topic and subtopic lists in admin, section and institute variants, uploads a file to get
 * a link, and submits the book record. Each public loader launches a coroutine in viewModelScope,
 * calls one TeacherRepository method, and passes the Retrofit Response to a private handler that
 * maps it to a DataStatus, which is posted to a private MutableLiveData exposed read-only. Every
 * handler follows one rule: the body on success, else the error body's "message" field, else a
 * fallback text. The calls need no set order, and each writes only its own LiveData, so if one
 * loader runs twice, the coroutine that finishes last sets the value.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseAdminGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInsGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetTopicMasterList
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.RequestUploadBookTeacher
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseTagList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseUploadFileToServerAndGetLink
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Holds no state besides the LiveData pairs below. Each pair is written only by its own loader,
 * and both writes happen on the main dispatcher that viewModelScope uses, so setting value
 * directly is allowed.
 */
class UploadBookTeacherFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel(){

    /**
     * Result of uploadBook. On every call it goes to loading first, then to success or error, so
     * an observer sees each submission start and finish.
     */
    private val _pdfUploadResponse: MutableLiveData<DataStatus<SuccessResponse>> = MutableLiveData()
    val pdfUploadResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _pdfUploadResponse

    /**
     * Result of getSectionTags. It has no value until the first call returns, and a call that
     * throws leaves whatever value it already had.
     */
    private val _sectionTagsResponse: MutableLiveData<DataStatus<ResponseTagList>> = MutableLiveData()
    val sectionTagsResponse: LiveData<DataStatus<ResponseTagList>>
        get() = _sectionTagsResponse

    /**
     * Result of uploadFileToServerAndGetLink. It is set to loading when the call starts, which
     * lets an observer tell an upload in flight from a finished one.
     */
    private val _pdfUploadToServerAndLinkResponse: MutableLiveData<DataStatus<ResponseUploadFileToServerAndGetLink>> = MutableLiveData()
    val pdfUploadToServerAndLinkResponse: LiveData<DataStatus<ResponseUploadFileToServerAndGetLink>>
        get() = _pdfUploadToServerAndLinkResponse

    /**
     * Result of getSyllabusStructureList, which is the only list loader that also posts an error
     * when the call throws.
     */
    private val _sylStrucList: MutableLiveData<DataStatus<ResponseSyllabusStructureList>> = MutableLiveData()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList


    /**
     * The list loaders never post loading, so the first value an observer sees is the result. Any
     * exception thrown by the call or the handler, network failures included, is caught here. In
     * that case this loader posts an error, while the other list loaders post nothing and keep
     * their previous value.
     */
    fun getSyllabusStructureList(context:Context) = viewModelScope.launch {
        try {
            val response = repository.syllabusStructureList(context)
            // Logging the Response only prints its status line and URL and does not read the error
            // body, so the handler can still consume that body below.
            Utils.log("response",":"+response)
            _sylStrucList.value = handleSylStrucResponse(response)
        } catch (ex: Exception) {
            // For example, with no network the repository call throws, and observers get this
            // generic text instead of an HTTP message.
            _sylStrucList.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Maps a response in a fixed order: the body on 2xx, then the error body's "message" field,
     * then a generic text if that body can't be read, and finally the HTTP reason phrase. Every
     * list and tag handler below applies this same mapping to its own response type.
     */
    private fun handleSylStrucResponse(
        response: Response<ResponseSyllabusStructureList>
    ): DataStatus<ResponseSyllabusStructureList> {
        // isSuccessful covers codes 200–299. A 2xx response whose body is null skips the let and
        // drops to the last line instead of returning success.
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    // An OkHttp response body can be read only once, so string() consumes it here.
                    // A null error body gives a null string, which makes parseString throw and
                    // lands in the catch.
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // Worked example: a 400 with {"message":"Invalid id"} returns error("Invalid
                    // id"). A JSON object without "message" yields a null element, so asString
                    // throws. A body that is not an object, such as an array or HTML, fails at
                    // asJsonObject.
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // For example, a 502 whose body is an HTML page ends here with the generic
                    // text, not the server's reason phrase.
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // In this handler only a 2xx response with a null body reaches this line.
        // response.message() is the HTTP reason phrase, such as "No Content" for a 204.
        return DataStatus.error(response.message())
    }

    /**
     * Lesson list from the admin endpoint. Admin, section and institute results are kept in
     * separate LiveData so that one variant never overwrites another.
     */
    private val _lessonListAdmin: MutableLiveData<DataStatus<ResponseAdminGetLessonMasterList>> = MutableLiveData()
    val lessonListAdmin: LiveData<DataStatus<ResponseAdminGetLessonMasterList>>
        get() = _lessonListAdmin

    fun adminGetLessonMasterList(context:Context,syllabusStructureId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // The single subjectMasterId is wrapped in a one-element list to build the request,
            // and context is handed to the repository along with it.
            val response = repository.adminGetLessonMasterList(context, RequestLessonList(syllabusStructureId,
                listOf(subjectMasterId)))
            Utils.log("response",":"+response)
            _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Applies the same mapping as handleSylStrucResponse, for the admin lesson list type.
     */
    private fun handleAdminGetLessonMasterListResponse(
        response: Response<ResponseAdminGetLessonMasterList>
    ): DataStatus<ResponseAdminGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Lesson list from the section endpoint; only sectionGetSectionLessonMasterList writes it.
     */
    private val _lessonListSec: MutableLiveData<DataStatus<ResponseSectionGetLessonMasterList>> = MutableLiveData()
    val lessonListSec: LiveData<DataStatus<ResponseSectionGetLessonMasterList>>
        get() = _lessonListSec

    fun sectionGetSectionLessonMasterList(context:Context,syllabusStructureId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // Builds the same request as the admin variant but sends it through
            // sectionGetLessonMasterList. A call that throws is swallowed, so this LiveData keeps
            // its previous value.
            val response = repository.sectionGetLessonMasterList(context, RequestLessonList(syllabusStructureId,
                listOf(subjectMasterId)))
            Utils.log("response",":"+response)
            _lessonListSec.value = handleSectionGetSectionLessonMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse. Because there is no loading state, an error here
     * replaces any earlier success the observer holds.
     */
    private fun handleSectionGetSectionLessonMasterListResponse(
        response: Response<ResponseSectionGetLessonMasterList>
    ): DataStatus<ResponseSectionGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Lesson list from the institute endpoint; only instituteGetInstituteLessonMasterList writes
     * it.
     */
    private val _lessonListIns: MutableLiveData<DataStatus<ResponseInstituteGetLessonMasterList>> = MutableLiveData()
    val lessonListIns: LiveData<DataStatus<ResponseInstituteGetLessonMasterList>>
        get() = _lessonListIns

    fun instituteGetInstituteLessonMasterList(context:Context,syllabusStructureId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // Builds the same lesson request as the other two variants and sends it through
            // instituteGetLessonMasterList.
            val response = repository.instituteGetLessonMasterList(context, RequestLessonList(syllabusStructureId,
                listOf(subjectMasterId)))
            Utils.log("response",":"+response)
            _lessonListIns.value = handleInstituteGetInstituteLessonMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the institute lesson list type.
     */
    private fun handleInstituteGetInstituteLessonMasterListResponse(
        response: Response<ResponseInstituteGetLessonMasterList>
    ): DataStatus<ResponseInstituteGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Topic list from the admin endpoint, filled by adminGetTopicMasterList.
     */
    private val _topicListAdmin: MutableLiveData<DataStatus<ResponseAdminGetTopicMasterList>> = MutableLiveData()
    val topicListAdmin: LiveData<DataStatus<ResponseAdminGetTopicMasterList>>
        get() = _topicListAdmin

    fun adminGetTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // The parameters list lessonId before subjectMasterId, but the request takes subject
            // first. For example, ("S1","L7","M3") builds RequestTopicList("S1", ["M3"], ["L7"]),
            // so callers passing ids by position must keep that order.
            val response = repository.adminGetTopicMasterList(context, RequestTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId)))
            Utils.log("response",":"+response)
            _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the admin topic list type.
     */
    private fun handleAdminGetTopicMasterListResponse(
        response: Response<ResponseAdminGetTopicMasterList>
    ): DataStatus<ResponseAdminGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Topic list from the section endpoint, filled by sectionGetSectionTopicMasterList.
     */
    private val _topicListSec: MutableLiveData<DataStatus<ResponseSectionGetTopicMasterList>> = MutableLiveData()
    val topicListSec: LiveData<DataStatus<ResponseSectionGetTopicMasterList>>
        get() = _topicListSec

    fun sectionGetSectionTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // Uses the same argument-to-request order as adminGetTopicMasterList: subject list
            // second, lesson list third.
            val response = repository.sectionGetTopicMasterList(context, RequestTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId)))
            Utils.log("response",":"+response)
            _topicListSec.value = handleSectionGetSectionTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the section topic list type.
     */
    private fun handleSectionGetSectionTopicMasterListResponse(
        response: Response<ResponseSectionGetTopicMasterList>
    ): DataStatus<ResponseSectionGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Topic list from the institute endpoint, filled by instituteGetInstituteTopicMasterList.
     */
    private val _topicListIns: MutableLiveData<DataStatus<ResponseInstituteGetTopicMasterList>> = MutableLiveData()
    val topicListIns: LiveData<DataStatus<ResponseInstituteGetTopicMasterList>>
        get() = _topicListIns

    fun instituteGetInstituteTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // Uses the same request layout as the other topic loaders and sends it through
            // instituteGetTopicMasterList.
            val response = repository.instituteGetTopicMasterList(context, RequestTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId)))
            Utils.log("response",":"+response)
            _topicListIns.value = handleInstituteGetInstituteTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the institute topic list type.
     */
    private fun handleInstituteGetInstituteTopicMasterListResponse(
        response: Response<ResponseInstituteGetTopicMasterList>
    ): DataStatus<ResponseInstituteGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Subtopic list from the admin endpoint, filled by adminGetSubTopicMasterList.
     */
    private val _subtopicListAdmin: MutableLiveData<DataStatus<ResponseAdminGetSubTopicMasterList>> = MutableLiveData()
    val subtopicListAdmin: LiveData<DataStatus<ResponseAdminGetSubTopicMasterList>>
        get() = _subtopicListAdmin

    fun adminGetSubTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,
                                   topicId:String,subjectMasterId:String) = viewModelScope.launch {
        try {
            // Takes no subtopicId, so the request has four fields. For example,
            // ("S1","L7","T2","M3") builds RequestSubTopicList("S1", ["M3"], ["L7"], ["T2"]).
            val response = repository.adminGetSubTopicMasterList(
                context, RequestSubTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId), listOf(topicId)))
            Utils.log("response",":"+response)
            _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the admin subtopic list type.
     */
    private fun handleAdminGetSubTopicMasterListResponse(
        response: Response<ResponseAdminGetSubTopicMasterList>
    ): DataStatus<ResponseAdminGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    /**
     * Subtopic list from the section endpoint, filled by sectionGetSectionSubTopicMasterList.
     */
    private val _subtopicListSec: MutableLiveData<DataStatus<ResponseSectionGetSubTopicMasterList>> = MutableLiveData()
    val subtopicListSec: LiveData<DataStatus<ResponseSectionGetSubTopicMasterList>>
        get() = _subtopicListSec

    fun sectionGetSectionSubTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,topicId:String,
                                            subjectMasterId:String,subtopicId: String) = viewModelScope.launch {
        try {
            // Unlike the admin variant, it also passes subtopicId as a fifth one-element list. For
            // example, ("S1","L7","T2","M3","X9") builds RequestSubTopicList("S1", ["M3"], ["L7"],
            // ["T2"], ["X9"]).
            val response = repository.sectionGetSectionSubTopicMasterList(
                context, RequestSubTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId), listOf(topicId), listOf(subtopicId)))
            Utils.log("response",":"+response)
            _subtopicListSec.value = handleSectionGetSectionSubTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the section subtopic list type.
     */
    private fun handleSectionGetSectionSubTopicMasterListResponse(
        response: Response<ResponseSectionGetSubTopicMasterList>
    ): DataStatus<ResponseSectionGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Subtopic list for the institute variant, filled by instituteGetInstituteSubTopicMasterList.
     */
    private val _subtopicListIns: MutableLiveData<DataStatus<ResponseInsGetSubTopicMasterList>> = MutableLiveData()
    val subtopicListIns: LiveData<DataStatus<ResponseInsGetSubTopicMasterList>>
        get() = _subtopicListIns

    fun instituteGetInstituteSubTopicMasterList(context:Context,syllabusStructureId:String,lessonId:String,
                                                topicId:String,subjectMasterId:String,subtopicId: String) = viewModelScope.launch {
        try {
            // Takes the same six arguments in the same order as the section variant, builds the
            // same five-field request, and sends it through instituteGetSectionSubTopicMasterList.
            val response = repository.instituteGetSectionSubTopicMasterList(
                context, RequestSubTopicList(syllabusStructureId,
                listOf(subjectMasterId), listOf(lessonId), listOf(topicId), listOf(subtopicId)))
            Utils.log("response",":"+response)
            _subtopicListIns.value = handleInstituteGetInstituteSubTopicMasterListResponse(response)
        } catch (ex: Exception) { }
    }



    /**
     * Same mapping as handleSylStrucResponse, for the institute subtopic list type.
     */
    private fun handleInstituteGetInstituteSubTopicMasterListResponse(
        response: Response<ResponseInsGetSubTopicMasterList>
    ): DataStatus<ResponseInsGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        return DataStatus.error(response.message())
    }


    fun uploadFileToServerAndGetLink(context:Context,requestUploadFileToServerAndGetLink: MultipartBody.Part) = viewModelScope.launch {
        // Posted before the request starts. Since viewModelScope runs on the main dispatcher, the
        // observer gets loading before any result of this call.
        _pdfUploadToServerAndLinkResponse.value = DataStatus.loading()
        try {
            // The multipart part built by the caller is passed on unchanged, and the response is
            // mapped by handleUploadFileAndGetLinkResponse.
            val response = repository.uploadFileToServerAndGetLink(requestUploadFileToServerAndGetLink)
            Utils.log("response",":"+response)
            _pdfUploadToServerAndLinkResponse.value = handleUploadFileAndGetLinkResponse(response)
        } catch (ex: Exception) {
            _pdfUploadToServerAndLinkResponse.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }


    /**
     * Differs from the list handlers in one branch. When the error body can't be parsed, the catch
     * only prints the trace and falls through to the reason phrase instead of returning the
     * generic text.
     */
    private fun handleUploadFileAndGetLinkResponse(
        response: Response<ResponseUploadFileToServerAndGetLink>
    ): DataStatus<ResponseUploadFileToServerAndGetLink> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    // For example, a 413 with a plain-text body fails to parse, so the result
                    // becomes error(response.message()), carrying the server's reason phrase.
                    e.printStackTrace()
                }
            }
        }
        // Reached either by a 2xx response with a null body or by a non-2xx response whose error
        // body has no readable "message".
        return DataStatus.error(response.message())
    }

    /**
     * Submits the book record and reports loading, then the result, on pdfUploadResponse. Nothing
     * in this class passes the link from uploadFileToServerAndGetLink into the request; the
     * request is used exactly as given.
     */
    fun uploadBook(context:Context, request: RequestUploadBookTeacher) = viewModelScope.launch {
        _pdfUploadResponse.value = DataStatus.loading()
        SessionManager.getTeacherAllLoginInfo(context)
        try {
            // teacherAddPdfBook receives only the request, not the context.
            val response = repository.teacherAddPdfBook(request)
            Utils.log("response",":"+response)
            _pdfUploadResponse.value = handleUploadFileResponse(response)
        } catch (ex: Exception) {
            _pdfUploadResponse.value = DataStatus.error("Something went wrong. Please try again later")
        }

    }


    /**
     * Like handleUploadFileAndGetLinkResponse, it falls back to the reason phrase rather than the
     * generic text when the error body can't be read.
     */
    private fun handleUploadFileResponse(
        response: Response<SuccessResponse>
    ): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    // With no return here, control goes on to the last line, so an unreadable
                    // error body yields the HTTP reason phrase.
                    e.printStackTrace()
                }
            }
        }
        // For example, a 500 with an empty error body gives error(response.message()), which
        // carries the server's reason phrase.
        return DataStatus.error(response.message())
    }


    /**
     * Posts no loading state and ignores exceptions, so after a network failure
     * sectionTagsResponse stays unset or keeps its last value.
     */
    fun getSectionTags(context: Context) = viewModelScope.launch {
        try {
            val response = repository.sectionTags(context)
            Utils.log("response",":"+response)
            _sectionTagsResponse.value = handleSectionTagsResponse(response)
        } catch (ex: Exception) { }
    }


    /**
     * Returns the generic text from its catch, as the list handlers do, rather than falling
     * through as the two upload handlers do.
     */
    private fun handleSectionTagsResponse(
        response: Response<ResponseTagList>
    ): DataStatus<ResponseTagList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            } else {
                try {
                    val errorJson = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(errorJson["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // Reached only by a 2xx response whose tag list body is null.
        return DataStatus.error(response.message())
    }
}
