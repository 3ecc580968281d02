/*
 * Declares the app's dependency-injection component tree with Dagger and Hilt annotations. A
 * singleton root sits at the top, with an activity-retained level and a service level beneath it,
 * and activity, view-model, fragment and view levels below those. Each parent reaches its children
 * only through the builder modules at the end, and each of those registers one subcomponent and
 * binds its Builder to the matching Hilt builder type. A screen, service or view model is wired in
 * by listing its injector interface or modules on a level, and it can use any binding installed on
 * that level or an ancestor. At runtime components are built top-down, each child only after its
 * parent exists.
 */
package com.solrerel;

import com.solrerel.di.ApiModule;
import com.solrerel.di.DatabaseEntryPoint;
import com.solrerel.di.ApiModule_ExamQuestionsViewModel_HiltModules;
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboardingViewModel_HiltModules;
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboarding_GeneratedInjector;
import com.solrerel.ui.first_time_institute.FirstTimeInstituteLogin_GeneratedInjector;
import com.solrerel.ui.first_time_student.FirstTimeStudentLogin_GeneratedInjector;
import com.solrerel.ui.first_time_teacher.FirstTimeTeacherLogin_GeneratedInjector;
import com.solrerel.ui.forgot_password.ForgotPasswordActivityViewModel_HiltModules;
import com.solrerel.ui.forgot_password.ForgotPasswordActivity_GeneratedInjector;
import com.solrerel.ui.institute_login.LoginActivityInstitute_GeneratedInjector;
import com.solrerel.ui.login.LoginActivityViewModel_HiltModules;
import com.solrerel.ui.login.LoginActivity_GeneratedInjector;
import com.solrerel.ui.otp.OtpActivity_GeneratedInjector;
import com.solrerel.ui.parent_login.LoginActivityParent_GeneratedInjector;
import com.solrerel.ui.parent_login.LoginViewModelParent_HiltModules;
import com.solrerel.ui.payments_history.PaymentsHistoryViewModel_HiltModules;
import com.solrerel.ui.payments_history.PaymentsHistory_GeneratedInjector;
import com.solrerel.ui.renew_subscription.RenewSubscriptionViewModel_HiltModules;
import com.solrerel.ui.renew_subscription.RenewSubscription_GeneratedInjector;
import com.solrerel.ui.signup_student.SignUpStudentActivity_GeneratedInjector;
import com.solrerel.ui.signup_student.SignUpStudentViewModel_HiltModules;
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwoViewModel_HiltModules;
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwo_GeneratedInjector;
import com.solrerel.ui.signup_teacher.SignUpTeacherActivity_GeneratedInjector;
import com.solrerel.ui.signup_teacher.SignUpTeacherViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivityViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.about_us.AboutUsFragmentStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.about_us.AboutUsFragmentStudent_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.announcements_student.AnnouncementStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.announcements_student.AnnouncementStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.announcements_student_rector.AnnouncementStudentRectorFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.announcements_student_rector.AnnouncementStudentRectorViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.baseline_exam.BaseLineFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.baseline_exam.BaselineExamFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.books.BooksFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.books.BooksFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.change_password.ChangePasswordStudentFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.change_password.ChangePasswordStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBank_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.CompetitiveExamQuestionBankTopicAndSubtopicFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.daily_activity.DailyActivityFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.daily_activity.DailyActivityFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.daily_presenty.DailyPresentyStudentFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.daily_presenty.DailyPresentyStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.day_overview_student.DayOverviewStudentFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.day_overview_student.DayOverviewStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.DayOverviewStudentDailyExamsFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.DayOverviewStudentDailyExamsFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching.DayOverviewStudentDailyTeachingFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching.DayOverviewStudentDailyTeachingFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp.DayOverviewStudentDppFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp.DayOverviewStudentDppFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar.ExamScheduleCalendarFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar.ExamScheduleCalendarFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudent_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.home.HomeFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.home.HomeViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.homework.HomeworkStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.homework.HomeworkStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.my_class.MyClassFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.my_class.MyClassViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.note_books_videos.NoteBooksVideoFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.note_books_videos.NoteBooksVideosFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.NoteBookTopicAndSubtopicFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.notes.NotesFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.notes.NotesStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.search.SearchFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.search.SearchFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.student_profile.StudentProfileFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.student_profile.StudentProfileViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic.StudyMaterialQuestionBankTopicAndSubtopicFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.sync_results.SyncResultsFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.sync_results.SyncResultsFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.videos.VideosFragmentViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.videos.VideosFragment_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.videos_by_lesson.VideosStudentByLessonViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.videos_by_lesson.VideosStudentByLesson_GeneratedInjector;
import com.solrerel.ui.student_dashboard.ui.videos_by_teacher.VideosByTeacherViewModel_HiltModules;
import com.solrerel.ui.student_dashboard.ui.videos_by_teacher.VideosByTeacher_GeneratedInjector;
import com.solrerel.ui.student_exam_result_show.StudentExamResultShowViewModel_HiltModules;
import com.solrerel.ui.student_exam_result_show.StudentExamResultShow_GeneratedInjector;
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity_GeneratedInjector;
import com.solrerel.ui.student_give_exam.StudentGiveExamViewModel_HiltModules;
import com.solrerel.ui.student_login.LoginActivityStudent_GeneratedInjector;
import com.solrerel.ui.student_login.LoginViewModelStudent_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.announcements.AnnouncementTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.announcements.AnnouncementTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.AssignmentExamListTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.AssignmentExamListTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher.AssignExamTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher.AssignExamTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.assignment_view.AssignmentViewTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.change_password.ChangePasswordFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.change_password.ChangePasswordFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.ClassTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.ClassTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank_book_topic_and_subtopic.CompetitiveExamQuestionBankBookTopicAndSubtopicFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.content_book_videos.ContentBookVideosFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.content_book_videos.ContentBookVideosViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random.CreateExamRandomFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random.CreateExamRandomFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload.CreateExamUploadFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload.CreateExamUploadFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.DailyAssignmentTeacherAddFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.DailyAssignmentTeacherAddViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student.DailyPresentyStudentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.DayOverviewTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.DayOverviewTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.ExamScheduleTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.ExamScheduleTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeViewModelTeacher_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.online_class.OnlineClassTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.online_class.OnlineClassTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.online_class_list.OnlineClassListFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.online_class_list.OnlineClassListFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.PdfExamEvaluateTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.PdfExamEvaluateTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.PdfExamListTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.PdfExamListTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher.PracticeTestCreateManualFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher.PracticeTestCreateManualFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.profile.TeacherProfileFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.profile.TeacherProfileViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.reference_books.ReferenceBooksFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.reference_books.ReferenceBooksFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book_topic_and_subtopic_page.StudyMaterialContentBookTopicAndSubtopicFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.StudyMaterialPdfAdminViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.StudyMaterialPdfFragmentAdmin_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.StudyMaterialQuestionBankFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.StudyMaterialQuestionBankViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_topic_and_subtopic_teacher.StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.StudyMaterialQuestionBankUpdateDifficultyFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.ExamResultsFragmentTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.ExamResultsFragmentTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamsFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.track_exam.TrackExamFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.track_exam.TrackExamFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.UploadBookTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.UploadBookTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.upload_result.UploadResultFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.upload_result.UploadResultViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.UploadVideoTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.UploadVideoTeacherViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.UploadedBookListTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.UploadedBookListViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.VideosAdminFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.VideosAdminFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.VideosTeacherFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.VideosTeacherFragment_GeneratedInjector;
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.VideosTeacherByLessonFragmentViewModel_HiltModules;
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.VideosTeacherByLessonFragment_GeneratedInjector;
import com.solrerel.ui.teacher_login.LoginActivityTeacher_GeneratedInjector;
import com.solrerel.ui.teacher_login.LoginViewModelTeacher_HiltModules;
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelectViewModel_HiltModules;
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect_GeneratedInjector;
import com.solrerel.ui.upgrade_subscription.UpgradeSubscriptionViewModel_HiltModules;
import com.solrerel.ui.upgrade_subscription.UpgradeSubscription_GeneratedInjector;
import com.solrerel.utils.FirebaseMessagingService_GeneratedInjector;
import com.solrerel.utils.LocationServiceStudent_GeneratedInjector;
import com.solrerel.utils.LocationService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder with no fields or behaviour of its own: every member is a static nested component or
 * module, and Dagger reads the whole structure from their annotations, nesting and implemented
 * interfaces. The nested names end in C, so ActivityC can implement Hilt's ActivityComponent
 * without a clash. Resulting tree: SingletonC has ActivityRetainedC and ServiceC below it.
 * ActivityRetainedC has ActivityC and ViewModelC. ActivityC has FragmentC and ViewC, and FragmentC
 * has ViewWithFragmentC. Moving a builder module to another component moves that whole branch and
 * changes which bindings it can see.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, so it serves only as a
   * namespace for the nested types below.
   */
  private App_HiltComponents() {
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so a view's component can
     * only be built after its fragment's component exists. The View is passed through the
     * inherited ViewWithFragmentComponentBuilder method before build(). Each build() call returns
     * a new ViewWithFragmentC with its own view-scoped instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements AboutUsFragmentStudent_GeneratedInjector, AnnouncementStudentFragment_GeneratedInjector, AnnouncementStudentRectorFragment_GeneratedInjector, BaselineExamFragment_GeneratedInjector, BooksFragment_GeneratedInjector, ChangePasswordStudentFragment_GeneratedInjector, CompetitiveExamQuestionBank_GeneratedInjector, CompetitiveExamQuestionBankTopicAndSubtopicFragment_GeneratedInjector, DailyActivityFragment_GeneratedInjector, DailyPresentyStudentFragment_GeneratedInjector, DayOverviewStudentFragment_GeneratedInjector, DayOverviewStudentDailyExamsFragment_GeneratedInjector, DayOverviewStudentDailyTeachingFragment_GeneratedInjector, DayOverviewStudentDppFragment_GeneratedInjector, DPPManualCreateFragment_GeneratedInjector, DssStudentListFragment_GeneratedInjector, ExamsFragment_GeneratedInjector, ExamInformationFragment_GeneratedInjector, ExamScheduleCalendarFragment_GeneratedInjector, ExamResultsFragmentStudent_GeneratedInjector, HomeFragment_GeneratedInjector, HomeworkStudentFragment_GeneratedInjector, MyClassFragment_GeneratedInjector, NoteBooksFragment_GeneratedInjector, NoteBooksVideosFragment_GeneratedInjector, NoteBookTopicAndSubtopicFragment_GeneratedInjector, NotesFragment_GeneratedInjector, OnlineClassListStudentFragment_GeneratedInjector, ReferenceBooksFragment_GeneratedInjector, SearchFragment_GeneratedInjector, StudentProfileFragment_GeneratedInjector, StudyMaterialQuestionBankStudentFragment_GeneratedInjector, StudyMaterialQuestionBankTopicAndSubtopicFragment_GeneratedInjector, SyncResultsFragment_GeneratedInjector, VideosFragment_GeneratedInjector, VideosStudentByLesson_GeneratedInjector, VideosByTeacher_GeneratedInjector, AnnouncementTeacherFragment_GeneratedInjector, AssignmentExamListTeacher_GeneratedInjector, AssignExamTeacherFragment_GeneratedInjector, AssignmentViewTeacherFragment_GeneratedInjector, ChangePasswordFragmentTeacher_GeneratedInjector, ClassPlanFragment_GeneratedInjector, ClassTeacherFragment_GeneratedInjector, com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBank_GeneratedInjector, CompetitiveExamQuestionBankBookTopicAndSubtopicFragment_GeneratedInjector, ContentBookVideosFragment_GeneratedInjector, CreateExamManualFragmentTeacher_GeneratedInjector, CreateExamRandomFragmentTeacher_GeneratedInjector, CreateExamUploadFragmentTeacher_GeneratedInjector, DailyAssignmentsTeacherFragment_GeneratedInjector, DailyAssignmentTeacherAddFragment_GeneratedInjector, com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student.DailyPresentyStudentFragment_GeneratedInjector, DailyTeachingTeacherFragment_GeneratedInjector, DayOverviewTeacherFragment_GeneratedInjector, DssTeacherListFragment_GeneratedInjector, com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragment_GeneratedInjector, ExamScheduleTeacherFragment_GeneratedInjector, HomeFragmentTeacher_GeneratedInjector, OnlineClassTeacherFragment_GeneratedInjector, OnlineClassListFragment_GeneratedInjector, PdfExamEvaluateTeacherFragment_GeneratedInjector, PdfExamListTeacherFragment_GeneratedInjector, PracticeTestCreateManualFragmentTeacher_GeneratedInjector, TeacherProfileFragment_GeneratedInjector, ReferenceBooksFragmentTeacher_GeneratedInjector, SearchTeacherFragment_GeneratedInjector, StudyMaterialContentBookFragmentTeacher_GeneratedInjector, StudyMaterialContentBookTopicAndSubtopicFragment_GeneratedInjector, StudyMaterialPdfFragmentAdmin_GeneratedInjector, StudyMaterialQuestionBankFragment_GeneratedInjector, StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher_GeneratedInjector, StudyMaterialQuestionBankUpdateDifficultyFragment_GeneratedInjector, StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment_GeneratedInjector, ExamResultsFragmentTeacher_GeneratedInjector, TeachersExamsFragment_GeneratedInjector, TrackExamFragment_GeneratedInjector, UploadBookTeacherFragment_GeneratedInjector, UploadResultFragment_GeneratedInjector, UploadVideoTeacherFragment_GeneratedInjector, UploadedBookListTeacherFragment_GeneratedInjector, VideosAdminFragment_GeneratedInjector, VideosTeacherFragment_GeneratedInjector, VideosTeacherByLessonFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager fetches this builder through FragmentComponentBuilderEntryPoint on
    // ActivityC, so the host activity's ActivityC must exist first. The fragment is supplied
    // through the inherited FragmentComponentBuilder method before build(). @FragmentScoped
    // instances are then shared only by lookups within that one FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than to a fragment.
   * ViewCBuilderModule puts it under ActivityC, so it can reach activity, retained and singleton
   * bindings but no fragment binding, unlike ViewWithFragmentC. It installs no modules and lists
   * no injectors, so it only passes on ancestor bindings plus the bound View.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements. The View goes in through the inherited ViewComponentBuilder method, and each
     * build() returns a separate ViewC with a separate set of view-scoped instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component, placed under ActivityRetainedC rather than ActivityC. View models
   * therefore see retained and singleton bindings but never activity, fragment or view bindings.
   * Each BindsModule adds one view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint, and HiltWrapper_HiltViewModelFactory_ViewModelModule supports
   * that lookup. This list and ActivityRetainedC's KeyModule list name the same view models in the
   * same order. The exam-information module appears twice, once unqualified for the student
   * dashboard and once fully qualified for the teacher dashboard, because both packages use the
   * same class name.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AboutUsFragmentStudentViewModel_HiltModules.BindsModule.class,
          AnnouncementStudentRectorViewModel_HiltModules.BindsModule.class,
          AnnouncementStudentViewModel_HiltModules.BindsModule.class,
          AnnouncementTeacherViewModel_HiltModules.BindsModule.class,
          ApiModule_ExamQuestionsViewModel_HiltModules.BindsModule.class,
          AppStudentRegisterOnboardingViewModel_HiltModules.BindsModule.class,
          AssignExamTeacherFragmentViewModel_HiltModules.BindsModule.class,
          AssignmentExamListTeacherViewModel_HiltModules.BindsModule.class,
          BaseLineFragmentViewModel_HiltModules.BindsModule.class,
          BooksFragmentViewModel_HiltModules.BindsModule.class,
          ChangePasswordFragmentTeacherViewModel_HiltModules.BindsModule.class,
          ChangePasswordStudentFragmentViewModel_HiltModules.BindsModule.class,
          ClassPlanViewModel_HiltModules.BindsModule.class,
          ClassTeacherViewModel_HiltModules.BindsModule.class,
          CompetitiveExamQuestionBankTeacherViewModel_HiltModules.BindsModule.class,
          CompetitiveExamQuestionBankViewModel_HiltModules.BindsModule.class,
          ContentBookVideosViewModel_HiltModules.BindsModule.class,
          CreateExamManualTeacherViewModel_HiltModules.BindsModule.class,
          CreateExamRandomFragmentTeacherViewModel_HiltModules.BindsModule.class,
          CreateExamUploadFragmentTeacherViewModel_HiltModules.BindsModule.class,
          DPPManualCreateFragmentViewModel_HiltModules.BindsModule.class,
          DailyActivityFragmentViewModel_HiltModules.BindsModule.class,
          DailyAssignmentTeacherAddViewModel_HiltModules.BindsModule.class,
          DailyAssignmentsTeacherViewModel_HiltModules.BindsModule.class,
          DailyPresentyStudentFragmentViewModel_HiltModules.BindsModule.class,
          DailyPresentyStudentViewModel_HiltModules.BindsModule.class,
          DailyTeachingTeacherViewModel_HiltModules.BindsModule.class,
          DayOverviewStudentDailyExamsFragmentViewModel_HiltModules.BindsModule.class,
          DayOverviewStudentDailyTeachingFragmentViewModel_HiltModules.BindsModule.class,
          DayOverviewStudentDppFragmentViewModel_HiltModules.BindsModule.class,
          DayOverviewStudentFragmentViewModel_HiltModules.BindsModule.class,
          DayOverviewTeacherFragmentViewModel_HiltModules.BindsModule.class,
          DssStudentListFragmentViewModel_HiltModules.BindsModule.class,
          DssTeacherListFragmentViewModel_HiltModules.BindsModule.class,
          ExamInformationFragmentViewModel_HiltModules.BindsModule.class,
          com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragmentViewModel_HiltModules.BindsModule.class,
          ExamResultsFragmentStudentViewModel_HiltModules.BindsModule.class,
          ExamResultsFragmentTeacherViewModel_HiltModules.BindsModule.class,
          ExamScheduleCalendarFragmentViewModel_HiltModules.BindsModule.class,
          ExamScheduleTeacherViewModel_HiltModules.BindsModule.class,
          ExamsFragmentViewModel_HiltModules.BindsModule.class,
          ForgotPasswordActivityViewModel_HiltModules.BindsModule.class,
          HomeViewModelTeacher_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HomeworkStudentViewModel_HiltModules.BindsModule.class,
          LoginActivityViewModel_HiltModules.BindsModule.class,
          LoginViewModelParent_HiltModules.BindsModule.class,
          LoginViewModelStudent_HiltModules.BindsModule.class,
          LoginViewModelTeacher_HiltModules.BindsModule.class,
          MyClassViewModel_HiltModules.BindsModule.class,
          NoteBooksFragmentViewModel_HiltModules.BindsModule.class,
          NoteBooksVideoFragmentViewModel_HiltModules.BindsModule.class,
          NotesStudentViewModel_HiltModules.BindsModule.class,
          OnlineClassListFragmentViewModel_HiltModules.BindsModule.class,
          OnlineClassListStudentFragmentViewModel_HiltModules.BindsModule.class,
          OnlineClassTeacherFragmentViewModel_HiltModules.BindsModule.class,
          PaymentsHistoryViewModel_HiltModules.BindsModule.class,
          PdfExamEvaluateTeacherFragmentViewModel_HiltModules.BindsModule.class,
          PdfExamListTeacherFragmentViewModel_HiltModules.BindsModule.class,
          PracticeTestCreateManualFragmentTeacherViewModel_HiltModules.BindsModule.class,
          ReferenceBooksFragmentTeacherViewModel_HiltModules.BindsModule.class,
          ReferenceBooksViewModel_HiltModules.BindsModule.class,
          RenewSubscriptionViewModel_HiltModules.BindsModule.class,
          SearchFragmentViewModel_HiltModules.BindsModule.class,
          SearchTeacherFragmentViewModel_HiltModules.BindsModule.class,
          SignUpStudentActivityTwoViewModel_HiltModules.BindsModule.class,
          SignUpStudentViewModel_HiltModules.BindsModule.class,
          SignUpTeacherViewModel_HiltModules.BindsModule.class,
          StudentDashboardActivityViewModel_HiltModules.BindsModule.class,
          StudentExamResultShowViewModel_HiltModules.BindsModule.class,
          StudentGiveExamViewModel_HiltModules.BindsModule.class,
          StudentProfileViewModel_HiltModules.BindsModule.class,
          StudyMaterialContentBookTeacherViewModel_HiltModules.BindsModule.class,
          StudyMaterialPdfAdminViewModel_HiltModules.BindsModule.class,
          StudyMaterialQuestionBankStudentViewModel_HiltModules.BindsModule.class,
          StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules.BindsModule.class,
          StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules.BindsModule.class,
          StudyMaterialQuestionBankViewModel_HiltModules.BindsModule.class,
          SyncResultsFragmentViewModel_HiltModules.BindsModule.class,
          TeacherDashboardViewModel_HiltModules.BindsModule.class,
          TeacherLoginProfileInfoSelectViewModel_HiltModules.BindsModule.class,
          TeacherProfileViewModel_HiltModules.BindsModule.class,
          TeachersExamViewModel_HiltModules.BindsModule.class,
          TrackExamFragmentViewModel_HiltModules.BindsModule.class,
          UpgradeSubscriptionViewModel_HiltModules.BindsModule.class,
          UploadBookTeacherFragmentViewModel_HiltModules.BindsModule.class,
          UploadResultViewModel_HiltModules.BindsModule.class,
          UploadVideoTeacherViewModel_HiltModules.BindsModule.class,
          UploadedBookListViewModel_HiltModules.BindsModule.class,
          VideosAdminFragmentViewModel_HiltModules.BindsModule.class,
          VideosByTeacherViewModel_HiltModules.BindsModule.class,
          VideosFragmentViewModel_HiltModules.BindsModule.class,
          VideosStudentByLessonViewModel_HiltModules.BindsModule.class,
          VideosTeacherByLessonFragmentViewModel_HiltModules.BindsModule.class,
          VideosTeacherFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The builder takes the SavedStateHandle through the inherited ViewModelComponentBuilder
    // methods before build(). Hilt builds a fresh ViewModelC for each view model it creates, so a
    // @ViewModelScoped binding is shared only inside that one view model and not between two view
    // models on the same screen. Activities reach this builder through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC. The binding
    // resolves there because ActivityC is a child of ActivityRetainedC, where
    // ViewModelCBuilderModule is installed.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component with twenty-two injector interfaces, one per listed activity type,
   * whose members Dagger implements from this graph. Its modules register FragmentC and ViewC as
   * its children. HiltWrapper_ActivityModule adds the activity-level bindings built from the bound
   * Activity, and the DefaultViewModelFactories module supplies the default factory setup. The two
   * DefaultViewModelFactories and HiltViewModelFactory entry points let an activity obtain its
   * view-model factory and view-model builder. The FragmentComponentManager and
   * ViewComponentManager entry points are how those managers reach the child builders, so
   * fragments and views are always built from an existing ActivityC.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements AppStudentRegisterOnboarding_GeneratedInjector, FirstTimeInstituteLogin_GeneratedInjector, FirstTimeStudentLogin_GeneratedInjector, FirstTimeTeacherLogin_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, LoginActivityInstitute_GeneratedInjector, LoginActivity_GeneratedInjector, OtpActivity_GeneratedInjector, LoginActivityParent_GeneratedInjector, PaymentsHistory_GeneratedInjector, RenewSubscription_GeneratedInjector, SignUpStudentActivity_GeneratedInjector, SignUpStudentActivityTwo_GeneratedInjector, SignUpTeacherActivity_GeneratedInjector, StudentDashboardActivity_GeneratedInjector, StudentExamResultShow_GeneratedInjector, StudentGiveExamActivity_GeneratedInjector, LoginActivityStudent_GeneratedInjector, TeacherDashboardActivity_GeneratedInjector, LoginActivityTeacher_GeneratedInjector, TeacherLoginProfileInfoSelect_GeneratedInjector, UpgradeSubscription_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager gets this builder through ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, so an activity's component is always built from its retained parent. The
    // activity is bound through the inherited ActivityComponentBuilder method before build(). Each
    // build() yields a new ActivityC, and its @ActivityScoped instances are separate from those of
    // any other ActivityC, while anything retained or singleton still comes from the shared
    // ancestors.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AboutUsFragmentStudentViewModel_HiltModules.KeyModule.class,
          AnnouncementStudentRectorViewModel_HiltModules.KeyModule.class,
          AnnouncementStudentViewModel_HiltModules.KeyModule.class,
          AnnouncementTeacherViewModel_HiltModules.KeyModule.class,
          ApiModule_ExamQuestionsViewModel_HiltModules.KeyModule.class,
          AppStudentRegisterOnboardingViewModel_HiltModules.KeyModule.class,
          AssignExamTeacherFragmentViewModel_HiltModules.KeyModule.class,
          AssignmentExamListTeacherViewModel_HiltModules.KeyModule.class,
          BaseLineFragmentViewModel_HiltModules.KeyModule.class,
          BooksFragmentViewModel_HiltModules.KeyModule.class,
          ChangePasswordFragmentTeacherViewModel_HiltModules.KeyModule.class,
          ChangePasswordStudentFragmentViewModel_HiltModules.KeyModule.class,
          ClassPlanViewModel_HiltModules.KeyModule.class,
          ClassTeacherViewModel_HiltModules.KeyModule.class,
          CompetitiveExamQuestionBankTeacherViewModel_HiltModules.KeyModule.class,
          CompetitiveExamQuestionBankViewModel_HiltModules.KeyModule.class,
          ContentBookVideosViewModel_HiltModules.KeyModule.class,
          CreateExamManualTeacherViewModel_HiltModules.KeyModule.class,
          CreateExamRandomFragmentTeacherViewModel_HiltModules.KeyModule.class,
          CreateExamUploadFragmentTeacherViewModel_HiltModules.KeyModule.class,
          DPPManualCreateFragmentViewModel_HiltModules.KeyModule.class,
          DailyActivityFragmentViewModel_HiltModules.KeyModule.class,
          DailyAssignmentTeacherAddViewModel_HiltModules.KeyModule.class,
          DailyAssignmentsTeacherViewModel_HiltModules.KeyModule.class,
          DailyPresentyStudentFragmentViewModel_HiltModules.KeyModule.class,
          DailyPresentyStudentViewModel_HiltModules.KeyModule.class,
          DailyTeachingTeacherViewModel_HiltModules.KeyModule.class,
          DayOverviewStudentDailyExamsFragmentViewModel_HiltModules.KeyModule.class,
          DayOverviewStudentDailyTeachingFragmentViewModel_HiltModules.KeyModule.class,
          DayOverviewStudentDppFragmentViewModel_HiltModules.KeyModule.class,
          DayOverviewStudentFragmentViewModel_HiltModules.KeyModule.class,
          DayOverviewTeacherFragmentViewModel_HiltModules.KeyModule.class,
          DssStudentListFragmentViewModel_HiltModules.KeyModule.class,
          DssTeacherListFragmentViewModel_HiltModules.KeyModule.class,
          ExamInformationFragmentViewModel_HiltModules.KeyModule.class,
          com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragmentViewModel_HiltModules.KeyModule.class,
          ExamResultsFragmentStudentViewModel_HiltModules.KeyModule.class,
          ExamResultsFragmentTeacherViewModel_HiltModules.KeyModule.class,
          ExamScheduleCalendarFragmentViewModel_HiltModules.KeyModule.class,
          ExamScheduleTeacherViewModel_HiltModules.KeyModule.class,
          ExamsFragmentViewModel_HiltModules.KeyModule.class,
          ForgotPasswordActivityViewModel_HiltModules.KeyModule.class,
          HomeViewModelTeacher_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HomeworkStudentViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          LoginViewModelParent_HiltModules.KeyModule.class,
          LoginViewModelStudent_HiltModules.KeyModule.class,
          LoginViewModelTeacher_HiltModules.KeyModule.class,
          MyClassViewModel_HiltModules.KeyModule.class,
          NoteBooksFragmentViewModel_HiltModules.KeyModule.class,
          NoteBooksVideoFragmentViewModel_HiltModules.KeyModule.class,
          NotesStudentViewModel_HiltModules.KeyModule.class,
          OnlineClassListFragmentViewModel_HiltModules.KeyModule.class,
          OnlineClassListStudentFragmentViewModel_HiltModules.KeyModule.class,
          OnlineClassTeacherFragmentViewModel_HiltModules.KeyModule.class,
          PaymentsHistoryViewModel_HiltModules.KeyModule.class,
          PdfExamEvaluateTeacherFragmentViewModel_HiltModules.KeyModule.class,
          PdfExamListTeacherFragmentViewModel_HiltModules.KeyModule.class,
          PracticeTestCreateManualFragmentTeacherViewModel_HiltModules.KeyModule.class,
          ReferenceBooksFragmentTeacherViewModel_HiltModules.KeyModule.class,
          ReferenceBooksViewModel_HiltModules.KeyModule.class,
          RenewSubscriptionViewModel_HiltModules.KeyModule.class,
          SearchFragmentViewModel_HiltModules.KeyModule.class,
          SearchTeacherFragmentViewModel_HiltModules.KeyModule.class,
          SignUpStudentActivityTwoViewModel_HiltModules.KeyModule.class,
          SignUpStudentViewModel_HiltModules.KeyModule.class,
          SignUpTeacherViewModel_HiltModules.KeyModule.class,
          StudentDashboardActivityViewModel_HiltModules.KeyModule.class,
          StudentExamResultShowViewModel_HiltModules.KeyModule.class,
          StudentGiveExamViewModel_HiltModules.KeyModule.class,
          StudentProfileViewModel_HiltModules.KeyModule.class,
          StudyMaterialContentBookTeacherViewModel_HiltModules.KeyModule.class,
          StudyMaterialPdfAdminViewModel_HiltModules.KeyModule.class,
          StudyMaterialQuestionBankStudentViewModel_HiltModules.KeyModule.class,
          StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules.KeyModule.class,
          StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules.KeyModule.class,
          StudyMaterialQuestionBankViewModel_HiltModules.KeyModule.class,
          SyncResultsFragmentViewModel_HiltModules.KeyModule.class,
          TeacherDashboardViewModel_HiltModules.KeyModule.class,
          TeacherLoginProfileInfoSelectViewModel_HiltModules.KeyModule.class,
          TeacherProfileViewModel_HiltModules.KeyModule.class,
          TeachersExamViewModel_HiltModules.KeyModule.class,
          TrackExamFragmentViewModel_HiltModules.KeyModule.class,
          UpgradeSubscriptionViewModel_HiltModules.KeyModule.class,
          UploadBookTeacherFragmentViewModel_HiltModules.KeyModule.class,
          UploadResultViewModel_HiltModules.KeyModule.class,
          UploadVideoTeacherViewModel_HiltModules.KeyModule.class,
          UploadedBookListViewModel_HiltModules.KeyModule.class,
          VideosAdminFragmentViewModel_HiltModules.KeyModule.class,
          VideosByTeacherViewModel_HiltModules.KeyModule.class,
          VideosFragmentViewModel_HiltModules.KeyModule.class,
          VideosStudentByLessonViewModel_HiltModules.KeyModule.class,
          VideosTeacherByLessonFragmentViewModel_HiltModules.KeyModule.class,
          VideosTeacherFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC hands out this builder through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    // ActivityRetainedC implements the matching lifecycle entry point, so the retained-lifecycle
    // object bound by its lifecycle module can be read from the component without field injection.
    // Each build() gives a new retained scope with its own @ActivityRetainedScoped instances.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component and a direct child of SingletonC. The three service injectors listed
   * here can reach only singleton bindings and service-scoped ones. Activity, retained, view-model
   * and fragment bindings are on other branches and cannot be reached. It installs no modules of
   * its own, so apart from the bound Service every dependency these injectors ask for must come
   * from SingletonC's modules, above all ApiModule and ApplicationContextModule.
   */
  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements FirebaseMessagingService_GeneratedInjector, LocationServiceStudent_GeneratedInjector, LocationService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public static abstract class SingletonC implements App_GeneratedInjector, DatabaseEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Registers ViewWithFragmentC as a subcomponent of the component that installs this module,
   * which here is only FragmentC. The subcomponents attribute is what turns
   * ViewWithFragmentC.Builder into an injectable binding in that parent. Without it, nothing else
   * here would bind it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity component and inherits
   * the Activity binding and everything above it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type that
     * FragmentComponentManager requests through ActivityC's FragmentComponentBuilderEntryPoint.
     * Without this alias that entry point would have no binding and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a sibling of
   * FragmentC rather than its child. That is why views built through ViewC have no access to
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Requests for ViewComponentBuilder resolve to ViewC.Builder. This backs the
     * ViewComponentBuilderEntryPoint that ActivityC implements for views that are not inside a
     * fragment.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. This placement keeps view models above
   * any single activity instance and keeps activity-scoped bindings out of their reach.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ViewModelComponentBuilder resolves to ViewModelC.Builder. Because this binding lives in
     * ActivityRetainedC, ActivityC inherits it and can return it through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created as a child of a retained
   * component and can use its SavedStateHandle, lifecycle and view-model key bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager request ActivityComponentBuilder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint and receive ActivityC.Builder. Each activity's component
     * depends on this link.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component, and through it the activity,
   * fragment, view and view-model levels, descendants of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentBuilder resolves to ActivityRetainedC.Builder. This is the binding
     * behind the retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder module. Services therefore branch directly
   * off the root and bypass the retained and activity levels entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentBuilder resolves to ServiceC.Builder, which ServiceComponentManager receives
     * through SingletonC's ServiceComponentBuilderEntryPoint. As with the other builder modules,
     * each parent-child link is declared in exactly one place.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
