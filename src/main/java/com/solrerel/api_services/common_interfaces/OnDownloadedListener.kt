/*
 * Download callback reporting progress values and a final success flag.
 */
package com.solrerel.api_services.common_interfaces

interface OnDownloadedListener {
    fun progress(progress: Int)
    fun onDownloaded(downloaded: Boolean)
}
