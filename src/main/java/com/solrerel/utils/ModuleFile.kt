/*
 * Manages app-private PDF and image files and rewrites HTML image sources. PDFs live in a "pdfs"
 * folder and images in an "images" folder under filesDir; each folder getter creates its folder on
 * demand, and the listing, lookup, download and image helpers all resolve paths through those
 * getters. A PDF download shows a loading view on either dashboard activity, saves the file under
 * the caller's name, then looks it up by that same name to show it or pass it back. Other helpers
 * build PDFs from bitmaps, shrink or rotate images, share a PDF through a FileProvider, and swap
 * HTML img sources for Base64 data URIs or local file paths. The suspend helpers move network and
 * disk work onto Dispatchers.IO, so callers only need a coroutine.
 */
package com.solrerel.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.solrerel.R
import com.solrerel.api_services.common_interfaces.OnDownloadedListener
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object ModuleFile {
    /**
     * Reads DISPLAY_NAME from the first row the content resolver returns. If the query gives no
     * cursor, lacks that column or has no rows, it falls back to the URI's last path segment, and
     * then to "". For example, a file URI ending in "/docs/a.pdf" with no provider row yields
     * "a.pdf".
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // moveToFirst must succeed before any column can be read. A row whose name is null
            // returns "" here and does not fall back to the path segment.
            if (nameIndex != -1 && it.moveToFirst()) {
                return it.getString(nameIndex) ?: ""
            }
        }
        return uri.lastPathSegment ?: ""
    }

    /**
     * Returns filesDir/pdfs. The mkdirs result is not checked, so the folder exists afterwards
     * only if creation worked.
     */
    fun getInternalStorageDirectoryToStorePdfs(context: Context): File {
        val pdfsDirectory = File(context.filesDir, "pdfs")
        if (!pdfsDirectory.exists()) {
            pdfsDirectory.mkdirs() // Create the directory if it doesn't exist
        }
        return pdfsDirectory
    }

    /**
     * Returns filesDir/images the same way. createImageFileAndReturnFile and saveImageLocally both
     * write into this folder.
     */
    fun getInternalStorageDirectoryToStoreImages(context: Context): File {
        val imagesDirectory = File(context.filesDir, "images")
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs() // Create the directory if it doesn't exist
        }
        return imagesDirectory
    }

    /**
     * Collects bare names, not paths, of every entry in the PDF folder. A null from listFiles,
     * such as on an I/O error, leaves the list empty. The exists check passes whenever the getter
     * managed to create the folder.
     */
    fun listDownloadedPdfFileNames(context: Context): List<String> {
        val pdfsDirectory = getInternalStorageDirectoryToStorePdfs(context)
        val pdfList = mutableListOf<String>()
        if (pdfsDirectory.exists()) {
            pdfsDirectory.listFiles()?.forEach { file ->
                pdfList.add(file.name)
            }
        }
        return pdfList
    }

    /**
     * Same as the PDF name listing, but over the images folder.
     */
    fun listDownloadedImageFileNames(context: Context): List<String> {
        val imagesDirectory = getInternalStorageDirectoryToStoreImages(context)
        val imageList = mutableListOf<String>()
        if (imagesDirectory.exists()) {
            imagesDirectory.listFiles()?.forEach { file ->
                imageList.add(file.name)
            }
        }
        return imageList
    }

    /**
     * Returns File objects in whatever order listFiles gives. The order is not sorted.
     */
    fun listDownloadedPdfFiles(context: Context): List<File> {
        val pdfsDirectory = getInternalStorageDirectoryToStorePdfs(context)
        val pdfFiles = mutableListOf<File>()
        if (pdfsDirectory.exists()) {
            pdfsDirectory.listFiles()?.let { files ->
                pdfFiles.addAll(files)
            }
        }
        return pdfFiles
    }

    /**
     * Image-folder counterpart of listDownloadedPdfFiles, with the same empty-list behaviour.
     */
    fun listDownloadedImageFiles(context: Context): List<File> {
        val imagesDirectory = getInternalStorageDirectoryToStoreImages(context)
        val imageFiles = mutableListOf<File>()
        if (imagesDirectory.exists()) {
            imagesDirectory.listFiles()?.let { files ->
                imageFiles.addAll(files)
            }
        }
        return imageFiles
    }

    /**
     * Works only when the context is a TeacherDashboardActivity or a StudentDashboardActivity. Any
     * other context starts no download and shows no loading view or toast. The two branches match
     * and differ only in the smart-cast type that supplies the loading-view methods, so a change
     * must be made in both.
     */
    fun downloadPdfInInternalStorage(context: Context, url: String, fileNameWithExtension: String) {
        if (context is TeacherDashboardActivity) {
            context.showLoadingView()
            context.lifecycleScope.launch {
                val downloadManager =
                    DownloadManager(context, object : OnDownloadedListener {
                        override fun onDownloaded(downloaded: Boolean) {
                            // The callback launches back into the activity's lifecycleScope, which
                            // runs on the main thread, before it touches views. hideLoadingView
                            // runs first, so the loading view is dismissed on success and on
                            // failure alike.
                            context.lifecycleScope.launch {
                                context.hideLoadingView()
                                if (downloaded) {
                                    listDownloadedPdfFiles(context).forEach { file ->
                                        Utils.log("pdf name: ", ":$file")
                                    }
                                    // Finds the file by the same name it was saved under. If the
                                    // download reported success but no such file exists, nothing
                                    // is shown and no toast appears.
                                    getPdfFileFromName(context, fileNameWithExtension)?.let { file ->
                                        ModuleAlertDialog.showPdfInPdfBartecks(context, file)
                                    }
                                } else {
                                    Utils.showToast(context, context.getString(R.string.couldn_t_download_file))
                                }

                            }
                        }

                        // The first progress call switches the determinate view out of
                        // indeterminate mode. Each later call only moves its value.
                        override fun progress(progress: Int) {
                            Utils.log("progress downloaded:", ":$progress")
                            context.getDeterminateLoadingView().isIndeterminate = false
                            context.getDeterminateLoadingView().progress = progress
                        }
                    })
                // The target folder and file name passed here are the ones getPdfFileFromName uses
                // in the success callback, so they must stay in step.
                downloadManager.downloadFile(context, url, getInternalStorageDirectoryToStorePdfs(context), fileNameWithExtension)
            }
        }else if (context is StudentDashboardActivity) {
            context.showLoadingView()
            context.lifecycleScope.launch {
                val downloadManager =
                    DownloadManager(context, object : OnDownloadedListener {
                        override fun onDownloaded(downloaded: Boolean) {
                            context.lifecycleScope.launch {
                                context.hideLoadingView()
                                if (downloaded) {
                                    listDownloadedPdfFiles(context).forEach { file ->
                                        Utils.log("pdf name: ", ":$file")
                                    }
                                    getPdfFileFromName(context, fileNameWithExtension)?.let { file ->
                                        ModuleAlertDialog.showPdfInPdfBartecks(context, file)
                                    }
                                } else {
                                    Utils.showToast(context, context.getString(R.string.couldn_t_download_file))
                                }

                            }
                        }

                        override fun progress(progress: Int) {
                            Utils.log("progress downloaded:", ":$progress")
                            context.getDeterminateLoadingView().isIndeterminate = false
                            context.getDeterminateLoadingView().progress = progress
                        }
                    })
                downloadManager.downloadFile(context, url, getInternalStorageDirectoryToStorePdfs(context), fileNameWithExtension)
            }
        }
    }

    /**
     * Same flow as downloadPdfInInternalStorage, but the found file goes to returnFile instead of
     * the viewer. returnFile is not called on failure, on a missing file or for an unsupported
     * context, so callers must not wait on it.
     */
    fun downloadPdfInInternalStorageAndReturnFile(context: Context, url: String, fileNameWithExtension: String,returnFile: (File) -> Unit) {
        if (context is TeacherDashboardActivity) {
            context.showLoadingView()
            context.lifecycleScope.launch {
                val downloadManager =
                    DownloadManager(context, object : OnDownloadedListener {
                        override fun onDownloaded(downloaded: Boolean) {
                            context.lifecycleScope.launch {
                                context.hideLoadingView()
                                if (downloaded) {
                                    listDownloadedPdfFiles(context).forEach { file ->
                                        Utils.log("pdf name: ", ":$file")
                                    }
                                    // returnFile runs inside the lifecycleScope coroutine, so it
                                    // runs on the main thread after the loading view is hidden.
                                    getPdfFileFromName(context, fileNameWithExtension)?.let { file ->
                                        returnFile.invoke(file)
                                    }
                                } else {
                                    Utils.showToast(context, context.getString(R.string.couldn_t_download_file))
                                }

                            }
                        }

                        override fun progress(progress: Int) {
                            Utils.log("progress downloaded:", ":$progress")
                            context.getDeterminateLoadingView().isIndeterminate = false
                            context.getDeterminateLoadingView().progress = progress
                        }
                    })
                downloadManager.downloadFile(context, url, getInternalStorageDirectoryToStorePdfs(context), fileNameWithExtension)
            }
        }else if (context is StudentDashboardActivity) {
            context.showLoadingView()
            context.lifecycleScope.launch {
                val downloadManager =
                    DownloadManager(context, object : OnDownloadedListener {
                        override fun onDownloaded(downloaded: Boolean) {
                            context.lifecycleScope.launch {
                                context.hideLoadingView()
                                if (downloaded) {
                                    listDownloadedPdfFiles(context).forEach { file ->
                                        Utils.log("pdf name: ", ":$file")
                                    }
                                    getPdfFileFromName(context, fileNameWithExtension)?.let { file ->
                                        returnFile.invoke(file)
                                    }
                                } else {
                                    Utils.showToast(context, context.getString(R.string.couldn_t_download_file))
                                }

                            }
                        }

                        override fun progress(progress: Int) {
                            Utils.log("progress downloaded:", ":$progress")
                            context.getDeterminateLoadingView().isIndeterminate = false
                            context.getDeterminateLoadingView().progress = progress
                        }
                    })
                downloadManager.downloadFile(context, url, getInternalStorageDirectoryToStorePdfs(context), fileNameWithExtension)
            }
        }
    }

    /**
     * Maps a name such as "a.pdf" to filesDir/pdfs/a.pdf and returns it only if it exists. An
     * exception thrown while resolving or checking the file becomes null.
     */
    fun getPdfFileFromName(context: Context, fileName: String): File? {
        return try {
            val pdfDir = getInternalStorageDirectoryToStorePdfs(context)
            val pdfFile = File(pdfDir, fileName)
            if (pdfFile.exists()) pdfFile else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Acts as a cache check. An existing file of that name in the PDF folder opens without network
     * access, and any other case downloads it. The folder-missing branch is reached only when the
     * getter could not create the folder.
     */
    fun downloadPdfOrShowIfAlreadyDownloaded(context: Context, pdfUrl: String, fileName: String) {
        val pdfFolder: File = getInternalStorageDirectoryToStorePdfs(context)
        Utils.log("asfweew:", ":$fileName")
        if (!pdfFolder.exists()) {
            downloadPdfInInternalStorage(context, pdfUrl, fileName)
        } else {
            val file = File(pdfFolder, fileName)
            if (file.exists()) {
                ModuleAlertDialog.showPdfInPdfBartecks(context, file)
            } else {
                downloadPdfInInternalStorage(context, pdfUrl, fileName)
            }
        }

    }

    /**
     * Uses integer division, so each unit truncates on its own. For example, 1,610,612,736 free
     * bytes prints 1572864 KB, 1536 MB and 1 GB. The result only goes to stdout; nothing is
     * returned.
     */
    fun getAvailableSpaceInInternalStorage(context: Context) {
        val internalStorageDir = context.filesDir
        val freeSpaceInBytes = internalStorageDir.freeSpace
        val freeSpaceInKB = freeSpaceInBytes / 1024
        val freeSpaceInMB = freeSpaceInKB / 1024
        val freeSpaceInGB = freeSpaceInMB / 1024

        val availableStorageMessage = "Available Storage: $freeSpaceInKB KB, $freeSpaceInMB MB, $freeSpaceInGB GB"
        println(availableStorageMessage)
    }

    /**
     * Makes one page per bitmap, sized to the bitmap's pixel width and height and numbered from 1.
     * The file goes to the root of filesDir through openFileOutput, not into the pdfs folder, so
     * the PDF listing and lookup helpers do not see it. An empty list still writes a document with
     * no pages.
     */
    fun createPdfFromImagesList(context: Context, imageBitmaps: List<Bitmap>, pdfFileName: String) {
        val pdfDocument = PdfDocument()

        var pageNumber = 0
        for (bitmap in imageBitmaps) {
            pageNumber++

            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNumber).create()
            // PdfDocument allows only one open page, so each page is finished before the next
            // startPage.
            val page = pdfDocument.startPage(pageInfo)

            val canvas: Canvas = page.canvas
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)
        }
        try {
            // openFileOutput accepts a bare name with no path separators. MODE_PRIVATE replaces
            // any existing file of that name. Write errors are printed and swallowed, so the
            // caller gets no failure signal.
            val fileOutputStream: FileOutputStream = context.openFileOutput(pdfFileName, Context.MODE_PRIVATE)
            fileOutputStream.use {
                pdfDocument.writeTo(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally frees the document's native resources even when opening or
            // writing the file fails.
            pdfDocument.close()
        }
    }

    /**
     * Logs the name and absolute path of each entry. listFiles returns null when the path is not a
     * readable directory, and that case logs an error instead.
     */
    fun logFilesInDirectory(directory: File) {
        val files = directory.listFiles()

        if (files != null) {
            for (file in files) {
                Log.d("FileList", "File Name: ${file.name}, Absolute Path: ${file.absolutePath}")
            }
        } else {
            Log.e("FileList", "Unable to list files in the directory")
        }
    }

    /**
     * The prefix is "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_". createTempFile adds a generated
     * part before ".jpeg", so two calls in the same second still get different files. The new file
     * is created empty in the images folder.
     */
    fun createImageFileAndReturnFile(context: Context): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val imageFile =
            File.createTempFile(imageFileName, ".jpeg", getInternalStorageDirectoryToStoreImages(context))
        return imageFile
    }

    /**
     * Each pass decodes the current file at half width and half height, rewrites it in place as
     * JPEG at the current quality, and then lowers quality by 10. Quality runs 90, 80 and so on
     * down to 20, so there are at most 8 passes. Because each pass decodes the previous output,
     * the scaling adds up: after 3 passes a 4000x3000 image is 500x375. The loop also stops once
     * the file is at most 100 KB. The same File object is returned.
     */
    fun compressAndReturnImageUntilSizeIsLessThan100KB(file: File): File {
        // Current size of the file in bytes
        var originalSize = file.length()
        Utils.log("ImageCompression", "Original size: ${originalSize / 1024} KB")

        // Set initial quality values
        var quality = 90 // Start with 90% quality

        // Keep compressing until the file size is below 100 KB
        while (originalSize > 100 * 1024 && quality > 10) {
            val options = BitmapFactory.Options().apply {
                inSampleSize = 2 // Reduces image resolution by 2x, decreasing the file size
            }

            // Decode the image from the file path
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: break

            // Use an output stream to write the compressed bitmap to the file
            val outputStream = FileOutputStream(file)
            // The bitmap is fully decoded into memory before FileOutputStream truncates the source
            // file, so the same path can be rewritten.
            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }

            // Update the file size and log it
            originalSize = file.length()
            Utils.log("ImageCompression", "Size after compression (${quality}% quality): ${originalSize / 1024} KB")

            // Reduce the quality for the next compression iteration
            quality -= 10
        }

        return file
    }

    /**
     * Only the three EXIF rotation constants produce a clockwise rotation. Normal, flipped,
     * transposed and undefined orientations return the input bitmap object unchanged. For 90 or
     * 270 degrees, width and height swap, so 400x300 becomes 300x400. Filtering is on, which
     * smooths the resampled pixels.
     */
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Takes the extension from the absolute path, lowercases it and looks it up in the platform
     * MIME map. For example, "photo.JPG" gives "jpg" and then image/jpeg. Any extension the map
     * knows works, not only images. An unknown or empty extension gives null.
     */
    fun getMimeTypeOfImage(file: File): MediaType? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        return mimeType?.toMediaTypeOrNull()
    }


    /**
     * The authority string must match a FileProvider declared in the manifest, and the file must
     * lie under one of its configured paths. Otherwise getUriForFile throws, and that call is
     * outside the try. The read-grant flag lets the chosen app open the content URI.
     */
    fun sharePdfFile(context: Context, file: File) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        Utils.log("afdsdfwre:", ":${file.absolutePath}")
        val uri = FileProvider.getUriForFile(context.applicationContext, "com."+"solrerel"+".fileprovider", file)

        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share PDF using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the resource to a bitmap and writes it as PNG; the quality value has no effect for
     * PNG. Base64.DEFAULT inserts line breaks into long output. The prefix is always image/png,
     * which matches the format written here.
     */
    fun getBase64ImageFromDrawable(context: Context, resourceId: Int): String {
        // Load the drawable as a bitmap
        val bitmap = BitmapFactory.decodeResource(context.resources, resourceId)

        // Compress the bitmap into a byte array output stream
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        // Encode the byte array to a Base64 string
        val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

        // Return the Base64-encoded string with the data URI prefix for images
        return "data:image/png;base64,$base64String"  // PNG is used here, adjust for other formats if necessary
    }

    /**
     * Removes every backslash, trims, and then removes every double quote. For example, a value
     * wrapped in quotes with escaped slashes becomes a plain URL. The bytes are labelled image/png
     * whatever their real format is. Any failure, including a bad URL or a non-HTTP connection
     * that fails the cast, returns "".
     */
    suspend fun getBase64ImageFromUrl(mImageUrl: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Clean up the URL
                val cleanedUrl = mImageUrl.replace("\\", "") // Remove unwanted backslashes
                    .trim() // Trim any leading/trailing spaces
                val url = URL(cleanedUrl.replace("\"", "")) // Replace quotes if present
                // FirebasePerfUrlConnection.instrument wraps the connection so that Firebase
                // Performance records the request.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    connection.doInput = true
                    connection.connect()

                    // Read the input stream and convert it to a byte array
                    val inputStream = connection.inputStream
                    inputStream.use {
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // Copies the response 1 KB at a time until read returns -1 at end of
                        // stream.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead)
                        }
                    }
                } finally {
                    // Disconnects only after the stream has been read and closed, and also when
                    // connecting or reading throws.
                    connection.disconnect()
                }

                // Convert byte array to Base64 string with the appropriate prefix
                val base64String = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                "data:image/png;base64,$base64String"
            } catch (e: Exception) {
                e.printStackTrace()
                "" // Return an empty string in case of an error
            }
        }
    }

    /**
     * Downloads the images one after another, because each call suspends until its download ends.
     * Each src becomes a data URI, or "" if that download failed. The rebuilt document then goes
     * through extractJsonFromHtml, so the caller gets body HTML only, with single-quoted img
     * sources.
     */
    suspend fun convertImagesToBase64AndReplace(htmlContent: String): String {
        Utils.log("Original HTML Content", htmlContent)
        val document = Jsoup.parse(htmlContent)
        val imgTags = document.select("img[src]")

        imgTags.forEach { img ->
            val imageUrl = img.attr("src")
            Utils.log("Found Image URL", imageUrl)
            // Download the image and encode it as a Base64 data URI
            val localImagePath = getBase64ImageFromUrl(imageUrl)
            Utils.log("545451",":$localImagePath")
            // Replace the src attribute with the Base64 data URI
            img.attr("src", localImagePath)
        }

        val updatedHtmlContent = document.html()
        val updatedHtmlContentJson = extractJsonFromHtml(updatedHtmlContent)
        Utils.log("545452",":$updatedHtmlContentJson")
        return updatedHtmlContentJson
    }

    /**
     * Same flow as convertImagesToBase64AndReplace, but each src becomes the absolute path of a
     * copy saved in the images folder, or "" on failure.
     */
    suspend fun convertImagesToLocalAndReplace(context: Context, htmlContent: String): String {
        Utils.log("Original HTML Content", htmlContent)
        val document = Jsoup.parse(htmlContent)
        val imgTags = document.select("img[src]")

        imgTags.forEach { img ->
            val imageUrl = img.attr("src")
            Utils.log("Found Image URL", imageUrl)
            // Save the image locally and get its path
            val localImagePath = saveImageLocally(context, imageUrl)
            Utils.log("Local Image Path", localImagePath)
            // Replace the src attribute with the local image path
            img.attr("src", localImagePath)
        }

        val updatedHtmlContent = document.html()
        val updatedHtmlContentJson = extractJsonFromHtml(updatedHtmlContent)
        Utils.log("Modified JSON Content", updatedHtmlContentJson)
        return updatedHtmlContentJson
    }

    /**
     * Names the file from the current time in milliseconds, so saves made in different
     * milliseconds get different files. Unlike getBase64ImageFromUrl, the URL is used as given
     * with no cleanup. On any exception the stack trace is printed and "" is returned.
     */
    suspend fun saveImageLocally(context: Context, imageUrl: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Generate a file name for the saved image
                val fileName = "image_${System.currentTimeMillis()}.jpg"
                val imagesDirectory = ModuleFile.getInternalStorageDirectoryToStoreImages(context)
                val file = File(imagesDirectory, fileName)
                // Download the image from the URL
                val input = FirebasePerfUrlConnection.openStream(URL(imageUrl))
                input.use {
                    FileOutputStream(file).use { outputStream ->
                        input.copyTo(outputStream)
                    }
                }
                // Return the local file path
                file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                "" // Return an empty string in case of an error
            }
        }
    }

    /**
     * Parses the HTML again and keeps only the inner HTML of body, dropping the html and head
     * wrapper that Jsoup.parse adds. The regex then puts the src value of each img tag in single
     * quotes.
     */
    fun extractJsonFromHtml(response: String): String {
        // Parse the HTML string using Jsoup
        val document: Document = Jsoup.parse(response)
        Utils.log("77777","4:$document")
        val textContent = document.body().html()  // Extract inner HTML of body

        // Use regular expression to replace double quotes around src with single quotes
        val fixedHtmlContent = textContent.replace(Regex("""(<img\s+[^>]*src=)"([^"]*)"""")) {
            // Group 1 is the text from "<img" up to "src=", and group 2 is the value between the
            // double quotes. For example, <img alt="a" src="b.png"> becomes <img alt="a"
            // src='b.png'>. A src already in single quotes does not match and stays as it is.
            it.groupValues[1] + "'" + it.groupValues[2] + "'"
        }
        Utils.log("77777","5:$fixedHtmlContent")
        return fixedHtmlContent
    }


}
