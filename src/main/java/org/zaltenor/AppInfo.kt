/*
 * Reports the app's version code and name as fixed values.
 */
package org.zaltenor

object AppInfo {

    fun getVersionCode(): Int {
        return 1310792
    }

    fun getVersionName(): String {
        return "2.0.7.2"
    }
}
