package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * Starts the payment flow by storing the payment context and requesting the current date/time.
 *
 * @param fragment The DssStudentListFragment
 */
internal class PaymentDetailsListener(private val fragment: DssStudentListFragment) :
    Function5<String, String, String, String, String, Unit> {
    /**
     * Arguments arrive as master id, amount, teacher, student, chat type; callers must keep this
     * order.
     */
    override fun invoke(
        dssMasterID: String,
        amount: String,
        teacherID: String,
        studentID: String,
        chatType: String
    ) {
        // Store all payment context for later use
        fragment.studentIDForPayment = studentID
        fragment.dssMasterIDForPayment = dssMasterID
        fragment.teacherIDForPayment = teacherID
        // Cleared on every new payment so an order id from an earlier attempt never carries over.
        fragment.orderIdForPayment = ""
        fragment.amountForPayment = amount
        fragment.chatTypeForPayment = chatType

        // Fetch current date/time
        fragment.viewModel.commonCurrentDateAndTime()
    }
}
