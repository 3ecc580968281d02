package com.solrerel.ui.renew_subscription

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.arrangeNextOrderPaid
import com.solrerel.visibleTexts
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/*
 * Steps shared by the plan screens' tests (onboarding U03, renewal P03, upgrade P04): the plan list, the coupon
 * dialog that Register opens, the one paid checkout a test may arrange, and the dialogs the screens answer with.
 */

/** Ticks the plan row showing [name] in the screen's plan list (R.id.subscriptionRv). */
internal fun Activity.choosePlan(name: String) {
    val rv = findViewById<RecyclerView>(R.id.subscriptionRv)
    val row = awaitOnMain { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { name in visibleTexts(it) } }
    row.findViewById<View>(R.id.cbView).performClick()
}

/** Taps the screen's Register button, then in the coupon dialog applies [coupon] or registers without one. */
internal fun Activity.registerThroughCouponDialog(coupon: String = "") {
    val before = ShadowDialog.getLatestDialog()
    findViewById<View>(R.id.registerBtn).performClick()
    val dialog = ShadowDialog.getLatestDialog().takeIf { it !== before } as Dialog
    dialog.findViewById<EditText>(R.id.ccEt).setText(coupon)
    ShadowToast.reset()
    dialog.findViewById<View>(if (coupon.isEmpty()) R.id.registerBtn else R.id.ccTv).performClick()
}

/** Makes the next checkout end paid, with a payment that the backend recorded for the next order. */
internal fun arrangePaidCheckout() =
    Checkout.setPaymentResultForTest(JSONObject(BackendMain.current()!!.arrangeNextOrderPaid().toString()))

/** The showing dialog whose texts include [text] (waits for it); its texts top to bottom come with it. */
internal fun shownDialogWith(text: String): Pair<Dialog, List<String>> = awaitOnMain {
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && visibleTexts(it.window!!.decorView).any { t -> text in t } }
        ?.let { it to visibleTexts(it.window!!.decorView) }
}
