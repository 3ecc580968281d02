/*
 * Gives the student and teacher screens one injectable entry point that either forwards a request
 * to the StudentApiServices HTTP interface or reads and writes local Room tables through four
 * DAOs. Network methods hand their String ids and request bodies to the service in a fixed order
 * and return the Retrofit Response untouched, so callers check the status and body themselves.
 * Room inserts and updates sit in try/catch blocks that turn any exception into a DataStatus
 * result, while reads, counts and deletes let exceptions reach the caller. Offline exam ids are
 * parsed to Long before reaching OfflineExamsDao, but the cache DAO takes them as Strings. The
 * only state held is the injected service and DAOs, and every method is a suspend function that
 * must run in a coroutine.
 */
package com.solrerel.api_repositories

import com.solrerel.api_services.StudentApiServices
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
import com.solrerel.database.dao.ExamCachedQAnsDao
import com.solrerel.database.dao.OfflineExamsDao
import com.solrerel.database.dao.PdfDao
import com.solrerel.database.dao.ReferenceBooksDao
import com.solrerel.database.entities.ExamCachedQAnsEntity
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.database.entities.PdfEntity
import com.solrerel.database.entities.ReferenceBooksEntity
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
import com.solrerel.utils.DataStatus

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Silences the static-analysis rule that limits how many functions a class may have; the class
 * exposes one method per endpoint or DAO operation.
 */
@Suppress(
    "TooManyFunctions"
)
/**
 * Built by constructor injection, so the five dependencies are supplied from outside and stored in
 * read-only private properties; no method keeps other state, so calls share nothing but the
 * service and DAOs.
 */
class StudentRepository @Inject constructor(
    private val apiServices: StudentApiServices,
    private val pdfDao: PdfDao,
    private val referenceBookDao: ReferenceBooksDao,
    private val offlineExamsDao: OfflineExamsDao,
    private val examCachedQAnsDao: ExamCachedQAnsDao
) {

    /**
     * Takes ten filter values and forwards them to the service in the same positions. Page and
     * limit are Strings, so a caller asking for the second page of twenty items passes "2" and
     * "20".
     */
    suspend fun getAllPdfs(
        instituteMasterId: String,
        sectionMasterId: String,
        subjectId: String,
        tagMasterId: String,
        page: String,
        limit: String,
        studentMasterId: String,
        gradeId: String,
        appRegistered: Boolean,
        syllStrucType: String
    ): Response<ResponsePdfList> {
        // No try/catch surrounds the call, so a connection failure is thrown into the calling
        // coroutine, while an HTTP error status comes back inside the returned Response.
        return apiServices.getAllPdfs(
            instituteMasterId,
            sectionMasterId,
            subjectId,
            tagMasterId,
            page,
            limit,
            studentMasterId,
            gradeId,
            false,
            syllStrucType
        )
    }

    /**
     * Activity lookup bounded by date and toDate. The five Strings are forwarded by position, so
     * swapping two of them still compiles but queries the wrong record.
     */
    suspend fun getStudentActivity(
        studentMasterId: String,
        sectionMasterId: String,
        instituteMasterId: String,
        date: String,
        toDate: String
    ): Response<ResponseStudentGetStudentActivity> {
        return apiServices.getStudentActivity(
            studentMasterId,
            sectionMasterId,
            instituteMasterId,
            date,
            toDate
        )
    }

    /**
     * Single-key lookup whose body is not inspected here, so an unsuccessful status reaches the
     * caller as it came.
     */
    suspend fun getAllSubjectsByInstitute(
        instituteMasterId: String
    ): Response<ResponseSubjectListByInstitute> {
        return apiServices.getAllSubjectsByInstitute(
            instituteMasterId
        )
    }

    /**
     * Takes the two dates first and the three ids after, and passes them on in exactly that order.
     */
    suspend fun studentGetDailyPresentyStudent(
        fromDate: String,
        toDate: String,
        studentMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseStudentGetDailyPresentyStudent> {
        return apiServices.studentGetDailyPresentyStudent(
            fromDate,
            toDate,
            studentMasterId,
            instituteMasterId,
            sectionMasterId
        )
    }

    /**
     * Paged fetch keyed by a student id and a type String; page and limit are forwarded with no
     * default or bounds check.
     */
    suspend fun commonGetHostelInchargesAnnouncements(
        studentId: String,
        type: String,
        page: String,
        limit: String
    ): Response<ResponseCommonGetHostelInchargesAnnouncements> {
        return apiServices.commonGetHostelInchargesAnnouncements(
            studentId,
            type,
            page,
            limit
        )
    }

    /**
     * Unlike getStudentActivity, takes one date and orders the ids as student, institute, section.
     * Both return ResponseStudentGetStudentActivity, so a caller must match the parameter order of
     * the variant it picks.
     */
    suspend fun studentGetStudentActivity(
        studentMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        date: String
    ): Response<ResponseStudentGetStudentActivity> {
        return apiServices.studentGetStudentActivity(
            studentMasterId,
            instituteMasterId,
            sectionMasterId,
            date
        )
    }

    /**
     * Topic lookup keyed by institute, syllabus structure, lesson and subject ids;
     * getInstituteSubTopicMaster extends the same chain with a topic id.
     */
    suspend fun getInstituteTopicMaster(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseTopicList> {
        return apiServices.getInstituteTopicMaster(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteLessonMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Adds the topic id between the lesson and subject ids. The result is typed
     * ResponseNoteBooksList, so callers read it with that class rather than a subtopic list class.
     */
    suspend fun getInstituteSubTopicMaster(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        instituteTopicMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseNoteBooksList> {
        return apiServices.getInstituteSubTopicMaster(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteLessonMasterId,
            instituteTopicMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Three-id lesson lookup; the trailing commas in the parameter and argument lists are plain
     * Kotlin syntax and change nothing.
     */
    suspend fun getInstituteLessonMaster(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
    ): Response<ResponseLessonList> {
        return apiServices.getInstituteLessonMaster(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteSubjectMasterId,
        )
    }

    /**
     * Carries both the institute and the section syllabus structure ids plus a type String. All
     * six values pass through unchanged, so which set the server uses is decided there and not
     * here.
     */
    suspend fun getSectionLessonForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
    ): Response<ResponseLessonListSection> {
        return apiServices.getSectionLessonForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
        )
    }

    /**
     * Same six-argument shape and order as getSectionLessonForTeacher, but bound to another
     * service method and parsed as ResponseLessonListInstitute.
     */
    suspend fun getInstituteLessonForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
    ): Response<ResponseLessonListInstitute> {
        return apiServices.getInstituteLessonForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
        )
    }

    /**
     * Needs no institute or section id, only a type, a syllabus structure id and a subject id.
     */
    suspend fun getAdminLessonForTeacher(
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String,
    ): Response<ResponseLessonListAdmin> {
        return apiServices.getAdminLessonForTeacher(
            type,
            syllabusStructureMasterId,
            subjectMasterId,
        )
    }

    /**
     * Extends getAdminLessonForTeacher with a lesson id placed between the syllabus structure and
     * the subject.
     */
    suspend fun getAdminTopicForTeacher(
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String,
    ): Response<ResponseTopicListAdmin> {
        return apiServices.getAdminTopicForTeacher(
            type,
            syllabusStructureMasterId,
            lessonMasterId,
            subjectMasterId,
        )
    }

    /**
     * Takes no type argument, unlike the admin lesson and topic lookups; the four ids run syllabus
     * structure, lesson, topic, subject.
     */
    suspend fun getSubtopicsAdmin(
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
    ): Response<ResponseSubtopicAdmin> {
        return apiServices.getSubtopicsAdmin(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
        )
    }

    /**
     * Eight Strings carrying both institute and section lesson ids. Because every argument is a
     * String, the order here must match the service declaration exactly or the server gets
     * mismatched ids.
     */
    suspend fun getSectionTopicForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String,
    ): Response<ResponseSectionTopicList> {
        return apiServices.getSectionTopicForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId,
        )
    }

    /**
     * Same argument list and order as getSectionTopicForTeacher; only the service endpoint and the
     * response class differ.
     */
    suspend fun getInstituteTopicForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String,
    ): Response<ResponseInstituteTopicList> {
        return apiServices.getInstituteTopicForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId,
        )
    }

    /**
     * Four ids forwarded in declaration order; the result class is shared with
     * getSyllabusStructureForStudent, so one parser serves both.
     */
    suspend fun getSyllabusStructureForTeacher(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteGradeMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseSyllabusStructureList> {
        return apiServices.getSyllabusStructureForTeacher(
            instituteMasterId,
            sectionMasterId,
            instituteGradeMasterId,
            instituteSubjectMasterId,
        )
    }

    /**
     * Forwards the student id, then the institute, section, grade and subject ids, to a
     * student-side endpoint returning the same ResponseSyllabusStructureList as the teacher
     * variant.
     */
    suspend fun getSyllabusStructureForStudent(
        studentId: String,
        appRegistered: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteGradeMasterId: String,
        subjectId: String
    ): Response<ResponseSyllabusStructureList> {
        return apiServices.getSyllabusStructureForStudent(
            studentId,
            "false",
            instituteMasterId,
            sectionMasterId,
            instituteGradeMasterId,
            subjectId,
        )
    }

    /**
     * Same five ids in the same order as getInstituteSubTopicMaster, but sent to another endpoint
     * and parsed as ResponseSubTopicListInstitute.
     */
    suspend fun getSubtopicsInstitute(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        instituteTopicMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseSubTopicListInstitute> {
        return apiServices.getSubtopicsInstitute(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteLessonMasterId,
            instituteTopicMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * The syllabus structure, lesson and topic ids here are section-level ones, while the subject
     * id stays at the institute level.
     */
    suspend fun getSubtopicsSection(
        instituteMasterId: String,
        sectionMasterId: String,
        sectionSyllabusStructureMasterId: String,
        sectionLessonMasterId: String,
        sectionTopicMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseSubTopicListSection> {
        return apiServices.getSubtopicsSection(
            instituteMasterId,
            sectionMasterId,
            sectionSyllabusStructureMasterId,
            sectionLessonMasterId,
            sectionTopicMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Two-key tag lookup; the ids are passed on one line in declaration order.
     */
    suspend fun getTags(
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseTagListStudent> {
        return apiServices.getTags(
            instituteMasterId, sectionMasterId
        )
    }

    /**
     * Tag lookup for reference books, narrowed further by student and grade ids before the
     * registration flag.
     */
    suspend fun getTagsForStudentReferenceBooks(
        instituteMasterId: String,
        sectionMasterId: String,
        studentMasterId: String,
        gradeId: String,
        appRegistered: Boolean
    ): Response<ResponseTagListForReferenceBooks> {
        return apiServices.getTagsForStudentReferenceBooks(
            instituteMasterId,
            sectionMasterId,
            studentMasterId,
            gradeId,
            false
        )
    }

    /**
     * Tag lookup that subId and syllStrucType narrow by subject and syllabus structure type; the
     * seven arguments keep their order.
     */
    suspend fun getTagsForPdfs(
        instituteMasterId: String,
        sectionMasterId: String,
        subId: String,
        studentMasterId: String,
        gradeId: String,
        appRegistered: Boolean,
        syllStrucType: String
    ): Response<ResponsePdfTagsByContent> {
        return apiServices.getTagsForPdfs(
            instituteMasterId,
            sectionMasterId,
            subId,
            studentMasterId,
            gradeId,
            false,
            syllStrucType
        )
    }

    /**
     * Video tags keyed by division and grade ids as well as institute, section and student.
     */
    suspend fun getTagsForVideos(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteDivisionMasterId: String,
        instituteGradeMasterId: String,
        studentMasterId: String,
        appRegistered: Boolean
    ): Response<ResponseVideosTagsByContent> {
        return apiServices.getTagsForVideos(
            instituteMasterId,
            sectionMasterId,
            instituteDivisionMasterId,
            instituteGradeMasterId,
            studentMasterId,
            false
        )
    }

    /**
     * Teacher-side video tags need only three ids: institute, section and subject.
     */
    suspend fun getTagsForTeacherVideo(
        instituteMasterId: String,
        sectionMasterId: String,
        subId: String
    ): Response<ResponseVideosTagsByContent> {
        return apiServices.getTagsForTeacherVideo(
            instituteMasterId,
            sectionMasterId,
            subId
        )
    }

    /**
     * Paged reference book list filtered by tag; its response class is shared with
     * getReferenceBookForStudent.
     */
    suspend fun getAllReferenceBooks(
        instituteMasterId: String,
        sectionMasterId: String,
        tagMasterId: String,
        page: String,
        limit: String
    ): Response<ResponseReferenceBooksStudent> {
        return apiServices.getAllReferenceBooks(
            instituteMasterId,
            sectionMasterId,
            tagMasterId,
            page,
            limit
        )
    }

    /**
     * Student variant that adds student and grade ids. Here page and limit sit before the
     * registration flag, whereas in getAllReferenceBooks they are the last two arguments.
     */
    suspend fun getReferenceBookForStudent(
        instituteMasterId: String,
        sectionMasterId: String,
        tagMasterId: String,
        studentMasterId: String,
        gradeId: String,
        page: String,
        limit: String,
        appRegistered: Boolean
    ): Response<ResponseReferenceBooksStudent> {
        return apiServices.getReferenceBookForStudent(
            instituteMasterId,
            sectionMasterId,
            tagMasterId,
            studentMasterId,
            gradeId,
            page,
            limit,
            false
        )
    }

    /**
     * Passes the five values on one line in declaration order; sDate and eDate are forwarded as
     * text with no format check.
     */
    suspend fun getDailyTeachingTeacher(
        gradeId: String,
        divisionId: String,
        sDate: String,
        eDate: String,
        sID: String
    ): Response<ResponseDailyTeachingList> {
        return apiServices.getDailyTeachingTeacher(gradeId, divisionId, sDate, eDate, sID)
    }

    /**
     * Lookup for one date id rather than a range, alongside the grade, division and student ids.
     */
    suspend fun getDailyTeachingTeacherByDate(
        gradeId: String,
        divisionId: String,
        dateId: String,
        studentMasterId: String
    ): Response<ResponseDailyTeachingListByDate> {
        return apiServices.getDailyTeachingTeacherByDate(
            gradeId,
            divisionId,
            dateId,
            studentMasterId
        )
    }

    /**
     * Sends to the V2 service method with the two academic dates moved from first to last. Anyone
     * changing either signature must keep this reordering: academicSDate becomes the eighth
     * service argument and academicEDate the ninth.
     */
    suspend fun getAllTeacherUploadedPdfs(
        academicSDate: String,
        academicEDate: String,
        instituteMasterId: String,
        sectionMasterId: String,
        tagId: String,
        page: String,
        limit: String,
        instituteSubjectMasterId: String,
        subjectMasterId: String
    ): Response<ResponseNotesStudent> {
        return apiServices.getAllTeacherUploadedPdfsV2(
            instituteMasterId,
            sectionMasterId,
            tagId,
            page,
            limit,
            instituteSubjectMasterId,
            subjectMasterId,
            academicSDate,
            academicEDate
        )
    }

    /**
     * Paged fetch for one institute and section; page and limit are Strings formatted by the
     * caller.
     */
    suspend fun getAllAnnouncements(
        instituteMasterId: String,
        sectionMasterId: String,
        page: String,
        limit: String
    ): Response<ResponseAnnouncementsList> {
        return apiServices.getAllAnnouncements(
            instituteMasterId,
            sectionMasterId,
            page,
            limit
        )
    }

    /**
     * Paged student video list filtered by tag and grade; the eight arguments keep the caller's
     * order.
     */
    suspend fun getAllVideosForStudent(
        studentMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        tagMasterId: String,
        page: String,
        limit: String,
        gradeId: String,
        appRegistered: Boolean
    ): Response<ResponseStudentVideosList> {
        return apiServices.getAllVideosForStudent(
            studentMasterId,
            instituteMasterId,
            sectionMasterId,
            tagMasterId,
            page,
            limit,
            gradeId,
            false
        )
    }

    /**
     * Teacher PDF-book tags keyed by the institute subject id rather than a subject master id.
     */
    suspend fun getTagsForTeacherPdfBook(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponsePdfTagsByContent> {
        return apiServices.getTagsForTeacherPdfBook(
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Sends the caller-built body unchanged; the reply is the shared SuccessResponse type used by
     * most write calls in this class.
     */
    suspend fun editProfilePicture(
        requestBody: RequestUpdateProfilePicture
    ): Response<SuccessResponse> {
        return apiServices.editProfilePicture(
            requestBody
        )
    }

    /**
     * Create-or-edit call for a student activity; building the body, including whether it carries
     * an existing id, is left to the caller.
     */
    suspend fun studentAddEditStudentActivity(
        requestBody: RequestStudentAddEditStudentActivity
    ): Response<SuccessResponse> {
        return apiServices.studentAddEditStudentActivity(
            requestBody
        )
    }

    /**
     * Forwards a schedule request body as given; no validation happens here.
     */
    suspend fun addSchedule(
        requestBody: RequestCommonAddSchedule
    ): Response<SuccessResponse> {
        return apiServices.addSchedule(
            requestBody
        )
    }

    /**
     * Forwards the exam request body; the Response reports whether the server accepted it.
     */
    suspend fun studentExamRequest(
        requestBody: RequestStudentExamRequest
    ): Response<SuccessResponse> {
        return apiServices.studentExamRequest(
            requestBody
        )
    }

    /**
     * Uploads a single multipart part. Building it, with file body, media type and form field
     * name, is the caller's job; the reply carries the resulting link data.
     */
    suspend fun uploadImageToServerAndGetLink(
        requestUploadFileToServerAndGetLink: MultipartBody.Part
    ): Response<ResponseUploadImageToServerAndGetLink> {
        return apiServices.uploadImageToServerAndGetLink(
            requestUploadFileToServerAndGetLink
        )
    }

    /**
     * Paged video list narrowed to one section lesson; the blank line before the closing
     * parenthesis is only formatting.
     */
    suspend fun getStudentVideosByLesson(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteDivisionMasterId: String,
        instituteGradeMasterId: String,
        sectionSyllabusStructureMasterId: String,
        sectionLessonMasterId: String,
        page: String,
        limit: String
    ): Response<ResponseStudentVideosList> {
        return apiServices.getStudentVideosByLesson(
            instituteMasterId,
            sectionMasterId,
            instituteDivisionMasterId,
            instituteGradeMasterId,
            sectionSyllabusStructureMasterId,
            sectionLessonMasterId,
            page,
            limit

        )
    }

    /**
     * Profile fetch for one user id; the response body is left for the caller to read.
     */
    suspend fun getMeStudent(
        userId: String
    ): Response<ResponseMeStudentData> {
        return apiServices.getMeStudent(
            userId
        )
    }

    /**
     * Subject list for the user id; the result is returned without filtering.
     */
    suspend fun getStudentSpecificSubjects(
        userId: String,
        appRegistered: String
    ): Response<ResponseStudentSpecificSubjects> {
        return apiServices.getStudentSpecificSubjects(
            userId,
            "false"
        )
    }

    /**
     * Question bank filtered by type and level, then by the syllabus chain down to subtopic, with
     * the subject id last.
     */
    suspend fun getQuestionBank(
        qType: String,
        qLevel: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subTopicMasterId: String,
        subjectMasterId: String
    ): Response<ResponseQuestionBank> {
        return apiServices.getQuestionBank(
            qType,
            qLevel,
            syllabusStructureMasterId,
            lessonMasterId,
            topicMasterId,
            subTopicMasterId,
            subjectMasterId
        )
    }

    /**
     * One call returns lesson, topic and subtopic data for a syllabus structure, with the
     * competitive exam name and book ids carried alongside. isCompetitive is a String, so the
     * caller supplies its text form.
     */
    suspend fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String,
        syllabusStructureId: String,
        subjectId: String,
        competitiveType: String,
        competitiveNameId: String,
        competitiveBookId: String
    ): Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        return apiServices.commonSyllabusStructureWiseLessonTopicSubtopic(
            isCompetitive,
            syllabusStructureType,
            syllabusStructureId,
            subjectId,
            competitiveType,
            competitiveNameId,
            competitiveBookId
        )
    }

    /**
     * The institute id leads, followed by the same seven filters as getQuestionBank in the same
     * order.
     */
    suspend fun getQuestionBankInstitute(
        instituteId: String,
        qType: String,
        qLevel: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subTopicMasterId: String,
        subjectMasterId: String
    ): Response<ResponseQuestionBankInstitute> {
        return apiServices.getQuestionBankInstitute(
            instituteId, qType, qLevel, syllabusStructureMasterId,
            lessonMasterId, topicMasterId, subTopicMasterId, subjectMasterId
        )
    }

    /**
     * Institute and section ids lead, followed by the same seven filters as getQuestionBank.
     */
    suspend fun getQuestionBankSection(
        instituteId: String,
        sectionId: String,
        qType: String,
        qLevel: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subTopicMasterId: String,
        subjectMasterId: String
    ): Response<ResponseQuestionBankSection> {
        return apiServices.getQuestionBankSection(
            instituteId, sectionId, qType, qLevel, syllabusStructureMasterId,
            lessonMasterId, topicMasterId, subTopicMasterId, subjectMasterId
        )
    }

    /**
     * In this family the subject id comes before the subtopic id, the reverse of the question bank
     * calls, so copied argument lists must be reordered.
     */
    suspend fun getContentBookVideoList(
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ): Response<ResponseContentBookVideoList> {
        return apiServices.getContentBookVideoList(
            syllabusStructureMasterId,
            lessonMasterId,
            topicMasterId,
            subjectMasterId,
            subTopicMasterId
        )
    }

    /**
     * Institute variant: the institute id is prepended and the rest matches
     * getContentBookVideoList.
     */
    suspend fun getContentBookVideoListInstitute(
        instituteMasterId: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ): Response<ResponseContentBookVideoListInstitute> {
        return apiServices.getContentBookVideoListInstitute(
            instituteMasterId,
            syllabusStructureMasterId,
            lessonMasterId,
            topicMasterId,
            subjectMasterId,
            subTopicMasterId
        )
    }

    /**
     * Section variant: institute and section ids are prepended to the getContentBookVideoList
     * filters.
     */
    suspend fun getContentBookVideoListSection(
        instituteMasterId: String,
        sectionMasterId: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String
    ): Response<ResponseContentBookVideoListSection> {
        return apiServices.getContentBookVideoListSection(
            instituteMasterId,
            sectionMasterId,
            syllabusStructureMasterId,
            lessonMasterId,
            topicMasterId,
            subjectMasterId,
            subTopicMasterId
        )
    }

    /**
     * Parameterless fetch; the result depends only on the server.
     */
    suspend fun getCompetitiveExamNames(): Response<ResponseAdminGetCompetitiveExamNames> {
        return apiServices.getCompetitiveExamNames()
    }

    /**
     * Forwards the subject, grade and institute ids after the registration flag, in that order.
     */
    suspend fun getStudentCompetitiveExams(
        appRegistered: String,
        subjectId: String,
        gradeId: String,
        instituteMasterId: String
    ): Response<ResponseStudentGetCompetitiveExams> {
        return apiServices.getStudentCompetitiveExams(
            "false",
            subjectId,
            gradeId,
            instituteMasterId
        )
    }

    /**
     * Book list for one competitive exam name id.
     */
    suspend fun getCompetitiveExamBookMaster(
        competitiveExamNameMasterId: String,
    ): Response<ResponseCompetitiveExamBookMaster> {
        return apiServices.getCompetitiveExamBookMaster(competitiveExamNameMasterId)
    }

    /**
     * Admin competitive subtopics: the exam name, book, lesson and topic chain comes first and the
     * subject id last.
     */
    suspend fun getAdminCompetitiveSubTopic(
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        competitiveLessonMasterId: String,
        competitiveTopicMasterId: String,
        subjectMasterId: String,
    ): Response<ResponseAdminGetCompetitiveSubTopic> {
        return apiServices.getAdminCompetitiveSubTopic(
            competitiveExamNameMasterId,
            competitiveExamBookMasterId,
            competitiveLessonMasterId,
            competitiveTopicMasterId,
            subjectMasterId
        )
    }

    /**
     * Institute-scoped variant in which every id in the chain, including the subject, is the
     * institute-level one.
     */
    suspend fun getInstituteCompetitiveSubTopicMaster(
        instituteMasterId: String,
        instituteCompetitiveExamNameMasterId: String,
        instituteCompetitiveExamBookMasterId: String,
        instituteCompetitiveLessonMasterId: String,
        instituteCompetitiveTopicMasterId: String,
        instituteSubjectMasterId: String,
    ): Response<ResponseInstituteGetCompetitiveSubTopic> {
        return apiServices.getInstituteCompetitiveSubTopicMaster(
            instituteMasterId,
            instituteCompetitiveExamNameMasterId,
            instituteCompetitiveExamBookMasterId,
            instituteCompetitiveLessonMasterId,
            instituteCompetitiveTopicMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * subjects is a single String, so a caller passing several subjects must encode them in one
     * value in whatever form the service expects.
     */
    suspend fun getCompetitiveExamBookMasterInstitute(
        instituteCompetitiveExamNameMasterId: String,
        publicationMasterId: String,
        instituteMasterId: String,
        subjects: String
    ): Response<ResponseInstituteGetInstituteCompetitiveExamBookMaster> {
        return apiServices.getCompetitiveExamBookMasterInstitute(
            instituteCompetitiveExamNameMasterId,
            publicationMasterId,
            instituteMasterId,
            subjects
        )
    }

    /**
     * Subject list for one competitive book id.
     */
    suspend fun getCompetitiveExamBookWiseSubject(
        competitiveExamBookMasterId: String,
    ): Response<ResponseCompetitiveExamBookWiseSubject> {
        return apiServices.getCompetitiveExamBookWiseSubject(
            competitiveExamBookMasterId
        )
    }

    /**
     * Competitive question bank keyed by exam name, book and subject ids.
     */
    suspend fun getCompetitiveQuestionBank(
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String,
    ): Response<ResponseCompetitiveQuestionBank> {
        return apiServices.getCompetitiveQuestionBank(
            competitiveExamNameMasterId,
            competitiveExamBookMasterId,
            subjectMasterId
        )
    }

    /**
     * Question filters q_id, q_type and q_level lead; in the exam chain that follows, the subject
     * id sits between the book and the lesson ids.
     */
    suspend fun getCompetitiveQuestionBankAdmin(
        q_id: String,
        q_type: String,
        q_level: String,
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String,
        competitiveLessonMasterId: String,
        competitiveTopicMasterId: String,
        competitiveSubTopicMasterId: String,
    ): Response<AdminGetCompetitiveQuestionBankResponse> {
        return apiServices.getCompetitiveQuestionBankAdmin(
            q_id,
            q_type,
            q_level,
            competitiveExamNameMasterId,
            competitiveExamBookMasterId,
            subjectMasterId,
            competitiveLessonMasterId,
            competitiveTopicMasterId,
            competitiveSubTopicMasterId
        )
    }

    /**
     * Institute variant: the institute id follows the three question filters and precedes the
     * institute-level exam chain.
     */
    suspend fun getCompetitiveQuestionBankIns(
        q_id: String,
        q_type: String,
        q_level: String,
        instituteMasterId: String,
        instituteCompetitiveExamNameMasterId: String,
        instituteCompetitiveExamBookMasterId: String,
        instituteSubjectMasterId: String,
        instituteCompetitiveLessonMasterId: String,
        instituteCompetitiveTopicMasterId: String,
        instituteCompetitiveSubTopicMasterId: String,
    ): Response<InstituteGetCompetitiveQuestionBankResponse> {
        return apiServices.getCompetitiveQuestionBankIns(
            q_id,
            q_type,
            q_level,
            instituteMasterId,
            instituteCompetitiveExamNameMasterId,
            instituteCompetitiveExamBookMasterId,
            instituteSubjectMasterId,
            instituteCompetitiveLessonMasterId,
            instituteCompetitiveTopicMasterId,
            instituteCompetitiveSubTopicMasterId
        )
    }

    /**
     * Forwards to the V4 service method with the five arguments in unchanged order.
     */
    suspend fun getExamsForStudent(
        gradeId: String,
        divisionId: String,
        studentId: String,
        sDate: String,
        eDate: String,
    ): Response<ResponseStudentExamList> {
        return apiServices.getExamsForStudentV4(gradeId, divisionId, studentId, sDate, eDate)
    }

    /**
     * Teacher view of one student's exams for a single date; classId fills the position that
     * sibling calls name gradeId.
     */
    suspend fun teacherStudentExamList(
        classId: String,
        divisionId: String,
        studentId: String,
        date: String,
    ): Response<ResponseTeacherStudentExamList> {
        return apiServices.teacherStudentExamList(classId, divisionId, studentId, date)
    }

    /**
     * Sends the same five-value range query to the V2 service method.
     */
    suspend fun getExamsForStudentNotAttempted(
        gradeId: String,
        divisionId: String,
        studentId: String,
        sDate: String,
        eDate: String
    ): Response<ResponseTeacherGetNotAttemptedExams> {
        return apiServices.getExamsForStudentNotAttemptedV2(
            gradeId,
            divisionId,
            studentId,
            sDate,
            eDate
        )
    }

    /**
     * Competitive lessons keyed by book and subject ids.
     */
    suspend fun getCompetitiveLessons(
        competitiveExamBookMasterId: String,
        subjectMasterId: String,
    ): Response<ResponseCompetitiveExamQuestionBankLessons> {
        return apiServices.getCompetitiveLessons(competitiveExamBookMasterId, subjectMasterId)
    }

    /**
     * Student and institute ids come first here, unlike getExamsForStudent, where the grade id
     * leads.
     */
    suspend fun getSolvedExamsForStudent(
        studentId: String,
        instituteId: String,
        gradeId: String,
        divisionId: String,
        sDate: String,
        eDate: String,
    ): Response<ResponseStudentExamList> {
        return apiServices.getSolvedExamsForStudentV2(
            studentId,
            instituteId,
            gradeId,
            divisionId,
            sDate,
            eDate,
        )
    }

    /**
     * Calls the V2 published-results endpoint with the student, institute, grade and division ids
     * followed by the two dates.
     */
    suspend fun getSolvedExamsForStudentResultPublished(
        studentId: String, instituteId: String, gradeId: String,
        divisionId: String, publishedStatus: String,
        sDate: String, eDate: String
    ): Response<ResponseStudentExamList> {
        return apiServices.getSolvedExamsForStudentResultPublishedV2(
            studentId, instituteId, gradeId,
            divisionId, sDate, eDate
        )
    }

    /**
     * Starts an online attempt with the caller's RequestStartExam.
     */
    suspend fun startExam(requestStartExam: RequestStartExam): Response<SuccessResponse> {
        return apiServices.startExam(requestStartExam)
    }

    /**
     * Same request type as startExam, sent to a different endpoint.
     */
    suspend fun requestExamOffline(requestStartExam: RequestStartExam): Response<SuccessResponse> {
        return apiServices.requestExamOffline(requestStartExam)
    }

    /**
     * Questions for one exam id, returned as ResponseStudentExamQuestions.
     */
    suspend fun getExamQuestions(examId: String): Response<ResponseStudentExamQuestions> {
        return apiServices.getExamQuestions(examId)
    }

    /**
     * Baseline variant with its own endpoint but the same response type, so one parser handles
     * both.
     */
    suspend fun getExamQuestionsBaseline(examId: String): Response<ResponseStudentExamQuestions> {
        return apiServices.getExamQuestionsBaseline(examId)
    }

    /**
     * Online submission of answers built by the caller.
     */
    suspend fun submitExam(request: RequestSubmitExam): Response<SuccessResponse> {
        return apiServices.submitExam(request)
    }

    /**
     * Result upload using RequestSyncResult, a different request type from submitExam's.
     */
    suspend fun studentExamResultsSubmissionsOffline(request: RequestSyncResult): Response<SuccessResponse> {
        return apiServices.studentExamResultsSubmissionsOffline(request)
    }

    /**
     * Result lookup keyed by exam id and student id.
     */
    suspend fun getStudentExamResult(
        examId: String,
        studentId: String
    ): Response<StudentExamResultShowResponse> {
        return apiServices.getStudentExamResult(examId, studentId)
    }

    /**
     * Baseline counterpart of getStudentExamResult with the same arguments and response type.
     */
    suspend fun getStudentExamResultBaseline(
        examId: String,
        studentId: String
    ): Response<StudentExamResultShowResponse> {
        return apiServices.getStudentExamResultBaseline(examId, studentId)
    }

    /**
     * Result for the PDF-based exam flow, parsed into its own response class.
     */
    suspend fun studentStudentPdfExamResult(
        examId: String, studentId: String
    ): Response<ResponseStudentStudentPdfExamResult> {
        return apiServices.studentStudentPdfExamResult(examId, studentId)
    }

    /**
     * Leaderboard for one exam id; no student id is sent.
     */
    suspend fun getExamLeaderBoardData(examId: String): Response<ResponseLeaderboard> {
        return apiServices.getExamLeaderBoardData(examId)
    }

    /**
     * Baseline leaderboard sharing ResponseLeaderboard with getExamLeaderBoardData.
     */
    suspend fun getExamLeaderBoardDataBaseline(examId: String): Response<ResponseLeaderboard> {
        return apiServices.getExamLeaderBoardDataBaseline(examId)
    }

    /**
     * Leaderboard for the PDF-based exam flow, parsed into its own response class.
     */
    suspend fun studentStudentPdfExamLeaderBoard(
        examId: String
    ): Response<ResponseStudentStudentPdfExamLeaderboard> {
        return apiServices.studentStudentPdfExamLeaderBoard(examId)
    }

    /**
     * Per-lesson percentages for one student in one baseline exam.
     */
    suspend fun getLessonWisePercentageBaseLineExam(
        examId: String,
        studentId: String
    ): Response<ResponseLessonWisePercentage> {
        return apiServices.getLessonWisePercentageBaseLineExam(examId, studentId)
    }


    /**
     * Parameterless fetch of the server's current date and time.
     */
    suspend fun commonCurrentDateAndTime(): Response<ResponseCommonCurrentDateAndTime> {
        return apiServices.commonCurrentDateAndTime()
    }

    /**
     * Review data keyed by exam id and student id.
     */
    suspend fun getExamReviewData(examId: String, studentId: String): Response<ResponseReview> {
        return apiServices.getExamReviewData(examId, studentId)
    }

    /**
     * Baseline counterpart of getExamReviewData with the same response type.
     */
    suspend fun getExamReviewDataBaseline(
        examId: String,
        studentId: String
    ): Response<ResponseReview> {
        return apiServices.getExamReviewDataBaseline(examId, studentId)
    }

    /**
     * Fetches exam data only and persists nothing; keeping it on the device needs a separate
     * insertExamAndQuestionsOffline call.
     */
    suspend fun studentExamDownload(
        request: RequestStudentExamDownload
    ): Response<StudentExamsDownloadResponse> {
        return apiServices.studentExamDownload(request)
    }

    /**
     * Forwards a re-download request body and returns the shared success response.
     */
    suspend fun studentStudentExamReDownloadRequest(
        request: RequestStudentStudentExamReDownloadRequest
    ): Response<SuccessResponse> {
        return apiServices.studentStudentExamReDownloadRequest(request)
    }

    /**
     * Sends a RequestUpdateFirebaseToken body; obtaining the token is done by the caller.
     */
    suspend fun refreshFirebaseToken(
        request: RequestUpdateFirebaseToken
    ): Response<SuccessResponse> {
        return apiServices.refreshFirebaseToken(request)
    }

    /**
     * Stores one downloaded exam locally. Both ids must parse as Long, and both payload strings
     * are stored as given. Any exception, such as the NumberFormatException from "12a".toLong() or
     * a DAO failure, becomes DataStatus.error with the message instead of propagating.
     */
    suspend fun insertExamAndQuestionsOffline(
        examId: String,
        studentId: String,
        responseStudentExamListItem: String,
        responseStudentExamQuestions: String
    ): DataStatus<Unit> {
        return try {
            // Positional constructor: argument order must match the entity declaration. The
            // columns after the two payloads start as empty strings and false.
            val offlineExamsEntity = OfflineExamsEntity(
                examId.toLong(),
                studentId.toLong(),
                responseStudentExamListItem,
                responseStudentExamQuestions,
                "",
                "",
                false,
                ""
            )
            // Reached only if both ids parsed; a parse failure jumps straight to the catch block.
            offlineExamsDao.insertExamAndQuestions(offlineExamsEntity)
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to insert offline exam data into Room: ${e.message}")
        }
    }

    /**
     * No try/catch: a non-numeric studentId throws NumberFormatException to the caller, unlike the
     * insert and update methods, which return DataStatus.error.
     */
    suspend fun getAllOfflineExams(studentId: String): List<OfflineExamsEntity> {
        return offlineExamsDao.getAllOfflineExams(studentId.toLong())
    }

    /**
     * Returns a list even though keyed by one exam id, so callers take an element themselves, as
     * updateExamQuestionsAndAnswersOffline does with firstOrNull.
     */
    suspend fun getOfflineExamById(examId: String): List<OfflineExamsEntity> {
        return offlineExamsDao.getOfflineExamById(examId.toLong())
    }

    /**
     * Deletes by the parsed exam id; parse and DAO exceptions propagate to the caller.
     */
    suspend fun deleteOfflineExamById(examId: String) {
        offlineExamsDao.deleteOfflineExamById(examId.toLong())
    }

    /**
     * The cache DAO takes String keys, so the ids pass through without toLong, unlike the offline
     * exam DAO calls.
     */
    suspend fun getCachedDataOfParticularExam(
        userId: String,
        examId: String
    ): List<ExamCachedQAnsEntity> {
        return examCachedQAnsDao.getCachedDataOfParticularExam(userId, examId)
    }

    /**
     * Submitted rows for one student, keyed by the parsed Long id; errors propagate.
     */
    suspend fun getAllOfflineExamsSubmitted(studentId: String): List<OfflineExamsEntity> {
        return offlineExamsDao.getAllOfflineExamsSubmitted(studentId.toLong())
    }

    /**
     * Removes a student's submitted rows through the DAO; a non-numeric id throws before the DAO
     * is reached.
     */
    suspend fun deleteOfflineSubmittedExamsForStudentId(studentId: String) {
        offlineExamsDao.deleteOfflineSubmittedExamsForStudentId(studentId.toLong())
    }

    /**
     * Returns the DAO's count for the parsed exam id as an Int; parse errors are not caught.
     */
    suspend fun getExamCountById(examId: String): Int {
        return offlineExamsDao.getExamCountById(examId.toLong())
    }

    /**
     * Writes the start date and time onto the stored exam row; failures, including a non-numeric
     * examId, come back as DataStatus.error.
     */
    suspend fun updateExamAndQuestionsOfflineSDateAndSTime(
        examId: String,
        sDate: String,
        sTime: String
    ): DataStatus<Unit> {
        return try {
            offlineExamsDao.updateExamStartDateTime(
                examId.toLong(),
                sDate,
                sTime
            )
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to update offline exam data for Room: ${e.message}")
        }
    }

    /**
     * Stores the answer payload for an exam kept offline. One try covers both DAO calls, so if the
     * update succeeds but the later re-insert throws, an error is returned although the answers
     * are already written.
     */
    suspend fun updateExamQuestionsAndAnswersOffline(
        examId: String,
        questionsAndAnswer: String
    ): DataStatus<Unit> {
        return try {
            offlineExamsDao.updateExamQuestionsAndAnswers(
                examId.toLong(),
                questionsAndAnswer
            )
            // The answers are written when the exam is submitted offline: the row is marked submitted for the sync.
            offlineExamsDao.getOfflineExamById(examId.toLong()).firstOrNull()
                ?.let { offlineExamsDao.insertExamAndQuestions(it.copy(submitted = true)) }
            // Also reached when no row exists for the id: firstOrNull yields null, the let block
            // is skipped and success is returned, so for examId "42" with no stored row the caller
            // still sees success.
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to update offline" +
                    " exam question and answers data for Room: ${e.message}")
        }
    }

    /**
     * Updates the cached answer data for one exam and user, with String keys passed straight to
     * the DAO.
     */
    suspend fun updateExamQuestionsAndAnswersCache(
        examId: String,
        userId: String,
        cachedQAnsData: String
    ): DataStatus<Unit> {
        return try {
            examCachedQAnsDao.updateExamQuestionsAndAnswersCache(
                examId,
                userId,
                cachedQAnsData
            )
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to update exam question " +
                    "and answers cache data for Room: ${e.message}")
        }
    }

    /**
     * Inserts a caller-built cache entity; any DAO exception is returned as DataStatus.error.
     */
    suspend fun examCachedQAnsDaoInsertData(
        examCachedQAnsEntity: ExamCachedQAnsEntity
    ): DataStatus<Unit> {
        return try {
            examCachedQAnsDao.insertData(
                examCachedQAnsEntity
            )
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to insert " +
                    "exam question and answers cache data for Room: ${e.message}")
        }
    }

    /**
     * Sends the password change body unchanged; the Response carries the server's verdict.
     */
    suspend fun changePassword(
        request: RequestChangePassword
    ): Response<SuccessResponse> {
        return apiServices.changePassword(request)
    }

    /**
     * Grade list keyed by board, grade and stream-or-medium ids.
     */
    suspend fun getGradeMasterForBaselineTest(
        boardMasterId: String,
        gradeMasterId: String,
        streamOrMediumMasterId: String
    ): Response<ResponseGetGradeMaster> {
        return apiServices.getGradeMasterForBaselineTest(
            boardMasterId,
            gradeMasterId,
            streamOrMediumMasterId
        )
    }

    /**
     * Subject list with the same three keys as getGradeMasterForBaselineTest.
     */
    suspend fun getSubjectMasterForBaselineTest(
        boardMasterId: String,
        gradeMasterId: String,
        streamOrMediumMasterId: String
    ): Response<ResponseGetSubjectMaster> {
        return apiServices.getSubjectMasterForBaselineTest(
            boardMasterId,
            gradeMasterId,
            streamOrMediumMasterId
        )
    }

    /**
     * Board-specific endpoint that receives only the grade and subject ids; it shares its response
     * type with the state board variant.
     */
    suspend fun getExamsForBaselineTestCbseBoard(
        gradeId: String,
        divisionId: String,
        subjectId: String
    ): Response<ResponseBaselineExamsList> {
        return apiServices.getExamsForBaselineTestCbseBoard(
            gradeId,
            subjectId
        )
    }

    /**
     * Same shape as getExamsForBaselineTestCbseBoard, but sent to the state board endpoint.
     */
    suspend fun getExamsForBaselineTestStateBoard(
        gradeId: String,
        divisionId: String,
        subjectId: String
    ): Response<ResponseBaselineExamsList> {
        return apiServices.getExamsForBaselineTestStateBoard(
            gradeId,
            subjectId
        )
    }

    /**
     * Forwards the nine arguments in unchanged order to the V2 service method.
     */
    suspend fun getTeacherVideos(
        instituteSubjectMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        subjectMasterId: String,
        tagMasterId: String,
        page: String,
        limit: String,
        startDate: String,
        endDate: String,
    ): Response<ResponseVideosListByInstituteAndSection> {
        return apiServices.getTeacherVideosV2(
            instituteSubjectMasterId,
            instituteMasterId,
            sectionMasterId,
            subjectMasterId,
            tagMasterId,
            page,
            limit,
            startDate,
            endDate
        )
    }

    /**
     * Reads every stored PDF row with no student or subject filter; exceptions propagate.
     */
    suspend fun getAllDownloadedPdfs(): List<PdfEntity> {
        return pdfDao.getAllDownloadedPdfs()
    }

    /**
     * Reads every stored reference book row with no filter; exceptions propagate.
     */
    suspend fun getAllDownloadedReferenceBooks(): List<ReferenceBooksEntity> {
        return referenceBookDao.getAllDownloadedReferenceBooks()
    }

    /**
     * The suppression silences the static-analysis rule against catching the generic Exception,
     * which the try below does.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ): DataStatus<Unit> {
        return try {
            // Id 0 lets Room generate the key
            val pdfEntity = PdfEntity(
                0L,
                subjectName,
                syllabusStructureName,
                updatedAt,
                fileNameWithExtension
            )
            // If the DAO throws, the message is returned inside DataStatus.error rather than
            // crashing the caller.
            pdfDao.insertPdf(pdfEntity)
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to insert PDF metadata into Room: ${e.message}")
        }
    }

    /**
     * Same suppression as the PDF insert, for the catch-all Exception below.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun insertReferenceBookMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ): DataStatus<Unit> {
        return try {
            // The leading 0L follows the same key convention as the PDF insert; the remaining
            // values are stored as given.
            val referenceBooksEntity = ReferenceBooksEntity(
                0L,
                subjectName,
                syllabusStructureName,
                updatedAt,
                fileNameWithExtension
            )
            referenceBookDao.insertReferenceBook(referenceBooksEntity)
            DataStatus.success(Unit)
        } catch (e: Exception) {
            DataStatus.error("Failed to insert PDF metadata into Room: ${e.message}")
        }
    }

    /**
     * The six values are forwarded in declaration order, with the institute id last.
     */
    suspend fun getStudentExamsCount(
        classId: String,
        divisionId: String,
        studentId: String,
        startDate: String,
        endDate: String,
        instituteId: String
    ): Response<ResponseGetStudentExamsCount> {
        return apiServices.getStudentExamsCount(
            classId,
            divisionId,
            studentId,
            startDate,
            endDate,
            instituteId
        )
    }

    /**
     * Forwards the body to the V2 service method, not to an unversioned one.
     */
    suspend fun studentCreateDPP(
        requestStudentCreateDPP: RequestStudentCreateDPP
    ): Response<SuccessResponse> {
        return apiServices.studentCreateDPPV2(
            requestStudentCreateDPP
        )
    }

    /**
     * Report keyed by a student id and a test type id, passed on in that order.
     */
    suspend fun getSectionStudentWiseReport(
        student_id: String,
        test_type_id: String
    ): Response<ResponseSectionStudentWiseReport> {
        return apiServices.getSectionStudentWiseReport(
            student_id,
            test_type_id
        )
    }

    /**
     * Single search-key lookup forwarded unchanged.
     */
    suspend fun commonSearchContentKey(
        searchKey: String
    ): Response<ResponseCommonSearchContentKey> {
        return apiServices.commonSearchContentKey(
            searchKey
        )
    }

    /**
     * Paged content search: limit comes before pageNo here, the reverse of the page, limit order
     * used elsewhere in this class.
     */
    suspend fun commonSearchContent(
        searchKey: String,
        catagoryId: String,
        limit: String,
        pageNo: String,
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseCommonSearchContent> {
        return apiServices.commonSearchContent(
            searchKey,
            catagoryId,
            limit,
            pageNo,
            instituteMasterId,
            sectionMasterId
        )
    }

    /**
     * Syllabus structure data for one student id.
     */
    suspend fun appStudentSyllabusStructure(
        studentId: String
    ): Response<ResponseAppStudentSyllabusStructure> {
        return apiServices.appStudentSyllabusStructure(
            studentId
        )
    }

    /**
     * Teacher lookup by student, institute subject and syllabus structure type.
     */
    suspend fun teacherGetStudentSubjectWiseTeacher(
        studentMasterId: String,
        instituteSubjectMasterId: String,
        syllStrucType: String
    ): Response<ResponseTeacherGetStudentSubjectWiseTeacher> {
        return apiServices.teacherGetStudentSubjectWiseTeacher(
            studentMasterId,
            instituteSubjectMasterId,
            syllStrucType
        )
    }

    /**
     * Creates a DSS entry from the caller's body.
     */
    suspend fun commonAddDss(
        request: RequestCommonAddDss
    ): Response<SuccessResponse> {
        return apiServices.commonAddDss(
            request
        )
    }

    /**
     * Paged DSS list filtered by student, teacher, flag and a date range; teacherMasterid is
     * forwarded as spelled.
     */
    suspend fun commonGetDss(
        studentMasterId: String,
        teacherMasterid: String,
        flag: String,
        page: String,
        limit: String,
        sDate: String,
        eDate: String
    ): Response<ResponseCommonGetDss> {
        return apiServices.commonGetDss(
            studentMasterId,
            teacherMasterid,
            flag,
            page,
            limit,
            sDate,
            eDate
        )
    }

    /**
     * Paged chat history for one DSS id.
     */
    suspend fun commonGetDssChats(
        dssMasterId: String,
        page: String,
        limit: String
    ): Response<ResponseCommonGetDssChats> {
        return apiServices.commonGetDssChats(
            dssMasterId,
            page,
            limit
        )
    }

    /**
     * Posts one chat message body for a DSS.
     */
    suspend fun commonAddDssChat(
        request: RequestCommonAddDssChat
    ): Response<SuccessResponse> {
        return apiServices.commonAddDssChat(request)
    }

    /**
     * Updates the connection type through its own request class.
     */
    suspend fun commonUpdateDssConnType(
        request: RequestCommonUpdateDssConnType
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssConnType(request)
    }

    /**
     * Updates the DSS status from the caller's body.
     */
    suspend fun commonUpdateDssStatus(
        request: RequestCommonUpdateDssStatus
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssStatus(request)
    }

    /**
     * Updates the meeting URL carried in the request body.
     */
    suspend fun commonUpdateDssMeetUrl(
        request: RequestCommonUpdateDssMeetUrl
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssMeetUrl(request)
    }

    /**
     * Updates the text chat status field.
     */
    suspend fun commonUpdateDssTextChatStatus(
        request: RequestCommonUpdateDssTextChatStatus
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssTextChatStatus(request)
    }

    /**
     * Sends the video chat status body to the standard endpoint.
     */
    suspend fun commonUpdateDssVideoChatStatus(
        request: RequestCommonUpdateDssVideoChatStatus
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssVideoChatStatus(request)
    }

    /**
     * Same request type as commonUpdateDssVideoChatStatus, sent to a separate endpoint.
     */
    suspend fun commonUpdateDssVideoChatStatusPlaystore(
        request: RequestCommonUpdateDssVideoChatStatus
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssVideoChatStatusPlaystore(request)
    }

    /**
     * Download count keyed by section, student and exam ids, in that order.
     */
    suspend fun studentGetStudentExamDownloadCount(
        section_id: String,
        student_id: String,
        exam_id: String
    ): Response<ResponseStudentGetStudentExamDownloadCount> {
        return apiServices.studentGetStudentExamDownloadCount(
            section_id,
            student_id,
            exam_id
        )
    }

    /**
     * Sends the profile update body unchanged.
     */
    suspend fun studentUpdateStudentProfile(
        request: RequestStudentUpdateStudentProfile
    ): Response<SuccessResponse> {
        return apiServices.studentUpdateStudentProfile(request)
    }

    /**
     * Files a DSS complaint from the caller's body.
     */
    suspend fun commonAddDssComplainByTeacherStudent(
        request: RequestCommonAddDssComplainByTeacherStudent
    ): Response<SuccessResponse> {
        return apiServices.commonAddDssComplainByTeacherStudent(request)
    }

    /**
     * Complaint list for a section and academic year, filtered by student, teacher and date range;
     * the seven ids keep declaration order.
     */
    suspend fun sectionGetDssComplainList(
        instituteMasterId: String,
        sectionMasterId: String,
        academicYearMasterId: String,
        studentMasterId: String,
        teacherMasterId: String,
        fromDate: String,
        toDate: String
    ): Response<ResponseSectionGetDssComplainList> {
        return apiServices.sectionGetDssComplainList(
            instituteMasterId,sectionMasterId,
            academicYearMasterId,studentMasterId,teacherMasterId,fromDate,toDate
        )
    }

    /**
     * Reassigns or updates the DSS teacher from the request body.
     */
    suspend fun commonUpdateDssTeacher(
        request: RequestCommonUpdateDssTeacher
    ): Response<SuccessResponse> {
        return apiServices.commonUpdateDssTeacher(
            request
        )
    }

    /**
     * Rejection details keyed by teacher, student and DSS ids.
     */
    suspend fun commonGetDssTeacherRejection(
        teacherMasterId: String,
        studentMasterId: String,
        dssMasterId: String
    ): Response<ResponseCommonGetDssTeacherRejection> {
        return apiServices.commonGetDssTeacherRejection(
            teacherMasterId,
            studentMasterId,
            dssMasterId
        )
    }

    /**
     * Parameterless fetch; the body is left for the caller to read.
     */
    suspend fun commonAboutUs(): Response<ResponseCommonAboutUs> {
        return apiServices.commonAboutUs()
    }
}
