package com.belledor.cryptocoinradar.network

/**
 * State of a request: its status, the data it carries and an optional message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
        EXCEPTION
    }

    companion object {
        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)

        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, message: String?) = Resource(Status.ERROR, data, message)

        fun <T> exception(data: T?, message: String?) = Resource(Status.EXCEPTION, data, message)
    }
}
