/*
 * Declares the HTTP contract a teacher-side app uses to reach its backend. It covers profile and
 * syllabus lookups, student lists, exams and results, study material, online classes, daily
 * teaching, attendance and file uploads. Retrofit turns each annotated suspend method into one
 * request: the relative path resolves against the client's base URL, and arguments become query
 * keys, path segments, a converted body or a multipart part. Several paths are declared more than
 * once with different key sets or response classes, so one endpoint can be read into whichever
 * class a screen needs. Every method returns Response<T>, so HTTP error statuses arrive as values
 * to inspect, while transport failures are thrown from the suspend call.
 */
package com.solrerel.api_services

import com.solrerel.api_services.common_data_classes.RequestAssignExam
import com.solrerel.api_services.common_data_classes.RequestChangePassword
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssTeacherRejection
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.api_services.common_data_classes.RequestCommonTeacherDssSchedule
import com.solrerel.api_services.common_data_classes.RequestCreateExamTeacherManual
import com.solrerel.api_services.common_data_classes.RequestTeacherAddBulkEditDailyPresentyStudents
import com.solrerel.api_services.common_data_classes.RequestTeacherAddOnlineClass
import com.solrerel.api_services.common_data_classes.RequestTeacherClassOverlapCheck
import com.solrerel.api_services.common_data_classes.RequestTeacherEvaluatePdfExamByTeacherItem
import com.solrerel.api_services.common_data_classes.RequestTeacherExamStart
import com.solrerel.api_services.common_data_classes.RequestTeacherExamSubmissions
import com.solrerel.api_services.common_data_classes.RequestTeacherSendNotificationToStudents
import com.solrerel.api_services.common_data_classes.RequestUpdateProfilePicture
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseAdminGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminViewTeachingPlan
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContent
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContentKey
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookWiseSubject
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamNames
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamQuestionBankLessons
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankIns
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstitute
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSection
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.api_services.common_data_classes.ResponseExamMasters
import com.solrerel.api_services.common_data_classes.ResponseExamPatterns
import com.solrerel.api_services.common_data_classes.ResponseExamPatternsById
import com.solrerel.api_services.common_data_classes.ResponseExamTrackTeacher
import com.solrerel.api_services.common_data_classes.ResponseExamTypes
import com.solrerel.api_services.common_data_classes.ResponseGetAdminSyllabusStructureWiseSubjects
import com.solrerel.api_services.common_data_classes.ResponseGetAllSyllabusStructureGradeMediumBoardWise
import com.solrerel.api_services.common_data_classes.ResponseGetInstituteGrade
import com.solrerel.api_services.common_data_classes.ResponseGetInstituteSubjects
import com.solrerel.api_services.common_data_classes.ResponseGetInstituteSyllabusStructureWiseSubject
import com.solrerel.api_services.common_data_classes.ResponseGetSectionSyllabusStructureWiseSectionSubjects
import com.solrerel.api_services.common_data_classes.ResponseGetTeacherQuestionsTeacherExam
import com.solrerel.api_services.common_data_classes.ResponseInsGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseSectionGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseStudentCountByExamId
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooks
import com.solrerel.api_services.common_data_classes.ResponseTeacherEvaluatePdfExamList
import com.solrerel.api_services.common_data_classes.ResponseTeacherExam
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamList
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamMastersAll
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamsResult
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetCompetitiveExams
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetDailyPresentyStudents
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetOnlineClasses
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentPassword
import com.solrerel.api_services.common_data_classes.ResponseTeacherPdfExamList
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultLeaderBoard
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultList
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultReview
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentsResult
import com.solrerel.api_services.common_data_classes.ResponseUploadImageToServerAndGetLink
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.student_dashboard.ui.home.data_classes.RequestUpdateFirebaseToken
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudent
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.RequestStudentUpdateTeacher
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentList
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentUpdateTeacher
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingAdded
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingList
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseSyllabusStructureListDailyTeaching
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes.ResponseAnnouncementsListTeacher
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseContentBookList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfList
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.RequestUpdateQLevelTextBook
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.RequestUploadBookTeacher
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseTagList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseUploadFileToServerAndGetLink
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.PublishDateOfNotInstantExamRequest
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.ResponseExamsListPublishResultNotInstant
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.RequestAddVideoTeacher
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.ResponseLessonListUploadVideo
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes.ResponseUploadedPdfList
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseTagListByInstituteAndSection
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.ui.teacher_login_profile_info_select.data_classes.ResponseTeacherProfile
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, so the
 * annotation strings are the whole request spec. A mistyped key or path still compiles and simply
 * sends a different request. Query keys appear in the URL in parameter order. A non-null String
 * parameter is always sent, even when empty: passing subject_id = "" yields "subject_id=" in the
 * URL. Only the few String? parameters can drop a key, by passing null. Cancelling the calling
 * coroutine cancels the HTTP call in flight.
 */
interface TeacherApiServices {

    /**
     * The single query key gives a URL of the form teacher/teacher-mapping-details?teacherId=<id>.
     * The reply is parsed into ResponseTeacherProfile, the same class the V2 method uses, so code
     * that reads the profile works with either path.
     */
    @GET("teacher/teacher-mapping-details")
    suspend fun getTeacherProfiles(
        @Query("teacherId") teacherId: String
    ): Response<ResponseTeacherProfile>

    /**
     * Differs from getTeacherProfiles only in the path. The key and the response class are the
     * same, so moving a caller between versions means changing only which method it calls.
     */
    @GET("teacher/teacher-mapping-details-v2")
    suspend fun getTeacherProfilesV2(
        @Query("teacherId") teacherId: String
    ): Response<ResponseTeacherProfile>

    /**
     * Takes no arguments, so the request carries nothing but the path and whatever the shared
     * client adds. The reply class is the only thing that defines what is read back.
     */
    @GET("common/current-date-and-time")
    suspend fun commonCurrentDateAndTime(
    ): Response<ResponseCommonCurrentDateAndTime>

    /**
     * All four values are strings, so the caller formats numbers itself. For example, searchKey
     * "a&b", catagoryId "3", limit "10" and pageNo "1" yield
     * searchKey=a%26b&catagoryId=3&limit=10&pageNo=1, and the encoded ampersand keeps "b" inside
     * the one value. The key "catagoryId" is what the server receives, so the Kotlin name may
     * change but the annotation value must not.
     */
    @GET("common/search-content")
    suspend fun commonSearchContent(
        @Query("searchKey") searchKey: String,
        @Query("catagoryId") catagoryId: String,
        @Query("limit") limit: String,
        @Query("pageNo") pageNo: String,
    ): Response<ResponseCommonSearchContent>

    /**
     * Sends only the typed key. Characters such as spaces or ampersands are percent-encoded by
     * Retrofit, so a raw search string can be passed without manual escaping.
     */
    @GET("common/search-content-key")
    suspend fun commonSearchContentKey(
        @Query("searchKey") searchKey: String,
    ): Response<ResponseCommonSearchContentKey>

    /**
     * All three ids are required non-null strings and are always sent. An id the caller does not
     * have still goes out as an empty value, not as a missing key.
     */
    @GET("common/get-all-syllabus-structure-grade-medium-board-wise")
    suspend fun getAllSyllabusStructureGradeMediumBoardWise(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
    ): Response<ResponseGetAllSyllabusStructureGradeMediumBoardWise>

    /**
     * Paging is by page and limit strings. The reply shares the ResponseReferenceBooksStudent
     * class with getReferenceBooks, which reads the teacher path with more filters, so one list
     * handler can render both.
     */
    @GET("common/get-all-reference-books")
    suspend fun getAllReferenceBooks(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseReferenceBooksStudent>

    /**
     * The request object is serialized by the client's converter into the POST body. Only the
     * SuccessResponse wrapper comes back, so any outcome detail lies in that object or in the HTTP
     * status.
     */
    @POST("common/refresh-device-token")
    suspend fun refreshFirebaseToken(@Body requestBody: RequestUpdateFirebaseToken): Response<SuccessResponse>

    /**
     * Like the token refresh, this is a POST whose whole payload is the converted request object.
     * No file part is sent here.
     */
    @POST("common/edit-profile-picture")
    suspend fun editProfilePicture(@Body requestBody: RequestUpdateProfilePicture): Response<SuccessResponse>

    /**
     * Uses PATCH, not POST, so the server route must accept PATCH for this path. The body class
     * alone carries the password fields.
     */
    @PATCH("common/change-password")
    suspend fun changePassword(@Body requestBody: RequestChangePassword): Response<SuccessResponse>

    /**
     * All seven keys are always sent. A non-competitive lookup still has to pass strings for
     * competitiveType, competitiveNameId and competitiveBookId; if they are "", the URL ends with
     * competitiveType=&competitiveNameId=&competitiveBookId=. isCompetitive travels as text, not
     * as a boolean.
     */
    @GET("common/syllabus-structure-wise-lesson-topic-sub-topic")
    suspend fun commonSyllabusStructureWiseLessonTopicSubtopic(
        @Query("isCompetitive") isCompetitive: String,
        @Query("syllabusStructureType") syllabusStructureType: String,
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("subjectId") subjectId: String,
        @Query("competitiveType") competitiveType: String,
        @Query("competitiveNameId") competitiveNameId: String,
        @Query("competitiveBookId") competitiveBookId: String,
    ): Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>

    /**
     * This and the next two methods all send the one key "id". Only the path (section, institute
     * or admin) tells the server which scope's subject list is meant, and each scope parses into
     * its own response class. The capital W in the path is sent as written, since paths are
     * case-sensitive in the URL.
     */
    @GET("section/get-section-syllabus-structure-Wise-section-subjects")
    suspend fun getSectionSyllabusStructureWiseSubjects(
        @Query("id") id: String,
    ): Response<ResponseGetSectionSyllabusStructureWiseSectionSubjects>

    /**
     * Institute-scope counterpart of the section call. It uses the same "id" key but a different
     * path and response class.
     */
    @GET("institute/institute-syllabus-structure-wise-subject")
    suspend fun getInstituteSyllabusStructureWiseSubjects(
        @Query("id") id: String,
    ): Response<ResponseGetInstituteSyllabusStructureWiseSubject>

    /**
     * Admin-scope counterpart of the two calls above. Its results are parsed into
     * ResponseGetAdminSyllabusStructureWiseSubjects.
     */
    @GET("admin/syllabus-structure-wise-subjects")
    suspend fun getAdminSyllabusStructureWiseSubjects(
        @Query("id") id: String,
    ): Response<ResponseGetAdminSyllabusStructureWiseSubjects>

    /**
     * Paged by page and limit strings. The reply class ResponseStudentList is shared with the V2
     * path and with both activated-students calls, so one list adapter can read all four.
     */
    @GET("teacher/get-all-students")
    suspend fun teacherGetAllStudents(
        @Query("teacherMappingId") teacherMappingId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseStudentList>

    /**
     * Same keys as teacherGetAllStudents plus academicYearMasterId, appended last. The response
     * class is unchanged, so a caller can switch versions without touching parsing.
     */
    @GET("teacher/get-all-students-v2")
    suspend fun teacherGetAllStudentsV2(
        @Query("teacherMappingId") teacherMappingId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("academicYearMasterId") academicYearMasterId: String,
    ): Response<ResponseStudentList>

    /**
     * Uses PATCH with the whole student update in the body. Unlike most writes here, it returns a
     * dedicated ResponseStudentUpdateTeacher rather than SuccessResponse.
     */
    @PATCH("teacher/update-student")
    suspend fun updateStudentInfo(
        @Body requestBody: RequestStudentUpdateTeacher
    ): Response<ResponseStudentUpdateTeacher>

    /**
     * The path is admin/get-exam-master, yet the reply is read into ResponseExamTypes. The method
     * name and class, not the path, are what callers see.
     */
    @GET("admin/get-exam-master")
    suspend fun getExamTypes(): Response<ResponseExamTypes>

    /**
     * Returns the full pattern list. getExamPatternsById reads one entry by putting its id into
     * the path.
     */
    @GET("common/exam-patterns")
    suspend fun getExamPatterns(): Response<ResponseExamPatterns>

    /**
     * The id is placed in the path, so "7" yields common/exam-patterns/7. Because the path value
     * is not marked encoded, a "/" inside id becomes %2F and stays within one segment rather than
     * adding a level.
     */
    @GET("common/exam-patterns/{id}")
    suspend fun getExamPatternsById(@Path("id") id:String): Response<ResponseExamPatternsById>

    /**
     * Uses the snake_case key teacher_id, while other teacher calls use teacherId. Each key must
     * match its own endpoint exactly, and they cannot be unified on the client side.
     */
    @GET("teacher/exam-masters")
    suspend fun getExamsCreatedByTeacher(
        @Query("teacher_id") teacher_id: String,
    ): Response<ResponseExamMasters>

    /**
     * Same key as getExamsCreatedByTeacher on a different path, parsed into
     * ResponseTeacherExamMastersAll.
     */
    @GET("teacher/exam-masters-all")
    suspend fun getTeacherExamMastersAll(
        @Query("teacher_id") teacher_id: String,
    ): Response<ResponseTeacherExamMastersAll>

    /**
     * Takes only the exam id as exam_id. The per-student results are parsed into
     * ResponseTeacherStudentsResult.
     */
    @GET("teacher/students-result")
    suspend fun getTeacherStudentsResult(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseTeacherStudentsResult>

    /**
     * "class" is a reserved word in Kotlin, so the parameter is named classVar while the wire key
     * stays "class". Renaming the parameter is harmless; changing the annotation value changes the
     * request.
     */
    @GET("section/teacherexam")
    suspend fun getSectionTeacherExam(
        @Query("class") classVar: String,
        @Query("subject") subject: String,
        @Query("section_id") section_id: String,
    ): Response<ResponseTeacherExam>

    /**
     * Reads the v2 results path for one exam_id. The leaderboard and review calls that follow take
     * the same exam_id, so a caller can fetch all three from one exam selection.
     */
    @GET("teacher/exams-result-v2")
    suspend fun getTeacherExamsResult(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseTeacherExamsResult>

    /**
     * The leaderboard for the same exam_id key, read from its own v2 path.
     */
    @GET("teacher/teacher-result-leaderboard-v2")
    suspend fun getTeacherResultLeaderBoard(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseTeacherResultLeaderBoard>

    /**
     * Unlike the results and leaderboard calls, this one also needs teacher_id. Keys go out in the
     * order exam_id, then teacher_id.
     */
    @GET("teacher/teacher-result-review-v2")
    suspend fun getTeacherResultReview(
        @Query("exam_id") exam_id: String,
        @Query("teacher_id") teacher_id: String,
    ): Response<ResponseTeacherResultReview>

    /**
     * Lists results by teacher_id alone. It takes no exam filter, unlike the three per-exam calls
     * above.
     */
    @GET("teacher/teacher-result-list")
    suspend fun getTeacherResultList(
        @Query("teacher_id") teacher_id: String,
    ): Response<ResponseTeacherResultList>

    /**
     * All seven keys are always sent in the declared order. For example, division_id "4",
     * teacher_id "9", start_date "2024-01-01", end_date "2024-01-31", grade_id "2", section_id "1"
     * and subject_id "" end with subject_id=. The date format is not fixed here and is whatever
     * the caller passes.
     */
    @GET("teacher/assigned-exams")
    suspend fun getAssignedExams(
        @Query("division_id") division_id: String,
        @Query("teacher_id") teacher_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("grade_id") grade_id: String,
        @Query("section_id") section_id: String,
        @Query("subject_id") subject_id: String,
    ): Response<ResponseExamAssignedDates>

    /**
     * examId fills the path segment rather than a query key. The mixed-case
     * "countStudentsByExamId" is sent as written.
     */
    @GET("teacher/countStudentsByExamId/{examId}")
    suspend fun getStudentsCountByExamId(
        @Path("examId") examId: String
    ): Response<ResponseStudentCountByExamId>

    /**
     * The teacher id goes into the path here, while getTeacherProfiles sends it as a query key.
     * The two forms cannot be swapped.
     */
    @GET("teacher/exams/today/{teacherId}")
    suspend fun getTeacherExamsToday(
        @Path("teacherId") teacherId: String
    ): Response<ResponseExamTrackTeacher>

    /**
     * Also path-based on examId. The questions come back as
     * ResponseGetTeacherQuestionsTeacherExam.
     */
    @GET("teacher/questions-teacher-exam/{examId}")
    suspend fun getTeacherQuestionsTeacherExam(
        @Path("examId") examId: String
    ): Response<ResponseGetTeacherQuestionsTeacherExam>

    /**
     * Filters by class, division, teacher and one date, using camelCase keys. This contrasts with
     * the snake_case keys of getAssignedExams for similar ids.
     */
    @GET("teacher/teacher-exam-list")
    suspend fun teacherExamList(
        @Query("classId") classId: String,
        @Query("divisionId") divisionId: String,
        @Query("teacherId") teacherId: String,
        @Query("date") date: String,
    ): Response<ResponseTeacherExamList>

    /**
     * A POST whose state lives wholly in the converted RequestTeacherExamStart body. The reply is
     * only SuccessResponse.
     */
    @POST("teacher/exam-start")
    suspend fun teacherExamStart(@Body requestBody: RequestTeacherExamStart): Response<SuccessResponse>

    /**
     * A POST whose payload is the converted RequestTeacherExamSubmissions object. Its reply is
     * again just SuccessResponse.
     */
    @POST("teacher/teacher-exam-submissions")
    suspend fun teacherExamSubmissions(@Body requestBody: RequestTeacherExamSubmissions): Response<SuccessResponse>

    /**
     * Posts a RequestAssignExam body. The V2 path takes the very same class, so one request object
     * can be sent to either.
     */
    @POST("teacher/exams-assign")
    suspend fun teacherExamAssign(@Body requestBody: RequestAssignExam): Response<SuccessResponse>

    /**
     * Same body class as teacherExamAssign, with only the path changed.
     */
    @POST("teacher/exams-assign-v2")
    suspend fun teacherExamAssignV2(@Body requestBody: RequestAssignExam): Response<SuccessResponse>

    /**
     * Creates an exam from a RequestCreateExamTeacherManual body. It returns SuccessResponse, so
     * any new exam id must be read from that object if the server puts it there.
     */
    @POST("teacher/exams")
    suspend fun teacherCreateManualExam(@Body requestBody: RequestCreateExamTeacherManual): Response<SuccessResponse>


    /**
     * Sends the student's userId as one query key. The reply class is
     * ResponseTeacherGetStudentPassword.
     */
    @GET("teacher/get-student-password")
    suspend fun getTeacherStudentPassword(
        @Query("userId") userId: String,
    ): Response<ResponseTeacherGetStudentPassword>

    /**
     * Uses snake_case keys for subject, class, division and section. The reply class is shared
     * with the V2 path.
     */
    @GET("teacher/pdf-exam-list")
    suspend fun getTeacherPdfExamList(
        @Query("subject_id") subject_id: String,
        @Query("class_id") class_id: String,
        @Query("division_id") division_id: String,
        @Query("section_id") section_id: String,
    ): Response<ResponseTeacherPdfExamList>

    /**
     * Adds startDate and endDate in camelCase after the four snake_case keys. Both spellings must
     * stay as they are for the server to match them.
     */
    @GET("teacher/pdf-exam-list-v2")
    suspend fun getTeacherPdfExamListV2(
        @Query("subject_id") subject_id: String,
        @Query("class_id") class_id: String,
        @Query("division_id") division_id: String,
        @Query("section_id") section_id: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseTeacherPdfExamList>

    /**
     * Uses grade_id where the PDF exam lists use class_id, and adds exam_id. The rows come back as
     * ResponseTeacherEvaluatePdfExamList.
     */
    @GET("teacher/evaluate-pdf-exam-list")
    suspend fun teacherEvaluatePdfExamList(
        @Query("subject_id") subject_id: String,
        @Query("grade_id") grade_id: String,
        @Query("division_id") division_id: String,
        @Query("exam_id") exam_id: String,
    ): Response<ResponseTeacherEvaluatePdfExamList>

    @POST("teacher/evaluate-pdf-exam-by-teacher")
    suspend fun teacherEvaluatePdfExamByTeacher(
        @Body requestBody: List<RequestTeacherEvaluatePdfExamByTeacherItem?>?
    ): Response<SuccessResponse>


    /**
     * teacher/topic-for-teacher is declared three times, here with both institute and section ids
     * and again at getAdminTopicForTeacher and getInstituteTopicForTeacher. Each version parses
     * into a different class, and nothing here links a type value to a class, so the caller must
     * pick the method that matches the reply it asks for.
     */
    @GET("teacher/topic-for-teacher")
    suspend fun getSectionTopicForTeacher(
        @Query("type") type: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
    ): Response<ResponseSectionTopicList>


    /**
     * teacher/lesson-for-teacher is declared three times. This section variant reads
     * ResponseLessonListSection, while the institute variant with identical keys reads
     * ResponseLessonListInstitute.
     */
    @GET("teacher/lesson-for-teacher")
    suspend fun getSectionLessonForTeacher(
        @Query("type") type: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
    ): Response<ResponseLessonListSection>

    /**
     * The v2 lesson path takes the same six keys as the section and institute variants. It parses
     * into ResponseLessonListInstitute.
     */
    @GET("teacher/lesson-for-teacher-v2")
    suspend fun getLessonForTeacherV2(
        @Query("type") type: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
    ): Response<ResponseLessonListInstitute>

    /**
     * The admin variant sends only type, syllabusStructureMasterId and subjectMasterId. The
     * institute and section keys are absent rather than empty.
     */
    @GET("teacher/lesson-for-teacher")
    suspend fun getAdminLessonForTeacher(
        @Query("type") type: String,
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseLessonListAdmin>

    /**
     * Admin topic lookup on the shared topic path. It needs a lessonMasterId in addition to the
     * admin lesson keys.
     */
    @GET("teacher/topic-for-teacher")
    suspend fun getAdminTopicForTeacher(
        @Query("type") type: String,
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseTopicListAdmin>

    /**
     * Sends the same eight keys as getSectionTopicForTeacher. Only the response class differs, so
     * the choice between them rests on the shape the caller expects back.
     */
    @GET("teacher/topic-for-teacher")
    suspend fun getInstituteTopicForTeacher(
        @Query("type") type: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
    ): Response<ResponseInstituteTopicList>

    /**
     * Sends the same keys as getSectionLessonForTeacher but reads ResponseLessonListInstitute.
     */
    @GET("teacher/lesson-for-teacher")
    suspend fun getInstituteLessonForTeacher(
        @Query("type") type: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
    ): Response<ResponseLessonListInstitute>

    /**
     * Four ids, always sent. The reply class ResponseSyllabusStructureList is shared with the V2
     * path.
     */
    @GET("teacher/syllabus-structure-for-teacher")
    suspend fun getSyllabusStructureForTeacher(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSyllabusStructureList>

    /**
     * Adds teacherMasterId and divisionMasterId after the four original keys, parsing into the
     * same class.
     */
    @GET("teacher/syllabus-structure-for-teacher-v2")
    suspend fun getSyllabusStructureForTeacherV2(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("divisionMasterId") divisionMasterId: String,
    ): Response<ResponseSyllabusStructureList>

    /**
     * Posts the book metadata as a RequestUploadBookTeacher body. Any file link in it would come
     * from a separate upload such as uploadFileToServerAndGetLink, since no part is sent here.
     */
    @POST("teacher/add-teacher-pdf-books")
    suspend fun teacherAddPdfBook(@Body requestBody: RequestUploadBookTeacher): Response<SuccessResponse>

    /**
     * Nine filters including paging and tagMasterId. The reply class ResponsePdfList is shared
     * with getAllPdfsTeacher.
     */
    @GET("teacher/get-pdf-books")
    suspend fun getAllPdfs(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("gradeId") gradeId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("divisionMasterId") divisionMasterId: String
    ): Response<ResponsePdfList>

    /**
     * This path is declared twice. This version filters by syllabus structure and lesson and reads
     * ResponsePdfList.
     */
    @GET("teacher/get-teacher-pdf-books")
    suspend fun getAllPdfsTeacher(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
    ): Response<ResponsePdfList>

    /**
     * Same path as getAllPdfsTeacher, but filtered by tag with page and limit and read into
     * ResponseUploadedPdfList. Which keys are sent depends wholly on which of the two methods is
     * called.
     */
    @GET("teacher/get-teacher-pdf-books")
    suspend fun getAllTeacherUploadedPdfs(
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseUploadedPdfList>

    /**
     * Takes only institute and section ids. The tags come back as
     * ResponseTagListByInstituteAndSection.
     */
    @GET("teacher/get-tags")
    suspend fun getTags(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseTagListByInstituteAndSection>

    /**
     * The reply class ResponsePdfTagsByContent is shared with getTagsForTeacherPdfBook, though the
     * two take different key sets.
     */
    @GET("teacher/get-tags-for-pdf-books")
    suspend fun getTagsForPdfs(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("gradeId") gradeId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("divisionMasterId") divisionMasterId: String,
    ): Response<ResponsePdfTagsByContent>

    /**
     * A narrower tag lookup keyed by teacher and institute subject. It has no grade or division
     * keys.
     */
    @GET("teacher/get-tags-for-teacher-pdf-book")
    suspend fun getTagsForTeacherPdfBook(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponsePdfTagsByContent>

    /**
     * Video tags for one teacher and subject. The reply class is shared with getTagsForVideos.
     */
    @GET("teacher/get-tags-for-teacher-video")
    suspend fun getTagsForTeacherVideo(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
    ): Response<ResponseVideosTagsByContent>

    /**
     * Uses the same six filter keys as getTagsForPdfs in a different order. It reads
     * ResponseVideosTagsByContent.
     */
    @GET("teacher/get-tags-for-videos")
    suspend fun getTagsForVideos(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("divisionMasterId") divisionMasterId: String,
    ): Response<ResponseVideosTagsByContent>

    /**
     * The reference-book tag lookup with the same six filters. It parses into
     * ResponseTagListForReferenceBooks.
     */
    @GET("teacher/get-tags-for-reference-book")
    suspend fun getTagsForReferenceBooks(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("divisionMasterId") divisionMasterId: String,
    ): Response<ResponseTagListForReferenceBooks>

    @Multipart
    @POST("common/uploadfile-v2")
    @Streaming
    suspend fun uploadFileToServerAndGetLink(
        @Part filePart: MultipartBody.Part,
    ): Response<ResponseUploadFileToServerAndGetLink>

    /**
     * section/get-section-lesson-master is declared twice with identical keys. This one reads
     * ResponseSectionGetLessonMasterList.
     */
    @GET("section/get-section-lesson-master")
    suspend fun sectionGetSectionLessonMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSectionGetLessonMasterList>

    /**
     * Same path and keys as sectionGetSectionLessonMasterList. It is parsed into
     * ResponseLessonListUploadVideo instead.
     */
    @GET("section/get-section-lesson-master")
    suspend fun getAllSectionLessons(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseLessonListUploadVideo>


    /**
     * The institute-scope lesson master list. It has no section keys.
     */
    @GET("institute/get-institute-lesson-master")
    suspend fun instituteGetInstituteLessonMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseInstituteGetLessonMasterList>

    /**
     * The admin lesson list, keyed by syllabusStructureId and subjectMasterId. Note that it uses
     * syllabusStructureId, not syllabusStructureMasterId.
     */
    @GET("admin/get-lesson-master-list")
    suspend fun adminGetLessonMasterList(
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseAdminGetLessonMasterList>

    /**
     * Section topic list. It adds sectionLessonMasterId to the lesson-list keys.
     */
    @GET("section/get-section-topic-master")
    suspend fun sectionGetSectionTopicMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
    ): Response<ResponseSectionGetTopicMasterList>


    /**
     * institute/get-institute-topic-master is declared twice with the same four keys. This one
     * reads ResponseInstituteGetTopicMasterList.
     */
    @GET("institute/get-institute-topic-master")
    suspend fun instituteGetInstituteTopicMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
    ): Response<ResponseInstituteGetTopicMasterList>

    /**
     * Same key set as instituteGetInstituteTopicMasterList, but lesson comes before subject, so
     * the URL lists them in that order. The reply is read into ResponseTopicList.
     */
    @GET("institute/get-institute-topic-master")
    suspend fun getInstituteTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseTopicList>

    /**
     * The admin topic list, which needs lessonId in addition to the lesson-list keys.
     */
    @GET("admin/get-topic-master-list")
    suspend fun adminGetTopicMasterList(
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("lessonId") lessonId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseAdminGetTopicMasterList>

    /**
     * Sends sectionSubTopicId as a seventh key. getSubtopicsSection sends the other six and reads
     * ResponseSubTopicListSection instead.
     */
    @GET("section/get-section-sub-topic-master?")
    suspend fun sectionGetSectionSubTopicMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("sectionTopicMasterId") sectionTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("sectionSubTopicId") sectionSubTopicId: String,
    ): Response<ResponseSectionGetSubTopicMasterList>


    /**
     * institute/get-institute-sub-topic-master is declared three times. This variant alone sends
     * instituteSubTopicId and reads ResponseInsGetSubTopicMasterList.
     */
    @GET("institute/get-institute-sub-topic-master")
    suspend fun instituteGetInstituteSubTopicMasterList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSubTopicId") instituteSubTopicId: String,
    ): Response<ResponseInsGetSubTopicMasterList>

    /**
     * Sends the five common institute keys. It parses the reply into ResponseContentBookList.
     */
    @GET("institute/get-institute-sub-topic-master")
    suspend fun getInstituteSubTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseContentBookList>

    /**
     * The admin sub-topic list. getSubtopicsAdmin sends the same four keys to the same path and
     * reads ResponseSubtopicAdmin.
     */
    @GET("admin/get-sub-topic-master-list")
    suspend fun adminGetSubTopicMasterList(
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("lessonId") lessonId: String,
        @Query("topicId") topicId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseAdminGetSubTopicMasterList>

    /**
     * The add call posts RequestTeacherAddOnlineClass. The edit call reuses that class as its
     * body, so one form object can feed both.
     */
    @POST("teacher/add-online-class")
    suspend fun teacherAddOnlineClass(@Body requestBody: RequestTeacherAddOnlineClass): Response<SuccessResponse>

    /**
     * The target class id goes in the query and the changes in the body. Because the id is
     * nullable, passing null omits online_class_id from the URL entirely instead of sending an
     * empty value.
     */
    @PUT("teacher/edit-online-class")
    suspend fun teacherEditOnlineClass(
        @Query("online_class_id") online_class_id: String?,
        @Body request: RequestTeacherAddOnlineClass,
    ): Response<SuccessResponse>

    /**
     * Here the id is a non-null query key, and the DELETE carries no body.
     */
    @DELETE("teacher/delete-online-class")
    suspend fun teacherDeleteOnlineClass(@Query("online_class_id") online_class_id: String): Response<SuccessResponse>

    /**
     * Same nine keys as teacherGetExpiredOnlineClasses, which parses into the same
     * ResponseTeacherGetOnlineClasses. id is sent whether empty or not; a null id is left out.
     */
    @GET("teacher/get-online-classes")
    suspend fun teacherGetOnlineClasses(
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("teacherId") teacherId: String,
        @Query("subjectId") subjectId: String,
        @Query("classId") classId: String,
        @Query("divisionId") divisionId: String,
        @Query("instituteId") instituteId: String,
        @Query("sectionId") sectionId: String,
        @Query("id") id: String?,
    ): Response<ResponseTeacherGetOnlineClasses>

    @GET("teacher/get-expired-online-classes")
    suspend fun teacherGetExpiredOnlineClasses(
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("teacherId") teacherId: String,
        @Query("subjectId") subjectId: String,
        @Query("classId") classId: String,
        @Query("divisionId") divisionId: String,
        @Query("instituteId") instituteId: String,
        @Query("sectionId") sectionId: String,
        @Query("id") id: String?
    ): Response<ResponseTeacherGetOnlineClasses>

    /**
     * teacher/get-daily-teaching is declared twice. This version sends an endDate key for a range,
     * and its results are read into ResponseDailyTeachingList.
     */
    @GET("teacher/get-daily-teaching")
    suspend fun getDailyTeachingTeacher(
        @Query("teacherId") teacherId: String,
        @Query("date") date: String,
        @Query("endDate") endDate: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("subjectId") subjectId: String,
    ): Response<ResponseDailyTeachingList>

    /**
     * Same path without endDate, so the key is absent rather than empty. The reply class is
     * ResponseDailyTeachingListByDate.
     */
    @GET("teacher/get-daily-teaching")
    suspend fun getDailyTeachingTeacherByDate(
        @Query("teacherId") teacherId: String,
        @Query("date") date: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("subjectId") subjectId: String,
    ): Response<ResponseDailyTeachingListByDate>

    /**
     * Fetches the attendance rows for one date. teacherAddBulkEditDailyPresentyStudents posts the
     * edited set back.
     */
    @GET("teacher/get-daily-presenty-students")
    suspend fun teacherGetDailyPresentyStudents(
        @Query("date") date: String,
        @Query("teacherMappingId") teacherMappingId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseTeacherGetDailyPresentyStudents>

    /**
     * A common-path POST whose payload is the RequestCommonTeacherDssSchedule body. The reply is
     * SuccessResponse.
     */
    @POST("common/teacher-dss-schedule")
    suspend fun commonTeacherDssSchedule(@Body requestBody: RequestCommonTeacherDssSchedule): Response<SuccessResponse>

    /**
     * Posts a RequestCommonAddDssTeacherRejection body. Only SuccessResponse comes back.
     */
    @POST("common/add-dss-teacher-rejection")
    suspend fun commonAddDssTeacherRejection(@Body requestBody: RequestCommonAddDssTeacherRejection): Response<SuccessResponse>

    /**
     * Unlike the other add calls, this returns ResponseDailyTeachingAdded rather than
     * SuccessResponse, so its reply carries more than a plain status.
     */
    @POST("teacher/add-daily-teaching")
    suspend fun teacherAddDailyTeaching(@Body requestBody: RequestDailyTeachingAdd): Response<ResponseDailyTeachingAdded>

    /**
     * Deletes by id in the query, with no body.
     */
    @DELETE("teacher/delete-daily-teaching")
    suspend fun deleteDailyTeaching(@Query("id") id: String): Response<SuccessResponse>

    /**
     * Sends the whole attendance edit in one body.
     */
    @POST("teacher/add-bulk-edit-daily-presenty-students")
    suspend fun teacherAddBulkEditDailyPresentyStudents(@Body requestBody: RequestTeacherAddBulkEditDailyPresentyStudents): Response<SuccessResponse>

    /**
     * A POST that returns only SuccessResponse, so callers learn the outcome from that object or
     * from the HTTP status.
     */
    @POST("teacher/class-overlap-check")
    suspend fun teacherClassOverlapCheck(@Body requestBody: RequestTeacherClassOverlapCheck): Response<SuccessResponse>

    /**
     * The capital A in "add-daily-Assignment" is sent as written, and the delete path uses the
     * same casing.
     */
    @POST("teacher/add-daily-Assignment")
    suspend fun teacherAddDailyAssignment(@Body requestBody: RequestDailyAssignmentAdd): Response<SuccessResponse>

    /**
     * Deletes by a query id under the same mixed-case path family as teacherAddDailyAssignment.
     */
    @DELETE("teacher/delete-daily-Assignment")
    suspend fun deleteDailyTeachingAssignment(@Query("id") id: String): Response<SuccessResponse>

    /**
     * This section path and the teacher path below both parse into
     * ResponseSyllabusStructureListDailyTeaching with the same four keys.
     */
    @GET("section/get-section-syllabus-structure-master")
    suspend fun getSectionSyllabusStructure(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSyllabusStructureListDailyTeaching>

    /**
     * Same path and keys as getSyllabusStructureForTeacher, but read into the daily-teaching
     * class.
     */
    @GET("teacher/syllabus-structure-for-teacher")
    suspend fun getSyllabusStructureForTeacherDailyTeaching(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSyllabusStructureListDailyTeaching>

    /**
     * Nine keys, including page and limit. It shares ResponseReferenceBooksStudent with
     * getAllReferenceBooks.
     */
    @GET("teacher/get-reference-book")
    suspend fun getReferenceBooks(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("divisionMasterId") divisionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseReferenceBooksStudent>

    /**
     * Deletes a teacher PDF book by a query id, with no body.
     */
    @DELETE("teacher/delete-teacher-pdf-books")
    suspend fun deleteTeacherNote(
        @Query("id") id: String,
    ): Response<SuccessResponse>

    /**
     * The video counterpart of deleteTeacherNote, again with only a query id.
     */
    @DELETE("teacher/delete-teacher-video")
    suspend fun deleteTeacherVideo(
        @Query("id") id: String,
    ): Response<SuccessResponse>

    /**
     * Six section keys, without the sectionSubTopicId that sectionGetSectionSubTopicMasterList
     * adds.
     */
    @GET("section/get-section-sub-topic-master")
    suspend fun getSubtopicsSection(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("sectionTopicMasterId") sectionTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSubTopicListSection>

    /**
     * Five institute keys, read into ResponseSubTopicListInstitute.
     */
    @GET("institute/get-institute-sub-topic-master")
    suspend fun getSubtopicsInstitute(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSubTopicListInstitute>

    /**
     * Same path and keys as adminGetSubTopicMasterList, read into ResponseSubtopicAdmin.
     */
    @GET("admin/get-sub-topic-master-list")
    suspend fun getSubtopicsAdmin(
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("lessonId") lessonId: String,
        @Query("topicId") topicId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseSubtopicAdmin>

    /**
     * q_type and q_level are plain strings, so any filter value is passed through as text. All
     * seven keys are always present, and an unused filter goes out empty.
     */
    @GET("admin/get-question-bank")
    suspend fun getQuestionBank(
        @Query("q_type") q_type: String,
        @Query("q_level") q_level: String,
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("topicMasterId") topicMasterId: String,
        @Query("subTopicMasterId") subTopicMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,

        ): Response<ResponseQuestionBank>

    /**
     * The teacher id is a path segment. The path spells "exams-not-instance", and that spelling is
     * what is sent.
     */
    @GET("teacher/exams-not-instance/{teacherId}")
    suspend fun getExamsPublishResultNotInstant(
        @Path("teacherId") teacherId: String,
    ): Response<ResponseExamsListPublishResultNotInstant>

    /**
     * get-teacher-video is declared twice. This version filters by tagMasterId.
     */
    @GET("teacher/get-teacher-video")
    suspend fun getTeacherVideos(
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseVideosListByInstituteAndSection>

    /**
     * Same path as getTeacherVideos, but sectionLessonMasterId replaces tagMasterId. Both read
     * ResponseVideosListByInstituteAndSection.
     */
    @GET("teacher/get-teacher-video")
    suspend fun getTeacherVideosByLesson(
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseVideosListByInstituteAndSection>

    /**
     * A different path from the teacher-video calls, with grade and division filters. It still
     * reads the same response class.
     */
    @GET("teacher/get-videos")
    suspend fun getVideos(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("subjectId") subjectId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("divisionMasterId") divisionMasterId: String,
    ): Response<ResponseVideosListByInstituteAndSection>


    /**
     * Posts the video metadata as RequestAddVideoTeacher. No file part is sent here.
     */
    @POST("teacher/add-teacher-video")
    suspend fun teacherAddVideo(@Body requestBody: RequestAddVideoTeacher): Response<SuccessResponse>

    /**
     * Returns the section's tags as ResponseTagList, using only institute and section ids.
     */
    @GET("section/get-section-tag-master")
    suspend fun getSectionTags(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseTagList>


    /**
     * Section-scope text-book videos, keyed down to sub-topic. The keys follow the section lesson,
     * topic and sub-topic ids used by the lookups above.
     */
    @GET("section/get-section-text-book-upload-video")
    suspend fun getContentBookVideoListSection(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("sectionTopicMasterId") sectionTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("sectionSubTopicMasterId") sectionSubTopicMasterId: String,
    ): Response<ResponseContentBookVideoListSection>

    /**
     * The institute-scope version of the text-book video list, using institute ids at each level.
     */
    @GET("institute/get-institute-text-book-upload-video")
    suspend fun getContentBookVideoListInstitute(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteSubTopicMasterId") instituteSubTopicMasterId: String,
    ): Response<ResponseContentBookVideoListInstitute>

    /**
     * The admin-scope version, using master ids without institute or section keys.
     */
    @GET("admin/get-text-book-upload-video")
    suspend fun getContentBookVideoList(
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("topicMasterId") topicMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("subTopicMasterId") subTopicMasterId: String,
    ): Response<ResponseContentBookVideoList>

    /**
     * Reads the teaching plan for one lesson and subject under a syllabus structure.
     */
    @GET("admin/view-teaching-plan")
    suspend fun adminViewTeachingPlan(
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseAdminViewTeachingPlan>

    /**
     * Institute question bank. The q_type and q_level keys match the admin and section banks, but
     * the hierarchy keys are institute-scoped.
     */
    @GET("institute/get-institute-question-bank")
    suspend fun getQuestionBankInstitute(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("q_type") q_type: String,
        @Query("q_level") q_level: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubTopicMasterId") instituteSubTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String
    ): Response<ResponseQuestionBankInstitute>

    /**
     * A paged announcement list for an institute and section.
     */
    @GET("common/get-all-announcement")
    suspend fun getAllAnnouncements(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseAnnouncementsListTeacher>

    /**
     * Three filters. The reply class is ResponseTeacherGetCompetitiveExams.
     */
    @GET("teacher/get-competitive-exams")
    suspend fun teacherGetCompetitiveExams(
        @Query("subjectId") subjectId: String,
        @Query("gradeId") gradeId: String,
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseTeacherGetCompetitiveExams>

    /**
     * The whole notification is in the body. Only SuccessResponse comes back.
     */
    @POST("teacher/send-notification-to-students")
    suspend fun teacherSendNotificationToStudents(@Body requestBody: RequestTeacherSendNotificationToStudents): Response<SuccessResponse>

    /**
     * Takes only the institute id and returns its grades.
     */
    @GET("institute/get-institute-grade")
    suspend fun getInstituteGrade(
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseGetInstituteGrade>

    /**
     * Takes only the institute id and returns its subjects.
     */
    @GET("institute/get-institute-subjects")
    suspend fun getInstituteSubjects(
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseGetInstituteSubjects>

    /**
     * The activated-students path with the same keys as teacherGetAllStudents, read into the same
     * ResponseStudentList.
     */
    @GET("teacher/activated-students")
    suspend fun getAllStudents(
        @Query("teacherMappingId") teacherMappingId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseStudentList>

    /**
     * V2 appends academicYearMasterId, mirroring teacherGetAllStudentsV2.
     */
    @GET("teacher/activated-students-v2")
    suspend fun getAllStudentsV2(
        @Query("teacherMappingId") teacherMappingId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("academicYearMasterId") academicYearMasterId: String,
    ): Response<ResponseStudentList>

    /**
     * The exam id fills the path, and the new publish date travels in the PUT body.
     */
    @PUT("teacher/exams-result-publishdate/{examId}")
    suspend fun publishDateOfNotInstantExam(
        @Path("examId") examId: String,
        @Body request: PublishDateOfNotInstantExamRequest,
    ): Response<SuccessResponse>

    /**
     * The section-scope question bank. It takes nine keys, including the instituteSubjectMasterId
     * that the section hierarchy uses throughout.
     */
    @GET("section/get-section-question-bank")
    suspend fun getQuestionBankSection(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("q_type") q_type: String,
        @Query("q_level") q_level: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("sectionTopicMasterId") sectionTopicMasterId: String,
        @Query("sectionSubTopicMasterId") sectionSubTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseQuestionBankSection>

    /**
     * A PUT with the update in a RequestUpdateQLevelTextBook body.
     */
    @PUT("teacher/teacher-update-question-bank")
    suspend fun teacherUpdateQuestionBank(
        @Body requestBody: RequestUpdateQLevelTextBook,
    ): Response<SuccessResponse>

    /**
     * Posts a RequestCommonAddSchedule body to the common path.
     */
    @POST("common/add-schedule")
    suspend fun addSchedule(
        @Body requestBody: RequestCommonAddSchedule
    ): Response<SuccessResponse>


    /**
     * Has no arguments and returns all competitive exam names.
     */
    @GET("admin/get-competitive-exam-names")
    suspend fun getCompetitiveExamNames(
    ): Response<ResponseCompetitiveExamNames>

    /**
     * The book list depends on the exam name id returned by getCompetitiveExamNames.
     */
    @GET("admin/get-competitive-exam-book-master")
    suspend fun getCompetitiveExamBookMaster(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
    ): Response<ResponseCompetitiveExamBookMaster>

    /**
     * Subjects are looked up by a book master id from getCompetitiveExamBookMaster.
     */
    @GET("admin/get-competitive-exam-book-wise-subject")
    suspend fun getCompetitiveExamBookWiseSubject(
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
    ): Response<ResponseCompetitiveExamBookWiseSubject>

    /**
     * Needs both the book id and a subject id.
     */
    @GET("admin/get-competitive-lesson")
    suspend fun getCompetitiveLessons(
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseCompetitiveExamQuestionBankLessons>

    /**
     * Uses all five levels of the admin competitive hierarchy: name, book, lesson, topic and
     * subject.
     */
    @GET("admin/get-competitive-sub-topic")
    suspend fun getAdminCompetitiveSubTopic(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("competitiveLessonMasterId") competitiveLessonMasterId: String,
        @Query("competitiveTopicMasterId") competitiveTopicMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String
    ): Response<ResponseAdminGetCompetitiveSubTopic>

    /**
     * The institute-scope version of the competitive sub-topic lookup, with institute-prefixed
     * keys at every level.
     */
    @GET("institute/get-institute-competitive-sub-topic-master")
    suspend fun getInstituteCompetitiveSubTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("instituteCompetitiveExamBookMasterId") instituteCompetitiveExamBookMasterId: String,
        @Query("instituteCompetitiveLessonMasterId") instituteCompetitiveLessonMasterId: String,
        @Query("instituteCompetitiveTopicMasterId") instituteCompetitiveTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String
    ): Response<ResponseInstituteGetCompetitiveSubTopic>


    /**
     * The admin competitive question bank, filtered by exam name, book and subject only.
     */
    @GET("admin/get-competitive-question-bank")
    suspend fun getCompetitiveQuestionBank(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseCompetitiveQuestionBank>

    /**
     * The institute competitive question bank, with institute-prefixed ids plus the institute id
     * last.
     */
    @GET("institute/get-institute-competitive-question-bank")
    suspend fun getCompetitiveQuestionBankIns(
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("instituteCompetitiveExamBookMasterId") instituteCompetitiveExamBookMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseCompetitiveQuestionBankIns>

    /**
     * Reads into the same ResponseCompetitiveExamBookMaster class as the admin book lookup. The
     * subjects filter is a single string, so any list has to be joined by the caller before
     * sending.
     */
    @GET("institute/get-institute-competitive-exam-book-master")
    suspend fun getCompetitiveExamBookMasterIns(
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("publicationMasterId") publicationMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("subjects") subjects: String,
    ): Response<ResponseCompetitiveExamBookMaster>

    /**
     * The part is nullable, but Retrofit adds nothing for a null MultipartBody.Part, and OkHttp
     * will not build a multipart body with zero parts. A null part therefore fails before anything
     * is sent, so callers need a non-null one. The payload comes through body(), which is null on
     * error statuses.
     */
    @Multipart
    @Streaming
    @POST("common/uploadimage")
    suspend fun uploadImageToServerAndGetLink(
        @Part filePart: MultipartBody.Part?
    ): Response<ResponseUploadImageToServerAndGetLink>
}
