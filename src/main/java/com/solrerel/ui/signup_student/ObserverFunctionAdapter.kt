/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it.
 */
package com.solrerel.ui.signup_student

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
	private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) = function(value)
	/**
	 * Equality depends on the wrapped function, so two adapters around one lambda match, for
	 * example when removing an observer; hashCode agrees.
	 */
	override fun equals(other: Any?): Boolean {
		return (other is Observer<*>) && other is FunctionAdapter &&
				getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
