/*
 * Gives teacher screens one entry point to the teacher backend and to the local table of
 * downloaded PDFs. Most methods are suspend pass-throughs: they hand their arguments, in order, to
 * the matching TeacherApiServices call and return the Retrofit Response unchanged, so the caller
 * checks the HTTP status and the body. Two methods go to PdfDao instead, and only the insert turns
 * a failure into a DataStatus. The methods at the end take an Android Context, read institute,
 * section, grade and subject ids from SessionManager, join id lists with commas and then call the
 * String-based methods above. The class keeps no mutable state apart from its injected
 * dependencies.
 */
package com.solrerel.api_repositories

import com.solrerel.api_services.TeacherApiServices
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
import com.solrerel.database.dao.OfflineExamsDao
import com.solrerel.database.dao.PdfDao
import com.solrerel.database.entities.PdfEntity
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
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import android.content.Context
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.RequestLessonList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.RequestSubTopicList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.RequestTopicList
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Built by the injector from the Retrofit service and the Room DAOs. Nothing is cached here, so
 * every call reaches apiServices or pdfDao again and repeated calls repeat the work.
 */
class TeacherRepository @Inject constructor(
    private val apiServices: TeacherApiServices,
    private val pdfDao: PdfDao,
    private val offlineExamsDao: OfflineExamsDao
) {

    /**
     * Lists students through the V2 endpoint. Page and limit are Strings, so no numeric check
     * happens here and the server gets exactly the text the caller built, for example "1" and
     * "20".
     */
    suspend fun getAllStudents(
        teacherMappingId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        page: String,
        limit: String,
        academicYearMasterId: String
    ): Response<ResponseStudentList> {
        // All six arguments are Strings passed by position, so a swap at this call would still
        // compile and only send the wrong filter. Keep this order matched to getAllStudentsV2.
        return apiServices.getAllStudentsV2(
            teacherMappingId,
            instituteMasterId,
            sectionMasterId,
            page,
            limit,
            academicYearMasterId
        )
    }

    /**
     * Takes the same inputs and returns the same ResponseStudentList as getAllStudents, but calls
     * teacherGetAllStudentsV2. Screens choose the endpoint by choosing the method, because the
     * parsed type gives no hint which one answered.
     */
    suspend fun teacherGetAllStudents(
        teacherMappingId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        page: String,
        limit: String,
        academicYearMasterId: String,
    ): Response<ResponseStudentList> {
        return apiServices.teacherGetAllStudentsV2(
            teacherMappingId,
            instituteMasterId,
            sectionMasterId,
            page,
            limit,
            academicYearMasterId
            )
    }

    /**
     * Sends the schedule body as given. Because the result is a Response, a status the server
     * rejects comes back as a non-successful Response and does not throw. A network failure,
     * however, is thrown by the Retrofit suspend call up to the caller, and the same holds for
     * every pass-through below.
     */
    suspend fun addSchedule(
        requestBody: RequestCommonAddSchedule
    ): Response<SuccessResponse> {
        return apiServices.addSchedule(requestBody)
    }

    /**
     * Lists a teacher's PDFs narrowed by syllabus structure, subject and lesson. Unlike
     * getAllPdfs, it takes no paging, tag or grade values, so the server alone decides how many
     * rows to return.
     */
    suspend fun getAllPdfsTeacher(
        instituteMasterId: String,
        teacherId: String,
        sectionMasterId: String,
        syllStrucId: String,
        subId: String,
        lessonId: String,
    ): Response<ResponsePdfList> {
        // The three scope ids come first, followed by the syllabus structure, the subject and the
        // lesson.
        return apiServices.getAllPdfsTeacher(
            instituteMasterId,
            teacherId,
            sectionMasterId,
            syllStrucId,
            subId,
            lessonId
        )
    }// getAllPdfsTeacher

    /**
     * Paged PDF listing filtered by tag, subject, grade, teacher and division. Page and limit sit
     * in the middle of the argument list, not at the end.
     */
    suspend fun getAllPdfs(
        instituteMasterId: String,
        sectionMasterId: String,
        subId: String,
        tagId: String,
        page: String,
        limit: String,
        gradeId: String,
        teacherMasterId: String,
        divisionMasterId: String,
    ): Response<ResponsePdfList> {
        // Nine Strings are forwarded in declared order, with tag before page and limit, and grade
        // before teacher and division.
        return apiServices.getAllPdfs(
            instituteMasterId,
            sectionMasterId,
            subId,
            tagId,
            page,
            limit,
            gradeId,
            teacherMasterId,
            divisionMasterId
        )
    }// getAllPdfs

    /**
     * Builds the request object from three raw values, so callers do not construct
     * RequestStudentUpdateTeacher themselves.
     */
    suspend fun updateStudentInfo(
        id: String,
        email: String,
        primaryContact: String ): Response<ResponseStudentUpdateTeacher>{
        // The constructor is called by position as id, email, primaryContact. If
        // RequestStudentUpdateTeacher's properties were reordered, the values would shift into the
        // wrong fields without a compile error.
        return apiServices.updateStudentInfo(RequestStudentUpdateTeacher(id, email, primaryContact))
    }

    /**
     * Stores the descriptive fields of a downloaded PDF in Room and reports the outcome as a
     * DataStatus. A database error therefore reaches the caller as a message and not as a thrown
     * exception.
     */
    suspend fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ): DataStatus<Unit> {
        return try {
            // The first constructor argument is 0L on every insert. How the stored key is then
            // chosen depends on PdfEntity and insertPdf.
            val pdfEntity = PdfEntity(
                0L,
                subjectName,
                syllabusStructureName,
                updatedAt,
                fileNameWithExtension
            )
            // If the DAO call throws, the success line below is skipped and control moves to the
            // catch.
            pdfDao.insertPdf(pdfEntity)
            // The payload is Unit, so the caller learns only that the write finished, not which
            // row key it got.
            DataStatus.success(Unit)
        } catch (e: Exception) {
            // Any Exception becomes an error status whose text ends with e.message. For example, a
            // constraint failure carrying the message "UNIQUE constraint failed" yields "Failed to
            // insert PDF metadata into Room: UNIQUE constraint failed".
            DataStatus.error("Failed to insert PDF metadata into Room: ${e.message}")
        }
    }

    /**
     * Returns the stored PdfEntity rows straight from the DAO. Unlike the insert above, a database
     * failure here is not caught and propagates to the caller.
     */
    suspend fun getAllDownloadedPdfs(): List<PdfEntity> {
        return pdfDao.getAllDownloadedPdfs()
    }

    /**
     * Fetches institute-level topics for one lesson and subject, parsed as ResponseTopicList.
     * getInstituteTopicForTeacher further down returns ResponseInstituteTopicList, so the two
     * cannot be swapped without changing the parsing.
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
     * Although the inputs go down to topic level, the body is parsed as ResponseContentBookList,
     * so callers read content-book entries from it and not a plain sub-topic list.
     */
    suspend fun getInstituteSubTopicMaster(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        instituteTopicMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseContentBookList> {
        // The order is institute, syllabus structure, lesson, topic, then subject.
        // getSubtopicsInstitute uses the same order.
        return apiServices.getInstituteSubTopicMaster(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteLessonMasterId,
            instituteTopicMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Fetches section lessons for a teacher. The type value goes through untouched, and the
     * institute and section syllabus structure ids are both sent on every call.
     */
    suspend fun getSectionLessonForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String

    ): Response<ResponseLessonListSection> {
        return apiServices.getSectionLessonForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
    }

    /**
     * Takes the same six Strings in the same order as getSectionLessonForTeacher. Only the
     * endpoint and the parsed type ResponseLessonListInstitute differ.
     */
    suspend fun getInstituteLessonForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String

    ): Response<ResponseLessonListInstitute> {
        return apiServices.getInstituteLessonForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
    }

    /**
     * The admin form sends only type, syllabus structure and subject, with no institute or section
     * ids.
     */
    suspend fun getAdminLessonForTeacher(
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String
    ): Response<ResponseLessonListAdmin> {
        return apiServices.getAdminLessonForTeacher(
            type,
            syllabusStructureMasterId,
            subjectMasterId
        )
    }

    /**
     * Extends the section lesson inputs with both lesson ids, institute first and then section,
     * placed last.
     */
    suspend fun getSectionTopicForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String

    ): Response<ResponseSectionTopicList> {
        return apiServices.getSectionTopicForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
    }

    /**
     * Institute counterpart of getSectionTopicForTeacher, with the same eight Strings in the same
     * order and the result parsed as ResponseInstituteTopicList.
     */
    suspend fun getInstituteTopicForTeacher(
        type: String,
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String

    ): Response<ResponseInstituteTopicList> {
        return apiServices.getInstituteTopicForTeacher(
            type,
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
    }

    /**
     * Admin topics are keyed by syllabus structure, lesson and subject, with lesson placed before
     * subject.
     */
    suspend fun getAdminTopicForTeacher(
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ): Response<ResponseTopicListAdmin> {
        return apiServices.getAdminTopicForTeacher(
            type,
            syllabusStructureMasterId,
            lessonMasterId,
            subjectMasterId
        )
    }

    /**
     * Fetches syllabus structures for one institute grade and subject within a section.
     * syllabusStructureList at the end fills these four values from the session.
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
            instituteSubjectMasterId
        )
    }

    /**
     * The V2 form appends the teacher and division ids after the original four. It parses into the
     * same ResponseSyllabusStructureList, so switching between the two forms needs no change to
     * the parsing.
     */
    suspend fun getSyllabusStructureForTeacherV2(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteGradeMasterId: String,
        instituteSubjectMasterId: String,
        teacherMasterId: String,
        divisionMasterId: String
    ): Response<ResponseSyllabusStructureList> {
        return apiServices.getSyllabusStructureForTeacherV2(
            instituteMasterId,
            sectionMasterId,
            instituteGradeMasterId,
            instituteSubjectMasterId,
            teacherMasterId,
            divisionMasterId
        )
    }

    /**
     * Admin content-book videos take no institute or section ids, only the syllabus chain. Subject
     * sits between topic and sub-topic rather than at the end.
     */
    suspend fun getContentBookVideoList(
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String,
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
     * Institute form of the video lookup: instituteMasterId is added in front, and the other five
     * ids keep the admin order.
     */
    suspend fun getContentBookVideoListInstitute(
        instituteMasterId: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String,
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
     * Section form of the video lookup: the institute and section ids lead, followed by the same
     * five syllabus ids in admin order.
     */
    suspend fun getContentBookVideoListSection(
        instituteMasterId: String,
        sectionMasterId: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        topicMasterId: String,
        subjectMasterId: String,
        subTopicMasterId: String,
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
     * Takes the same four ids as getSyllabusStructureForTeacher but calls another endpoint and
     * parses ResponseSyllabusStructureListDailyTeaching.
     */
    suspend fun getSyllabusStructureForTeacherDailyTeaching(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteGradeMasterId: String,
        instituteSubjectMasterId: String

    ): Response<ResponseSyllabusStructureListDailyTeaching> {
        return apiServices.getSyllabusStructureForTeacherDailyTeaching(
            instituteMasterId,
            sectionMasterId,
            instituteGradeMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Uses the same five ids and order as getInstituteSubTopicMaster, but the result here is
     * parsed as ResponseSubTopicListInstitute.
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
     * Mixes levels: the syllabus, lesson and topic ids are section-level, while the subject id is
     * institute-level and comes last.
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
     * Admin sub-topics are keyed by syllabus structure, lesson, topic and then subject.
     */
    suspend fun getSubtopicsAdmin(
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String
    ): Response<ResponseSubtopicAdmin> {
        return apiServices.getSubtopicsAdmin(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId
        )
    }

    /**
     * Reads the profile through the V2 endpoint, passing the id through without any check.
     */
    suspend fun getTeacherProfiles(id: String): Response<ResponseTeacherProfile> {
        return apiServices.getTeacherProfilesV2(id)
    }

    /**
     * Posts a daily teaching entry and returns ResponseDailyTeachingAdded, not the plain
     * SuccessResponse that most writes in this class use.
     */
    suspend fun teacherAddDailyTeaching(
        requestDailyTeachingAdd: RequestDailyTeachingAdd
    ): Response<ResponseDailyTeachingAdded> {
        return apiServices.teacherAddDailyTeaching(requestDailyTeachingAdd)
    }

    /**
     * All student attendance entries travel in one request, so the caller gets a single Response
     * for the whole batch.
     */
    suspend fun teacherAddBulkEditDailyPresentyStudents(request: RequestTeacherAddBulkEditDailyPresentyStudents): Response<SuccessResponse>{
        return apiServices.teacherAddBulkEditDailyPresentyStudents(request)
    }

    /**
     * Fetches daily teaching entries from sDate to eDate. The dates pass through as text, so their
     * format is whatever the caller produced.
     */
    suspend fun getDailyTeachingTeacher(
        teacherId: String,
        sDate: String,
        eDate: String,
        gradeId: String,
        divisionId: String,
        insSubjectId: String
    ): Response<ResponseDailyTeachingList> {
        return apiServices.getDailyTeachingTeacher(
            teacherId,
            sDate,
            eDate,
            gradeId,
            divisionId,
            insSubjectId
        )
    }

    /**
     * Fetches attendance for a single date within a teacher mapping. Here the date comes first,
     * whereas getDailyTeachingTeacher starts with teacherId.
     */
    suspend fun teacherGetDailyPresentyStudents(
        date: String,
        teacherMappingId: String,
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseTeacherGetDailyPresentyStudents>{
        return apiServices.teacherGetDailyPresentyStudents(
            date,
            teacherMappingId,
            instituteMasterId,
            sectionMasterId
        )
    }

    /**
     * Single-date form of getDailyTeachingTeacher, with the date moved to the first position and
     * the grade, division and subject filters kept.
     */
    suspend fun getDailyTeachingTeacherByDate(
        date: String,
        teacherId: String,
        gradeId: String,
        divisionId: String,
        insSubjectId: String
    ): Response<ResponseDailyTeachingListByDate> {
        return apiServices.getDailyTeachingTeacherByDate(
            date,
            teacherId,
            gradeId,
            divisionId,
            insSubjectId
        )
    }

    /**
     * Deletes a daily teaching record by id. deleteDailyTeachingAssignment below calls a different
     * endpoint, so an id must go to the method for its own record kind.
     */
    suspend fun deleteDailyTeaching(id: String): Response<SuccessResponse> {
        return apiServices.deleteDailyTeaching(id)
    }

    suspend fun deleteDailyTeachingAssignment(id: String): Response<SuccessResponse> {
        return apiServices.deleteDailyTeachingAssignment(id)
    }

    /**
     * Sends the RequestUploadBookTeacher body as it is. Multipart file transfer happens in the
     * separate uploadFileToServerAndGetLink call.
     */
    suspend fun teacherAddPdfBook(
        requestUploadBookTeacher: RequestUploadBookTeacher
    ): Response<SuccessResponse> {
        return apiServices.teacherAddPdfBook(requestUploadBookTeacher)
    }

    /**
     * Takes a ready MultipartBody.Part, so the caller sets the form field name, the file name and
     * the media type before calling.
     */
    suspend fun uploadFileToServerAndGetLink(
        requestUploadFileToServerAndGetLink: MultipartBody.Part
    ): Response<ResponseUploadFileToServerAndGetLink> {
        return apiServices.uploadFileToServerAndGetLink(requestUploadFileToServerAndGetLink)
    }

    /**
     * Works like the file upload but calls a separate endpoint and parses
     * ResponseUploadImageToServerAndGetLink. The parameter name is shared with the file method.
     */
    suspend fun uploadImageToServerAndGetLink(
        requestUploadFileToServerAndGetLink: MultipartBody.Part
    ): Response<ResponseUploadImageToServerAndGetLink> {
        return apiServices.uploadImageToServerAndGetLink(requestUploadFileToServerAndGetLink)
    }

    /**
     * Posts the daily assignment body unchanged.
     */
    suspend fun teacherAddDailyAssignment(
        request: RequestDailyAssignmentAdd
    ): Response<SuccessResponse> {
        return apiServices.teacherAddDailyAssignment(request)
    }

    /**
     * Fetches tags scoped to an institute and section. sectionTags at the end calls this method
     * with both ids taken from the session.
     */
    suspend fun getSectionTags(
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseTagList> {
        return apiServices.getSectionTags(
            instituteMasterId,
            sectionMasterId
        )
    }

    /**
     * Paged list of PDFs one teacher uploaded for a subject and tag. The subject id leads the
     * arguments here, while most calls start with the institute id.
     */
    suspend fun getAllTeacherUploadedPdfs(
        instituteSubjectMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        teacherMasterId: String,
        tagMasterId: String,
        page: String,
        limit: String,
    ): Response<ResponseUploadedPdfList> {
        return apiServices.getAllTeacherUploadedPdfs(
            instituteSubjectMasterId,
            instituteMasterId,
            sectionMasterId,
            teacherMasterId,
            tagMasterId,
            page,
            limit
        )
    }

    /**
     * Takes the same two ids as getSectionTags but calls another endpoint and parses
     * ResponseTagListByInstituteAndSection.
     */
    suspend fun getTags(
        instituteMasterId: String,
        sectionMasterId: String
    ): Response<ResponseTagListByInstituteAndSection> {
        return apiServices.getTags(
            instituteMasterId,
            sectionMasterId
        )
    }


    /**
     * Fetches reference-book tags, narrowed by subject, teacher, grade and division after the
     * institute and section.
     */
    suspend fun getTagsForReferenceBooks(
        instituteMasterId: String,
        sectionMasterId: String,
        subjectId: String,
        teacherMasterId: String,
        gradeId: String,
        divisionMasterId: String
    ): Response<ResponseTagListForReferenceBooks> {
        return apiServices.getTagsForReferenceBooks(
            instituteMasterId,
            sectionMasterId,
            subjectId,
            teacherMasterId,
            gradeId,
            divisionMasterId
        )
    }


    /**
     * Fetches video tags for one teacher and institute subject. In this method the subject
     * precedes the teacher.
     */
    suspend fun getTagsForTeacherVideo(
        instituteMasterId: String,
        sectionMasterId: String,
        instituteSubjectMasterId: String,
        teacherMasterId: String
    ): Response<ResponseVideosTagsByContent> {
        return apiServices.getTagsForTeacherVideo(
            instituteMasterId,
            sectionMasterId,
            instituteSubjectMasterId,
            teacherMasterId
        )
    }

    /**
     * PDF-book tags take the teacher before the subject, the reverse of getTagsForTeacherVideo.
     * Both are Strings, so passing them in the video order compiles but sends swapped filters.
     */
    suspend fun getTagsForTeacherPdfBook(
        instituteMasterId: String,
        sectionMasterId: String,
        teacherMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponsePdfTagsByContent> {
        return apiServices.getTagsForTeacherPdfBook(
            instituteMasterId,
            sectionMasterId,
            teacherMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * After the institute and section, video tags take subject, teacher, grade and division, in
     * that order.
     */
    suspend fun getTagsForVideos(
        instituteMasterId: String,
        sectionMasterId: String,
        subId: String,
        teacherMasterId: String,
        gradeId: String,
        divisionMasterId: String
    ): Response<ResponseVideosTagsByContent> {
        return apiServices.getTagsForVideos(
            instituteMasterId,
            sectionMasterId,
            subId,
            teacherMasterId,
            gradeId,
            divisionMasterId
        )
    }

    /**
     * Here gradeId comes before teacherMasterId, while getTagsForVideos puts the teacher first.
     * The two look alike, so check the order at each call site.
     */
    suspend fun getTagsForPdfs(
        instituteMasterId: String,
        sectionMasterId: String,
        subId: String,
        gradeId: String,
        teacherMasterId: String,
        divisionMasterId: String
    ): Response<ResponsePdfTagsByContent> {
        return apiServices.getTagsForPdfs(
            instituteMasterId,
            sectionMasterId,
            subId,
            gradeId,
            teacherMasterId,
            divisionMasterId
        )
    }

    /**
     * Paged video list: tag, page and limit follow the scope ids, then subject, teacher, grade and
     * division.
     */
    suspend fun getVideos(
        instituteMasterId: String,
        sectionMasterId: String,
        tagId: String,
        page: String,
        limit: String,
        subjectId: String,
        teacherMasterId: String,
        gradeId: String,
        divisionMasterId: String
    ): Response<ResponseVideosListByInstituteAndSection> {
        return apiServices.getVideos(
            instituteMasterId,
            sectionMasterId,
            tagId,
            page,
            limit,
            subjectId,
            teacherMasterId,
            gradeId,
            divisionMasterId
        )
    }

    /**
     * Fetches a teacher's own videos by tag. The section syllabus structure id is the first
     * argument, and page and limit are last.
     */
    suspend fun getTeacherVideos(
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        teacherMasterId: String,
        tagMasterId: String,
        page: String,
        limit: String,
    ): Response<ResponseVideosListByInstituteAndSection> {
        return apiServices.getTeacherVideos(
            sectionSyllabusStructureMasterId,
            instituteSubjectMasterId,
            instituteMasterId,
            sectionMasterId,
            teacherMasterId,
            tagMasterId,
            page,
            limit
        )
    }

    /**
     * Same shape as getTeacherVideos, with lessonId in the tag's slot. Both parse into
     * ResponseVideosListByInstituteAndSection.
     */
    suspend fun getTeacherVideosByLesson(
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
        teacherMasterId: String,
        lessonId: String,
        page: String,
        limit: String
    ): Response<ResponseVideosListByInstituteAndSection> {
        return apiServices.getTeacherVideosByLesson(
            sectionSyllabusStructureMasterId,
            instituteSubjectMasterId,
            instituteMasterId,
            sectionMasterId,
            teacherMasterId,
            lessonId,
            page,
            limit
        )
    }


    /**
     * Posts the new video record unchanged.
     */
    suspend fun teacherAddVideo(requestAddVideoTeacher: RequestAddVideoTeacher): Response<SuccessResponse> {
        return apiServices.teacherAddVideo(requestAddVideoTeacher)
    }

    /**
     * Fetches reference books by tag with paging but no subject, teacher, grade or division
     * filter. The response type comes from the student package and is shared with
     * getReferenceBooks.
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
     * Filtered reference books put page and limit last, unlike getVideos where they sit after the
     * tag.
     */
    suspend fun getReferenceBooks(
        instituteMasterId: String,
        sectionMasterId: String,
        tagMasterId: String,
        subjectId: String,
        teacherMasterId: String,
        gradeId: String,
        divisionMasterId: String,
        page: String,
        limit: String
    ): Response<ResponseReferenceBooksStudent> {
        return apiServices.getReferenceBooks(
            instituteMasterId,
            sectionMasterId,
            tagMasterId,
            subjectId,
            teacherMasterId,
            gradeId,
            divisionMasterId,
            page,
            limit
        )
    }

    /**
     * Fetches section lessons, parsed as ResponseLessonListUploadVideo rather than one of the
     * lesson list types used above.
     */
    suspend fun getAllSectionLessons(
        instituteMasterId: String,
        sectionMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
    ): Response<ResponseLessonListUploadVideo> {
        return apiServices.getAllSectionLessons(
            instituteMasterId,
            sectionMasterId,
            sectionSyllabusStructureMasterId,
            instituteSubjectMasterId,
        )
    }

    /**
     * Paged announcements for an institute and section, with page before limit.
     */
    suspend fun getAllAnnouncements(
        instituteMasterId: String,
        sectionMasterId: String,
        page: String,
        limit: String,
    ): Response<ResponseAnnouncementsListTeacher> {
        return apiServices.getAllAnnouncements(
            instituteMasterId,
            sectionMasterId,
            page,
            limit
        )
    }

    /**
     * Deletes a teacher note by id. Success is read from the returned Response, because a refused
     * delete does not throw.
     */
    suspend fun deleteTeacherNote(id: String): Response<SuccessResponse> {
        return apiServices.deleteTeacherNote(id)
    }

    /**
     * Deletes a teacher video by id, in the same way as the note delete above.
     */
    suspend fun deleteTeacherVideo(id: String): Response<SuccessResponse> {
        return apiServices.deleteTeacherVideo(id)
    }

    /**
     * Forwards the profile picture body unchanged.
     */
    suspend fun editProfilePicture(requestBody: RequestUpdateProfilePicture): Response<SuccessResponse> {
        return apiServices.editProfilePicture(requestBody)
    }

    /**
     * Admin question bank filtered by question type and level plus the syllabus chain, with the
     * subject last.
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
     * The institute form puts instituteId in front, and the remaining seven filters keep
     * getQuestionBank's order.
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
            instituteId,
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
     * The section form puts the institute and section ids in front, followed by the same seven
     * filters.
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
            instituteId,
            sectionId,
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
     * Takes no filters. Pick one pattern from the result and look it up in detail with
     * getExamPatternsById.
     */
    suspend fun getExamPatterns(): Response<ResponseExamPatterns> {
        return apiServices.getExamPatterns()
    }

    /**
     * Creates an exam from the manually assembled request body.
     */
    suspend fun teacherCreateManualExam(request: RequestCreateExamTeacherManual): Response<SuccessResponse> {
        return apiServices.teacherCreateManualExam(request)
    }

    /**
     * Takes no arguments and returns the exam types as the server lists them.
     */
    suspend fun getExamTypes(): Response<ResponseExamTypes> {
        return apiServices.getExamTypes()
    }

    /**
     * Fetches one pattern by its id, parsed into a type separate from the list result.
     */
    suspend fun getExamPatternsById(id: String): Response<ResponseExamPatternsById> {
        return apiServices.getExamPatternsById(id)
    }

    /**
     * Assigns an exam through the V2 endpoint, although the method name has no version suffix.
     */
    suspend fun teacherExamAssign(request: RequestAssignExam): Response<SuccessResponse> {
        return apiServices.teacherExamAssignV2(request)
    }

    /**
     * The snake-case parameters are forwarded in declared order: division, teacher, start and end
     * date, grade, section, subject.
     */
    suspend fun getAssignedExams(
        division_id: String,
        teacher_id: String,
        start_date: String,
        end_date: String,
        grade_id: String,
        section_id: String,
        subject_id: String
    ): Response<ResponseExamAssignedDates> {
        return apiServices.getAssignedExams(
            division_id,
            teacher_id,
            start_date,
            end_date,
            grade_id,
            section_id,
            subject_id
        )
    }

    /**
     * Fetches a teacher's exams for one class, division and date.
     */
    suspend fun teacherExamList(
        classId: String,
        divisionId: String,
        teacherId: String,
        date: String
    ): Response<ResponseTeacherExamList> {
        return apiServices.teacherExamList(classId, divisionId, teacherId, date)
    }

    /**
     * Takes no arguments and returns the competitive exam names.
     */
    suspend fun getCompetitiveExamNames(): Response<ResponseCompetitiveExamNames> {
        return apiServices.getCompetitiveExamNames()
    }

    /**
     * Fetches competitive exams for a subject and grade within an institute.
     */
    suspend fun teacherGetCompetitiveExams(
        subjectId: String,
        gradeId: String,
        instituteMasterId: String
    ): Response<ResponseTeacherGetCompetitiveExams> {
        return apiServices.teacherGetCompetitiveExams(subjectId, gradeId, instituteMasterId)
    }

    /**
     * Lists the books under one competitive exam name. The institute form below returns the same
     * ResponseCompetitiveExamBookMaster.
     */
    suspend fun getCompetitiveExamBookMaster(competitiveExamNameMasterId: String): Response<ResponseCompetitiveExamBookMaster> {
        return apiServices.getCompetitiveExamBookMaster(competitiveExamNameMasterId)
    }

    /**
     * subjects is a single String, so any joining of several subject ids must be done before
     * calling.
     */
    suspend fun getCompetitiveExamBookMasterIns(
        instituteCompetitiveExamNameMasterId: String,
        publicationMasterId: String,
        instituteMasterId: String,
        subjects: String
    ): Response<ResponseCompetitiveExamBookMaster> {
        return apiServices.getCompetitiveExamBookMasterIns(
            instituteCompetitiveExamNameMasterId,
            publicationMasterId,
            instituteMasterId,
            subjects
        )
    }

    /**
     * Lists the subjects of one competitive exam book.
     */
    suspend fun getCompetitiveExamBookWiseSubject(competitiveExamBookMasterId: String): Response<ResponseCompetitiveExamBookWiseSubject> {
        return apiServices.getCompetitiveExamBookWiseSubject(competitiveExamBookMasterId)
    }

    /**
     * Fetches admin competitive questions for an exam name, a book and a subject.
     */
    suspend fun getCompetitiveQuestionBank(
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String
    ): Response<ResponseCompetitiveQuestionBank> {
        return apiServices.getCompetitiveQuestionBank(
            competitiveExamNameMasterId,
            competitiveExamBookMasterId,
            subjectMasterId
        )
    }

    /**
     * The institute form adds instituteMasterId last, after the subject.
     */
    suspend fun getCompetitiveQuestionBankIns(
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String, instituteMasterId: String
    ): Response<ResponseCompetitiveQuestionBankIns> {
        return apiServices.getCompetitiveQuestionBankIns(
            competitiveExamNameMasterId,
            competitiveExamBookMasterId,
            subjectMasterId,
            instituteMasterId
        )
    }

    /**
     * Fetches competitive sub-topics down the exam, book, lesson and topic chain, with the subject
     * last.
     */
    suspend fun getAdminCompetitiveSubTopic(
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        competitiveLessonMasterId: String,
        competitiveTopicMasterId: String,
        subjectMasterId: String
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
     * Only the teacher id is sent, so the server, not the device, decides which day counts as
     * today.
     */
    suspend fun getTeacherExamsToday(teacherId: String): Response<ResponseExamTrackTeacher> {
        return apiServices.getTeacherExamsToday(teacherId)
    }

    /**
     * Takes only teacherId and parses ResponseExamMasters. getTeacherExamMastersAll takes the same
     * id but a different endpoint and type.
     */
    suspend fun getExamsCreatedByTeacher(teacherId: String): Response<ResponseExamMasters> {
        return apiServices.getExamsCreatedByTeacher(teacherId)
    }

    /**
     * Fetches the full list of exam masters for a teacher.
     */
    suspend fun getTeacherExamMastersAll(teacherId: String): Response<ResponseTeacherExamMastersAll> {
        return apiServices.getTeacherExamMastersAll(teacherId)
    }

    /**
     * One endpoint serves both the syllabus tree and the competitive tree. All seven values are
     * sent on every call, so the values not used for the chosen kind still have to be filled with
     * something the server accepts.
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
     * Fetches the student count for one exam.
     */
    suspend fun getStudentsCountByExamId(examId: String): Response<ResponseStudentCountByExamId> {
        return apiServices.getStudentsCountByExamId(examId)
    }

    /**
     * Lists a teacher's exams for the not-instant publishing flow. publishDateOfNotInstantExam
     * takes one exam id together with a request body.
     */
    suspend fun getExamsPublishResultNotInstant(teacherId: String): Response<ResponseExamsListPublishResultNotInstant> {
        return apiServices.getExamsPublishResultNotInstant(teacherId)
    }

    /**
     * The exam id and the body are passed separately, so the id travels outside
     * PublishDateOfNotInstantExamRequest.
     */
    suspend fun publishDateOfNotInstantExam(
        examId: String,
        request: PublishDateOfNotInstantExamRequest
    ): Response<SuccessResponse> {
        return apiServices.publishDateOfNotInstantExam(examId, request)
    }

    /**
     * Sends the new push token. The request type comes from the student dashboard package and is
     * reused here.
     */
    suspend fun refreshFirebaseToken(
        request: RequestUpdateFirebaseToken
    ): Response<SuccessResponse> {
        return apiServices.refreshFirebaseToken(request)
    }

    /**
     * Forwards the password change body unchanged.
     */
    suspend fun changePassword(request: RequestChangePassword): Response<SuccessResponse> {
        return apiServices.changePassword(request)
    }

    /**
     * Fetches the grades of one institute.
     */
    suspend fun getInstituteGrade(instituteMasterId: String): Response<ResponseGetInstituteGrade> {
        return apiServices.getInstituteGrade(instituteMasterId)
    }

    /**
     * Takes the institute, section and grade ids in that order and returns their syllabus
     * structures.
     */
    suspend fun getAllSyllabusStructureGradeMediumBoardWise(instituteMasterId: String, sectionMasterId: String, instituteGradeMasterId: String): Response<ResponseGetAllSyllabusStructureGradeMediumBoardWise> {
        return apiServices.getAllSyllabusStructureGradeMediumBoardWise(instituteMasterId, sectionMasterId, instituteGradeMasterId)
    }

    /**
     * Fetches subjects for an admin syllabus structure id. The section and institute forms below
     * take the same single id but call their own endpoints and parse different types.
     */
    suspend fun getAdminSyllabusStructureWiseSubjects(
        syllStrucId: String
    ): Response<ResponseGetAdminSyllabusStructureWiseSubjects> {
        return apiServices.getAdminSyllabusStructureWiseSubjects(
            syllStrucId
        )
    }

    /**
     * Section form of the subject lookup.
     */
    suspend fun getSectionSyllabusStructureWiseSubjects(
        syllStrucId: String
    ): Response<ResponseGetSectionSyllabusStructureWiseSectionSubjects> {
        return apiServices.getSectionSyllabusStructureWiseSubjects(
            syllStrucId
        )
    }

    /**
     * Institute form of the subject lookup.
     */
    suspend fun getInstituteSyllabusStructureWiseSubjects(
        syllStrucId: String
    ): Response<ResponseGetInstituteSyllabusStructureWiseSubject> {
        return apiServices.getInstituteSyllabusStructureWiseSubjects(
            syllStrucId
        )
    }

    /**
     * Fetches teacher exams for a class, a subject and a section.
     */
    suspend fun getSectionTeacherExam(
        classId: String,
        subId: String,
        section_id: String
    ): Response<ResponseTeacherExam> {
        return apiServices.getSectionTeacherExam(
            classId,
            subId,
            section_id
        )
    }

    /**
     * Fetches the subjects of one institute.
     */
    suspend fun getInstituteSubjects(
        instituteMasterId: String
    ): Response<ResponseGetInstituteSubjects> {
        return apiServices.getInstituteSubjects(
            instituteMasterId
        )
    }

    /**
     * Fetches the questions of one teacher exam.
     */
    suspend fun getTeacherQuestionsTeacherExam(
        examId: String
    ): Response<ResponseGetTeacherQuestionsTeacherExam> {
        return apiServices.getTeacherQuestionsTeacherExam(
            examId
        )
    }

    /**
     * Starting an exam and sending submissions are two separate posts with their own bodies, and
     * nothing here links one to the other.
     */
    suspend fun teacherExamStart(requestBody: RequestTeacherExamStart): Response<SuccessResponse> {
        return apiServices.teacherExamStart(requestBody)
    }

    /**
     * Forwards the submissions body unchanged.
     */
    suspend fun teacherExamSubmissions(requestBody: RequestTeacherExamSubmissions): Response<SuccessResponse> {
        return apiServices.teacherExamSubmissions(requestBody)
    }

    /**
     * Lists results by teacher. The per-exam calls below key on examId instead.
     */
    suspend fun getTeacherResultList(
        teacherId: String
    ): Response<ResponseTeacherResultList> {
        return apiServices.getTeacherResultList(teacherId)
    }

    /**
     * Fetches the overall result for one exam.
     */
    suspend fun getTeacherExamsResult(
        examId: String
    ): Response<ResponseTeacherExamsResult> {
        return apiServices.getTeacherExamsResult(examId)
    }

    /**
     * Fetches the leaderboard for one exam.
     */
    suspend fun getTeacherResultLeaderBoard(
        examId: String
    ): Response<ResponseTeacherResultLeaderBoard> {
        return apiServices.getTeacherResultLeaderBoard(examId)
    }

    /**
     * The review needs both the exam id and the teacher id.
     */
    suspend fun getTeacherResultReview(
        examId: String,
        teacher_id: String
    ): Response<ResponseTeacherResultReview> {
        return apiServices.getTeacherResultReview(examId, teacher_id)
    }

    /**
     * Fetches per-student results for one exam.
     */
    suspend fun getTeacherStudentsResult(
        examId: String
    ): Response<ResponseTeacherStudentsResult> {
        return apiServices.getTeacherStudentsResult(examId)
    }

    /**
     * Fetches a student's password by user id. The repository neither stores nor caches the
     * returned value.
     */
    suspend fun getTeacherStudentPassword(
        userId: String
    ): Response<ResponseTeacherGetStudentPassword> {
        return apiServices.getTeacherStudentPassword(userId)
    }

    /**
     * Fetches admin lessons for a syllabus structure and subject. The Context overload at the end
     * passes a comma-joined subject list into subjectMasterId.
     */
    suspend fun adminGetLessonMasterList(
        syllabusStructureId: String,
        subjectMasterId: String
    ): Response<ResponseAdminGetLessonMasterList> {
        return apiServices.adminGetLessonMasterList(
            syllabusStructureId,
            subjectMasterId
        )
    }

    /**
     * Here the lesson comes before the subject. The Context overload fills both with comma-joined
     * lists.
     */
    suspend fun adminGetTopicMasterList(
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ): Response<ResponseAdminGetTopicMasterList> {
        return apiServices.adminGetTopicMasterList(
            syllabusStructureId,
            lessonId,
            subjectMasterId
        )
    }

    /**
     * Takes syllabus structure, lesson, topic and subject in that order. The Context form joins
     * three lists into the last three slots.
     */
    suspend fun adminGetSubTopicMasterList(
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String
    ): Response<ResponseAdminGetSubTopicMasterList> {
        return apiServices.adminGetSubTopicMasterList(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId
        )
    }

    /**
     * Fetches institute lessons, keyed by institute, syllabus structure and subject.
     */
    suspend fun instituteGetInstituteLessonMasterList(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseInstituteGetLessonMasterList> {
        return apiServices.instituteGetInstituteLessonMasterList(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Here the subject comes before the lesson, the reverse of the admin topic call.
     */
    suspend fun instituteGetInstituteTopicMasterList(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
        instituteLessonMasterId: String
    ): Response<ResponseInstituteGetTopicMasterList> {
        return apiServices.instituteGetInstituteTopicMasterList(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteSubjectMasterId,
            instituteLessonMasterId
        )
    }

    /**
     * Takes six ids ending with instituteSubTopicId. The Context form fills the last four with
     * comma-joined lists.
     */
    suspend fun instituteGetInstituteSubTopicMasterList(
        instituteMasterId: String,
        instituteSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        instituteTopicMasterId: String,
        instituteSubjectMasterId: String,
        instituteSubTopicId: String
    ): Response<ResponseInsGetSubTopicMasterList> {
        return apiServices.instituteGetInstituteSubTopicMasterList(
            instituteMasterId,
            instituteSyllabusStructureMasterId,
            instituteLessonMasterId,
            instituteTopicMasterId,
            instituteSubjectMasterId,
            instituteSubTopicId
        )
    }

    /**
     * Fetches section lessons, keyed by institute, section, section syllabus structure and
     * institute subject.
     */
    suspend fun sectionGetSectionLessonMasterList(
        instituteMasterId: String,
        sectionMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String
    ): Response<ResponseSectionGetLessonMasterList> {
        return apiServices.sectionGetSectionLessonMasterList(
            instituteMasterId,
            sectionMasterId,
            sectionSyllabusStructureMasterId,
            instituteSubjectMasterId
        )
    }

    /**
     * Puts the subject before the lesson, as the institute topic list does.
     */
    suspend fun sectionGetSectionTopicMasterList(
        instituteMasterId: String,
        sectionMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
        sectionLessonMasterId: String
    ): Response<ResponseSectionGetTopicMasterList> {
        return apiServices.sectionGetSectionTopicMasterList(
            instituteMasterId,
            sectionMasterId,
            sectionSyllabusStructureMasterId,
            instituteSubjectMasterId,
            sectionLessonMasterId
        )
    }

    /**
     * Takes seven ids, with the subject after the topic and the sub-topic id last.
     */
    suspend fun sectionGetSectionSubTopicMasterList(
        instituteMasterId: String,
        sectionMasterId: String,
        sectionSyllabusStructureMasterId: String,
        sectionLessonMasterId: String,
        sectionTopicMasterId: String,
        instituteSubjectMasterId: String,
        sectionSubTopicId: String
    ): Response<ResponseSectionGetSubTopicMasterList> {
        return apiServices.sectionGetSectionSubTopicMasterList(
            instituteMasterId,
            sectionMasterId,
            sectionSyllabusStructureMasterId,
            sectionLessonMasterId,
            sectionTopicMasterId,
            instituteSubjectMasterId,
            sectionSubTopicId
        )
    }

    /**
     * Reads the date and time from the server and not from the device clock.
     */
    suspend fun commonCurrentDateAndTime(): Response<ResponseCommonCurrentDateAndTime> {
        return apiServices.commonCurrentDateAndTime()
    }

    /**
     * Fetches institute competitive sub-topics down to topic level, with the institute subject
     * last.
     */
    suspend fun getInstituteCompetitiveSubTopicMaster(
        instituteMasterId: String,
        instituteCompetitiveExamNameMasterId: String,
        instituteCompetitiveExamBookMasterId: String,
        instituteCompetitiveLessonMasterId: String,
        instituteCompetitiveTopicMasterId: String,
        instituteSubjectMasterId: String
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
     * Forwards the notification request as it is.
     */
    suspend fun teacherSendNotificationToStudents(
        requestTeacherSendNotificationToStudents: RequestTeacherSendNotificationToStudents
    ): Response<SuccessResponse> {
        return apiServices.teacherSendNotificationToStudents(
            requestTeacherSendNotificationToStudents
        )
    }

    /**
     * Sends the RequestUpdateQLevelTextBook body to the question bank update endpoint.
     */
    suspend fun teacherUpdateQuestionBank(request: RequestUpdateQLevelTextBook): Response<SuccessResponse> {
        return apiServices.teacherUpdateQuestionBank(request)
    }

    /**
     * Calls the V2 PDF exam list, with the date range as the last two arguments.
     */
    suspend fun getTeacherPdfExamList(
        subject_id: String,
        class_id: String,
        division_id: String,
        section_id: String,
        startDate: String,
        endDate: String
    ): Response<ResponseTeacherPdfExamList> {
        return apiServices.getTeacherPdfExamListV2(
            subject_id,
            class_id,
            division_id,
            section_id,
            startDate,
            endDate
        )
    }

    /**
     * Lists entries to evaluate for one PDF exam, scoped by subject, class and division.
     */
    suspend fun teacherEvaluatePdfExamList(
        subject_id: String,
        class_id: String,
        division_id: String,
        examId: String
    ): Response<ResponseTeacherEvaluatePdfExamList> {
        return apiServices.teacherEvaluatePdfExamList(
            subject_id,
            class_id,
            division_id,
            examId
        )
    }

    /**
     * The whole list goes in a single call, and an empty list still produces a request.
     */
    suspend fun teacherEvaluatePdfExamByTeacher(
        requestTeacherEvaluatePdfExamByTeacher: List<RequestTeacherEvaluatePdfExamByTeacherItem>
    ): Response<SuccessResponse> {
        return apiServices.teacherEvaluatePdfExamByTeacher(
            requestTeacherEvaluatePdfExamByTeacher
        )
    }

    /**
     * Fetches the admin teaching plan for a syllabus structure, a lesson and a subject.
     */
    suspend fun adminViewTeachingPlan(
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ): Response<ResponseAdminViewTeachingPlan> {
        return apiServices.adminViewTeachingPlan(
            syllabusStructureMasterId,
            lessonMasterId,
            subjectMasterId
        )
    }

    /**
     * Looks up search keys for free text. commonSearchContent then takes a key along with a
     * category and paging values.
     */
    suspend fun commonSearchContentKey(searchKey: String): Response<ResponseCommonSearchContentKey> {
        return apiServices.commonSearchContentKey(searchKey)
    }

    /**
     * Here the limit comes before pageNo, unlike the page-then-limit order used elsewhere.
     * catagoryId is spelled as it stands.
     */
    suspend fun commonSearchContent(
        searchKey: String,
        catagoryId: String,
        limit: String,
        pageNo: String
    ): Response<ResponseCommonSearchContent> {
        return apiServices.commonSearchContent(
            searchKey,
            catagoryId,
            limit,
            pageNo
        )
    }

    /**
     * Creates an online class. The edit call below reuses the same body type.
     */
    suspend fun teacherAddOnlineClass(requestBody: RequestTeacherAddOnlineClass): Response<SuccessResponse> {
        return apiServices.teacherAddOnlineClass(requestBody)
    }

    /**
     * online_class_id may be null and is forwarded as it is. How a null is encoded depends on how
     * the service declares that parameter.
     */
    suspend fun teacherEditOnlineClass(online_class_id: String?,requestBody: RequestTeacherAddOnlineClass): Response<SuccessResponse> {
        return apiServices.teacherEditOnlineClass(online_class_id, requestBody)
    }

    /**
     * Limit comes before page here. id may be left out and then takes its default, or may be null;
     * either value is forwarded.
     */
    suspend fun teacherGetOnlineClasses(
        limit: String,
        page: String,
        teacherId: String,
        subjectId: String,
        classId: String,
        divisionId: String,
        insId: String,
        sectionId: String,
        id: String? = ""
    ): Response<ResponseTeacherGetOnlineClasses> {
        return apiServices.teacherGetOnlineClasses(
            limit,
            page,
            teacherId,
            subjectId,
            classId,
            divisionId,
            insId,
            sectionId,
            id
        )
    }

    /**
     * Takes the same nine inputs and returns the same type as teacherGetOnlineClasses, but calls
     * the expired-classes endpoint.
     */
    suspend fun teacherGetExpiredOnlineClasses(
        limit: String,
        page: String,
        teacherId: String,
        subjectId: String,
        classId: String,
        divisionId: String,
        insId: String,
        sectionId: String,
        id: String? = ""
    ): Response<ResponseTeacherGetOnlineClasses> {
        return apiServices.teacherGetExpiredOnlineClasses(
            limit,
            page,
            teacherId,
            subjectId,
            classId,
            divisionId,
            insId,
            sectionId,
            id
        )
    }

    /**
     * The delete takes a non-null id, unlike the nullable id of the edit call.
     */
    suspend fun teacherDeleteOnlineClass(online_class_id: String): Response<SuccessResponse> {
        return apiServices.teacherDeleteOnlineClass(online_class_id)
    }

    /**
     * The overlap check returns SuccessResponse, so the caller reads the outcome from the response
     * status and body.
     */
    suspend fun teacherClassOverlapCheck(
        requestBody: RequestTeacherClassOverlapCheck
    ): Response<SuccessResponse> {
        return apiServices.teacherClassOverlapCheck(
            requestBody
        )
    }

    /**
     * Forwards the schedule body unchanged.
     */
    suspend fun commonTeacherDssSchedule(
        requestBody: RequestCommonTeacherDssSchedule
    ): Response<SuccessResponse> {
        return apiServices.commonTeacherDssSchedule(requestBody)
    }

    /**
     * Forwards the rejection body unchanged.
     */
    suspend fun commonAddDssTeacherRejection(
        request: RequestCommonAddDssTeacherRejection
    ): Response<SuccessResponse> {
        return apiServices.commonAddDssTeacherRejection(
            request
        )
    }

    /*
     * Calls that take a Context read the institute and section ids from the stored teacher login,
     * and the grade and subject from the selected teacher profile, then go through the calls above.
     */
    private fun instituteId(context: Context) = SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString()

    /**
     * Like instituteId, this helper reads SessionManager again on every call, so a change to the
     * stored login is picked up by the next request.
     */
    private fun sectionId(context: Context) = SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString()

    /**
     * The subject is read from the selected teacher profile, not from the login info.
     */
    private fun subjectId(context: Context) = SessionManager.getSelectedProfileTeacher(context).instituteSubjectMasterDetails.id.toString()

    /**
     * Calls the original four-argument lookup, not the V2 form, so no teacher or division filter
     * is sent.
     */
    suspend fun syllabusStructureList(context: Context): Response<ResponseSyllabusStructureList> {
        // The grade is read inline from the same selected profile that supplies the subject.
        return getSyllabusStructureForTeacher(
            instituteId(context),
            sectionId(context),
            SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.id.toString(),
            subjectId(context)
        )
    }

    /**
     * Fills getSectionTags with both ids from the session.
     */
    suspend fun sectionTags(context: Context): Response<ResponseTagList> {
        return getSectionTags(instituteId(context), sectionId(context))
    }

    /*
     * Master lists filtered by a Request*List. The endpoints take one value per key, so each id
     * list is sent comma-joined.
     */
    suspend fun adminGetLessonMasterList(context: Context, request: RequestLessonList): Response<ResponseAdminGetLessonMasterList> {
        // Kotlin picks this overload by its RequestLessonList argument, and only the request's
        // fields are sent. Example: subjectMasterIds ["3","7"] is sent as "3,7".
        return adminGetLessonMasterList(request.syllabusStructureId, request.subjectMasterIds.joinToString(","))
    }

    /**
     * The institute and section ids come from the session, and the syllabus structure and subjects
     * come from the request.
     */
    suspend fun sectionGetLessonMasterList(context: Context, request: RequestLessonList): Response<ResponseSectionGetLessonMasterList> {
        // The joined subjects fill the instituteSubjectMasterId slot of the section lesson call.
        return sectionGetSectionLessonMasterList(
            instituteId(context), sectionId(context), request.syllabusStructureId,
            request.subjectMasterIds.joinToString(",")
        )
    }

    suspend fun instituteGetLessonMasterList(context: Context, request: RequestLessonList): Response<ResponseInstituteGetLessonMasterList> {
        // Only the institute id comes from the session, because the institute lesson call has no
        // section slot.
        return instituteGetInstituteLessonMasterList(
            instituteId(context), request.syllabusStructureId, request.subjectMasterIds.joinToString(",")
        )
    }

    suspend fun adminGetTopicMasterList(context: Context, request: RequestTopicList): Response<ResponseAdminGetTopicMasterList> {
        // Lesson and subject lists are joined separately. For example, lessonIds ["1","2"] and
        // subjectMasterIds ["5"] are sent as "1,2" and "5".
        return adminGetTopicMasterList(
            request.syllabusStructureId, request.lessonIds.joinToString(","), request.subjectMasterIds.joinToString(",")
        )
    }

    suspend fun sectionGetTopicMasterList(context: Context, request: RequestTopicList): Response<ResponseSectionGetTopicMasterList> {
        // The joined subjects go before the joined lessons to match
        // sectionGetSectionTopicMasterList, the reverse of the admin call above.
        return sectionGetSectionTopicMasterList(
            instituteId(context), sectionId(context), request.syllabusStructureId,
            request.subjectMasterIds.joinToString(","), request.lessonIds.joinToString(",")
        )
    }

    suspend fun instituteGetTopicMasterList(context: Context, request: RequestTopicList): Response<ResponseInstituteGetTopicMasterList> {
        // Uses the same subject-then-lesson order as the section topic call.
        return instituteGetInstituteTopicMasterList(
            instituteId(context), request.syllabusStructureId,
            request.subjectMasterIds.joinToString(","), request.lessonIds.joinToString(",")
        )
    }

    suspend fun adminGetSubTopicMasterList(context: Context, request: RequestSubTopicList): Response<ResponseAdminGetSubTopicMasterList> {
        // Three joined lists fill the lesson, topic and subject slots in that order, after the
        // syllabus structure id.
        return adminGetSubTopicMasterList(
            request.syllabusStructureId, request.lessonIds.joinToString(","),
            request.topicIds.joinToString(","), request.subjectMasterIds.joinToString(",")
        )
    }

    suspend fun sectionGetSectionSubTopicMasterList(context: Context, request: RequestSubTopicList): Response<ResponseSectionGetSubTopicMasterList> {
        // Shares its name with the String overload, and the RequestSubTopicList argument selects
        // this one. The joined sub-topic ids go into the last slot.
        return sectionGetSectionSubTopicMasterList(
            instituteId(context), sectionId(context), request.syllabusStructureId,
            request.lessonIds.joinToString(","), request.topicIds.joinToString(","),
            request.subjectMasterIds.joinToString(","), request.subTopicIds.joinToString(",")
        )
    }

    suspend fun instituteGetSectionSubTopicMasterList(context: Context, request: RequestSubTopicList): Response<ResponseInsGetSubTopicMasterList> {
        // Despite Section in its name, this calls the institute sub-topic list and takes only the
        // institute id from the session, so no section id is sent.
        return instituteGetInstituteSubTopicMasterList(
            instituteId(context), request.syllabusStructureId, request.lessonIds.joinToString(","),
            request.topicIds.joinToString(","), request.subjectMasterIds.joinToString(","),
            request.subTopicIds.joinToString(",")
        )
    }
}
