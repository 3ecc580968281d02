/*
 * Wraps one java.io.File as the only field of this request.
 */
package com.solrerel.api_services.common_data_classes

import java.io.File

data class RequestUploadFileToServerAndGetLink(
    val file: File
)
