/*
 * Fetches teacher sign-up data (sections and classes for an institute code, all states, districts
 * and cities for a state) and submits the registration. Each result is exposed as a DataStatus in
 * its own LiveData. Every request follows one path: a public method launches a coroutine in
 * viewModelScope, posts loading, awaits the repository call, then hands the Retrofit Response to a
 * private handler that maps it to success or error. The four LiveData pairs are independent, so a
 * screen observes only the ones it needs and may call the methods in any order.
 */
package com.solrerel.ui.signup_teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.signup_teacher.data_classes.RequestSignUpTeacher
import com.solrerel.ui.signup_teacher.data_classes.ResponseAllStates
import com.solrerel.ui.signup_teacher.data_classes.ResponseSectionClassFromInstituteCode
import com.solrerel.ui.signup_teacher.data_classes.ResponseSignUpTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

import unnamed.ResponseDistrictCityFromState

class SignUpTeacherViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {

    /**
     * Read-only view of _sectionClassList so observers cannot push values; only
     * getSectionClassFromInstituteCode writes to it.
     */
    val sectionClassList: LiveData<DataStatus<ResponseSectionClassFromInstituteCode>>
        get() = _sectionClassList

    /**
     * Declared after its public getter, which works because the getter reads the field only when
     * called, after construction.
     */
    private val _sectionClassList = MutableLiveData<DataStatus<ResponseSectionClassFromInstituteCode>>()

    /**
     * Returns the Job so the caller can cancel or join the request; calling again while one runs
     * starts a second coroutine, and whichever finishes last sets the final value.
     */
    fun getSectionClassFromInstituteCode(institueCode: String): Job {
        return viewModelScope.launch {
            // Loading is posted before the suspending call so observers can show progress;
            // viewModelScope runs on the main thread, which assigning value directly requires.
            _sectionClassList.value = DataStatus.loading()
            val response = repository.getSectionClassFromInstituteCode(institueCode)
            Utils.log("response", ":$response")
            _sectionClassList.value = handleGetSectionClassFromInstituteCodeResponse(response)
        }
    }

    /**
     * A 2xx with a body becomes success, a 2xx without one becomes an error carrying the HTTP
     * status message, and a non-2xx becomes an error whose text comes from the body or error body,
     * falling back to a fixed message. The other three handlers repeat this for their own types.
     */
    private fun handleGetSectionClassFromInstituteCodeResponse(response: Response<ResponseSectionClassFromInstituteCode>): DataStatus<ResponseSectionClassFromInstituteCode> {
        return if (response.isSuccessful) {
            val loginResponse = response.body()
            // For example, a 204 with an empty body leaves body() null, so observers get
            // DataStatus.error with the status line's message rather than success.
            loginResponse?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseObject = response.body()

                // Retrofit leaves body() null for non-2xx responses, in which case this check
                // fails and the message is read from the error body instead.
                if (responseObject is ErrorResponse) {
                    DataStatus.error(responseObject.message)
                } else {
                    (
                        try {
                            // The error body is read as a JSON object such as {"message":"Invalid
                            // code"}, which yields DataStatus.error("Invalid code"); string()
                            // consumes the stream, so it is read just once here.
                            val responseErrorBody =
                                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            // A missing "message" key makes the lookup return null and asString
                            // throw, and a non-object body also throws; each case lands in the
                            // catch below with the generic message.
                            val errorMsg = responseErrorBody["message"].asString
                            DataStatus.error(errorMsg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    // get all states
    val statesAll: LiveData<DataStatus<ResponseAllStates>>
        get() = _statesAll

    private val _statesAll = MutableLiveData<DataStatus<ResponseAllStates>>()

    fun getAllStates(): Job {
        return viewModelScope.launch {
            _statesAll.value = DataStatus.loading()
            val response = repository.getAllStates()
            Utils.log("response", ":$response")
            _statesAll.value = handleGetAllStatesResponse(response)
        }
    }

    private fun handleGetAllStatesResponse(response: Response<ResponseAllStates>): DataStatus<ResponseAllStates> {
        return if (response.isSuccessful) {
            val loginResponse = response.body()
            loginResponse?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseObject = response.body()
                if (responseObject is ErrorResponse) {
                    DataStatus.error(responseObject.message)
                } else {
                    (
                        try {
                            val responseErrorBody =
                                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val errorMsg = responseErrorBody["message"].asString
                            DataStatus.error(errorMsg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    // getStateWiseDistrictCity
    val districtCityAll: LiveData<DataStatus<ResponseDistrictCityFromState>>
        get() = _districtCityAll

    private val _districtCityAll = MutableLiveData<DataStatus<ResponseDistrictCityFromState>>()

    /**
     * Each call posts a fresh loading value, so choosing another state replaces the previous
     * district list for observers.
     */
    fun getStateWiseDistrictCity(stateId: String): Job {
        return viewModelScope.launch {
            _districtCityAll.value = DataStatus.loading()
            val response = repository.getStateWiseDistrictCity(stateId)
            Utils.log("response", ":$response")
            _districtCityAll.value = handleGetStateWiseDistrictCityResponse(response)
        }
    }

    private fun handleGetStateWiseDistrictCityResponse(response: Response<ResponseDistrictCityFromState>): DataStatus<ResponseDistrictCityFromState> {
        return if (response.isSuccessful) {
            val loginResponse = response.body()
            loginResponse?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseObject = response.body()

                if (responseObject is ErrorResponse) {
                    DataStatus.error(responseObject.message)
                } else {
                    (
                        try {
                            val responseErrorBody =
                                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                            val errorMsg = responseErrorBody["message"].asString
                            DataStatus.error(errorMsg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DataStatus.error("Something went wrong. Please try again later")
                        }
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    // register
    val registerResponse: LiveData<DataStatus<ResponseSignUpTeacher>>
        get() = _registerResponse

    private val _registerResponse = MutableLiveData<DataStatus<ResponseSignUpTeacher>>()

    /**
     * Unlike the loaders this returns nothing, so callers follow the outcome only through
     * registerResponse and cannot cancel or await it.
     */
    fun performRegister(requestSignUpTeacher: RequestSignUpTeacher) {
        viewModelScope.launch {
            _registerResponse.value = DataStatus.loading()
            val response = repository.registerTeacher(requestSignUpTeacher)
            Utils.log("LoginViewModelTeacher", "performRegister response: $response")
            _registerResponse.value = handleRegisterResponse(response)
        }
    }

    /**
     * Same mapping as the loader handlers; a 2xx with a non-null body is the only path to success.
     */
    private fun handleRegisterResponse(response: Response<ResponseSignUpTeacher>): DataStatus<ResponseSignUpTeacher> {
        return if (response.isSuccessful) {
            val registerResponse = response.body()
            registerResponse?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        } else {

            try {
                val responseObject = response.body()
                if (responseObject is ErrorResponse) {
                    DataStatus.error(responseObject.message)
                } else {
                    try {
                        val responseErrorBody = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val errorMsg = responseErrorBody["message"].asString
                        DataStatus.error(errorMsg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DataStatus.error("Something went wrong. Please try again later")
                    }
                }
            } catch (e: Exception) {
                // Keeps registerResponse from being left in the loading state if anything outside
                // the inner try throws.
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
