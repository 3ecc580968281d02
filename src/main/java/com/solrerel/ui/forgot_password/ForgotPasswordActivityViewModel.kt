/*
 * Runs the forgot-password call through LoginRepository in viewModelScope and publishes the
 * outcome as a DataStatus in LiveData observed by the activity. forgotPassword first sets LOADING,
 * then awaits the repository, then maps the Response to SUCCESS or ERROR through
 * handleFPasswordResponse.
 */
package com.solrerel.ui.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestForgotPassword
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class ForgotPasswordActivityViewModel @Inject constructor(private val repository: LoginRepository) :
    ViewModel() {
    /**
     * Only this class writes the mutable holder; the activity sees it through the read-only
     * fPasswordResponse.
     */
    private val _fPasswordResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val fPasswordResponse: LiveData<DataStatus<SuccessResponse>> = _fPasswordResponse
    fun forgotPassword(userId:String,email:String,userType:String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // through postValue.
            _fPasswordResponse.value = DataStatus.loading()
            // RequestForgotPassword takes email before userId, the reverse of this method's
            // parameter order.
            val apiResponse=repository.forgotPassword(RequestForgotPassword(email,userId,userType))
            _fPasswordResponse.value = handleFPasswordResponse(apiResponse)

        }
    }

    private fun handleFPasswordResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            // A 2xx reply with an empty body still becomes ERROR, carrying the HTTP status
            // message.
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        } else {
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":" + errorResponse)
            if (errorResponse != null)
                DataStatus.error(errorResponse.message)
            else
                try {
                    // The raw error body is parsed as JSON and its "message" field is used:
                    // {"message":"User not found"} gives ERROR("User not found"). Unparsable text,
                    // a non-object, or a missing message throws and falls through to the generic
                    // text.
                    val jsonObject: JsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
        }
    }
}
