package com.selvodor.api

/** What an API call answers: its data when it worked, else the error message. */
class ReturnData {
    var isSuccess: Boolean = false
        private set
    var errorMsg: String = ""
        private set
    var data: Any? = null
        private set

    fun setData(data: Any?): ReturnData {
        this.isSuccess = true
        this.data = data
        return this
    }

    fun setErrorMsg(errorMsg: String): ReturnData {
        this.isSuccess = false
        this.errorMsg = errorMsg
        return this
    }
}
