/*
 * Declares the Retrofit endpoints for sign-in, registration, one-time-code checks, master-data
 * lookups, subscriptions, coupons and device records. Retrofit generates the implementation and
 * resolves each relative path against the base URL of the Retrofit instance that creates it. Every
 * method is a suspend function returning Response. A non-2xx status therefore comes back as a
 * value whose isSuccessful is false, and only transport or conversion failures throw into the
 * calling coroutine. The interface keeps no state and sets no call order of its own.
 */
package com.solrerel.api_services

import com.solrerel.api_services.common_data_classes.RequestAppStudentGeneratePassword
import com.solrerel.api_services.common_data_classes.RequestAppStudentReSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentValidateOtp
import com.solrerel.api_services.common_data_classes.RequestAppSuccessAppStudentRegister
import com.solrerel.api_services.common_data_classes.RequestCommonAddEditDevice
import com.solrerel.api_services.common_data_classes.RequestCommonCouponCodeOrder
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentRenewalUpdate
import com.solrerel.api_services.common_data_classes.RequestForgotPassword
import com.solrerel.api_services.common_data_classes.RequestLogout
import com.solrerel.api_services.common_data_classes.RequestStudentAddEditStudentLocation
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubscriptionsForApp
import com.solrerel.api_services.common_data_classes.ResponseAllBoards
import com.solrerel.api_services.common_data_classes.ResponseAllGrades
import com.solrerel.api_services.common_data_classes.ResponseAllStreams
import com.solrerel.api_services.common_data_classes.ResponseAppAppStudentGrade
import com.solrerel.api_services.common_data_classes.ResponseAppCheckCouponCode
import com.solrerel.api_services.common_data_classes.ResponseAppCheckEmail
import com.solrerel.api_services.common_data_classes.ResponseAppGoogleSignInButtonStatus
import com.solrerel.api_services.common_data_classes.ResponseAppStudentBoardMedium
import com.solrerel.api_services.common_data_classes.ResponseAppStudentGeneratePassword
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.ResponseCommonPlanUpgradePriceSubscriptionForApp
import com.solrerel.api_services.common_data_classes.ResponseCommonRenewalSubscriptionPlan
import com.solrerel.api_services.common_data_classes.ResponseCommonSubscriptionHistory
import com.solrerel.api_services.common_data_classes.ResponseCouponCodeOrder
import com.solrerel.api_services.common_data_classes.ResponseStudentGetGoogleCloudServerClientIdWeb
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.signup_student.data_classes.RegisterResponse
import com.solrerel.ui.signup_student.data_classes.RequestSignUpStudent
import com.solrerel.ui.signup_teacher.data_classes.RequestSignUpTeacher
import com.solrerel.ui.signup_teacher.data_classes.ResponseAllStates
import com.solrerel.ui.signup_teacher.data_classes.ResponseSectionClassFromInstituteCode
import com.solrerel.ui.signup_teacher.data_classes.ResponseSignUpTeacher
import com.solrerel.ui.student_login.data_classes.RequestLoginStudent
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentList
import com.solrerel.ui.teacher_login.data_classes.RequestLoginTeacher
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import unnamed.ResponseDistrictCityFromState

interface LoginApiServices {

    /**
     * The request object is turned into the body by whichever converter the Retrofit instance was
     * built with, and the reply is parsed into ResponseLoginTeacher by the same converter.
     */
    @POST("teacher/login")
    suspend fun loginTeacher(@Body requestBody: RequestLoginTeacher): Response<ResponseLoginTeacher>

    /**
     * This takes the same body and response types as loginTeacher and differs only in path.
     * Switching between the two changes the server endpoint without touching the caller's parsing.
     */
    @POST("teacher/login-v2")
    suspend fun loginTeacherV2(@Body requestBody: RequestLoginTeacher): Response<ResponseLoginTeacher>

    /**
     * The three student sign-in methods share RequestLoginStudent and ResponseLoginStudent, so a
     * field added to either type affects all three paths at once.
     */
    @POST("student/login-v3")
    suspend fun loginStudentV3(@Body requestBody: RequestLoginStudent): Response<ResponseLoginStudent>

    @POST("student/login-v2")
    suspend fun loginStudentV2(@Body requestBody: RequestLoginStudent): Response<ResponseLoginStudent>

    @POST("student/login")
    suspend fun loginStudent(@Body requestBody: RequestLoginStudent): Response<ResponseLoginStudent>

    /**
     * Parent sign-in reuses the student request and response types. Any change to
     * RequestLoginStudent is also sent here, and the parent reply must fit ResponseLoginStudent.
     */
    @POST("parent/login-v2")
    suspend fun loginParentV2(@Body requestBody: RequestLoginStudent): Response<ResponseLoginStudent>

    @POST("parent/login")
    suspend fun loginParent(@Body requestBody: RequestLoginStudent): Response<ResponseLoginStudent>

    /**
     * This is another teacher sign-in path with the same types as loginTeacher.
     */
    @POST("teacher/login-play-store")
    suspend fun loginTeacherPlayStore(@Body requestBody: RequestLoginTeacher): Response<ResponseLoginTeacher>

    @POST("app/app-teacher-register")
    suspend fun registerTeacher(@Body requestBody: RequestSignUpTeacher): Response<ResponseSignUpTeacher>

    /**
     * The body is RequestSignUpStudent and the reply is parsed into RegisterResponse, both from
     * the student sign-up package.
     */
    @POST("app/app-student-register-v3")
    suspend fun registerStudent(@Body requestBody: RequestSignUpStudent): Response<RegisterResponse>

    @GET("admin/all-states")
    suspend fun getAllStates(): Response<ResponseAllStates>

    /**
     * The parameter is non-null, so the id key is always sent. An empty string produces id= with
     * no value instead of leaving the key out.
     */
    @GET("admin/state-wise-district-city")
    suspend fun getStateWiseDistrictCity(@Query("id") id: String): Response<ResponseDistrictCityFromState>

    /**
     * The code is sent as instituteId, for example
     * app/institute-wise-section-grade?instituteId=17, and the reply is parsed into
     * ResponseSectionClassFromInstituteCode.
     */
    @GET("app/institute-wise-section-grade")
    suspend fun getSectionClassFromInstituteCode(@Query("instituteId") instituteId: String): Response<ResponseSectionClassFromInstituteCode>

    @GET("admin/get-board-master")
    suspend fun getAllBoards(): Response<ResponseAllBoards>

    @GET("admin/get-grade-master")
    suspend fun getAllGrades(): Response<ResponseAllGrades>

    @GET("admin/get-stream-master")
    suspend fun getAllStreams(): Response<ResponseAllStreams>

    @GET("admin/all-states")
    suspend fun getAllStudents(
        @Query("id") id: String
    ): Response<ResponseStudentList>

    @GET("app/app-student-board-medium")
    suspend fun getAppStudentBoardMedium(): Response<ResponseAppStudentBoardMedium>

    /**
     * Logout posts RequestLogout and only needs the generic SuccessResponse back.
     */
    @POST("common/logout-v2")
    suspend fun logout(@Body requestBody: RequestLogout): Response<SuccessResponse>

    /**
     * The reply type is specific to this call, unlike the OTP validation and forgot-password
     * calls, which return SuccessResponse.
     */
    @POST("app/app-student-generate-password")
    suspend fun appAppStudentGeneratePassword(@Body requestBody: RequestAppStudentGeneratePassword): Response<ResponseAppStudentGeneratePassword>

    /**
     * Retrofit URL-encodes the email value into the query string because encoded is not set.
     */
    @GET("app/check-email")
    suspend fun appCheckEmail(@Query("email") email: String): Response<ResponseAppCheckEmail>

    /**
     * Both keys are sent in parameter order. For example, boardMasterId "5" and
     * streamOrMediumMasterId "2" yield
     * app/app-student-grade-by-section?boardMasterId=5&streamOrMediumMasterId=2.
     */
    @GET("app/app-student-grade-by-section")
    suspend fun appStudentGrade(
        @Query("boardMasterId") boardMasterId: String,
        @Query("streamOrMediumMasterId") streamOrMediumMasterId: String,
    ): Response<ResponseAppAppStudentGrade>

    /**
     * Sending and resending both return ResponseAppStudentSendOtp, so one parser handles either
     * reply.
     */
    @POST("app/app-student-send-otp")
    suspend fun appStudentSendOtp(@Body requestBody: RequestAppStudentSendOtp): Response<ResponseAppStudentSendOtp>

    @POST("app/app-student-resend-otp")
    suspend fun appStudentReSendOtp(@Body requestBody: RequestAppStudentReSendOtp): Response<ResponseAppStudentSendOtp>

    /**
     * Validation returns only SuccessResponse, so the caller reads the outcome from the status and
     * that generic body.
     */
    @POST("app/app-student-validate-otp")
    suspend fun appStudentValidateOtp(@Body requestBody: RequestAppStudentValidateOtp): Response<SuccessResponse>

    @POST("common/forgot-password")
    suspend fun forgotPassword(@Body requestBody: RequestForgotPassword): Response<SuccessResponse>

    /**
     * This DELETE carries no body. The record is named only by the userId query, for example
     * app/failed-app-student-register?userId=42.
     */
    @DELETE("app/failed-app-student-register")
    suspend fun appFailedAppStudentRegister(@Query("userId") userId: String): Response<SuccessResponse>

    @GET("app/google-signin-button-status")
    suspend fun appGoogleSigninButtonStatus(): Response<ResponseAppGoogleSignInButtonStatus>

    /**
     * This PATCH sends its details in the body and expects the generic SuccessResponse.
     */
    @PATCH("app/success-app-student-register")
    suspend fun appSuccessAppStudentRegister(@Body requestBody: RequestAppSuccessAppStudentRegister): Response<SuccessResponse>

    @GET("student/get-google-cloud-server-client-id-web")
    suspend fun studentGetGoogleCloudServerClientIdWeb(): Response<ResponseStudentGetGoogleCloudServerClientIdWeb>

    /**
     * This uses PUT with the location in the body, and the same path serves both add and edit.
     */
    @PUT("student/add-edit-student-location")
    suspend fun studentAddEditStudentLocation(@Body requestBody: RequestStudentAddEditStudentLocation): Response<SuccessResponse>

    @GET("admin/get-subscriptions-for-app")
    suspend fun adminGetSubscriptionsForApp(): Response<ResponseAdminGetSubscriptionsForApp>

    /**
     * Both keys are required non-null strings. For example, code "SAVE10" with planId "3" yields
     * app/check-coupon-code?code=SAVE10&planId=3.
     */
    @GET("app/check-coupon-code")
    suspend fun getAppCheckCouponCode(
        @Query("code") code: String,
        @Query("planId") planId: String
    ): Response<ResponseAppCheckCouponCode>

    @POST("common/coupon-code-order")
    suspend fun commonCouponCodeOrder(@Body requestBody: RequestCommonCouponCodeOrder): Response<ResponseCouponCodeOrder>

    /**
     * The subscription history and renewal plan calls both take userMasterId as their only query.
     */
    @GET("common/subscription-history")
    suspend fun commonSubscriptionHistory(@Query("userMasterId") userMasterId: String): Response<ResponseCommonSubscriptionHistory>

    @GET("common/renewal-subscription-plan")
    suspend fun commonRenewalSubscriptionPlan(@Query("userMasterId") userMasterId: String): Response<ResponseCommonRenewalSubscriptionPlan>

    /**
     * All four values are plain strings, so any date format is passed through unchanged as the
     * caller supplies it. For example, the call yields
     * ...?userUniqueId=u1&currentSubId=s1&currentStartDate=<start>&currentEndDate=<end>.
     */
    @GET("common/plan-upgrade-price-subscription-for-app")
    suspend fun commonPlanUpgradePriceSubscriptionForApp(
        @Query("userUniqueId") userUniqueId: String,
        @Query("currentSubId") currentSubId: String,
        @Query("currentStartDate") currentStartDate: String,
        @Query("currentEndDate") currentEndDate: String
    ): Response<ResponseCommonPlanUpgradePriceSubscriptionForApp>

    @POST("common/payment/renewal-update")
    suspend fun commonPaymentRenewalUpdate(@Body requestBody: RequestCommonPaymentRenewalUpdate): Response<SuccessResponse>

    /**
     * The device record goes in the body, and only SuccessResponse comes back.
     */
    @POST("common/add-edit-device")
    suspend fun commonAddEditDevice(@Body requestBody: RequestCommonAddEditDevice): Response<SuccessResponse>
}
