/*
 * Fetches a student's exam report, the exam types and the published solved exams, and posts each
 * to its own LiveData as loading, then success or error. Each fetch runs in viewModelScope and
 * passes the Retrofit Response to a handler. The handler uses the body first, then a "message"
 * field in the JSON error body, then a fallback text. The solved-exams fetch builds its query from
 * the stored student profile and a date range. Paging flags and a page counter are held here, and
 * callers change them through the setters.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamTypes
import com.solrerel.api_services.common_data_classes.ResponseSectionStudentWiseReport
import com.solrerel.api_services.common_data_classes.ResponseStudentExamList
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Hilt injects both repositories: StudentRepository serves the report and solved-exam calls, and
 * TeacherRepository serves only the exam types call.
 */
@HiltViewModel
class ExamResultsFragmentStudentViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryT: TeacherRepository
) : ViewModel() {

    /**
     * Set only through the setters below; while it is true,
     * getSolvedExamsForStudentResultPublished returns before doing anything.
     */
    private var _allLoaded: Boolean = false
    private var _firstTimeLoaded: Boolean = true
    private var _isLoading: Boolean = false
    /**
     * One-based page counter: two updatePageNo calls on a fresh instance give 3, and resetPageNo
     * returns it to 1.
     */
    private var _pageNo = 1


    private val _exams: MutableLiveData<DataStatus<ResponseStudentExamList>> = MutableLiveData()
    private val _examsSolved: MutableLiveData<DataStatus<ResponseStudentExamList>> =
        MutableLiveData()
    private val _examTypes: MutableLiveData<DataStatus<ResponseExamTypes>> = MutableLiveData()
    private var _examReport: MutableLiveData<DataStatus<ResponseSectionStudentWiseReport>> =
        MutableLiveData()


    val exams: LiveData<DataStatus<ResponseStudentExamList>>
        get() = _exams

    val examsSolved: LiveData<DataStatus<ResponseStudentExamList>>
        get() = _examsSolved


    val examTypes: LiveData<DataStatus<ResponseExamTypes>>
        get() = _examTypes

    val examReport: LiveData<DataStatus<ResponseSectionStudentWiseReport>>
        get() = _examReport


    fun reset() {
        // examReport reads this field on every access, so observers still attached to the previous
        // holder receive nothing from later getExamReport calls and must observe examReport again.
        _examReport = MutableLiveData()
    }

    fun getExamReport(student_id: String,test_type_id: String) = viewModelScope.launch {

        _examReport.value = DataStatus.loading()

        val response = repository.getSectionStudentWiseReport(student_id,test_type_id)

        Utils.log("response", ":" + response)

        _examReport.value = handleGetExamReportResponse(response)
    }

    /**
     * A success with a body gives success; a success with a null body falls through to the final
     * error built from the HTTP status message.
     */
    private fun handleGetExamReportResponse(response: Response<ResponseSectionStudentWiseReport>): DataStatus<ResponseSectionStudentWiseReport> {
        if (response.isSuccessful) {
            val notes = response.body()
            notes?.let {
                return DataStatus.success(it)
            }
        } else {
            try {
                // Retrofit leaves body() null for unsuccessful responses, so this cast normally
                // yields null and the JSON error body decides the message.
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                }

                // Otherwise, read the message from the JSON error body
                val errorBody = response.errorBody()
                // A missing or non-object error body, or one without a message field, throws here;
                // the catch then lets the method fall back to response.message().
                val json = JsonParser.parseString(errorBody?.string()).asJsonObject
                val message = json["message"].asString
                return DataStatus.error(message)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }


    fun getExamTypes() = viewModelScope.launch {
       _examTypes.value = DataStatus.loading()


        val response = repositoryT.getExamTypes()
        Utils.log("response", ":" + response)

        _examTypes.value = handleExamMasterResponse(response)
    }

    /**
     * Mirrors handleGetExamReportResponse: body first, then the JSON message field, then the HTTP
     * status message on a null body or a parse failure.
     */
    private fun handleExamMasterResponse(response: Response<ResponseExamTypes>): DataStatus<ResponseExamTypes> {
        if (response.isSuccessful) {
            val notes = response.body()
            notes?.let {
                return DataStatus.success(it)
            }
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                }

                // Otherwise, read the message from the JSON error body
                val errorBody = response.errorBody()
                val json = JsonParser.parseString(errorBody?.string()).asJsonObject
                val message = json["message"].asString
                return DataStatus.error(message)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return DataStatus.error(response.message())
    }

    //for students
    fun getSolvedExamsForStudentResultPublished(context: Context) =
        viewModelScope.launch {
            // Checked before any state changes, so a call after setAllLoadedTrue leaves
            // examsSolved and the loading flag untouched.
            if (getAllLoaded())
                return@launch

            _isLoading = true

            SessionManager.getStudentAllLoginInfo(context)

            _examsSolved.value = DataStatus.loading()

            var studentProfile = SessionManager.getStudentProfile(context)

            // The default range is the one from ModuleDateTimePicker.getStartAndEndOfCurrentYear,
            // used for every subscription type except institute-registered.
            var startofYear = ModuleDateTimePicker.getStartAndEndOfCurrentYear().first
            var endofYear = ModuleDateTimePicker.getStartAndEndOfCurrentYear().second


            // Institute-registered students take the range from the first entry of their section's
            // academic years; a null section, a null list or an empty list throws here.
            if (
                (SessionManager.getAppRegisteredStudentSubscriptionType(context) ==
                        Constants.SubscriptionType.INSTITUTE_REGISTERED.value)
            ) {
                startofYear =
                    studentProfile.sectionMasterDetails!!.sectionsAcadamicYearsDetails!![0].startDate
                endofYear =
                    studentProfile.sectionMasterDetails!!.sectionsAcadamicYearsDetails!![0].endDate

            }



            val response = repository.getSolvedExamsForStudentResultPublished(
                studentProfile.id.toString(),
                studentProfile.instituteMasterDetails.id.toString(),
                studentProfile.instituteGradeMasterDetails.id.toString(),
                studentProfile.instituteDivisionMasterDetails.id.toString(),
                "true",startofYear,endofYear
            )

            Utils.log("response", ":" + response)
            _examsSolved.value =
                handleExamsListSolvedResponse(response)

            // Cleared only after the result is posted, so isLoading stays true for the whole
            // request.
            _isLoading = false


        }

    /**
     * Unlike the other handlers, a failed response whose error body cannot be read ends with a
     * fixed message instead of response.message(); a success with a null body still uses
     * response.message().
     */
    private fun handleExamsListSolvedResponse(response: Response<ResponseStudentExamList>): DataStatus<ResponseStudentExamList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                if (errorResponse != null) {
                    return DataStatus.error(errorResponse.message)
                }

                // Otherwise, read the message from the JSON error body
                val errorBody = response.errorBody()
                val json = JsonParser.parseString(errorBody?.string()).asJsonObject
                val message = json["message"].asString
                return DataStatus.error(message)


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return DataStatus.error("Something went wrong. Please try again later")
    }


    //Getter setters
    fun getAllLoaded(): Boolean {
        return _allLoaded
    }

    /**
     * Callers set this once the list is complete, which stops further solved-exam fetches.
     */
    fun setAllLoadedTrue() {
        this._allLoaded = true
    }

    fun setAllLoadedFalse() {
        this._allLoaded = false
    }

    fun getFirstTimeLoaded(): Boolean {
        return _firstTimeLoaded
    }

    fun setFirstTimeLoadedFalse() {
        this._firstTimeLoaded = false
    }


    fun setFirstTimeLoadedTrue() {
        this._firstTimeLoaded = true
    }

    fun getPageNo(): Int {
        return _pageNo
    }

    fun updatePageNo() {
        ++this._pageNo
    }

    fun resetPageNo() {
        this._pageNo = 1
    }


    fun isLoading(): Boolean {
        return _isLoading
    }

    fun setIsLoadingFalse() {
        this._isLoading = false
    }


}
