/*
 * Delivers one device identifier string to a caller-supplied callback and stores it in private
 * preferences so later requests reuse it. getOAID returns the stored value if there is one;
 * otherwise it resolves a new one through the fallback chain: IMEI, then Android ID, then a random
 * MD5 hex string. OnSupport prefers a non-empty oaid from the supplier, falls back to the same
 * chain, then saves the result and reports it through the callback that getOAID stored.
 */
package com.jaldetec

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log

import androidx.core.content.ContextCompat

import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

import java.security.MessageDigest
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class OAIDHelper(private val context: Context) : IIdentifierListener {
    private val prefs: SharedPreferences = context.getSharedPreferences("OAIDPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "saved_oaid"

    /**
     * Only getOAID sets this, so if OnSupport runs before any getOAID call, its result is saved
     * but no callback is invoked.
     */
    private var resultCallback: ((String) -> Unit)? = null
    private var oaid = ""

    // 转换为小写的十六进制字符串
    private fun ByteArray.toHex(): String {
        // Each byte yields two characters, e.g. 0x3A gives "3a"; masking with 0xF after the shift
        // drops the sign bits of negative bytes, so 0xF0 (Int -16, shr 4 gives -1) still maps to
        // "f".
        val sb = StringBuilder(size * 2)
        for (b in this) {
            sb.append("0123456789abcdef"[(b.toInt() shr 4) and 0xF])
            sb.append("0123456789abcdef"[b.toInt() and 0xF])
        }
        return sb.toString()
    }

    // 基于随机 UUID 生成 MD5 标识符
    private fun generateRandomMD5(): String {
        val uuid = UUID.randomUUID().toString()
        val digest = MessageDigest.getInstance("MD5")
        // MD5 yields 16 bytes, so the hex result is always 32 characters.
        val bytes = digest.digest(uuid.toByteArray())
        return bytes.toHex()
    }

    // 使用 AES 加密并以 Base64 输出
    fun aesEncrypt(secretKey: String, data: String): String {
        // The key string's bytes are used directly, so they must total 16, 24 or 32 bytes or init
        // throws InvalidKeyException.
        val key = SecretKeySpec(secretKey.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedBytes = cipher.doFinal(data.toByteArray())
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * Unlike getOAID, this ignores any stored value and overwrites it with whatever it resolves.
     */
    override fun OnSupport(isSupport: Boolean, _supplier: IdSupplier?) {
        val finalId: String
        if (isSupport && _supplier != null) {
            val oaid = _supplier.oaid
            finalId = if (!oaid.isNullOrEmpty()) {
                _supplier.oaid
            } else {
                fallbackGetDeviceStringId()
            }
        } else {
            finalId = fallbackGetDeviceStringId()
        }
        // 保存识别符到 SharedPreferences
        saveOaid(finalId)
        // 调用回调函数
        resultCallback?.invoke(finalId)
    }

    // 获取设备 IMEI
    fun getIMEI(): String? {
        // Android 10 及以上版本不能直接获取IMEI，返回 null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // Android 10 及以上
            Log.d("Helper", "Android 10 及以上版本无法获取 IMEI")
            return null
        }

        // 检查是否具有 READ_PHONE_STATE 权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("Helper", "缺少 READ_PHONE_STATE 权限")
            return null
        }

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // Android 8.0 及以上
            tm.imei  // 获取 IMEI 号
        } else {
            tm.deviceId  // 获取设备 ID（适用于低版本）
        }
    }

    // 获取设备 Android ID
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // 获取设备 ID，优先使用 IMEI，若无法获取 IMEI 则使用 Android ID
    fun getDeviceId(): String {
        val imei = getIMEI()
        // Both null and empty IMEI fall through to Android ID.
        if (!imei.isNullOrEmpty()) {
            return imei  // 优先返回 IMEI
        }

        val androidId = getAndroidId()
        if (androidId.isNotEmpty()) {
            return androidId  // 若无法获取 IMEI，返回 Android ID
        }

        // Unlike fallbackGetDeviceStringId, this never generates a random id and stores nothing.
        return "unknown"  // 最后返回 "unknown"
    }

    // 获取保存的标识符，如果没有就生成并保存一个
    fun getOAID(onResult: (String) -> Unit) {
        // Stored before the lookup so that a later OnSupport call reports to this same callback.
        resultCallback = onResult

        // 先尝试从 SharedPreferences 读取保存的识别符
        val savedOaid = loadSavedOaid()
        // An empty stored string counts as missing and gets replaced by a freshly resolved one.
        if (!savedOaid.isNullOrEmpty()) {
            Log.d("Helper", "使用保存的标识符: $savedOaid")
            resultCallback?.invoke(savedOaid)
            return
        }

        // 否则使用降级策略获取新的标识符
        val finalId = fallbackGetDeviceStringId()
        // 保存新获取的识别符
        saveOaid(finalId)
        resultCallback?.invoke(finalId)
    }

    // 从 SharedPreferences 读取保存的识别符
    private fun loadSavedOaid(): String? {
        return prefs.getString(prefsKey, null)
    }

    // 保存识别符到 SharedPreferences
    private fun saveOaid(oaid: String) {
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // an immediate loadSavedOaid already sees the new value.
        prefs.edit().putString(prefsKey, oaid).apply()
    }

    // 生成降级方案中的标识符
    private fun fallbackGetDeviceStringId(): String {
        val imei = getIMEI()
        if (!imei.isNullOrEmpty()) {
            // 如果获取到 IMEI，则使用 IMEI
            Log.d("Helper", "使用 IM: $imei")
            return imei
        }
        val androidId = getAndroidId()
        if (androidId.isNotEmpty()) {
            // 否则使用 Android ID
            Log.d("Helper", "使用 Android: $androidId")
            return androidId
        }
        // 如果都没有，则生成一个随机的 32 字符 MD5 字符串
        val randomId = generateRandomMD5()
        Log.d("Helper", "使用随机 MD5: $randomId")
        return randomId
    }
}
