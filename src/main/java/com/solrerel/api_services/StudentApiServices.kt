/*
 * Declares the Retrofit contract the app uses to talk to its backend. Every member is a suspend
 * function whose annotations fix the HTTP verb and a path relative to the base URL, and place each
 * argument as a query pair, a path segment, a JSON body or a multipart part. Retrofit generates
 * the implementation at runtime, so each call sends one independent request, and the interface
 * holds no state between calls. Replies come back wrapped in Response: a non-2xx status does not
 * throw, so callers must check it before reading body(), while a network failure does throw.
 * Several paths are declared more than once with different parameters or reply classes, and the
 * method chosen alone decides how that reply is parsed.
 */
package com.solrerel.api_services

import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.RequestChangePassword
import com.solrerel.api_services.common_data_classes.RequestCommonAddDss
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssComplainByTeacherStudent
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssConnType
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssMeetUrl
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTeacher
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTextChatStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus
import com.solrerel.api_services.common_data_classes.RequestStartExam
import com.solrerel.api_services.common_data_classes.RequestStudentAddEditStudentActivity
import com.solrerel.api_services.common_data_classes.RequestStudentCreateDPP
import com.solrerel.api_services.common_data_classes.RequestStudentExamRequest
import com.solrerel.api_services.common_data_classes.RequestStudentStudentExamReDownloadRequest
import com.solrerel.api_services.common_data_classes.RequestStudentUpdateStudentProfile
import com.solrerel.api_services.common_data_classes.RequestUpdateProfilePicture
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveExamNames
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSyllabusStructure
import com.solrerel.api_services.common_data_classes.ResponseCommonAboutUs
import com.solrerel.api_services.common_data_classes.ResponseCommonCurrentDateAndTime
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDss
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssTeacherRejection
import com.solrerel.api_services.common_data_classes.ResponseCommonGetHostelInchargesAnnouncements
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContent
import com.solrerel.api_services.common_data_classes.ResponseCommonSearchContentKey
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookWiseSubject
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamQuestionBankLessons
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstitute
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSection
import com.solrerel.api_services.common_data_classes.ResponseGetGradeMaster
import com.solrerel.api_services.common_data_classes.ResponseGetStudentExamsCount
import com.solrerel.api_services.common_data_classes.ResponseGetSubjectMaster
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetInstituteCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseSectionGetDssComplainList
import com.solrerel.api_services.common_data_classes.ResponseSectionStudentWiseReport
import com.solrerel.api_services.common_data_classes.ResponseStudentExamList
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.api_services.common_data_classes.ResponseStudentGetCompetitiveExams
import com.solrerel.api_services.common_data_classes.ResponseStudentGetDailyPresentyStudent
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentActivity
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentExamDownloadCount
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.api_services.common_data_classes.ResponseStudentStudentPdfExamLeaderboard
import com.solrerel.api_services.common_data_classes.ResponseStudentStudentPdfExamResult
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooks
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetNotAttemptedExams
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentSubjectWiseTeacher
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentExamList
import com.solrerel.api_services.common_data_classes.ResponseUploadImageToServerAndGetLink
import com.solrerel.api_services.common_data_classes.StudentExamResultShowResponse
import com.solrerel.api_services.common_data_classes.StudentExamsDownloadResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes.ResponseBaselineExamsList
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponseMeStudentData
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponsePdfList
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponseSubjectListByInstitute
import com.solrerel.ui.student_dashboard.ui.books.data_classes.ResponseTagListStudent
import com.solrerel.ui.student_dashboard.ui.exam.data_classes.RequestStudentExamDownload
import com.solrerel.ui.student_dashboard.ui.home.data_classes.RequestUpdateFirebaseToken
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseNoteBooksList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSectionTopicList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseTopicList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseTopicListAdmin
import com.solrerel.ui.student_dashboard.ui.notes.data_classes.ResponseNotesStudent
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudent
import com.solrerel.ui.student_dashboard.ui.sync_results.data_classes.RequestSyncResult
import com.solrerel.ui.student_dashboard.ui.videos.data_classes.ResponseStudentVideosList
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseLeaderboard
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseLessonWisePercentage
import com.solrerel.ui.student_exam_result_show.data_classes.ResponseReview
import com.solrerel.ui.student_give_exam.data_classes.RequestSubmitExam
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingList
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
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
 * The interface declares no fields, so all per-call data travels in the arguments. The String
 * given to each annotation is exactly what goes on the wire; renaming a Kotlin parameter changes
 * nothing in the request, but editing an annotation's text changes the URL the server sees.
 */
interface StudentApiServices {

    /**
     * The Retrofit builder's converter serialises the body into JSON. The reply is parsed as
     * SuccessResponse, the shared reply class that every PATCH and PUT here and most JSON POSTs
     * also use, so callers tell calls apart only by which method they invoked.
     */
    @PATCH("common/change-password")
    suspend fun changePassword(
        @Body requestBody: RequestChangePassword,
    ): Response<SuccessResponse>

    /**
     * The single query pair is appended to the relative path, so an id of 42 produces GET
     * student/me-student?studentId=42 against the base URL. The value is percent-encoded first, so
     * characters such as & or a space cannot split the query into extra pairs.
     */
    @GET("student/me-student")
    suspend fun getMeStudent(
        @Query("studentId") studentId: String,
    ): Response<ResponseMeStudentData>


    /**
     * This call is sent as PUT, while changePassword uses PATCH; Retrofit only forwards the verb.
     * The body is serialised the same way in both cases, and any partial-versus-full update
     * behaviour is set by the server, not by this declaration.
     */
    @PUT("student/update-student-profile")
    suspend fun studentUpdateStudentProfile(
        @Body requestBody: RequestStudentUpdateStudentProfile,
    ): Response<SuccessResponse>


    /**
     * The method takes no parameters, so the request is the bare relative path. Every caller
     * therefore gets the same reply for a given server state, and any per-user variation would
     * have to come from headers added outside this interface.
     */
    @GET("common/about-us")
    suspend fun commonAboutUs(): Response<ResponseCommonAboutUs>


    /**
     * This is a plain JSON POST, not multipart. It carries only what RequestUpdateProfilePicture
     * serialises to, unlike uploadImageToServerAndGetLink below, which sends raw file content as a
     * form part.
     */
    @POST("common/edit-profile-picture")
    suspend fun editProfilePicture(
        @Body requestBody: RequestUpdateProfilePicture,
    ): Response<SuccessResponse>

    @Multipart
    @POST("common/uploadimage")
    @Streaming
    suspend fun uploadImageToServerAndGetLink(
        @Part filePart: MultipartBody.Part,
    ): Response<ResponseUploadImageToServerAndGetLink>


    /**
     * All six identifiers are required, non-nullable String query pairs, appended in the declared
     * order. appRegistered is sent as text here, whereas getAllPdfs and several tag calls take a
     * Boolean for the same key, which Retrofit writes through toString as true or false.
     */
    @GET("student/syllabus-structure-for-student")
    suspend fun getSyllabusStructureForStudent(
        @Query("studentId") studentId: String,
        @Query("appRegistered") appRegistered: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("subjectId") subjectId: String,
    ): Response<ResponseSyllabusStructureList>


    /**
     * This is a paged listing. page and limit are plain strings, so page "2" with limit "10" is
     * sent literally as page=2&limit=10, and no numeric check happens on the client. appRegistered
     * is a Boolean, rendered as appRegistered=true or appRegistered=false. No parameter is
     * nullable, so all ten pairs are always present in the URL.
     */
    @GET("student/get-pdf-books-for-student")
    suspend fun getAllPdfs(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("appRegistered") appRegistered: Boolean,
        @Query("syllStrucType") syllStrucType: String,
    ): Response<ResponsePdfList>


    /**
     * The query narrows videos through a chain of institute, section, division, grade,
     * syllabus-structure and lesson ids, plus paging. Because every key is non-nullable, all eight
     * pairs are always written, even when a caller has no real value for one level.
     */
    @GET("student/get-student-videos-by-lesson")
    suspend fun getStudentVideosByLesson(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("sectionSyllabusStructureMasterId") sectionSyllabusStructureMasterId: String,
        @Query("sectionLessonMasterId") sectionLessonMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseStudentVideosList>


    /**
     * This method shares its path and reply class with getStudentActivity below. On the wire the
     * only differences are that this variant omits toDate and lists instituteMasterId before
     * sectionMasterId; Retrofit keeps declaration order when building the query string.
     */
    @GET("student/get-student-activity")
    suspend fun studentGetStudentActivity(
        @Query("studentMasterId") studentMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("date") date: String,
    ): Response<ResponseStudentGetStudentActivity>

    /**
     * This variant adds a toDate pair after date, so callers wanting a span rather than a single
     * day choose this method. Both bounds are free-form strings that Retrofit neither checks nor
     * reformats.
     */
    @GET("student/get-student-activity")
    suspend fun getStudentActivity(
        @Query("studentMasterId") studentMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("date") date: String,
        @Query("toDate") toDate: String,
    ): Response<ResponseStudentGetStudentActivity>

    /**
     * One POST serves both adding and editing. Nothing in the signature tells the two apart, so
     * the choice must be carried inside RequestStudentAddEditStudentActivity itself.
     */
    @POST("student/add-edit-student-activity")
    suspend fun studentAddEditStudentActivity(
        @Body requestBody: RequestStudentAddEditStudentActivity,
    ): Response<SuccessResponse>


    /**
     * The keys here are snake_case (section_id, student_id, exam_id), while most calls in this
     * interface use camelCase. Each key is sent exactly as written in its annotation, so the
     * server-side name must match that spelling character for character.
     */
    @GET("student/get-student-exam-download-count")
    suspend fun studentGetStudentExamDownloadCount(
        @Query("section_id") section_id: String,
        @Query("student_id") student_id: String,
        @Query("exam_id") exam_id: String,
    ): Response<ResponseStudentGetStudentExamDownloadCount>


    /**
     * Unlike the count lookup above, the identifiers for this request travel inside the JSON body
     * rather than as query pairs. The reply is only the shared SuccessResponse.
     */
    @POST("student/student-exam-re-download-request")
    suspend fun studentStudentExamReDownloadRequest(
        @Body requestBody: RequestStudentStudentExamReDownloadRequest,
    ): Response<SuccessResponse>


    /**
     * The leaderboard is keyed by exam alone, with no student id, so every student of one exam
     * sends an identical request. studentStudentPdfExamResult below adds student_id to fetch a
     * single student's result.
     */
    @GET("student/student-pdf-exam-leaderboard")
    suspend fun studentStudentPdfExamLeaderBoard(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseStudentStudentPdfExamLeaderboard>


    @GET("student/student-pdf-exam-result")
    suspend fun studentStudentPdfExamResult(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<ResponseStudentStudentPdfExamResult>


    /**
     * The date range is passed as two free-form strings. Retrofit does no date validation or
     * formatting, so callers must format both bounds as the server expects, and a reversed range
     * reaches the server unchanged.
     */
    @GET("student/get-daily-presenty-student")
    suspend fun studentGetDailyPresentyStudent(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseStudentGetDailyPresentyStudent>


    /**
     * The time is taken from the server rather than the device clock. The call has no arguments,
     * so every caller receives the same value at a given moment, whatever the phone's own time
     * settings are.
     */
    @GET("common/current-date-and-time")
    suspend fun commonCurrentDateAndTime(): Response<ResponseCommonCurrentDateAndTime>


    /**
     * Only the typed text is sent. Spaces and reserved characters such as & or = are
     * percent-encoded before being appended, so any user input forms exactly one searchKey pair.
     */
    @GET("common/search-content-key")
    suspend fun commonSearchContentKey(
        @Query("searchKey") searchKey: String,
    ): Response<ResponseCommonSearchContentKey>


    /**
     * Paging here uses the key pageNo, not the page key used by the other listings, so a pager
     * shared with those screens must map its index to this name. catagoryId is sent with exactly
     * that spelling, as the annotation shows. Six pairs are always present, scoped by institute
     * and section.
     */
    @GET("common/search-content")
    suspend fun commonSearchContent(
        @Query("searchKey") searchKey: String,
        @Query("catagoryId") catagoryId: String,
        @Query("limit") limit: String,
        @Query("pageNo") pageNo: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseCommonSearchContent>


    /**
     * This is the range form of the daily-teaching query: it adds endDate after date.
     * getDailyTeachingTeacherByDate below calls the same path without endDate and parses the reply
     * into a different class, so the same route's JSON must fit whichever class the caller picked.
     */
    @GET("student/get-daily-teaching-for-student")
    suspend fun getDailyTeachingTeacher(
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("date") date: String,
        @Query("endDate") endDate: String,
        @Query("studentMasterId") studentMasterId: String,
    ): Response<ResponseDailyTeachingList>

    /**
     * This single-day form sends four pairs and expects ResponseDailyTeachingListByDate. If the
     * server's reply shape for one date differs from the range shape, choosing the wrong method
     * surfaces as a conversion failure rather than an HTTP error.
     */
    @GET("student/get-daily-teaching-for-student")
    suspend fun getDailyTeachingTeacherByDate(
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("date") date: String,
        @Query("studentMasterId") studentMasterId: String,
    ): Response<ResponseDailyTeachingListByDate>


    /**
     * appRegistered is sent as text here rather than as a Boolean, so the caller decides its exact
     * spelling. The four pairs are appended in the declared order.
     */
    @GET("student/get-competitive-exams")
    suspend fun getStudentCompetitiveExams(
        @Query("appRegistered") appRegistered: String,
        @Query("subjectId") subjectId: String,
        @Query("gradeId") gradeId: String,
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseStudentGetCompetitiveExams>


    @GET("teacher/exams/{gradeId}/{divisionId}/{studentId}")
    suspend fun getExamsForStudent(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
    ): Response<ResponseStudentExamList>

    /**
     * This call uses the same segments and reply class as getExamsForStudent; only the exams-v2
     * prefix differs, so the server alone defines how the two listings differ.
     */
    @GET("teacher/exams-v2/{gradeId}/{divisionId}/{studentId}")
    suspend fun getExamsForStudentV2(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
    ): Response<ResponseStudentExamList>


    /**
     * This is the third exam-list route with the same three path ids. Switching a caller between
     * v1, v2 and v3 needs no change to the arguments or to how the reply is parsed.
     */
    @GET("teacher/exams-v3/{gradeId}/{divisionId}/{studentId}")
    suspend fun getExamsForStudentV3(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
    ): Response<ResponseStudentExamList>


    /**
     * The not-attempted listing uses the same grade, division and student segments as the exam
     * lists, but parses into ResponseTeacherGetNotAttemptedExams, so its reply fields are not
     * interchangeable with ResponseStudentExamList.
     */
    @GET("teacher/get-not-attempted-exams/{gradeId}/{divisionId}/{studentId}")
    suspend fun getExamsForStudentNotAttempted(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
    ): Response<ResponseTeacherGetNotAttemptedExams>

    /**
     * Both dates are path segments, not query pairs, so they are required by position. Each is
     * percent-encoded within its own segment; for example, a value a/b is sent as a%2Fb and does
     * not shift the segments that follow.
     */
    @GET("teacher/get-not-attempted-exams-v2/{gradeId}/{divisionId}/{studentId}/{startDate}/{endDate}")
    suspend fun getExamsForStudentNotAttemptedV2(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String,
    ): Response<ResponseTeacherGetNotAttemptedExams>


    /**
     * This follows the same five-segment layout as the v2 not-attempted route, with the dates
     * last. It parses the regular exam list class, so it can stand in for the undated v1 to v3
     * calls wherever a date window is needed.
     */
    @GET("teacher/exams-v4/{gradeId}/{divisionId}/{studentId}/{startDate}/{endDate}")
    suspend fun getExamsForStudentV4(
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("studentId") studentId: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String,
    ): Response<ResponseStudentExamList>


    @GET("teacher/solved-exams/{studentId}/{instituteId}/{gradeId}/{divisionId}")
    suspend fun getSolvedExamsForStudent(
        @Path("studentId") studentId: String,
        @Path("instituteId") instituteId: String,
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
    ): Response<ResponseStudentExamList>

    @GET("teacher/solved-exams/{studentId}/{instituteId}/{gradeId}/{divisionId}?result_published=false")
    suspend fun getSolvedExamsForStudentResultPublished(
        @Path("studentId") studentId: String,
        @Path("instituteId") instituteId: String,
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
    ): Response<ResponseStudentExamList>


    /**
     * This is the dated form of the solved-exams route, with startDate and endDate appended as the
     * fifth and sixth segments after the four ids and no query string.
     */
    @GET("teacher/solved-exams-v2/{studentId}/{instituteId}/{gradeId}/{divisionId}/{startDate}/{endDate}")
    suspend fun getSolvedExamsForStudentV2(
        @Path("studentId") studentId: String,
        @Path("instituteId") instituteId: String,
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String,
    ): Response<ResponseStudentExamList>

    /**
     * This has the same six segments as getSolvedExamsForStudentV2, plus the literal
     * result_published=false query in the template, following the same rule as the undated pair
     * above.
     */
    @GET("teacher/solved-exams-v2/{studentId}/{instituteId}/{gradeId}/{divisionId}/{startDate}/{endDate}?result_published=false")
    suspend fun getSolvedExamsForStudentResultPublishedV2(
        @Path("studentId") studentId: String,
        @Path("instituteId") instituteId: String,
        @Path("gradeId") gradeId: String,
        @Path("divisionId") divisionId: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String,
    ): Response<ResponseStudentExamList>


    /**
     * The annotation targets the -v2 path even though the method name has no suffix; only the
     * annotation text reaches the wire. appRegistered goes as text.
     */
    @GET("student/student-specific-subjects-v2")
    suspend fun getStudentSpecificSubjects(
        @Query("studentId") studentId: String,
        @Query("appRegistered") appRegistered: String,
    ): Response<ResponseStudentSpecificSubjects>


    /**
     * The query filters by both instituteSubjectMasterId and subjectMasterId along with tag and
     * paging. getAllTeacherUploadedPdfsV2 below sends the same seven pairs, adds startDate and
     * endDate, and parses the same ResponseNotesStudent.
     */
    @GET("student/get-teacher-pdf-books")
    suspend fun getAllTeacherUploadedPdfs(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseNotesStudent>

    /**
     * The two date bounds are appended after the seven keys shared with the v1 call. Because the
     * reply class is identical, a caller can swap between the two versions without changing how it
     * reads the result.
     */
    @GET("student/get-teacher-pdf-books-v2")
    suspend fun getAllTeacherUploadedPdfsV2(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseNotesStudent>

    /**
     * The parameters mirror getAllPdfs without tagMasterId, page and limit, so the tag list is
     * scoped by the same institute, section, subject, student, grade, registration flag and
     * syllStrucType values as the PDF listing itself.
     */
    @GET("student/get-tags-for-student-pdf-books")
    suspend fun getTagsForPdfs(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectId") subjectId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("appRegistered") appRegistered: Boolean,
        @Query("syllStrucType") syllStrucType: String,
    ): Response<ResponsePdfTagsByContent>


    /**
     * The parameters mirror getAllVideosForStudent without tagMasterId and paging, but add
     * instituteDivisionMasterId, which that listing does not send. appRegistered is a Boolean
     * rendered as true or false.
     */
    @GET("student/get-tags-for-student-videos")
    suspend fun getTagsForVideos(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteDivisionMasterId") instituteDivisionMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("appRegistered") appRegistered: Boolean,
    ): Response<ResponseVideosTagsByContent>


    /**
     * This is one of several calls on the teacher/ prefix inside this student-facing interface.
     * The prefix is only a path segment, and the query is scoped by institute and section alone.
     */
    @GET("teacher/get-tags")
    suspend fun getTags(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
    ): Response<ResponseTagListStudent>


    /**
     * The reply is parsed into ResponsePdfTagsByContent, the same class used by getTagsForPdfs, so
     * screens can read tags from teacher PDFs and student PDFs with one model.
     */
    @GET("teacher/get-tags-for-teacher-pdf-book")
    suspend fun getTagsForTeacherPdfBook(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponsePdfTagsByContent>


    /**
     * This is the video counterpart of getTagsForTeacherPdfBook. It takes the same three keys and
     * shares ResponseVideosTagsByContent with getTagsForVideos.
     */
    @GET("teacher/get-tags-for-teacher-video")
    suspend fun getTagsForTeacherVideo(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseVideosTagsByContent>


    /**
     * This is a paged student video listing filtered by tag. Unlike getStudentVideosByLesson, it
     * scopes by student and grade instead of division, syllabus structure and lesson, yet both
     * parse ResponseStudentVideosList.
     */
    @GET("student/get-videos-for-student")
    suspend fun getAllVideosForStudent(
        @Query("studentMasterId") studentMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("gradeId") gradeId: String,
        @Query("appRegistered") appRegistered: Boolean,
    ): Response<ResponseStudentVideosList>


    /**
     * Teacher-uploaded videos are filtered by both subject ids, a tag and paging.
     * getTeacherVideosV2 below appends startDate and endDate to these same seven pairs.
     */
    @GET("student/get-teacher-video")
    suspend fun getTeacherVideos(
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseVideosListByInstituteAndSection>

    /**
     * Both date bounds follow the paging keys. Neither date is optional, so a caller wanting an
     * open range must still supply some value for each bound.
     */
    @GET("student/get-teacher-video-v2")
    suspend fun getTeacherVideosV2(
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseVideosListByInstituteAndSection>


    /**
     * This is a paged listing scoped by institute and section. page and limit are strings, so page
     * "1" with limit "20" is sent as page=1&limit=20.
     */
    @GET("common/get-all-announcement")
    suspend fun getAllAnnouncements(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseAnnouncementsList>


    /**
     * The call is under the institute/ prefix and takes only the institute id, so every student of
     * one institute receives the same subject list.
     */
    @GET("institute/get-institute-subjects")
    suspend fun getAllSubjectsByInstitute(
        @Query("instituteMasterId") instituteMasterId: String,
    ): Response<ResponseSubjectListByInstitute>


    /**
     * The Kotlin parameter teacherMasterid differs in case from its key teacherMasterId; only the
     * annotation text is sent. The call takes both student and teacher ids together with flag,
     * paging and a date window, and all seven pairs are always present.
     */
    @GET("common/get-dss")
    suspend fun commonGetDss(
        @Query("studentMasterId") studentMasterId: String,
        @Query("teacherMasterId") teacherMasterid: String,
        @Query("flag") flag: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseCommonGetDss>


    /**
     * The lookup needs all three ids (teacher, student and the dss record) and returns
     * ResponseCommonGetDssTeacherRejection.
     */
    @GET("common/get-dss-teacher-rejection")
    suspend fun commonGetDssTeacherRejection(
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("dssMasterId") dssMasterId: String,
    ): Response<ResponseCommonGetDssTeacherRejection>


    /**
     * One POST covers complaints raised by either side. Whether the complaint comes from a teacher
     * or a student must be encoded inside RequestCommonAddDssComplainByTeacherStudent, since the
     * route is the same.
     */
    @POST("common/add-dss-complain-by-teacher-student")
    suspend fun commonAddDssComplainByTeacherStudent(
        @Body requestBody: RequestCommonAddDssComplainByTeacherStudent,
    ): Response<SuccessResponse>


    /**
     * The RequestStartExam body is also sent by requestExamOffline below, so one request object
     * built by a caller can be posted to either route.
     */
    @POST("student/exam-start")
    suspend fun startExam(
        @Body requestBody: RequestStartExam,
    ): Response<SuccessResponse>

    /**
     * The full submission travels as one JSON body, and the reply is only the shared
     * SuccessResponse. Callers learn the score through the result calls, not from this reply.
     */
    @POST("student/student-exam-submissions")
    suspend fun submitExam(
        @Body requestBody: RequestSubmitExam,
    ): Response<SuccessResponse>

    /**
     * examId fills the single path segment and is percent-encoded. The baseline route
     * getExamQuestionsBaseline parses the same ResponseStudentExamQuestions class.
     */
    @GET("student/exams-questions/{examId}")
    suspend fun getExamQuestions(
        @Path("examId") examId: String,
    ): Response<ResponseStudentExamQuestions>


    /**
     * Review data is fetched by exam and student as query pairs. getExamReviewDataBaseline reads
     * the same ResponseReview from a separate baseline route.
     */
    @GET("student/exams-review-v2")
    suspend fun getExamReviewData(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<ResponseReview>


    /**
     * The result is fetched per exam and student. getStudentExamResultBaseline parses the same
     * StudentExamResultShowResponse, so one result screen can read either source.
     */
    @GET("student/exams-result-v2")
    suspend fun getStudentExamResult(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<StudentExamResultShowResponse>


    /**
     * The leaderboard is keyed by exam only; getExamLeaderBoardDataBaseline shares the
     * ResponseLeaderboard class.
     */
    @GET("student/exams-leaderboard-v2")
    suspend fun getExamLeaderBoardData(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseLeaderboard>


    /**
     * This sends the same RequestStartExam body as startExam but to a different route. Only the
     * path tells the server which of the two actions is meant.
     */
    @POST("student/request-exam-offline")
    suspend fun requestExamOffline(
        @Body requestBody: RequestStartExam,
    ): Response<SuccessResponse>


    /**
     * Results gathered offline are posted as a single RequestSyncResult body, separate from the
     * live submitExam route and its RequestSubmitExam body.
     */
    @POST("student/student-exam-submissions-offline")
    suspend fun studentExamResultsSubmissionsOffline(
        @Body requestBody: RequestSyncResult,
    ): Response<SuccessResponse>


    /**
     * Among the JSON-body POSTs in this interface, this is the only one whose reply is parsed into
     * something other than SuccessResponse; it returns StudentExamsDownloadResponse.
     */
    @POST("student/exams-download-v2")
    suspend fun studentExamDownload(
        @Body requestBody: RequestStudentExamDownload,
    ): Response<StudentExamsDownloadResponse>

    /**
     * The grade is sent under the key classId here, not gradeId; the remaining pairs cover
     * division, student, a date window and the institute.
     */
    @GET("student/student-exams-count-v2")
    suspend fun getStudentExamsCount(
        @Query("classId") classId: String,
        @Query("divisionId") divisionId: String,
        @Query("studentId") studentId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("instituteId") instituteId: String,
    ): Response<ResponseGetStudentExamsCount>

    /**
     * This lists exams for one date, using the same classId, divisionId and studentId keys as
     * getStudentExamsCount, but with a single date in place of a range.
     */
    @GET("teacher/student-exam-list")
    suspend fun teacherStudentExamList(
        @Query("classId") classId: String,
        @Query("divisionId") divisionId: String,
        @Query("studentId") studentId: String,
        @Query("date") date: String,
    ): Response<ResponseTeacherStudentExamList>

    /**
     * This calls the -v3 path, and the method name carries no version. It takes only three keys,
     * and syllStrucType is passed through as given.
     */
    @GET("student/get-student-subject-wise-teacher-v3")
    suspend fun teacherGetStudentSubjectWiseTeacher(
        @Query("studentMasterId") studentMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("syllStrucType") syllStrucType: String,
    ): Response<ResponseTeacherGetStudentSubjectWiseTeacher>

    /**
     * This creates a new dss record. The PATCH calls that follow each change a single aspect of an
     * existing record, every one taking its own request class.
     */
    @POST("common/add-dss")
    suspend fun commonAddDss(
        @Body requestBody: RequestCommonAddDss,
    ): Response<SuccessResponse>


    /**
     * The status change is sent as PATCH with a dedicated body class, and the reply is the shared
     * SuccessResponse.
     */
    @PATCH("common/update-dss-status")
    suspend fun commonUpdateDssStatus(
        @Body requestBody: RequestCommonUpdateDssStatus,
    ): Response<SuccessResponse>


    /**
     * This sends the same RequestCommonUpdateDssVideoChatStatus body as
     * commonUpdateDssVideoChatStatus below, but to the -v3 variant path. Callers choose the route
     * by which method they call, not by the data.
     */
    @PATCH("common/update-dss-video-chat-status-v3-playstore")
    suspend fun commonUpdateDssVideoChatStatusPlaystore(
        @Body requestBody: RequestCommonUpdateDssVideoChatStatus,
    ): Response<SuccessResponse>

    /**
     * This is the -v2 route for the same body class as the method above.
     */
    @PATCH("common/update-dss-video-chat-status-v2")
    suspend fun commonUpdateDssVideoChatStatus(
        @Body requestBody: RequestCommonUpdateDssVideoChatStatus,
    ): Response<SuccessResponse>


    /**
     * Only the connection type is changed, through its own body class.
     */
    @PATCH("common/update-dss-conn-type")
    suspend fun commonUpdateDssConnType(
        @Body requestBody: RequestCommonUpdateDssConnType,
    ): Response<SuccessResponse>


    /**
     * This updates the text-chat status. It is separate from the video-chat status calls, so the
     * two are changed by different requests.
     */
    @PATCH("common/update-dss-text-chat-status")
    suspend fun commonUpdateDssTextChatStatus(
        @Body requestBody: RequestCommonUpdateDssTextChatStatus,
    ): Response<SuccessResponse>


    /**
     * This stores a meeting link on a dss record through PATCH. The URL travels inside the JSON
     * body, so it needs no query encoding.
     */
    @PATCH("common/update-dss-meet-url")
    suspend fun commonUpdateDssMeetUrl(
        @Body requestBody: RequestCommonUpdateDssMeetUrl,
    ): Response<SuccessResponse>

    /**
     * This reassigns the teacher on a dss record, again through a dedicated PATCH body.
     */
    @PATCH("common/update-dss-teacher")
    suspend fun commonUpdateDssTeacher(
        @Body requestBody: RequestCommonUpdateDssTeacher,
    ): Response<SuccessResponse>

    /**
     * The complaint list is filtered by institute, section, academic year, student, teacher and a
     * fromDate/toDate window. All seven pairs are always sent, and the route carries the -app
     * suffix.
     */
    @GET("common/get-dss-complain-list-app")
    suspend fun sectionGetDssComplainList(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("academicYearMasterId") academicYearMasterId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("teacherMasterId") teacherMasterId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
    ): Response<ResponseSectionGetDssComplainList>


    /**
     * Chat messages for one dss record are paged by page and limit strings. For example, page "3"
     * with limit "50" asks for that window of the thread.
     */
    @GET("common/get-dss-chats")
    suspend fun commonGetDssChats(
        @Query("dssMasterId") dssMasterId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseCommonGetDssChats>


    /**
     * A single JSON POST adds a schedule and returns the shared SuccessResponse.
     */
    @POST("common/add-schedule")
    suspend fun addSchedule(
        @Body requestBody: RequestCommonAddSchedule,
    ): Response<SuccessResponse>

    /**
     * This posts one chat entry. commonGetDssChats reads entries back by dssMasterId with paging.
     */
    @POST("common/add-dss-chat")
    suspend fun commonAddDssChat(
        @Body requestBody: RequestCommonAddDssChat,
    ): Response<SuccessResponse>


    /**
     * The type key selects among announcement kinds and is passed through unchanged. Paging
     * follows the usual page and limit strings.
     */
    @GET("common/get-hostel-incharges-announcements")
    suspend fun commonGetHostelInchargesAnnouncements(
        @Query("studentId") studentId: String,
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<ResponseCommonGetHostelInchargesAnnouncements>


    /**
     * This is the only call on the app/ prefix, and it is keyed by student id alone.
     */
    @GET("app/app-student-syllabus-structure")
    suspend fun appStudentSyllabusStructure(
        @Query("studentId") studentId: String,
    ): Response<ResponseAppStudentSyllabusStructure>


    /**
     * This is the first step of the admin competitive chain. Each later call takes the ids the
     * previous level yields: name id, then book id, then book and subject ids.
     */
    @GET("admin/get-competitive-exam-names")
    suspend fun getCompetitiveExamNames(): Response<ResponseAdminGetCompetitiveExamNames>


    /**
     * The books are listed for one competitive exam name, passed as competitiveExamNameMasterId.
     */
    @GET("admin/get-competitive-exam-book-master")
    suspend fun getCompetitiveExamBookMaster(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
    ): Response<ResponseCompetitiveExamBookMaster>


    /**
     * The subjects are listed for one book, so the caller needs a book id from
     * getCompetitiveExamBookMaster first.
     */
    @GET("admin/get-competitive-exam-book-wise-subject")
    suspend fun getCompetitiveExamBookWiseSubject(
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
    ): Response<ResponseCompetitiveExamBookWiseSubject>


    /**
     * Lessons need both the book id and a subject id, since the same subject can appear under
     * different books.
     */
    @GET("admin/get-competitive-lesson")
    suspend fun getCompetitiveLessons(
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseCompetitiveExamQuestionBankLessons>


    /**
     * getCompetitiveQuestionBankAdmin calls this same path with more filters and a different reply
     * class. This three-key form parses ResponseCompetitiveQuestionBank.
     */
    @GET("admin/get-competitive-question-bank")
    suspend fun getCompetitiveQuestionBank(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseCompetitiveQuestionBank>

    /**
     * The tag list for reference books is scoped like getReferenceBookForStudent, minus
     * tagMasterId and paging. appRegistered is a Boolean rendered as true or false.
     */
    @GET("student/get-tags-for-student-reference-book")
    suspend fun getTagsForStudentReferenceBooks(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("appRegistered") appRegistered: Boolean,
    ): Response<ResponseTagListForReferenceBooks>

    /**
     * This is a paged listing of reference books filtered by tag, student and grade.
     * getAllReferenceBooks below parses the same class but omits the student, grade and
     * registration keys.
     */
    @GET("student/get-reference-book-for-student")
    suspend fun getReferenceBookForStudent(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("tagMasterId") tagMasterId: String,
        @Query("studentMasterId") studentMasterId: String,
        @Query("gradeId") gradeId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("appRegistered") appRegistered: Boolean,
    ): Response<ResponseReferenceBooksStudent>


    /**
     * This is the common-prefix listing, scoped only by institute, section, tag and paging.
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
     * The baseline leaderboard is keyed by exam only and shares ResponseLeaderboard with
     * getExamLeaderBoardData.
     */
    @GET("student/baseline-exams-result-leaderboard")
    suspend fun getExamLeaderBoardDataBaseline(
        @Query("exam_id") exam_id: String,
    ): Response<ResponseLeaderboard>

    /**
     * The baseline result is fetched by exam and student into the same
     * StudentExamResultShowResponse used by getStudentExamResult.
     */
    @GET("student/baseline-exams-result")
    suspend fun getStudentExamResultBaseline(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<StudentExamResultShowResponse>


    /**
     * grade and subject ids fill the two path segments. getExamsForBaselineTestStateBoard differs
     * only in the route prefix and parses the same ResponseBaselineExamsList.
     */
    @GET("teacher/exams-baseline-cbsc/{gradeId}/{subjectId}")
    suspend fun getExamsForBaselineTestCbseBoard(
        @Path("gradeId") gradeId: String,
        @Path("subjectId") subjectId: String,
    ): Response<ResponseBaselineExamsList>


    /**
     * This uses the same two segments and reply class as the method above; only the route segment
     * exams-baseline-state differs.
     */
    @GET("teacher/exams-baseline-state/{gradeId}/{subjectId}")
    suspend fun getExamsForBaselineTestStateBoard(
        @Path("gradeId") gradeId: String,
        @Path("subjectId") subjectId: String,
    ): Response<ResponseBaselineExamsList>


    /**
     * Per-lesson percentages for one student's baseline exam are keyed by exam_id and student_id.
     */
    @GET("student/baseline-exams-result-lessonwise")
    suspend fun getLessonWisePercentageBaseLineExam(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<ResponseLessonWisePercentage>

    /**
     * This is a section-prefix report keyed by student and test type. test_type_id is passed
     * through as given.
     */
    @GET("section/student-wise-report")
    suspend fun getSectionStudentWiseReport(
        @Query("student_id") student_id: String,
        @Query("test_type_id") test_type_id: String,
    ): Response<ResponseSectionStudentWiseReport>

    /**
     * A student's exam request is posted as a JSON body and confirmed only through
     * SuccessResponse.
     */
    @POST("student/student-exam-request")
    suspend fun studentExamRequest(
        @Body requestBody: RequestStudentExamRequest,
    ): Response<SuccessResponse>


    /**
     * This is the baseline counterpart of getExamQuestions. It takes the same single path segment
     * and returns the same ResponseStudentExamQuestions.
     */
    @GET("student/exams-questions-baseline/{examId}")
    suspend fun getExamQuestionsBaseline(
        @Path("examId") examId: String,
    ): Response<ResponseStudentExamQuestions>

    /**
     * This is the baseline counterpart of getExamReviewData, with identical query keys and the
     * ResponseReview class.
     */
    @GET("student/baseline-exams-review")
    suspend fun getExamReviewDataBaseline(
        @Query("exam_id") exam_id: String,
        @Query("student_id") student_id: String,
    ): Response<ResponseReview>


    /**
     * This shares its path with getCompetitiveQuestionBank but sends nine pairs, adding q_id,
     * q_type, q_level and the lesson, topic and sub-topic ids, and parses
     * AdminGetCompetitiveQuestionBankResponse. Every pair is always written, so unused filters
     * still appear in the URL.
     */
    @GET("admin/get-competitive-question-bank")
    suspend fun getCompetitiveQuestionBankAdmin(
        @Query("q_id") q_id: String,
        @Query("q_type") q_type: String,
        @Query("q_level") q_level: String,
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("competitiveLessonMasterId") competitiveLessonMasterId: String,
        @Query("competitiveTopicMasterId") competitiveTopicMasterId: String,
        @Query("competitiveSubTopicMasterId") competitiveSubTopicMasterId: String,
    ): Response<AdminGetCompetitiveQuestionBankResponse>

    /**
     * This is the institute-level counterpart of the admin question bank. The same q_ keys are
     * sent, and each hierarchy id uses the institute-prefixed key names.
     */
    @GET("institute/get-institute-competitive-question-bank")
    suspend fun getCompetitiveQuestionBankIns(
        @Query("q_id") q_id: String,
        @Query("q_type") q_type: String,
        @Query("q_level") q_level: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("instituteCompetitiveExamBookMasterId") instituteCompetitiveExamBookMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
        @Query("instituteCompetitiveLessonMasterId") instituteCompetitiveLessonMasterId: String,
        @Query("instituteCompetitiveTopicMasterId") instituteCompetitiveTopicMasterId: String,
        @Query("instituteCompetitiveSubTopicMasterId") instituteCompetitiveSubTopicMasterId: String,
    ): Response<InstituteGetCompetitiveQuestionBankResponse>


    /**
     * Sub-topics are fetched by the full competitive chain of name, book, lesson, topic and
     * subject ids, the same chain the admin question bank filters on.
     */
    @GET("admin/get-competitive-sub-topic")
    suspend fun getAdminCompetitiveSubTopic(
        @Query("competitiveExamNameMasterId") competitiveExamNameMasterId: String,
        @Query("competitiveExamBookMasterId") competitiveExamBookMasterId: String,
        @Query("competitiveLessonMasterId") competitiveLessonMasterId: String,
        @Query("competitiveTopicMasterId") competitiveTopicMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseAdminGetCompetitiveSubTopic>


    /**
     * subjects is a single String key, so any list of subjects must be joined into one value by
     * the caller. The call also takes a publication id and the institute id.
     */
    @GET("institute/get-institute-competitive-exam-book-master")
    suspend fun getCompetitiveExamBookMasterInstitute(
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("publicationMasterId") publicationMasterId: String,
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("subjects") subjects: String,
    ): Response<ResponseInstituteGetInstituteCompetitiveExamBookMaster>


    /**
     * This is the institute-level sub-topic lookup, mirroring getAdminCompetitiveSubTopic with
     * institute-prefixed keys plus instituteMasterId.
     */
    @GET("institute/get-institute-competitive-sub-topic-master")
    suspend fun getInstituteCompetitiveSubTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteCompetitiveExamNameMasterId") instituteCompetitiveExamNameMasterId: String,
        @Query("instituteCompetitiveExamBookMasterId") instituteCompetitiveExamBookMasterId: String,
        @Query("instituteCompetitiveLessonMasterId") instituteCompetitiveLessonMasterId: String,
        @Query("instituteCompetitiveTopicMasterId") instituteCompetitiveTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseInstituteGetCompetitiveSubTopic>


    // student created dpp start
    @POST("student/student-create-dpp")
    suspend fun studentCreateDPP(
        @Body requestBody: RequestStudentCreateDPP,
    ): Response<SuccessResponse>

    /**
     * This posts the same RequestStudentCreateDPP body as studentCreateDPP to the -v2 route, so
     * switching versions needs no change to how the request is built.
     */
    @POST("student/student-create-dpp-v2")
    suspend fun studentCreateDPPV2(
        @Body requestBody: RequestStudentCreateDPP,
    ): Response<SuccessResponse>
    // student created dpp end


    @POST("common/refresh-device-token")
    suspend fun refreshFirebaseToken(
        @Body requestBody: RequestUpdateFirebaseToken,
    ): Response<SuccessResponse>

    // section note books start

    @GET("teacher/syllabus-structure-for-teacher")
    suspend fun getSyllabusStructureForTeacher(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("sectionMasterId") sectionMasterId: String,
        @Query("instituteGradeMasterId") instituteGradeMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseSyllabusStructureList>


    /**
     * The route teacher/lesson-for-teacher is declared three times. This admin form sends type,
     * syllabusStructureMasterId and subjectMasterId and parses ResponseLessonListAdmin; the
     * institute and section forms below send other keys and parse their own classes.
     */
    @GET("teacher/lesson-for-teacher")
    suspend fun getAdminLessonForTeacher(
        @Query("type") type: String,
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseLessonListAdmin>

    /**
     * The institute question bank takes the q_type and q_level filters and the institute hierarchy
     * ids. Unlike the competitive forms, it takes no q_id.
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
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseQuestionBankInstitute>


    /**
     * The admin question bank uses the unprefixed hierarchy keys and needs no institute or section
     * scope.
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
     * The section question bank adds sectionMasterId, uses section-prefixed syllabus ids, and
     * keeps instituteSubjectMasterId for the subject.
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
     * Lessons are fetched by institute, institute syllabus structure and institute subject, and
     * parsed into ResponseLessonList.
     */
    @GET("institute/get-institute-lesson-master")
    suspend fun getInstituteLessonMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseLessonList>


    /**
     * Topics need the lesson id in addition to the keys of getInstituteLessonMaster.
     */
    @GET("institute/get-institute-topic-master")
    suspend fun getInstituteTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseTopicList>


    /**
     * This shares its path and all five keys with getSubtopicsInstitute below but parses
     * ResponseNoteBooksList instead of ResponseSubTopicListInstitute. The same JSON must therefore
     * fit whichever class the caller chose.
     */
    @GET("institute/get-institute-sub-topic-master")
    suspend fun getInstituteSubTopicMaster(
        @Query("instituteMasterId") instituteMasterId: String,
        @Query("instituteSyllabusStructureMasterId") instituteSyllabusStructureMasterId: String,
        @Query("instituteLessonMasterId") instituteLessonMasterId: String,
        @Query("instituteTopicMasterId") instituteTopicMasterId: String,
        @Query("instituteSubjectMasterId") instituteSubjectMasterId: String,
    ): Response<ResponseNoteBooksList>


    /**
     * This is the section-level sub-topic lookup, adding sectionMasterId and section-prefixed
     * syllabus, lesson and topic ids.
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
     * This uses the same route and keys as getInstituteSubTopicMaster, but the reply is parsed as
     * ResponseSubTopicListInstitute.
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
     * The admin sub-topic list uses shorter keys (syllabusStructureId, lessonId, topicId) than the
     * other admin calls, which use the ...MasterId spelling; the server receives exactly these
     * names.
     */
    @GET("admin/get-sub-topic-master-list")
    suspend fun getSubtopicsAdmin(
        @Query("syllabusStructureId") syllabusStructureId: String,
        @Query("lessonId") lessonId: String,
        @Query("topicId") topicId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseSubtopicAdmin>


    /**
     * getInstituteLessonForTeacher and getSectionLessonForTeacher send identical keys to the same
     * route. Only the reply class differs, so the type value the caller passes must produce JSON
     * that matches the method chosen.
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
     * This is byte-for-byte the same request as getInstituteLessonForTeacher for equal arguments,
     * but it is parsed as ResponseLessonListSection.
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
     * This is the first of three declarations of teacher/topic-for-teacher. It carries both
     * institute and section lesson ids alongside the syllabus ids, and its reply is
     * ResponseInstituteTopicList.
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
     * This sends the same eight pairs as getInstituteTopicForTeacher and differs only in parsing
     * ResponseSectionTopicList.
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
     * The admin form of the topic route takes only four keys and parses ResponseTopicListAdmin.
     */
    @GET("teacher/topic-for-teacher")
    suspend fun getAdminTopicForTeacher(
        @Query("type") type: String,
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
    ): Response<ResponseTopicListAdmin>


    // section note books end

    @GET("admin/get-baseline-test-section-subjects")
    suspend fun getSubjectMasterForBaselineTest(
        @Query("boardMasterId") boardMasterId: String,
        @Query("gradeMasterId") gradeMasterId: String,
        @Query("streamOrMediumMasterId") streamOrMediumMasterId: String,
    ): Response<ResponseGetSubjectMaster>


    /**
     * This takes the same three keys as getSubjectMasterForBaselineTest but a different route and
     * reply class, returning grades rather than subjects.
     */
    @GET("admin/get-baseline-test-section-grades")
    suspend fun getGradeMasterForBaselineTest(
        @Query("boardMasterId") boardMasterId: String,
        @Query("gradeMasterId") gradeMasterId: String,
        @Query("streamOrMediumMasterId") streamOrMediumMasterId: String,
    ): Response<ResponseGetGradeMaster>


    /**
     * isCompetitive is a String rather than a Boolean, so its exact text is up to the caller. The
     * competitive keys are always sent, even for non-competitive lookups, because no parameter is
     * nullable.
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


    // section chapter wise videos pdf start
    @GET("admin/get-text-book-upload-video")
    suspend fun getContentBookVideoList(
        @Query("syllabusStructureMasterId") syllabusStructureMasterId: String,
        @Query("lessonMasterId") lessonMasterId: String,
        @Query("topicMasterId") topicMasterId: String,
        @Query("subjectMasterId") subjectMasterId: String,
        @Query("subTopicMasterId") subTopicMasterId: String,
    ): Response<ResponseContentBookVideoList>

    /**
     * This is the institute-level counterpart of getContentBookVideoList, with institute-prefixed
     * ids plus instituteMasterId. It parses ResponseContentBookVideoListInstitute.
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
     * This is the section-level counterpart, adding sectionMasterId and section-prefixed syllabus,
     * lesson, topic and sub-topic ids while keeping instituteSubjectMasterId.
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
    // section chapter wise videos pdf end


}
