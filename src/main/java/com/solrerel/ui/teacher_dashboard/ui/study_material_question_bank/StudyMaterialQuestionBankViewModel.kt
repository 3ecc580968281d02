/*
 * A ViewModel that loads the syllabus lesson/topic/subtopic tree, content-book subtopic lists, the
 * syllabus structure list and question banks, and publishes each result to its own LiveData as a
 * DataStatus. Every public fetch launches a coroutine in viewModelScope. It sets loading, calls
 * one TeacherRepository method, and turns an IOException into a fixed error text. It then logs the
 * Retrofit Response and hands it to a private handler that produces success or error. Institute
 * and section scoped calls read ids from SessionManager through the Context passed in. No call
 * order is needed, and repeated calls write the same LiveData, so the last coroutine to finish
 * sets the final value.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repository is supplied through constructor injection. Each private MutableLiveData below is
 * written only by its own fetch method, and each is exposed as a read-only LiveData.
 */
class StudyMaterialQuestionBankViewModel @Inject constructor(private val repository: TeacherRepository):ViewModel() {

     /**
      * Holds the lesson/topic/subtopic tree; it stays null until
      * commonSyllabusStructureWiseLessonTopicSubtopic first runs.
      */
     private   val _allLessonTopicSubtopic : MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> =
        MutableLiveData()

  /**
   * Subtopic list fetched with the teacher's institute id; written only by
   * getAllContentBooksInstitute.
   */
  private  val _pdfListInstitute : MutableLiveData<DataStatus<ResponseSubTopicListInstitute>> =
        MutableLiveData()
    /**
     * Subtopic list fetched with both institute and section ids; written only by
     * getAllContentBooksSection.
     */
    private  val _pdfListSection : MutableLiveData<DataStatus<ResponseSubTopicListSection>> =
        MutableLiveData()
    /**
     * Subtopic list fetched without any session ids; written only by getAllContentBooksAdmin.
     */
    private  val _pdfListAdmin : MutableLiveData<DataStatus<ResponseSubtopicAdmin>> =
        MutableLiveData()

    /**
     * Syllabus structures for the selected grade and subject; written only by
     * getSyllabusStructureList.
     */
    private  val _sylStrucList : MutableLiveData<DataStatus<ResponseSyllabusStructureList>> =
        MutableLiveData()


   /**
    * Question bank without institute or section ids; written only by getQuestionBankList.
    */
   private val _qBankList:MutableLiveData<DataStatus<ResponseQuestionBank>> =
        MutableLiveData()

   /**
    * Question bank scoped by the institute id; written only by getQuestionBankListInstitute.
    */
   private val _qBankListInstitute:MutableLiveData<DataStatus<ResponseQuestionBankInstitute>> =
        MutableLiveData()

   /**
    * Question bank scoped by institute and section ids; written only by
    * getQuestionBankListSection.
    */
   private val _qBankListSection:MutableLiveData<DataStatus<ResponseQuestionBankSection>> =
        MutableLiveData()

    /**
     * Each getter returns the backing MutableLiveData typed as LiveData, so observers can read
     * values but cannot set them.
     */
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic

    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>>
        get() = _pdfListInstitute

    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>>
        get() = _pdfListSection

    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>>
        get() = _pdfListAdmin

    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList

    val qBankList: LiveData<DataStatus<ResponseQuestionBank>>
        get() = _qBankList

    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>>
        get() = _qBankListInstitute

    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>>
        get() = _qBankListSection


    /**
     * Returns the Job from launch, so a caller may cancel the request. The seven strings are
     * forwarded to the repository unchanged and in the same order. Because viewModelScope runs on
     * the main dispatcher, the direct .value writes here are made on the main thread.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(isCompetitive:String,
                                                       syllabusStructureType:String,
                                                       syllabusStructureId:String,
                                                       subjectId:String,
                                                       competitiveType:String,
                                                       competitiveNameId:String,
                                                       competitiveBookId:String,
                                                       )  = viewModelScope.launch {
        _allLessonTopicSubtopic.value = DataStatus.loading()
        // Only IOException is mapped here to the generic error. return@launch then ends the
        // coroutine, so the handler never runs without a response.
        val response = try { repository.commonSyllabusStructureWiseLessonTopicSubtopic(isCompetitive,
            syllabusStructureType,
            syllabusStructureId,subjectId,
            competitiveType,competitiveNameId,competitiveBookId) } catch (e: IOException) {
            _allLessonTopicSubtopic.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        // Logs the Response object's string form, which includes the HTTP status, before it is
        // converted.
        Utils.log("response",":"+response)
        _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Turns a Retrofit Response into a DataStatus in three cases. First, a 2xx with a body gives
     * success. Second, a 2xx with a null body gives an error carrying the HTTP reason phrase from
     * response.message(). Third, a non-2xx gives an error whose text comes from the server when
     * possible. For example, a 400 whose error body is {"message":"Invalid subject"} yields
     * error("Invalid subject").
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(
        response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>
    ): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> =
        if (response.isSuccessful) {
            response.body()?.let {

                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            // A body that is an ErrorResponse supplies its own message field; otherwise the raw
            // error body is parsed below.
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    // errorBody().string() reads the response stream, so it can be consumed only
                    // once. The parsed result must be a JSON object for asJsonObject to succeed.
                    val jsonObj =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // If the object has no "message" key, the lookup gives null and asString
                    // throws. Any such failure, like a non-JSON or array body, falls to the catch
                    // below.
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    // Falls back to the same generic text used for network failures, so the UI
                    // always receives a non-empty error message.
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }
        }

    // For ALl Content Book
    fun getAllContentBooksInstitute(
        context: Context,
        topicId :String,lessonId:String,syllabusStrucId:String,subjectId:String
    ) = viewModelScope.launch {
        // Teacher login info is read before loading is posted. Its instituteMasterId is sent as a
        // string via toString().
        val teacherInfo  = SessionManager.getTeacherAllLoginInfo(context)
        _pdfListInstitute.value = DataStatus.loading()
        // The repository takes the ids as syllabus structure, lesson, topic, subject, while this
        // method's parameters start with topicId. A caller's first argument is therefore sent
        // fourth.
        val response = try { repository.getSubtopicsInstitute(teacherInfo.instituteMasterId.toString(),
            syllabusStrucId, lessonId,topicId,subjectId) } catch (e: IOException) {
            _pdfListInstitute.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _pdfListInstitute.value = handlePdfListResponse(response)
    }
    /**
     * Applies the same three-way success/error mapping as the lesson handler, for institute
     * subtopic lists.
     */
    private fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
        return if (response.isSuccessful) {
            response.body()?.let {

                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }


    // For ALl Content Book
    fun getAllContentBooksSection(
        context: Context,
        topicId :String,lessonId:String,syllabusStrucId:String,subjectId:String
    ) = viewModelScope.launch {
        // Both the institute and section ids used below come from this single login-info read.
        val teacherInfo  = SessionManager.getTeacherAllLoginInfo(context)
        _pdfListSection.value = DataStatus.loading()
        // Differs from the institute call only by adding sectionMasterId as the second argument,
        // ahead of the reordered syllabus, lesson, topic and subject ids.
        val response = try { repository.getSubtopicsSection(teacherInfo.instituteMasterId.toString(),teacherInfo.sectionMasterId.toString(),
            syllabusStrucId, lessonId,topicId,subjectId) } catch (e: IOException) {
            _pdfListSection.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }
    /**
     * Uses the same success, null-body and error-body rules as the other handlers, applied to
     * section subtopic lists.
     */
    private fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
        return if (response.isSuccessful) {
            response.body()?.let {

                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }



    // For ALl Content Book
    fun getAllContentBooksAdmin(
        context: Context,
        topicId :String,lessonId:String,syllabusStrucId:String,subjectMasterId:String
    ) = viewModelScope.launch {

        // The admin request carries no institute or section id, so nothing is read from
        // SessionManager before loading is posted.
        _pdfListAdmin.value = DataStatus.loading()
        // The ids are reordered as in the other content-book calls: syllabus structure, lesson,
        // topic, then subjectMasterId.
        val response = try { repository.getSubtopicsAdmin(
            syllabusStrucId, lessonId,topicId,subjectMasterId) } catch (e: IOException) {
            _pdfListAdmin.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response",":"+response)
        _pdfListAdmin.value = handleContentBookAdminResponse(response)
    }
    /**
     * Uses the same mapping rules as the other handlers, applied to admin subtopic lists.
     */
    private fun handleContentBookAdminResponse(response: Response<ResponseSubtopicAdmin>): DataStatus<ResponseSubtopicAdmin> {
        return if (response.isSuccessful) {
            response.body()?.let {

                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }



 // Common Api For Syllabus Structure List
fun getSyllabusStructureList(context: Context) = viewModelScope.launch {

    // Institute and section ids come from the login info. The grade and subject ids come from the
    // profile stored as the selected teacher profile.
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

    _sylStrucList.value = DataStatus.loading()
    // Sends four ids: institute, section, then the selected profile's grade detail id and subject
    // detail id. Only the first two go through toString().
    val response = try { repository.getSyllabusStructureForTeacher(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(), selectedProfileTeacher.instituteGradeMasterDetails.id,
        selectedProfileTeacher.instituteSubjectMasterDetails.id ) } catch (e: IOException) {
        _sylStrucList.value = DataStatus.error("Something went wrong. Please try again later")
        return@launch
    }

    Utils.log("response", ":"+response)

    _sylStrucList.value = handleSylStrucResponse(response)
}

/**
 * Uses the same mapping rules as the other handlers. A 2xx with no body, for example, becomes an
 * error carrying response.message().
 */
private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>):
        DataStatus<ResponseSyllabusStructureList> {

    return if (response.isSuccessful) {
        response.body()?.let {
            DataStatus.success(it)
        } ?: DataStatus.error(response.message())
    } else {
        if (response.body() is ErrorResponse) {
            DataStatus.error((response.body() as ErrorResponse).message)
        } else {
            try {
                val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObj["message"].asString
                DataStatus.error(message)
            } catch (except:Exception){
                except.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }

        }

    }
}

    /**
     * Fetches the question bank filtered by question type, level, syllabus structure, lesson,
     * topic, subtopic and subject. The filters are passed to the repository in the same order they
     * are received.
     */
    fun getQuestionBankList(context: Context,qType:String,qLevel:String,
                            syllStrucId:String,lessonId:String,topicId:String,subTopicId:String,
                            subId:String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankList.value = DataStatus.loading()
        // No institute or section id is sent in this variant, so the session values read above do
        // not affect the request.
        val response = try { repository.getQuestionBank(
            qType,qLevel,
            syllStrucId,lessonId,topicId,subTopicId,subId) } catch (e: IOException) {
            _qBankList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":"+response)

        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Mirrors the other handlers. A non-2xx error body without a "message" string ends in the
     * generic error text.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>):
            DataStatus<ResponseQuestionBank> {

        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }

    /**
     * Same filters as getQuestionBankList, but the request is scoped to the teacher's institute.
     */
    fun getQuestionBankListInstitute(context: Context,qType:String,qLevel:String,
                            syllStrucId:String,lessonId:String,topicId:String,subTopicId:String,
                            subId:String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankListInstitute.value = DataStatus.loading()
        // The institute id is prepended as the first argument, ahead of the seven filters in their
        // received order.
        val response = try { repository.getQuestionBankInstitute(teacherAllLoginInfo.instituteMasterId.toString(),
            qType,qLevel,
            syllStrucId,lessonId,topicId,subTopicId,subId) } catch (e: IOException) {
            _qBankListInstitute.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":"+response)

        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * Uses the same mapping rules as the other handlers, applied to the institute question-bank
     * response.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>):
            DataStatus<ResponseQuestionBankInstitute> {

        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }

    /**
     * Same filters as the other question-bank fetches, scoped to both the teacher's institute and
     * section.
     */
    fun getQuestionBankListSection(context: Context,qType:String,qLevel:String,
                                     syllStrucId:String,lessonId:String,topicId:String,subTopicId:String,
                                     subId:String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankListSection.value = DataStatus.loading()
        // Institute id then section id come first, followed by the seven filters unchanged.
        val response = try { repository.getQuestionBankSection(teacherAllLoginInfo.instituteMasterId.toString(),teacherAllLoginInfo.sectionMasterId.toString(),
            qType,qLevel,
            syllStrucId,lessonId,topicId,subTopicId,subId) } catch (e: IOException) {
            _qBankListSection.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":"+response)

        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    /**
     * Uses the same three-way mapping as the other handlers. For example, a 2xx with a body gives
     * success, and a 500 with an HTML body gives the generic error.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>):
            DataStatus<ResponseQuestionBankSection> {

        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                DataStatus.error((response.body() as ErrorResponse).message)
            } else {
                try {
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObj["message"].asString
                    DataStatus.error(message)
                } catch (except:Exception){
                    except.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }

            }

        }
    }



}
