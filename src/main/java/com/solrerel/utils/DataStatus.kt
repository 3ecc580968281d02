/*
 * Wraps a result as loading, success with data, or error with a message, so callers check status
 * before reading data or message; each factory leaves the unused fields null.
 */
package com.solrerel.utils

data class DataStatus<out T>(val status: Status, val data: T? = null, val message: String? = null) {

    companion object {

        fun <T> success(data: T): DataStatus<T> {
            return DataStatus(status = Status.SUCCESS, data = data, message = null)
        }

        fun <T> error(message: String): DataStatus<T> {
            return DataStatus(status = Status.ERROR, data = null, message = message)
        }

        fun <T> loading(): DataStatus<T> {
            return DataStatus(status = Status.LOADING, data = null, message = null)
        }
    }

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}
