package com.solrerel.utils

// Written for this build (missing from the first commit): the intents the screens build through
// ModuleIntent, with only the members they call.

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast

object ModuleIntent {

    // NEW_TASK together with CLEAR_TASK discards the current task, so back cannot return to the
    // pages left behind (login, sign-up, exam...).
    fun clearAllPagesFromTheActivityStack(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    // The caller adds EXTRA_OUTPUT (a FileProvider uri) before launching.
    fun getIntentForTakingPhoto(): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }

    fun sendEmailIntent(context: Context, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        context.startActivity(Intent.createChooser(intent, null))
    }

    // Opens the dialer with the number filled in; nothing is called without the user.
    fun openDialer(context: Context, phoneNo: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNo")))
    }

    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }
}
