/*
 * Loads a user's subscription history through LoginRepository and publishes it as a DataStatus
 * through LiveData. The public request method launches a coroutine in viewModelScope and posts
 * loading first. It then hands the Retrofit response to a private handler that turns it into
 * success or error. Observers of the read-only property therefore see the loading value before the
 * outcome.
 */
package com.solrerel.ui.payments_history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSubscriptionHistory
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class PaymentsHistoryViewModel @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {


    private val _commonSubscriptionHistory =
        MutableLiveData<DataStatus<ResponseCommonSubscriptionHistory>>()

    val commonSubscriptionHistory: LiveData<DataStatus<ResponseCommonSubscriptionHistory>>
        get() = _commonSubscriptionHistory

    fun commonSubscriptionHistory(context: Context, userMasterId: String) {
        viewModelScope.launch {
            val tag = "LoginViewModelTeacher"
            // Set before the request so observers can show progress while it runs.
            _commonSubscriptionHistory.value = DataStatus.loading()

            try {
                val response = repository.commonSubscriptionHistory(userMasterId)
                Utils.log(tag, "performLogin response: $response")
                _commonSubscriptionHistory.value = handleCommonSubscriptionHistory(response)
            } catch (e: IOException) {
                e.printStackTrace()
                _commonSubscriptionHistory.value =
                    DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * A successful response with a body becomes success. A successful response without a body
     * becomes an error carrying the HTTP status message.
     */
    private fun handleCommonSubscriptionHistory(response: Response<ResponseCommonSubscriptionHistory>): DataStatus<ResponseCommonSubscriptionHistory> {

        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())

        } else {
            // This is a safe cast, so a body of any other type gives null and falls through to
            // parsing the raw error body.
            val errorResponse = response.body() as? ErrorResponse
            Utils.log("rrrrrr", ":$errorResponse")
            errorResponse?.let {
                return DataStatus.error(it.message)
            }
            // A missing error body, JSON that is not an object or an absent "message" key throws
            // here and is caught, which ends in the generic message.
            try {
                val jsonObject = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
