/*
 * Status pair whose errno is a nullable String, unlike the Int errno used in the other response
 * holders.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

/**
 * 验证信息
 */
class SiideTesting :  Serializable {
    var errno : String? = null
    var errmsg : String? = null
}
