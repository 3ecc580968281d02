/*
 * Fetches a student's reference books and their tags from the repository, publishes each result as
 * a DataStatus through LiveData, and reads or writes downloaded book records in local storage.
 * Each fetch runs in viewModelScope, posts loading first, and then maps the Retrofit response to
 * success or error through a matching handler. The paging state lives here: page number,
 * all-loaded, first-load and loading flags. Apart from the loading flag, it only changes through
 * the public setters, so the screen must advance pageNo and mark allLoaded itself. Once allLoaded
 * is true, getAllReferenceBooks does nothing and posts no loading state.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooks
import com.solrerel.database.entities.ReferenceBooksEntity
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudent
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ReferenceBooksViewModel @Inject constructor(
   private val repository: StudentRepository
) : ViewModel() {

   private val _tags = MutableLiveData<DataStatus<ResponseTagListForReferenceBooks?>>()
   private val _referenceBookList =
      MutableLiveData<DataStatus<ResponseReferenceBooksStudent?>>()
   private val _refBooksListOffline = MutableLiveData<DataStatus<List<ReferenceBooksEntity>>>()
   /**
    * These flags are plain vars, read and written on the main thread through viewModelScope;
    * _pageNo starts at 1 and only grows through updatePageNo.
    */
   private var _allLoaded = false
   private var _isLoading = false
   private var _firstTimeLoaded = true
   private var _pageNo = 1

   fun getAllReferenceBooks(context: Context, tagId: String, page: String, limit: String)
      : Job = viewModelScope.launch {

      val studentLoginInfo =
         SessionManager.getStudentAllLoginInfo(context)
      val kidsProfile =
         SessionManager.getStudentProfile(context)
      // This check comes after the session data is read, so those lookups still run; returning
      // here leaves _referenceBookList at its last posted value.
      if (allLoaded) {
         return@launch
      }
      // _isLoading is set before the request and cleared only after the handled result is posted,
      // so a caller checking isLoading between page requests sees whether one is still in flight.
      _isLoading = true
      _referenceBookList.value = DataStatus.loading()

      // Both branches pass the same ids, page and limit; only the final flag differs, and it is
      // true when the stored subscription type is anything other than INSTITUTE_REGISTERED.
      @Suppress("SENSELESS_COMPARISON")
      val response =

         if (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value)

            repository.getReferenceBookForStudent(

               studentLoginInfo.instituteMasterId.toString(),
               studentLoginInfo.sectionMasterId.toString(),
               tagId,
               SessionManager.getUserId(context).toString(),
               kidsProfile.instituteGradeMasterDetails.id.toString(),
               page,
               limit,
               true
            )
         else

            repository.getReferenceBookForStudent(

               studentLoginInfo.instituteMasterId.toString(),
               studentLoginInfo.sectionMasterId.toString(),
               tagId,
               SessionManager.getUserId(context).toString(),
               kidsProfile.instituteGradeMasterDetails.id.toString(),
               page,
               limit,
               false
            )

      Utils.log("response", ":$response")
      _referenceBookList.value = handleReferenceBookListResponse(response)
      _isLoading = false
   }

   /**
    * A successful response with a body becomes success, and a successful response with a null body
    * becomes an error carrying the HTTP status message. For failures, an ErrorResponse body
    * supplies the message; otherwise the "message" field of the JSON error body does, so
    * {"message":"Invalid tag"} gives error("Invalid tag").
    */
   private fun handleReferenceBookListResponse(
      response: Response<ResponseReferenceBooksStudent>
   ): DataStatus<ResponseReferenceBooksStudent?> {
      if (response.isSuccessful) {

         return response.body()?.let { DataStatus.success(it) }
            ?: DataStatus.error(response.message())
      }

      return try {
         val errorResponse =
            response.body() as? ErrorResponse
         errorResponse?.let { DataStatus.error(it.message) }
            ?: JsonParser.parseString(
               response.errorBody()?.string()
            ).asJsonObject["message"].asString.let {
               DataStatus.error(it)
            }
      } catch (e: Exception) {
         e.printStackTrace()
         DataStatus.error("Something went wrong. Please try again later")
      }
   }

   /**
    * Unlike the book fetch, tags are fetched with no paging and no loading flag, and the same
    * subscription check chooses the final flag.
    */
   fun getTags(context: Context): Job = viewModelScope.launch {
      val studentLoginInfo =
         SessionManager.getStudentAllLoginInfo(context)
      val kidsProfile =
         SessionManager.getStudentProfile(context)

      _tags.value = DataStatus.loading()

      @Suppress("SENSELESS_COMPARISON")
      val response =
         if (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value)
            repository.getTagsForStudentReferenceBooks(

               studentLoginInfo.instituteMasterId.toString(),
               studentLoginInfo.sectionMasterId.toString(),
               SessionManager.getUserId(context).toString(),
               kidsProfile.instituteGradeMasterDetails.id.toString(),
               true
            )
         else
            repository.getTagsForStudentReferenceBooks(

               studentLoginInfo.instituteMasterId.toString(),
               studentLoginInfo.sectionMasterId.toString(),
               SessionManager.getUserId(context).toString(),
               kidsProfile.instituteGradeMasterDetails.id.toString(),
               false
            )
      Utils.log("response", ":$response")
      _tags.value = handleTagListResponse(response)
   }

   /**
    * This applies the same mapping as handleReferenceBookListResponse to the tag list type,
    * including the fallback to the fixed error text.
    */
   private fun handleTagListResponse(
      response: Response<ResponseTagListForReferenceBooks>
   ): DataStatus<ResponseTagListForReferenceBooks?> {
      if (response.isSuccessful) {

         return response.body()?.let { DataStatus.success(it) }
            ?: DataStatus.error(response.message())
      }

      return try {
         val errorResponse =
            response.body() as? ErrorResponse
         errorResponse?.let { DataStatus.error(it.message) }
            ?: JsonParser.parseString(
               response.errorBody()?.string()
            ).asJsonObject["message"].asString.let {
               DataStatus.error(it)
            }
      } catch (e: Exception) {
         e.printStackTrace()
         DataStatus.error("Something went wrong. Please try again later")
      }
   }

   /**
    * These are read-only views of the backing MutableLiveData, so only this class posts new
    * states.
    */
   val tags: LiveData<DataStatus<ResponseTagListForReferenceBooks?>>
      get() = _tags
   val referenceBookList:
              LiveData<DataStatus<ResponseReferenceBooksStudent?>>
      get() = _referenceBookList

   /**
    * Stores metadata for a downloaded book through the repository; the returned result is only
    * logged and never published to observers.
    */
   fun insertReferenceBookMetaDataIntoRoom(
      subjectName: String,
      syllabusStructureName: String,
      updatedAt: String,
      fileNameWithExtension: String
   )
      : Job = viewModelScope.launch {

      val insertedData = repository.insertReferenceBookMetaDataIntoRoom(

         subjectName,
         syllabusStructureName,
         updatedAt,
         fileNameWithExtension
      )

      Utils.log("asdf2", ":$insertedData")
   }

   fun getAllDownloadedRefBooksOffline()
      : Job = viewModelScope.launch {

      // The local query has no error path here: the returned list, even an empty one, is always
      // wrapped as success.
      _refBooksListOffline.value = DataStatus.loading()
      val refBooksList = repository.getAllDownloadedReferenceBooks()

      Utils.log("response", ":$refBooksList")
      _refBooksListOffline.value = handleGetAllDownloadedRefBooksOfflineOffline(refBooksList)
   }

   private fun handleGetAllDownloadedRefBooksOfflineOffline(
      response: List<ReferenceBooksEntity>
   ): DataStatus<List<ReferenceBooksEntity>> {

      return DataStatus.success(response)

   }

   val refBooksListOffline: LiveData<DataStatus<List<ReferenceBooksEntity>>>
      get() = _refBooksListOffline
   val allLoaded: Boolean
      get() = _allLoaded

   val firstTimeLoaded: Boolean
      get() = _firstTimeLoaded

   val pageNo: Int
      get() = _pageNo

   val isLoading: Boolean
      get() = _isLoading

   /**
    * These one-way setters are the only way to change the paging flags from outside; nothing here
    * resets them, so paging cannot restart within the same instance.
    */
   fun setAllLoadedTrue() {
      _allLoaded = true
   }

   fun setFirstTimeLoadedFalse() {
      _firstTimeLoaded = false
   }

   fun updatePageNo() {
      _pageNo++
   }
}
