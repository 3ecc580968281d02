/*
 * Each value goes straight to the wrapped function. Equality and hash codes both follow that
 * function, so any other Observer that is also a FunctionAdapter with an equal delegate counts as
 * equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a plain function to a LiveData Observer; equality follows the wrapped function.
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == other.functionDelegate
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Any?) {
    function(value)
  }
}
