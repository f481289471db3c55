/*
 * Collects device identifiers: the Android ID, the IMEI on older Android when permission is
 * granted, and an OAID delivered through the MdidSdkHelper callback. getDeviceId tries the IMEI,
 * then the Android ID, then the literal "unknown". getOAID starts the SDK with this object as its
 * listener and returns whatever OnSupport has stored so far, which stays empty until the callback
 * has run. The field is volatile, so a value written by the callback is visible to whichever
 * thread calls getOAID next.
 */
package com.jaldetec.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

class OAIDHelper : IIdentifierListener {
    @Volatile
    private var oaid: String = ""

    // 实现IIdentifierListener接口，回调中获取OAID
    override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
        // The OAID is stored only when a supplier is present and support is reported; otherwise
        // the previous value, initially empty, is kept.
        idSupplier?.let {
            if (isSupport) {
                // 获取OAID
                oaid = it.getOAID()
                Log.d("OAID", "OAID: $oaid")
            }
        }
    }

    // 获取Android ID
    fun getAndroidId(context: Context): String? {
        val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        Log.d("DeviceIdHelper", "Android ID: $androidId")
        return androidId
    }

    // 获取IMEI/MEID（需READ_PHONE_STATE权限，Android 10+ 返回null）
    fun getImei(context: Context): String? {
        var imei: String? = null
        // 检查Android版本，Android 10以下才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d("DeviceIdHelper", "Android 10 及以上版本无法获取 IMEI")
            return null
        }
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("DeviceIdHelper", "缺少 READ_PHONE_STATE 权限")
            return null
        }
        // 获取TelephonyManager实例
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // getImei is available from API 26; older versions fall back to deviceId.
        imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tm.getImei()
        } else {
            tm.deviceId
        }
        return imei
    }

    /**
     * 设备唯一Id：优先使用IMEI，若为空则使用AndroidId，都为空时返回unknown
     */
    fun getDeviceId(context: Context): String {
        // A null or empty result falls through to the next source.
        return getImei(context).takeIf { it?.isNotEmpty() ?: false }
            ?: getAndroidId(context).takeIf { it?.isNotEmpty() ?: false }
            ?: "unknown"
    }

    fun getOAID(context: Context): String {
        // The init result is only logged, with 0 treated as success; failure does not stop the
        // return below.
        val initResult =
            MdidSdkHelper.InitSdk(context, true, this)
        // 处理初始化结果
        if (initResult == 0) { // 0代表初始化成功
            Log.d("OAID", "SDK 初始化成功")
        } else {
            Log.e("OAID", "SDK 初始化失败，错误码: $initResult")
        }
        // This may still be the empty string if OnSupport has not run yet or reported no support.
        return oaid
    }
}
