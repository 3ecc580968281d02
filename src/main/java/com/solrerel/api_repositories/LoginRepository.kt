/*
 * Gives the login, sign-up, lookup and payment screens one suspend entry point to the backend,
 * built on two injected Retrofit service interfaces. Every method is a single delegation: it
 * either forwards its arguments unchanged or first packs loose strings into a request object, then
 * returns the Retrofit Response as it is. Nothing here checks status codes, unwraps bodies,
 * retries or caches, so callers must read isSuccessful and the body themselves. Each method must
 * be called from a coroutine, and a failed connection surfaces as an exception from the awaited
 * call rather than as a Response.
 */
package com.solrerel.api_repositories

import com.solrerel.api_services.LoginApiServices
import com.solrerel.api_services.PaymentApiServices
import com.solrerel.api_services.common_data_classes.RequestAppStudentGeneratePassword
import com.solrerel.api_services.common_data_classes.RequestAppStudentReSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentSendOtp
import com.solrerel.api_services.common_data_classes.RequestAppStudentValidateOtp
import com.solrerel.api_services.common_data_classes.RequestAppSuccessAppStudentRegister
import com.solrerel.api_services.common_data_classes.RequestAppSuccessDssPayment
import com.solrerel.api_services.common_data_classes.RequestCommonAddEditDevice
import com.solrerel.api_services.common_data_classes.RequestCommonCouponCodeOrder
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.RequestCommonDssPaymentVerification
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentRenewalUpdate
import com.solrerel.api_services.common_data_classes.RequestCommonPaymentSubscriptionRenewal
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
import com.solrerel.api_services.common_data_classes.ResponseCommonDssPaymentOrder
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentSubscriptionRenewal
import com.solrerel.api_services.common_data_classes.ResponseCommonPaymentVerification
import com.solrerel.api_services.common_data_classes.ResponseCommonPlanUpgradePriceSubscriptionForApp
import com.solrerel.api_services.common_data_classes.ResponseCommonRenewalSubscriptionPlan
import com.solrerel.api_services.common_data_classes.ResponseCommonSubscriptionHistory
import com.solrerel.api_services.common_data_classes.ResponseCouponCodeOrder
import com.solrerel.api_services.common_data_classes.ResponseStudentGetGoogleCloudServerClientIdWeb
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.signup_student.data_classes.RegisterResponse
import com.solrerel.ui.signup_student.data_classes.RequestOrder
import com.solrerel.ui.signup_student.data_classes.RequestPaymentVerification
import com.solrerel.ui.signup_student.data_classes.RequestSignUpStudent
import com.solrerel.ui.signup_student.data_classes.ResponseOrder
import com.solrerel.ui.signup_teacher.data_classes.RequestSignUpTeacher
import com.solrerel.ui.signup_teacher.data_classes.ResponseAllStates
import com.solrerel.ui.signup_teacher.data_classes.ResponseSectionClassFromInstituteCode
import com.solrerel.ui.signup_teacher.data_classes.ResponseSignUpTeacher
import com.solrerel.ui.student_login.data_classes.RequestLoginStudent
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentList
import com.solrerel.ui.teacher_login.data_classes.RequestLoginTeacher
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher

import javax.inject.Inject

import retrofit2.Response

import unnamed.ResponseDistrictCityFromState

/**
 * Built by the injector with both services. apiServices carries the account, lookup and most
 * subscription endpoints, while apiServicesPayment carries order creation, payment verification,
 * subscription renewal and the Dss payment calls. The class keeps no other state, so one instance
 * can serve many callers.
 */
class LoginRepository @Inject constructor(private val apiServices: LoginApiServices, private val apiServicesPayment: PaymentApiServices) {
    /**
     * Passes the institute code straight through. A non-2xx status comes back as a Response whose
     * isSuccessful is false, not as an exception.
     */
    suspend fun getSectionClassFromInstituteCode(institueCode : String):
            Response<ResponseSectionClassFromInstituteCode>{
        return apiServices.getSectionClassFromInstituteCode(institueCode)
    }

    /**
     * The six strings go into RequestLoginTeacher by position, so their order here must match that
     * constructor's parameters. Swapping versionName and versionCode, for example, would still
     * compile but put each value in the other's field.
     */
    suspend fun loginTeacher(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStore: String):
            Response<ResponseLoginTeacher>{
        return apiServices.loginTeacher(RequestLoginTeacher(userId, password, firebaseDeviceToken, versionName,versionCode, isStore))
    }

    /**
     * Builds the same RequestLoginTeacher as loginTeacher and differs only in the service method
     * it reaches, so the caller chooses the endpoint by choosing the method.
     */
    suspend fun loginTeacherV2(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStore: String):
            Response<ResponseLoginTeacher>{
        return apiServices.loginTeacherV2(RequestLoginTeacher(userId, password, firebaseDeviceToken, versionName,versionCode, isStore))
    }

    /**
     * Same request body again, sent to loginTeacherPlayStore. isStore is still passed through from
     * the caller rather than fixed by this method.
     */
    suspend fun loginTeacherPlaystore(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStore: String):
            Response<ResponseLoginTeacher>{
        return apiServices.loginTeacherPlayStore(RequestLoginTeacher(userId, password, firebaseDeviceToken, versionName,versionCode, isStore))
    }

    /**
     * Packs the same six-string shape into RequestLoginStudent. The last argument is named
     * isStoreApp here but fills the same position as isStore in the teacher logins.
     */
    suspend fun loginStudent(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStoreApp: String):
            Response<ResponseLoginStudent>{
        return apiServices.loginStudent(RequestLoginStudent(userId, password, firebaseDeviceToken, versionName,versionCode, isStoreApp))
    }

    /**
     * V2 and V3 build an identical request and return the same ResponseLoginStudent type, so
     * switching between them changes only the endpoint reached.
     */
    suspend fun loginStudentV2(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStoreApp: String):
            Response<ResponseLoginStudent>{
        return apiServices.loginStudentV2(RequestLoginStudent(userId, password, firebaseDeviceToken, versionName,versionCode, isStoreApp))
    }

    suspend fun loginStudentV3(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStoreApp: String):
            Response<ResponseLoginStudent>{
        return apiServices.loginStudentV3(RequestLoginStudent(userId, password, firebaseDeviceToken, versionName,versionCode, isStoreApp))
    }

    /**
     * Parent login reuses RequestLoginStudent and ResponseLoginStudent, so any field added to
     * those classes also travels with parent logins.
     */
    suspend fun loginParent(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStoreApp: String):
            Response<ResponseLoginStudent>{
        return apiServices.loginParent(RequestLoginStudent(userId, password, firebaseDeviceToken, versionName,versionCode, isStoreApp))
    }

    suspend fun loginParentV2(userId: String, password: String, firebaseDeviceToken: String,versionName: String,versionCode: String, isStoreApp: String):
            Response<ResponseLoginStudent>{
        return apiServices.loginParentV2(RequestLoginStudent(userId, password, firebaseDeviceToken, versionName,versionCode, isStoreApp))
    }

    /**
     * Both identifiers are wrapped in RequestLogout. Only the server's SuccessResponse is
     * returned; nothing local is cleared here.
     */
    suspend fun logout(userUniqueId: String, userType: String):
            Response<SuccessResponse>{
        return apiServices.logout(RequestLogout(userUniqueId, userType))
    }

    /**
     * The arguments reach RequestCommonAddEditDevice in the order device id, token, longitute,
     * then latitude. Longitude comes before latitude here, the reverse of
     * studentAddEditStudentLocation, so callers must follow each signature separately.
     */
    suspend fun commonAddEditDevice(deviceId: String, deviceToken: String, longitute: String,latitude : String):
            Response<SuccessResponse>{
        return apiServices.commonAddEditDevice(RequestCommonAddEditDevice(deviceId, deviceToken, longitute, latitude))
    }

    /**
     * Coordinates go in latM then longM, keyed by userUniqueId rather than by a device id.
     */
    suspend fun studentAddEditStudentLocation(userUniqueId: String, latM: String, longM: String):
            Response<SuccessResponse>{
        return apiServices.studentAddEditStudentLocation(RequestStudentAddEditStudentLocation(userUniqueId, latM, longM))
    }

    suspend fun appAppStudentGeneratePassword(userId: String):
            Response<ResponseAppStudentGeneratePassword>{
        return apiServices.appAppStudentGeneratePassword(RequestAppStudentGeneratePassword(userId))
    }

    /**
     * Registration forwards the caller-built request object untouched, so every field must be
     * filled and checked before this call.
     */
    suspend fun registerTeacher(requestSignUpTeacher: RequestSignUpTeacher):
            Response<ResponseSignUpTeacher>{
        return apiServices.registerTeacher(requestSignUpTeacher)
    }

    suspend fun registerStudent(requestSignUpStudent: RequestSignUpStudent):
            Response<RegisterResponse>{
        return apiServices.registerStudent(requestSignUpStudent)
    }

    /**
     * The failure report sends userId as a bare argument, while the success report below wraps it
     * in RequestAppSuccessAppStudentRegister. The two calls reach the server in different shapes
     * and are not interchangeable.
     */
    suspend fun appFailedAppStudentRegister(userId: String):
            Response<SuccessResponse>{
        return apiServices.appFailedAppStudentRegister(userId)
    }

    suspend fun appSuccessAppStudentRegister(userId: String):
            Response<SuccessResponse>{
        return apiServices.appSuccessAppStudentRegister(RequestAppSuccessAppStudentRegister(userId))
    }

    /**
     * The lookups from here to getStateWiseDistrictCity take no request body and pass any id
     * straight through, returning their list types unchanged.
     */
    suspend fun getAllBoards():
            Response<ResponseAllBoards>{
        return apiServices.getAllBoards()
    }

    suspend fun getAllGrades():
            Response<ResponseAllGrades>{
        return apiServices.getAllGrades()
    }

    suspend fun getAllStreams():
            Response<ResponseAllStreams>{
        return apiServices.getAllStreams()
    }

    suspend fun getAppStudentBoardMedium():
            Response<ResponseAppStudentBoardMedium>{
        return apiServices.getAppStudentBoardMedium()
    }

    suspend fun getAllStates():
            Response<ResponseAllStates>{
        return apiServices.getAllStates()
    }

    suspend fun getAllStudents(id: String):
            Response<ResponseStudentList>{
        return apiServices.getAllStudents(id)
    }

    /**
     * Takes a state id and returns ResponseDistrictCityFromState, whose class is imported from the
     * unnamed package rather than from the app's own packages.
     */
    suspend fun getStateWiseDistrictCity(stateId: String):
            Response<ResponseDistrictCityFromState>{
        return apiServices.getStateWiseDistrictCity(stateId)
    }

    suspend fun forgotPassword(requestBody: RequestForgotPassword):
            Response<SuccessResponse>{
        return apiServices.forgotPassword(requestBody)
    }

    /**
     * Creates a subscription order through apiServicesPayment. paymentVerification below takes its
     * own RequestPaymentVerification, and nothing here links the order to the verification, so the
     * caller must carry any order identifiers across.
     */
    suspend fun requestOrderForSubscription(request: RequestOrder):
            Response<ResponseOrder>{
        return apiServicesPayment.requestOrderForSubscription(request)
    }

    suspend fun paymentVerification(request: RequestPaymentVerification):
            Response<ResponseCommonPaymentVerification>{
        return apiServicesPayment.paymentVerification(request)
    }

    /**
     * Renewal payment goes to apiServicesPayment, whereas commonRenewalSubscriptionPlan and
     * commonPaymentRenewalUpdate further down use apiServices. Moving an endpoint between the
     * interfaces means changing which field the method calls.
     */
    suspend fun commonPaymentSubscriptionRenewal(request: RequestCommonPaymentSubscriptionRenewal):
            Response<ResponseCommonPaymentSubscriptionRenewal>{
        return apiServicesPayment.commonPaymentSubscriptionRenewal(request)
    }

    /**
     * Code and plan id are separate string arguments rather than a request object, so swapping
     * them still compiles.
     */
    suspend fun getAppCheckCouponCode(code: String, planId: String): Response<ResponseAppCheckCouponCode>{
        return apiServices.getAppCheckCouponCode(code, planId)
    }

    suspend fun appCheckEmail(email: String): Response<ResponseAppCheckEmail>{
        return apiServices.appCheckEmail(email)
    }

    /**
     * Grades are looked up by a board id plus a second id that may be a stream or a medium id. The
     * repository forwards both without telling the two apart.
     */
    suspend fun appStudentGrade(boardMasterId: String, streamOrMediumMasterId: String): Response<ResponseAppAppStudentGrade>{
        return apiServices.appStudentGrade(boardMasterId, streamOrMediumMasterId)
    }

    /**
     * Although it creates an order, this coupon call goes to apiServices, not apiServicesPayment.
     */
    suspend fun commonCouponCodeOrder(request: RequestCommonCouponCodeOrder):
            Response<ResponseCouponCodeOrder>{
        return apiServices.commonCouponCodeOrder(request)
    }

    suspend fun appStudentSendOtp(request: RequestAppStudentSendOtp):
            Response<ResponseAppStudentSendOtp>{
        return apiServices.appStudentSendOtp(request)
    }

    /**
     * Send and resend share ResponseAppStudentSendOtp as their result but take different request
     * classes, so the resend path cannot reuse the first request object.
     */
    suspend fun appStudentReSendOtp(request: RequestAppStudentReSendOtp):
            Response<ResponseAppStudentSendOtp>{
        return apiServices.appStudentReSendOtp(request)
    }

    /**
     * Returns only a SuccessResponse, so whether the OTP matched has to be read from that response
     * or its status.
     */
    suspend fun appStudentValidateOtp(request: RequestAppStudentValidateOtp):
            Response<SuccessResponse>{
        return apiServices.appStudentValidateOtp(request)
    }

    /**
     * The Dss payment group, covering order, verification and the success or failure report, goes
     * entirely to apiServicesPayment.
     */
    suspend fun commonDssPaymentOrder(request: RequestCommonDssPaymentOrder):
            Response<ResponseCommonDssPaymentOrder>{
        return apiServicesPayment.commonDssPaymentOrder(request)
    }

    suspend fun commonDssPaymentVerification(request: RequestCommonDssPaymentVerification):
            Response<SuccessResponse>{
        return apiServicesPayment.commonDssPaymentVerification(request)
    }

    suspend fun appSuccessDssPayment(request: RequestAppSuccessDssPayment):
            Response<SuccessResponse>{
        return apiServicesPayment.appSuccessDssPayment(request)
    }

    /**
     * The failure report passes two bare ids, unlike appSuccessDssPayment, which takes a request
     * object.
     */
    suspend fun appFailedDssPayment(userMasterId: String, dssMasterId: String):
            Response<SuccessResponse>{
        return apiServicesPayment.appFailedDssPayment(userMasterId, dssMasterId)
    }

    suspend fun studentGetGoogleCloudServerClientIdWeb():
            Response<ResponseStudentGetGoogleCloudServerClientIdWeb>{
        return apiServices.studentGetGoogleCloudServerClientIdWeb()
    }

    suspend fun adminGetSubscriptionsForApp():
            Response<ResponseAdminGetSubscriptionsForApp>{
        return apiServices.adminGetSubscriptionsForApp()
    }

    /**
     * All four values are strings, including both dates, so any date formatting is the caller's
     * job. They are passed by position as user, subscription, start, end.
     */
    suspend fun commonPlanUpgradePriceSubscriptionForApp(userUniqueId: String, currentSubId : String, currentStartDate:String, currentEndDate:String):
            Response<ResponseCommonPlanUpgradePriceSubscriptionForApp>{
        return apiServices.commonPlanUpgradePriceSubscriptionForApp(userUniqueId, currentSubId, currentStartDate, currentEndDate)
    }

    suspend fun commonRenewalSubscriptionPlan(userMasterId: String):
            Response<ResponseCommonRenewalSubscriptionPlan>{
        return apiServices.commonRenewalSubscriptionPlan(userMasterId)
    }

    /**
     * Despite its payment name, this update goes through apiServices.
     */
    suspend fun commonPaymentRenewalUpdate(request : RequestCommonPaymentRenewalUpdate):
            Response<SuccessResponse>{
        return apiServices.commonPaymentRenewalUpdate(request)
    }

    suspend fun commonSubscriptionHistory(userMasterId: String):
            Response<ResponseCommonSubscriptionHistory>{
        return apiServices.commonSubscriptionHistory(userMasterId)
    }

    /**
     * Takes no arguments and returns the raw Response, so when the call fails the caller has no
     * status to read and must pick a default itself.
     */
    suspend fun appGoogleSigninButtonStatus():
            Response<ResponseAppGoogleSignInButtonStatus> {
        return apiServices.appGoogleSigninButtonStatus()
    }
}
