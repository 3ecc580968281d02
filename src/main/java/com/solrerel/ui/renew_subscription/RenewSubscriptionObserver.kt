/*
 * Wraps a one-argument function as a LiveData Observer that forwards every value to it. Equality
 * and hashing follow the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.solrerel.ui.renew_subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RenewSubscriptionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
