/*
 * Fetches exam patterns from the teacher repository and publishes the outcome as LiveData holding
 * a loading, success or error status. getExamPatterns posts loading first, awaits the repository
 * call, then hands the Retrofit response to handleExamPatternResponse, which turns it into a
 * success carrying the body or an error carrying a message.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamPatterns
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class PracticeTestCreateManualFragmentTeacherViewModel @Inject constructor
    (private val repository: TeacherRepository
) : ViewModel() {

    private val _examPatterns = MutableLiveData<DataStatus<ResponseExamPatterns>>()
    val examPatterns: LiveData<DataStatus<ResponseExamPatterns>> = _examPatterns
    fun getExamPatterns() = viewModelScope.launch {
        // Setting value directly works because viewModelScope runs on the main dispatcher.
        _examPatterns.value = DataStatus.loading()
        val response = repository.getExamPatterns()
        Utils.log("response",":$response")
        _examPatterns.value = handleExamPatternResponse(response)
    }

    private fun handleExamPatternResponse(response: Response<ResponseExamPatterns>) : DataStatus<ResponseExamPatterns> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        }else{
            var err = response.body() as? ErrorResponse
            if(err!=null){
                return DataStatus.error(err.message)
            }else{
                // Reads the "message" field from the JSON error body; a missing field, non-object
                // JSON or null body throws, is printed here, and falls through to the HTTP status
                // message.
                try {
                    val errorBody = response.errorBody()
                    val error = JsonParser.parseString(errorBody?.string()).asJsonObject
                    val errorCode = error.get("message")!!.asString
                    return DataStatus.error(errorCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Also reached when a successful response has a null body.
        return DataStatus.error(response.message())
    }
}
