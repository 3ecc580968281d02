/*
 * Wraps a plain function as a LiveData Observer whose identity comes from that function.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to [Observer]. */
internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, 
    FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Adapters compare equal only when they wrap the same function, so a new adapter around it
   * matches one already registered.
   */
  override fun equals(other: Any?): Boolean =
    when {
          other is Observer<*> && other is FunctionAdapter ->
              functionDelegate == other.functionDelegate
          else -> false
        }

  /**
   * Hashes the wrapped function so hashing agrees with equals.
   */
  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(o: Any?) = function(o)
}
