/*
 * Fetches the about-us content from StudentRepository inside viewModelScope and publishes it to
 * the fragment as a DataStatus through LiveData. commonAboutUs first sets loading, then suspends
 * on the repository call. When the call returns, it stores whatever handleCommonAboutUs builds
 * from the Retrofit response. The mapping yields success only for a successful response with a
 * body, and error otherwise.
 */
package com.solrerel.ui.student_dashboard.ui.about_us

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonAboutUs
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class AboutUsFragmentStudentViewModel @Inject constructor(private val repository: StudentRepository) : ViewModel(){
    private var _commonAboutUs = MutableLiveData<DataStatus<ResponseCommonAboutUs>>()
    val commonAboutUs: LiveData<DataStatus<ResponseCommonAboutUs>>
        get() = _commonAboutUs

    /**
     * The returned Job lets callers cancel the request. The coroutine is also cancelled when the
     * view model is cleared, and then no final status is posted.
     */
    fun commonAboutUs(context: Context): Job = viewModelScope.launch {
        _commonAboutUs.value = DataStatus.loading()
        val response = repository.commonAboutUs()
        Utils.log("response", ":$response")
        _commonAboutUs.value = handleCommonAboutUs(response)
    }
    private fun handleCommonAboutUs(response: Response<ResponseCommonAboutUs>): DataStatus<ResponseCommonAboutUs> {

        // A successful response with a null body still becomes an error, carrying the HTTP status
        // message.
        return if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                } ?: run {
                    // With no ErrorResponse body, the error body is parsed as JSON and its
                    // "message" field is used. For example, {"message":"Not found"} becomes
                    // error("Not found").
                    val obj = response.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(obj).asJsonObject
                    val message = jsonObject["message"].asString
                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
