package com.solrerel.utils

// Written for this build (missing from the first commit): downloads one file into a folder and
// reports through OnDownloadedListener, as ModuleFile, the exam list and the exam screen expect.

import android.content.Context
import com.solrerel.api_services.common_interfaces.OnDownloadedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager(
    private val context: Context,
    private val listener: OnDownloadedListener
) {

    /**
     * Runs in the background; progress (0-100, when the size is known) and the result are
     * delivered on the main thread. A failed download leaves no partial file behind.
     */
    fun downloadFile(context: Context, url: String, directory: File, fileNameWithExtension: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val target = File(directory, fileNameWithExtension)
            val partFile = File(directory, "$fileNameWithExtension.part")
            val downloaded = try {
                if (!directory.exists()) directory.mkdirs()
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connect()
                if (connection.responseCode !in 200..299) {
                    Utils.log("DownloadManager", ":HTTP ${connection.responseCode} for $url")
                    connection.disconnect()
                    false
                } else {
                    val total = connection.contentLengthLong
                    var done = 0L
                    var lastProgress = -1
                    connection.inputStream.use { input ->
                        FileOutputStream(partFile).use { output ->
                            val buffer = ByteArray(8 * 1024)
                            var read: Int
                            while (input.read(buffer).also { read = it } != -1) {
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    val progress = (done * 100 / total).toInt()
                                    if (progress != lastProgress) {
                                        lastProgress = progress
                                        withContext(Dispatchers.Main) { listener.progress(progress) }
                                    }
                                }
                            }
                        }
                    }
                    connection.disconnect()
                    if (target.exists()) target.delete()
                    partFile.renameTo(target)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!downloaded) partFile.delete()
            withContext(Dispatchers.Main) { listener.onDownloaded(downloaded) }
        }
    }
}
