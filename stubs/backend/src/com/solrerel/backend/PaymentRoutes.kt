package com.solrerel.backend

/*
 * Part of the backend stand-in: subscription plans, coupons, payment orders and their
 * verification, renewals and doubt-session (DSS) payments.
 *
 * Orders are recorded as "created" with no payment: the payment service cannot be reached, so no order
 * is paid unless a test's own code calls arrangeNextOrderPaid (a test hook, no route, nothing in the app,
 * the start command or the seed calls it). Verification checks the payment id (and a signature if one
 * is sent) against the captured payments the order recorded, so a flow whose gateway answered unpaid
 * never verifies. A coupon that covers the whole price pays its order itself.
 */

import com.google.gson.JsonObject
import java.time.temporal.ChronoUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private fun Backend.sign(orderId: String, paymentId: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec((db.setting("razorpayKeySecret") ?: "secret").toByteArray(), "HmacSHA256"))
    return mac.doFinal("$orderId|$paymentId".toByteArray()).joinToString("") { "%02x".format(it) }
}

private fun Backend.days(p: JsonObject) = p.long("duration") ?: 365L

/** The amount due for [planId]: the upgrade price while a cheaper plan runs, else the plan price. */
fun Backend.priceFor(userId: String?, planId: String?, upgrade: Boolean): Long {
    val p = plan(planId) ?: throw HttpError(404, "Subscription plan not found")
    val price = p.long("amount") ?: 0
    if (!upgrade) return price
    val cur = currentSubscription(userId) ?: return price
    val curPlan = plan(cur.str("subscriptionPlanId")) ?: return price
    return upgradePrice(curPlan, p, cur.str("subscriptionEndDate"))
}

private fun Backend.remainingDays(end: String?): Long =
    Dates.date(end)?.let { ChronoUnit.DAYS.between(Dates.today(), it).coerceAtLeast(0) } ?: 0

private fun Backend.upgradePrice(cur: JsonObject, next: JsonObject, end: String?): Long {
    val diff = (next.long("amount") ?: 0) - (cur.long("amount") ?: 0)
    val rem = remainingDays(end)
    return Math.round(diff.toDouble() * rem / days(cur).coerceAtLeast(1))
}

private fun Backend.orderJson(o: JsonObject) = obj(
    "id" to o.str("order_id"), "entity" to "order", "amount" to o.long("amount")!! * 100, "amount_paid" to if (o.str("status") == "paid") o.long("amount")!! * 100 else 0,
    "amount_due" to if (o.str("status") == "paid") 0 else o.long("amount")!! * 100, "currency" to "INR", "receipt" to o.str("receipt"),
    "offer_id" to null, "status" to "created", "attempts" to 0, "notes" to arr(emptyList()), "created_at" to System.currentTimeMillis() / 1000,
    "success" to true, "message" to "Order created",
)

private fun Backend.newOrder(kind: String, userId: String?, amount: Long, vararg extra: Pair<String, Any?>): JsonObject {
    val n = db.nextId("paymentOrders")
    // A payment a test arranged (arrangeNextOrderPaid) goes to the next order.
    val arranged = arrangedPayment.also { arrangedPayment = null }
    val o = db.insert("paymentOrders", obj("kind" to kind, "order_id" to (arranged?.str("order_id") ?: randomId("order_")), "receipt" to "rcpt_$n",
        "userMasterId" to userId, "amount" to amount, "status" to "created", "payments" to arr(emptyList()), *extra))
    arranged?.let { o.arrOf("payments").add(obj("id" to it.str("payment_id"), "status" to "captured", "amount" to amount)) }
    return o
}

/** Checks a reported payment against its order; answers the order when it is paid. */
private fun Backend.verifiedOrder(req: Req, kind: String): JsonObject {
    val orderId = req.any("order_id", "orderId", "razorpay_order_id") ?: throw HttpError(400, "order_id is required")
    val paymentId = req.any("payment_id", "paymentId", "razorpay_payment_id") ?: throw HttpError(400, "Payment not verified: no payment id")
    val o = db.rows("paymentOrders").firstOrNull { it.str("order_id") == orderId && it.str("kind") == kind } ?: throw HttpError(404, "Order not found")
    val user = req.s("userMasterId")
    if (user != null && o.str("userMasterId") != user && userFor(user)?.str("id") != o.str("userMasterId")) throw HttpError(403, "Order belongs to another user")
    if (req.s("payment_status") == "false") { db.update(o, "status" to "failed"); throw HttpError(402, "Payment failed") }
    val paid = o.arrOf("payments").objects().firstOrNull { it.str("id") == paymentId && it.str("status") == "captured" }
        ?: o.takeIf { it.bool("paidByCoupon") && it.str("razor_payment_id") == paymentId }?.let { obj("id" to paymentId) }
        ?: throw HttpError(402, "Payment not verified: no captured payment $paymentId for order $orderId")
    req.any("razorpay_signature", "signature")?.let { if (it != sign(orderId, paid.str("id")!!)) throw HttpError(402, "Payment signature mismatch") }
    if (o.str("status") == "verified") throw HttpError(409, "Payment already verified")
    db.update(o, "status" to "verified", "razor_payment_id" to paymentId)
    return o
}

/** Starts, queues or upgrades the user's subscription to [planId] after a verified payment. */
private fun Backend.applySubscription(user: JsonObject, planId: String, amount: Long, req: Req) {
    val p = plan(planId) ?: throw HttpError(404, "Subscription plan not found")
    val uid = user.str("id")
    val cur = currentSubscription(uid)
    val today = Dates.today()
    val curEnd = Dates.date(cur?.str("subscriptionEndDate"))
    when {
        req.s("isUpgrade") == "true" && cur != null -> {
            db.update(cur, "subscriptionPlanId" to p.long("id"), "amount" to ((cur.long("amount") ?: 0) + amount).toString())
        }
        req.s("isRenewal") == "true" && cur != null && curEnd != null && !curEnd.isBefore(today) -> {
            if (subscriptions(uid, "renewal").isNotEmpty()) throw HttpError(409, "You have already subscribed to a renewal plan")
            val start = curEnd.plusDays(1)
            db.insert("subscriptions", obj("userMasterId" to user.long("id"), "subscriptionPlanId" to p.long("id"), "status" to "renewal",
                "subscriptionStartDate" to start.toString(), "subscriptionEndDate" to start.plusDays(days(p) - 1).toString(), "amount" to amount.toString()))
        }
        else -> {
            cur?.let { db.update(it, "status" to "expired") }
            db.insert("subscriptions", obj("userMasterId" to user.long("id"), "subscriptionPlanId" to p.long("id"), "status" to "current",
                "subscriptionStartDate" to today.toString(), "subscriptionEndDate" to today.plusDays(days(p) - 1).toString(), "amount" to amount.toString()))
        }
    }
    db.update(user, "subscription_type" to p.str("id"))
}

/** Places an onboarding student in the class chosen at sign-up. */
private fun Backend.placeStudent(user: JsonObject, req: Req) {
    val st = db.get("studentMaster", user.str("studentMasterId")) ?: return
    val grade = db.get("instituteGradeMaster", req.s("instituteGradeId")) ?: return
    if ((st.long("sectionMasterId") ?: 0) != 0L && req.s("isRenewal") != "true") return
    val section = db.get("sectionMaster", grade.str("sectionMasterId")) ?: return
    val division = db.where("instituteDivisionMaster", "instituteGradeMasterId" to grade.str("id")).firstOrNull()
    db.update(st, "instituteGradeMasterId" to grade.long("id"), "instituteDivisionMasterId" to division?.long("id"),
        "sectionMasterId" to section.long("id"), "instituteMasterId" to section.long("instituteMasterId"),
        "boardMasterId" to (req.s("boardMasterId") ?: section.str("boardMasterId")), "streamOrMediumMasterId" to (req.s("streamOrMediumMasterId") ?: section.str("streamOrMediumMasterId")),
        "academicYearMasterId" to db.where("sectionsAcadamicYears", "sectionMasterId" to section.str("id")).firstOrNull()?.long("academicYearMasterId"))
    if (user.str("status") != "active") db.update(user, "status" to "active")
}

/**
 * Test hook, no route: only a test's own code calls it (nothing in the app, the start command or the seed does).
 * The next order created gets this id and a captured payment; the answer is the paymentData a test hands to the
 * Razorpay stand-in (Checkout.setPaymentResultForTest) to drive the app through a paid checkout.
 */
fun Backend.arrangeNextOrderPaid(orderId: String = randomId("order_"), paymentId: String = randomId("pay_")): JsonObject {
    arrangedPayment = obj("order_id" to orderId, "payment_id" to paymentId)
    return obj("razorpay_payment_id" to paymentId, "razorpay_order_id" to orderId, "razorpay_signature" to sign(orderId, paymentId))
}

fun Backend.paymentRoutes() {
    open("GET", "admin/get-subscriptions-for-app") {
        obj("success" to true, "message" to "Subscription plans", "data" to db.rows("subscriptionPlan").filter { it.bool("isActive") })
    }

    open("GET", "app/check-coupon-code") { req ->
        val code = req.need("code")
        val planId = req.need("planId")
        val c = db.rows("coupons").firstOrNull { it.str("code").equals(code, true) } ?: throw HttpError(404, "Invalid coupon code")
        if (!c.bool("isActive")) throw HttpError(400, "This coupon is not active")
        Dates.date(c.str("validUntil"))?.let { if (it.isBefore(Dates.today())) throw HttpError(400, "This coupon has expired") }
        if ((c.long("maxUses") ?: Long.MAX_VALUE) <= (c.long("used") ?: 0)) throw HttpError(400, "This coupon has been used up")
        val plans = c.arrOf("subscriptionPlanIds").map { it.asString }
        if (plans.isNotEmpty() && planId !in plans) throw HttpError(400, "This coupon is not valid for the selected plan")
        obj("success" to true, "message" to "Coupon applied: ${c.str("discountPercent")}% off", "couponCodeId" to c.str("id"))
    }

    open("POST", "common/coupon-code-order") { req ->
        val user = userFor(req.need("userId")) ?: throw HttpError(404, "User not found")
        val planId = req.need("subscription_type")
        val c = db.must("coupons", req.need("couponCodeId"), "Coupon")
        val plans = c.arrOf("subscriptionPlanIds").map { it.asString }
        if (plans.isNotEmpty() && planId !in plans) throw HttpError(400, "This coupon is not valid for the selected plan")
        if ((c.long("maxUses") ?: Long.MAX_VALUE) <= (c.long("used") ?: 0)) throw HttpError(400, "This coupon has been used up")
        val cur = currentSubscription(user.str("id"))
        val price = priceFor(user.str("id"), planId, false) // the request does not tell a renewal from an upgrade: the plan's price
        val due = price - price * (c.long("discountPercent") ?: 0) / 100
        if (due > 0) throw HttpError(400, "This coupon does not cover the full amount. Please pay Rs. $due online")
        val o = newOrder("subscription", user.str("id"), 0, "subscriptionPlanId" to planId, "couponCodeId" to c.str("id"), "paidByCoupon" to true)
        db.update(o, "razor_payment_id" to randomId("coupon_"), "status" to "paid")
        db.update(c, "used" to (c.long("used") ?: 0) + 1)
        obj("success" to true, "message" to "Coupon order created", "result" to obj(
            "id" to o.long("id"), "userMasterId" to user.str("id"), "order_id" to o.str("order_id"), "amount" to 0, "currency" to "INR",
            "receipt" to o.str("receipt"), "payment_status" to true, "subscription_type" to planId, "razor_payment_id" to o.str("razor_payment_id"),
            "isRenewal" to (cur != null), "isActive" to true, "isDeleted" to false, "createdAt" to o.str("createdAt"), "updatedAt" to o.str("updatedAt")))
    }

    open("POST", "common/payment/order") { req ->
        val user = userFor(req.need("userId")) ?: throw HttpError(404, "User not found")
        val planId = req.need("subscriptionType")
        val asked = req.s("amount")?.toDoubleOrNull()?.toLong()
        val full = priceFor(user.str("id"), planId, false)
        val upgrade = priceFor(user.str("id"), planId, true)
        val amount = when (asked) { null, full -> full; upgrade -> upgrade; else -> throw HttpError(400, "Amount does not match the selected plan") }
        if (amount <= 0) throw HttpError(400, "Nothing to pay for this plan")
        orderJson(newOrder("subscription", user.str("id"), amount, "subscriptionPlanId" to planId))
    }

    open("POST", "common/payment/verification") { req ->
        val o = verifiedOrder(req, "subscription")
        val user = db.must("users", o.str("userMasterId"), "User")
        val isUpgrade = req.s("isUpgrade") == "true"
        applySubscription(user, o.str("subscriptionPlanId")!!, o.long("amount") ?: 0, req)
        if (!isUpgrade) placeStudent(user, req)
        obj("success" to true, "message" to "Payment verified. Subscription activated", "userId" to user.str("userUniqueId")?.toLongOrNull(), "password" to user.str("password"))
    }

    route("GET", "common/subscription-history") { req ->
        val user = userFor(req.need("userMasterId")) ?: throw HttpError(404, "User not found")
        val subs = subscriptions(user.str("id"))
        val renewal = subs.lastOrNull { it.str("status") == "renewal" }
        obj("success" to true, "message" to "Subscription history", "isRenewal" to (renewal != null),
            "current" to planWithDetails(subs.lastOrNull { it.str("status") == "current" }),
            "renewal" to planWithDetails(renewal),
            "paymentHistory" to subs.sortedByDescending { it.str("subscriptionStartDate") }.mapNotNull { planWithDetails(it) })
    }

    route("GET", "common/renewal-subscription-plan") { req ->
        val user = userFor(req.need("userMasterId")) ?: throw HttpError(404, "User not found")
        val renewal = subscriptions(user.str("id"), "renewal").lastOrNull()
        obj("success" to true, "message" to if (renewal != null) "Renewal plan found" else "No renewal plan", "isRenewal" to (renewal != null),
            "current" to planWithDetails(currentSubscription(user.str("id"))), "renewal" to planWithDetails(renewal))
    }

    route("GET", "common/plan-upgrade-price-subscription-for-app") { req ->
        val user = userFor(req.need("userUniqueId")) ?: throw HttpError(404, "User not found")
        val cur = currentSubscription(user.str("id")) ?: throw HttpError(404, "No running subscription to upgrade")
        val curPlan = plan(req.s("currentSubId") ?: cur.str("subscriptionPlanId")) ?: throw HttpError(404, "Current plan not found")
        val end = req.s("currentEndDate") ?: cur.str("subscriptionEndDate")
        val better = db.rows("subscriptionPlan").filter { it.bool("isActive") && (it.long("amount") ?: 0) > (curPlan.long("amount") ?: 0) }
        obj("success" to true, "message" to if (better.isEmpty()) "Already subscribed to the best subscription" else "Upgrade plans",
            "result" to better.map { obj("id" to it.str("id"), "subscriptionName" to it.str("subscriptionName"), "color" to it.str("color"),
                "amount" to it.str("amount"), "details" to it.str("details"), "upgradePrice" to upgradePrice(curPlan, it, end).toString(),
                "remainingDays" to remainingDays(end).toString()) })
    }

    route("POST", "common/payment/renewal-update") { req ->
        val user = userFor(req.need("userMasterId")) ?: throw HttpError(404, "User not found")
        val cur = currentSubscription(user.str("id"))
        val renewal = subscriptions(user.str("id"), "renewal").firstOrNull() ?: throw HttpError(404, "No renewal plan to start")
        val curEnd = Dates.date(cur?.str("subscriptionEndDate"))
        if (curEnd != null && !curEnd.isBefore(Dates.today())) throw HttpError(400, "The current subscription has not ended yet")
        cur?.let { db.update(it, "status" to "expired") }
        db.update(renewal, "status" to "current")
        db.update(user, "subscription_type" to renewal.str("subscriptionPlanId"))
        done("Previous subscription ended, next subscription started")
    }

    route("POST", "common/payment/subscription-renewal") { req ->
        val user = userFor(req.need("userMasterId")) ?: throw HttpError(404, "User not found")
        val renewal = subscriptions(user.str("id"), "renewal").firstOrNull() ?: throw HttpError(404, "No renewal plan to start")
        currentSubscription(user.str("id"))?.let { db.update(it, "status" to "expired") }
        db.update(renewal, "status" to "current")
        obj("success" to true, "message" to "Subscription renewed", "userId" to user.str("userUniqueId"), "password" to user.str("password"))
    }

    // DSS (doubt session) payments
    route("POST", "common/dss-payment/order") { req ->
        val dss = db.must("dssMaster", req.need("dssMasterId"), "Doubt session")
        val user = userFor(req.need("userMasterId")) ?: throw HttpError(404, "User not found")
        if (dss.bool("paymentStatus")) throw HttpError(409, "This doubt session is already paid")
        val teacher = db.get("teacherMaster", dss.str("teacherMasterId"))
        val amount = teacher?.str("dssPrice")?.toDoubleOrNull()?.toLong() ?: req.need("amount").toDouble().toLong()
        if (amount <= 0) throw HttpError(400, "Nothing to pay for this doubt session")
        orderJson(newOrder("dss", user.str("id"), amount, "dssMasterId" to dss.long("id")))
    }
    route("POST", "common/dss-payment/verification") { req ->
        val o = verifiedOrder(req, "dss")
        val dss = db.must("dssMaster", o.str("dssMasterId"), "Doubt session")
        db.update(dss, "paymentStatus" to true)
        done("Payment verified")
    }
    route("PATCH", "app/success-dss-payment") { req ->
        val dss = db.must("dssMaster", req.need("dssMasterId"), "Doubt session")
        if (!dss.bool("paymentStatus")) throw HttpError(402, "Payment for this doubt session is not verified")
        val type = req.s("status")
        // The app sends the chat it paid for as "tc" or "vc" (or nothing); a requested chat is "P"
        if (type == "vc" || type == "video") db.update(dss, "vc_status" to "P") else if (type == "tc" || type == "text") db.update(dss, "tc_status" to "P")
        done("Doubt session payment recorded")
    }
    route("DELETE", "app/failed-dss-payment") { req ->
        val dss = db.must("dssMaster", req.need("dssMasterId"), "Doubt session")
        db.where("paymentOrders", "kind" to "dss", "dssMasterId" to dss.str("id"), "status" to "created").forEach { db.update(it, "status" to "failed") }
        db.update(dss, "paymentStatus" to false)
        done("Doubt session payment marked as failed")
    }
}

