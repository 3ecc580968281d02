/*
 * Loads the selected teacher's daily teaching list for one date and publishes it as a DataStatus
 * through LiveData. The public call reads teacher and profile data from SessionManager, emits a
 * loading state and calls the repository. The private handler then turns the Retrofit response
 * into success or error, so observers see loading followed by the result.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ClassPlanViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {
    private val _dailyTeachingListResponseByDate = MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> = _dailyTeachingListResponseByDate

    private var _isLoading: Boolean = false
    val isLoading: Boolean
        get() = _isLoading

    private var _pageNo:Int = 1
    val pageNo: Int
        get() = _pageNo

    fun getDailyTeachingTeacherByDate(
        context: Context,
        date:String
    ) = viewModelScope.launch {

        val teacherDataInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)

        // Set before the request so observers can show progress; viewModelScope runs on the main
        // thread, so assigning value directly is allowed.
        _dailyTeachingListResponseByDate.value = DataStatus.loading()

        val response = repository.getDailyTeachingTeacherByDate(
            teacherDataInfo.teacherId.toString(),
            date,
            "",
            "",
            selectedTeacherInfo.instituteSubjectMasterDetails.id
        )

        Utils.log("response", ":${response}")
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)

    }

    /**
     * A successful response with a null body still becomes an error, carrying the HTTP reason
     * phrase from message().
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            }
                ?: DataStatus.error(
                    response.message()
                )
        } else {
            try {
                // Retrofit leaves body() null for unsuccessful responses, so this cast normally
                // yields null and the message comes from the error body.
                val errorObj = response.body() as? ErrorResponse
                if (errorObj != null)
                    DataStatus.error(errorObj.message)
                else {
                    // Expects a JSON object with a string message field, so {"message":"Invalid
                    // date"} gives error "Invalid date"; a null body, non-object JSON or a missing
                    // field throws into the catch.
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val errMsg:String = jsonObject.get("message").asString
                    DataStatus.error(errMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
}
