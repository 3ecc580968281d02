/*
 * Runs a stored JavaScript snippet in a bound WebView once page loading reports 100 percent
 * progress.
 */
package com.solrerel.utils

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.solrerel.databinding.ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding

import kotlin.jvm.internal.Ref

class QuestionBankProgressChromeClient(private val binding: Ref.ObjectRef<ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding>, private val jsCode: Ref.ObjectRef<String>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress == 100) {
            // The WebView and the script are read from the Ref holders at this moment, not from
            // the view argument, so later reassignments take effect.
            binding.element.wv.evaluateJavascript(jsCode.element, null)
        }
    }
}
