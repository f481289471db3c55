/*
 * Wraps Gson for parsing and serialising; a parse failure is logged and returned as null, and a
 * serialisation failure as an empty string.
 */
package com.jaldetec.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {

    /**
     * Being inline with reified T lets the anonymous TypeToken keep the full generic type, such as
     * List<Foo>. The whole input is logged before parsing.
     */
    inline fun <reified T> fromJson(json: String): T? {
        Log.i("dbg","dbg=json:$json")
        return try {
            Gson().fromJson(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            Log.e("JsonUtils", e.stackTraceToString())
            null
        }
    }

    inline fun <reified T> fromJson2List(json: String): List<T>? {
        Log.i("dbg","dbg=json:$json")
        return try {
            Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            Log.e("JsonUtils", e.stackTraceToString())
            null
        }
    }

    fun toJson(obj: Any): String {
        return try {
            return Gson().toJson(obj)
        } catch (e: Exception) {
            Log.e("JsonUtils", e.stackTraceToString())
            ""
        }
    }

}
