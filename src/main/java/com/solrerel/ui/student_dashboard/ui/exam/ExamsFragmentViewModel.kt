/*
 * Runs the student exam screen's requests and exposes each result as its own observable stream.
 * Every public fetch launches a coroutine in viewModelScope, posts a loading status, calls
 * StudentRepository (TeacherRepository only for assigned exams), and passes the result through a
 * private handler that maps it to a success or error DataStatus. Ids for most requests come from
 * the student profile and user id held by SessionManager; the others come from the caller. The
 * three exam-list fetches share the plain allLoaded and isLoading flags: once allLoaded is set
 * true, all three return immediately until setAllLoadedFalse is called. pageNo and firstTimeLoaded
 * are kept only for the caller to read and change.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestStartExam
import com.solrerel.api_services.common_data_classes.RequestStudentExamRequest
import com.solrerel.api_services.common_data_classes.RequestStudentStudentExamReDownloadRequest
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.api_services.common_data_classes.ResponseStudentExamList
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentExamDownloadCount
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetNotAttemptedExams
import com.solrerel.api_services.common_data_classes.StudentExamsDownloadResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.ui.student_dashboard.ui.exam.data_classes.RequestStudentExamDownload
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Holds two repositories: repository serves every call but one, both network and offline store,
 * and repositoryT is used only by getAssignedExams.
 */
class ExamsFragmentViewModel @Inject constructor(private val repository: StudentRepository,private val repositoryT: TeacherRepository) : ViewModel() {

    /**
     * Each stream is written through a private MutableLiveData and exposed as read-only LiveData.
     * Writes use the value setter, which must run on the main thread; viewModelScope runs on the
     * main dispatcher, so setting it inside the launched blocks meets that rule.
     */
    private val _exams = MutableLiveData<DataStatus<ResponseStudentExamList>>()
    val exams: LiveData<DataStatus<ResponseStudentExamList>>
        get() = _exams

    private val _examsNotAttepted = MutableLiveData<DataStatus<ResponseTeacherGetNotAttemptedExams>>()
    val examsNotAttepted: LiveData<DataStatus<ResponseTeacherGetNotAttemptedExams>>
        get() = _examsNotAttepted

    private val _examsStudentDownload = MutableLiveData<DataStatus<StudentExamsDownloadResponse>>()
    val examsStudentDownload: LiveData<DataStatus<StudentExamsDownloadResponse>>
        get() = _examsStudentDownload

    /**
     * Carries no payload on success; observers only learn whether the offline insert finished and
     * how.
     */
    private val _insertResult = MutableLiveData<DataStatus<Unit>>()
    val insertResult: LiveData<DataStatus<Unit>>
        get() = _insertResult

    private val _offlineExams = MutableLiveData<DataStatus<List<OfflineExamsEntity>>>()
    val offlineExams: LiveData<DataStatus<List<OfflineExamsEntity>>>
        get() = _offlineExams

    private val _examsSolved = MutableLiveData<DataStatus<ResponseStudentExamList>>()
    val examsSolved: LiveData<DataStatus<ResponseStudentExamList>>
        get() = _examsSolved

    private val _examQResponse = MutableLiveData<DataStatus<ResponseStudentExamQuestions>>()
    val examQResponse: LiveData<DataStatus<ResponseStudentExamQuestions>>
        get() = _examQResponse

    /**
     * Holds the Int count that getSameExamDownloadInDbCount reads for one exam id. It is always
     * posted as success.
     */
    private val _examCount = MutableLiveData<DataStatus<Int>>()
    val examCount: LiveData<DataStatus<Int>>
        get() = _examCount

    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()
    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>>
        get() = _assignedExams

    private val _currentDateTime = MutableLiveData<DataStatus<ResponseCommonCurrentDateAndTime>>()
    val currentDateTime: LiveData<DataStatus<ResponseCommonCurrentDateAndTime>>
        get() = _currentDateTime

    private val _requestExamOffline = MutableLiveData<DataStatus<SuccessResponse>>()
    val requestExamOffline: LiveData<DataStatus<SuccessResponse>>
        get() = _requestExamOffline

    /**
     * Uses the same element type as offlineExams but is a separate stream; writing one does not
     * update the other.
     */
    private val _deleteOfflineExamById = MutableLiveData<DataStatus<List<OfflineExamsEntity>>>()
    val deleteOfflineExamById: LiveData<DataStatus<List<OfflineExamsEntity>>>
        get() = _deleteOfflineExamById

    private val _requestExamResponse =  MutableLiveData<DataStatus<SuccessResponse>>()
    val requestExamResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _requestExamResponse

    private val _studentStudentExamReDownloadRequest = MutableLiveData<DataStatus<SuccessResponse>>()
    val studentStudentExamReDownloadRequest: LiveData<DataStatus<SuccessResponse>>
        get() = _studentStudentExamReDownloadRequest

    private val _studentGetStudentExamDownloadCount = MutableLiveData<DataStatus<ResponseStudentGetStudentExamDownloadCount>>()
    val studentGetStudentExamDownloadCount: LiveData<DataStatus<ResponseStudentGetStudentExamDownloadCount>>
        get() = _studentGetStudentExamDownloadCount

    /**
     * A plain Boolean, not LiveData, so callers read it directly and are not notified of changes.
     * While true, getStudentExams, getStudentExamsNotAttempted and getSolvedExamsForStudent do
     * nothing.
     */
    private var _allLoaded = false
    val allLoaded: Boolean
        get() = _allLoaded

    /**
     * Set true at the start of each of the three list fetches and cleared only after that fetch
     * posts its result. If two run at once, the first to finish clears it while the other is still
     * running.
     */
    private var _isLoading = false
    val isLoading: Boolean
        get() = _isLoading

    /**
     * Starts at 1 and is changed only by resetPageNo and updatePageNo. No request in this class
     * reads it.
     */
    private var _pageNo = 1
    val pageNo: Int
        get() = _pageNo

    /**
     * Starts true. It changes only through setFirstTimeLoadedFalse and setFirstTimeLoadedTrue, and
     * no method here reads it.
     */
    private var _firstTimeLoaded = true
    val firstTimeLoaded: Boolean
        get() = _firstTimeLoaded



    /**
     * Passes the ids to the repository in the order section, student, exam. There is no try around
     * the repository call, so an exception thrown there does not become an error status.
     */
    fun studentGetStudentExamDownloadCount(section_id:String,student_id:String,examId:String) = viewModelScope.launch {
        _studentGetStudentExamDownloadCount.value = DataStatus.loading()
        val response = repository.studentGetStudentExamDownloadCount(section_id,student_id,examId)
        Utils.log("response", ":$response")
        _studentGetStudentExamDownloadCount.value = handleStudentGetStudentExamDownloadCountResponse(response)
    }

    /**
     * Maps a Retrofit response to a DataStatus. On a successful response the decoded body becomes
     * success. Otherwise the method tries the body as an ErrorResponse, then the JSON error body's
     * "message" field, and finally falls back to the generic text. For example, a 400 whose error
     * body is {"message":"Limit reached"} posts an error reading Limit reached.
     */
    private fun handleStudentGetStudentExamDownloadCountResponse(response: Response<ResponseStudentGetStudentExamDownloadCount>): DataStatus<ResponseStudentGetStudentExamDownloadCount> {
        if (response.isSuccessful){
            // A successful response can still have a null body, for instance when there is nothing
            // to decode. That case becomes an error carrying the HTTP reason phrase from
            // response.message(), which can be empty.
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
           try {
               // The cast on the next line happens only after this type check, so it cannot fail
               // on a body of another type.
               if (response.body() is ErrorResponse){
                   val errorModel = response.body() as ErrorResponse
                   return DataStatus.error(message = errorModel.message)
               }else{
                   try {
                       // errorBody().string() reads the OkHttp body stream, which can be consumed
                       // only once. A missing body, text that is not a JSON object, or a missing
                       // "message" field throws here. That exception is caught just below.
                       val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                       return DataStatus.error(message = jsonObj["message"].asString)
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
                   // Reached only when the JSON error body could not be read. The generic message
                   // then stands in for the server's text.
                   return DataStatus.error(message = "Something went wrong. Please try again later")
               }
           }catch (e:Exception){
               e.printStackTrace()
               return DataStatus.error(message = "Something went wrong. Please try again later")
           }
        }
    }

    /**
     * A thrown exception is printed and posted as an error with the generic message.
     */
    fun studentStudentExamReDownloadRequest(context: Context, exam_id:String) = viewModelScope.launch {
            _studentStudentExamReDownloadRequest.value = DataStatus.loading()
        try {
            // The request carries only the exam id; no session or profile data is added.
            val request = RequestStudentStudentExamReDownloadRequest(exam_id)
            val response = repository.studentStudentExamReDownloadRequest(request)
            Utils.log("response", ":$response")
            _studentStudentExamReDownloadRequest.value = handleStudentStudentExamReDownloadRequestResponse(response)
        }catch (e:Exception){
            e.printStackTrace()
            _studentStudentExamReDownloadRequest.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Applies the same mapping as handleStudentGetStudentExamDownloadCountResponse. It has the
     * same nested try, so every failure while reading the error ends in the generic message.
     */
    private fun handleStudentStudentExamReDownloadRequestResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message = errorModel.message)
                }else{
                    try {
                        val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        return DataStatus.error(message = jsonObj["message"].asString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return DataStatus.error(message = "Something went wrong. Please try again later")
                }
            }catch (e:Exception){
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Sends the six ids in the constructor's order: division, exam, grade, institute, section,
     * student. A thrown exception is printed and posted as an error with the generic message.
     */
    fun studentExamRequest(context: Context, division_id: String, exam_id: String, grade_id: String, institute_id: String, section_id: String, student_id: String) = viewModelScope.launch {
        // The return value is discarded. The call runs before the loading status is posted and
        // outside the try below, so an exception from it is not turned into an error status.
        SessionManager.getStudentAllLoginInfo(context)
        _requestExamResponse.value = DataStatus.loading()
        try {
            val request = RequestStudentExamRequest(division_id,exam_id,grade_id,institute_id,section_id,student_id)
            val response = repository.studentExamRequest(request)
            Utils.log("response", ":$response")
            _requestExamResponse.value = handleStudentExamRequestResponse(response)
        }catch (e:Exception){
            e.printStackTrace()
            _requestExamResponse.value = DataStatus.error(message = "Something went wrong. Please try again later")
        }
    }

    /**
     * Same success, null-body and error-body mapping as the other SuccessResponse handlers, with
     * the whole error branch guarded by the outer try.
     */
    private fun handleStudentExamRequestResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message = errorModel.message)
                }else{
                    try {
                        val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        return DataStatus.error(message = jsonObj["message"].asString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return DataStatus.error(message = "Something went wrong. Please try again later")
                }
            }catch (e:Exception){
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Posts loading, deletes the offline exam with the given id through the repository, and logs
     * what the repository returns.
     */
    fun deleteOfflineExamById(context: Context, examId: String) = viewModelScope.launch {
        _deleteOfflineExamById.value = DataStatus.loading()
        val response = repository.deleteOfflineExamById(examId)
        Utils.log("response", ":$response")
    }

    private fun handleDeleteOfflineExamById(response: List<OfflineExamsEntity>):DataStatus<List<OfflineExamsEntity>>{
        return DataStatus.success(data = response)
    }

    /**
     * Builds a start-exam request from session data and the given exam id. Neither the profile
     * lookups nor the network call is wrapped in a try.
     */
    fun requestExamOffline(context: Context, examId: String) = viewModelScope.launch {
           _requestExamOffline.value = DataStatus.loading()

        // The institute, section, grade and division ids below are read from nested profile
        // objects and converted with toString().
        val studentProfile = SessionManager.getStudentProfile(context)
           // start_date and start_time are sent as empty strings. The student id comes from
           // getUserId, while the profile is used only for the other four ids.
           val exam = RequestStartExam(
                   student_id = SessionManager.getUserId(context).toString(),
                    exam_id = examId,
                   start_date = "",
                   start_time = "",
                   institute_id = studentProfile.instituteMasterDetails.id.toString(),
                    section_id = studentProfile.sectionMasterDetails.id.toString(),
                    grade_id = studentProfile.instituteGradeMasterDetails.id.toString(),
                   division_id = studentProfile.instituteDivisionMasterDetails.id.toString(),
               )
           val response = repository.requestExamOffline(exam)
           Utils.log("response", ":$response")
           _requestExamOffline.value = handleRequestExamOfflineResponse(response)
       }

       /**
        * Same mapping as the other handlers, except that only the JSON parsing is inside a try. An
        * exception from the ErrorResponse check or cast would escape to the launching coroutine.
        */
       private fun handleRequestExamOfflineResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            if (response.body() is ErrorResponse){
                val errorModel = response.body() as ErrorResponse
                return DataStatus.error(message = errorModel.message)
            }else{
                try {
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                   return DataStatus.error(message = jsonObj["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Takes no context and sends no session data. The result lands in currentDateTime for
     * observers.
     */
    fun commonCurrentDateAndTime() = viewModelScope.launch {
            _currentDateTime.value = DataStatus.loading()
            val response = repository.commonCurrentDateAndTime()
        Utils.log("response", ":$response")
        _currentDateTime.value = handleCommonCurrentDateAndTimeResponse(response)
        }

    /**
     * Maps the response like handleRequestExamOfflineResponse. A successful response with a null
     * body posts an error with the HTTP reason phrase, and a failed JSON parse posts the generic
     * text.
     */
    private fun handleCommonCurrentDateAndTimeResponse(response: Response<ResponseCommonCurrentDateAndTime>):DataStatus<ResponseCommonCurrentDateAndTime>{
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return  DataStatus.error(message = response.message())
        }else{
            if (response.body() is ErrorResponse){
               val errorModel = response.body() as ErrorResponse
                return DataStatus.error(message = errorModel.message)
            }else{
                try {
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message = jsonObj["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }


    /**
     * The only call that goes through TeacherRepository. It sends the division id, an empty
     * string, the caller's sDate and eDate unchanged, the grade id, the section id, and another
     * empty string, in that order.
     */
    fun getAssignedExams(context: Context,sDate:String,eDate:String) = viewModelScope.launch {
        _assignedExams.value = DataStatus.loading()
        val studentProfile = SessionManager.getStudentProfile(context)
        val response = repositoryT.getAssignedExams(
            studentProfile.instituteDivisionMasterDetails.id.toString(),
            "",
            sDate,
            eDate,
            studentProfile.instituteGradeMasterDetails.id.toString(),
            studentProfile.sectionMasterDetails.id.toString(),
            "")
        Utils.log("response", ":$response")
        _assignedExams.value = handleAssignedExamsResponse(response)
    }

    /**
     * Only the JSON error-body parse is guarded. An unreadable or message-less error body yields
     * the generic text.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates>{
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return  DataStatus.error(message = response.message())
        } else {
            if (response.body() is ErrorResponse){
                val errorModel = response.body() as ErrorResponse
                return DataStatus.error(message = errorModel.message)
            }else{
                try {
                    val jsonObj: JsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message = jsonObj["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Posts whatever Int the repository returns for this exam id as success; there is no error
     * path. For example, a repository result of 2 posts success(2).
     */
    fun getSameExamDownloadInDbCount(examId: String) = viewModelScope.launch{
        _examCount.value = DataStatus.loading()
        val response = repository.getExamCountById(examId)
        _examCount.value = DataStatus.success(data = response)
    }

    /**
     * Runs the count inside viewModelScope and suspends the caller until it completes. If the
     * ViewModel is cleared first, the scope is cancelled and await throws CancellationException in
     * the caller.
     */
    suspend fun getExamCountTwo(examId: String): Int {
        return viewModelScope.async {
            repository.getExamCountById(examId)
        }.await()
    }


    /**
     * Fetches the question set for one exam id and posts it to examQResponse. There is no try
     * around the repository call.
     */
    fun getExamQuestions(examId: String) = viewModelScope.launch {
        _examQResponse.value = DataStatus.loading()
        val response = repository.getExamQuestions(examId)
        Utils.log("response", ":$response")
        _examQResponse.value = handleGetExamQResponse(response)
    }

    /**
     * One try covers both the ErrorResponse cast and the JSON parse. Any exception while reading
     * the error, including a missing "message" field, ends in the generic message.
     */
    private fun handleGetExamQResponse(response: Response<ResponseStudentExamQuestions>): DataStatus<ResponseStudentExamQuestions>{
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message =  errorModel.message)
                }else{
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message =  jsonObj["message"].asString)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Sends the request object built by the caller unchanged and posts the mapped result to
     * examsStudentDownload.
     */
    fun studentExamDownload(request: RequestStudentExamDownload) = viewModelScope.launch {
        _examsStudentDownload.value = DataStatus.loading()
        val response = repository.studentExamDownload(request)
        Utils.log("response", ":$response")
        _examsStudentDownload.value = handleStudentExamDownloadResponse(response)
    }

    /**
     * Same single-try mapping as handleGetExamQResponse: server message if readable, generic text
     * otherwise.
     */
    private fun handleStudentExamDownloadResponse(response: Response<StudentExamsDownloadResponse>): DataStatus<StudentExamsDownloadResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        } else {
            try {
                if (response.body() is ErrorResponse) {
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message = errorModel.message)
                } else {
                    val jsonObj: JsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message = jsonObj["message"].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Returns before touching any state when allLoaded is true, so no loading status is posted in
     * that case. Otherwise it marks isLoading, posts loading, and requests the student's exams for
     * the academic date range.
     */
    fun getStudentExams(context: Context) = viewModelScope.launch {
        if(allLoaded)
            return@launch

        _isLoading = true
        SessionManager.getStudentAllLoginInfo(context)
        _exams.value = DataStatus.loading()
        val studentprofile = SessionManager.getStudentProfile(context)

        // The default range is the pair from getStartAndEndOfCurrentYear, whose helper is called
        // twice, once for each end.
        var academicStartDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().first
        var academicEndDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().second
        // For an institute-registered subscription, the range comes from the first entry of the
        // section's academic years. A null list throws on !! and an empty one throws on [0];
        // either happens after isLoading was set and leaves it true.
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
            academicStartDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
            academicEndDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
        }

        // Grade, division and student ids all come from the same profile read above, so they
        // describe one student.
        val response = repository.getExamsForStudent(
           gradeId =  studentprofile.instituteGradeMasterDetails.id.toString(),
           divisionId =  studentprofile.instituteDivisionMasterDetails.id.toString(),
           studentId =  studentprofile.id.toString(),
            sDate = academicStartDate,
            eDate = academicEndDate
        )

        Utils.log("response", ":$response")
        _exams.value = handleExamsListResponse(response)
        // Runs only after the result is posted, so a caller that sees isLoading false after this
        // call also has the final status in exams.
        _isLoading = false
    }

    /**
     * Same single-try mapping as the other list handlers. A successful response with a null body
     * posts an error with the HTTP reason phrase.
     */
    private fun handleExamsListResponse(response: Response<ResponseStudentExamList>): DataStatus<ResponseStudentExamList>{
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message =  errorModel.message)
                }else{
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message =  jsonObj["message"].asString)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Follows the same steps as getStudentExams, including the allLoaded guard and the isLoading
     * toggling, but calls the not-attempted endpoint and posts to examsNotAttepted. Because the
     * flags are shared, setting allLoaded blocks this fetch too.
     */
    fun getStudentExamsNotAttempted(context: Context) = viewModelScope.launch {
        if(allLoaded)
            return@launch

        _isLoading = true
        SessionManager.getStudentAllLoginInfo(context)
        _examsNotAttepted.value = DataStatus.loading()
        val studentprofile = SessionManager.getStudentProfile(context)

        // Chooses the date range the same way as getStudentExams, with the same !! and [0]
        // requirements for institute-registered students.
        var academicStartDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().first
        var academicEndDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().second
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
            academicStartDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
            academicEndDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
        }

        val response = repository.getExamsForStudentNotAttempted(
            gradeId =  studentprofile.instituteGradeMasterDetails.id.toString(),
            divisionId =  studentprofile.instituteDivisionMasterDetails.id.toString(),
            studentId =  studentprofile.id.toString(),
            sDate = academicStartDate,
            eDate = academicEndDate
        )

        Utils.log("response", ":$response")
        _examsNotAttepted.value = handleExamsListNoteAttemptedResponse(response)
        _isLoading = false
    }

    /**
     * Catching java.lang.Exception is the same as catching Kotlin's Exception, since the Kotlin
     * name is an alias for it. Behaviour matches the other list handlers.
     */
    private fun handleExamsListNoteAttemptedResponse(response: Response<ResponseTeacherGetNotAttemptedExams>): DataStatus<ResponseTeacherGetNotAttemptedExams>{
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message = response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message =  errorModel.message)
                }else{
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message = jsonObj["message"].asString)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")

            }
    }
    }

    /**
     * Same flow and shared flags as getStudentExams, posting to examsSolved. It also sends the
     * institute id, which the other two list fetches do not.
     */
    fun getSolvedExamsForStudent(context: Context) = viewModelScope.launch {
        if(allLoaded)
            return@launch

        _isLoading = true
        SessionManager.getStudentAllLoginInfo(context)
        _examsSolved.value = DataStatus.loading()
        val studentprofile = SessionManager.getStudentProfile(context)

        var academicStartDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().first
        var academicEndDate =  ModuleDateTimePicker.getStartAndEndOfCurrentYear().second
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
            academicStartDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
            academicEndDate = studentprofile.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
        }

        // Arguments are passed by name, so their order here does not need to match the
        // repository's parameter order.
        val response = repository.getSolvedExamsForStudent(
            studentId =  studentprofile.id.toString(),
            instituteId =  studentprofile.instituteMasterDetails.id.toString(),
            gradeId = studentprofile.instituteGradeMasterDetails.id.toString(),
            divisionId = studentprofile.instituteDivisionMasterDetails.id.toString(),
            sDate = academicStartDate,
            eDate = academicEndDate
        )

        Utils.log("response", ":$response")
        _examsSolved.value = handleExamsListSolvedResponse(response)
        _isLoading = false
    }

    /**
     * Maps the solved-exams response exactly like handleExamsListResponse.
     */
    private fun handleExamsListSolvedResponse(response: Response<ResponseStudentExamList>): DataStatus<ResponseStudentExamList>{
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(data = it)
            }
            return DataStatus.error(message =  response.message())
        }else{
            try {
                if (response.body() is ErrorResponse){
                    val errorModel = response.body() as ErrorResponse
                    return DataStatus.error(message =  errorModel.message)
                }else{
                    val jsonObj: JsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(message = jsonObj["message"].asString)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return DataStatus.error(message = "Something went wrong. Please try again later")

            }
        }
    }

    /**
     * The repository already returns a DataStatus, so it is posted as-is without a handler or a
     * log line. The two String payloads are stored together with the exam and student ids.
     */
    fun insertExamAndQuestionsOffline(
        examId: String,
        studentId: String,
        responseStudentExamListItem: String,
        responseStudentExamQuestions: String
    ) = viewModelScope.launch {
        _insertResult.value = DataStatus.loading()
        val response = repository.insertExamAndQuestionsOffline(
            examId,studentId, responseStudentExamListItem, responseStudentExamQuestions
        )
        _insertResult.value = response
    }

    /**
     * Loads offline exams for the user id from SessionManager, converted with toString(), and
     * posts them through handleGetAllOfflineExams.
     */
    fun getAllOfflineExams(context: Context) = viewModelScope.launch {
        _offlineExams.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context).toString()
        val response = repository.getAllOfflineExams(userId)
        Utils.log("response", ":$response")
        _offlineExams.value = handleGetAllOfflineExams(response)
    }

    /**
     * Always success. An empty list is still a success with no items, so observers must tell "none
     * stored" apart themselves.
     */
    private fun handleGetAllOfflineExams(response: List<OfflineExamsEntity>): DataStatus<List<OfflineExamsEntity>>{
        return  DataStatus.success(data = response)
    }

    /**
     * Puts paging back at 1. For example, resetPageNo followed by two updatePageNo calls leaves
     * pageNo at 3.
     */
    fun resetPageNo(){
        _pageNo = 1
    }

    /**
     * Must be called before the list fetches can run again once allLoaded has been set true.
     */
    fun setAllLoadedFalse(){
        _allLoaded = false
    }

    /**
     * Blocks getStudentExams, getStudentExamsNotAttempted and getSolvedExamsForStudent together,
     * since all three check this one flag.
     */
    fun setAllLoadedTrue(){
        _allLoaded = true
    }

    /**
     * Only flips the flag; nothing in this class reacts to it.
     */
    fun setFirstTimeLoadedFalse(){
        _firstTimeLoaded = false
    }

    fun setFirstTimeLoadedTrue(){
        _firstTimeLoaded = true
    }

    /**
     * Lets the caller clear the flag, for instance when a list fetch threw before its own reset
     * ran.
     */
    fun setIsLoadingFalse(){
        _isLoading = false
    }

    /**
     * Adds one with no upper bound check. From the initial 1, one call gives 2.
     */
    fun updatePageNo(){
        _pageNo += 1
    }



}
