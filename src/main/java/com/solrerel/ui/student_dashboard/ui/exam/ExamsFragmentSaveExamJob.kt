/*
 * Saves a fetched exam's questions for offline use. The questions response is serialized with
 * Gson, parsed into a JsonObject, and its text is passed to
 * ModuleFile.convertImagesToLocalAndReplace with the activity. The converted text is then stored
 * through the view model's insertExamAndQuestionsOffline. It is stored together with the clicked
 * exam item's JSON, its exam master id and the session user id. Any exception along the way is
 * printed and reported with a generic toast.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import kotlinx.coroutines.runBlocking

internal class ExamsFragmentSaveExamJob(
    private val data: DataStatus<ResponseStudentExamQuestions>,
    private val fragment: ExamsFragment,
) {
    suspend operator fun invoke() {
        try {
            val responseStudentExamQuestions = data.data
            Utils.log("44444441", ":$responseStudentExamQuestions")

            val responseStudentExamListItem = Gson().toJson(fragment.responseStudentExamListItemClicked)
            val responseStudentExamQuestionsGson = Gson().toJson(responseStudentExamQuestions)

            // The JsonObject's toString output is the text handed to the image conversion step.
            val gsonIn = Gson().fromJson(responseStudentExamQuestionsGson, JsonObject::class.java)

            // Question images are stored locally and their references rewritten in the JSON
            val responseStudentExamQuestionsGsonOutput = runBlocking {
                // runBlocking waits for the conversion to finish, so the converted JSON exists
                // before the insert below runs.
                ModuleFile.convertImagesToLocalAndReplace(
                    fragment.requireActivity(),
                    gsonIn.toString()
                )
            }

            Utils.log("43433434", ":$responseStudentExamQuestionsGsonOutput")

            // The clicked item and the converted questions go in as strings, keyed by exam master
            // id and user id.
            fragment.viewModel.insertExamAndQuestionsOffline(
                fragment.responseStudentExamListItemClicked.examMaster.id,
                SessionManager.getUserId(fragment.requireActivity()).toString(),
                responseStudentExamListItem!!,
                responseStudentExamQuestionsGsonOutput!!
            )


        } catch (e: Exception) {
            // Failures in serialization, conversion or the insert call all end here, so the caller
            // never sees an exception; the user only sees the toast.
            e.printStackTrace()
            Utils.showToast(
                fragment.requireActivity(),
                ContextCompat.getString(
                    fragment.requireActivity(),
                    R.string.something_went_wrong_please_try_again_later
                )
            )
        }
    }
}
