/*
 * Receives video playback callbacks for a self-rendered native feed ad. Every event is ignored
 * except errors, which are logged with their code and message.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.comm.util.AdError

internal class MediaVideoListener : NativeADMediaListener {

    override fun onVideoInit() {}

    override fun onVideoLoading() {}

    override fun onVideoReady() {}

    override fun onVideoLoaded(videoDuration: Int) {}

    override fun onVideoStart() {}

    override fun onVideoPause() {}

    override fun onVideoResume() {}

    override fun onVideoCompleted() {}

    override fun onVideoClicked() {}

    override fun onVideoError(error: AdError?) {
        // A null error is still logged, with both parts reading null.
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        Log.e("TencentAdAdapter", "腾讯自渲染信息流视频错误: $errorCode $errorMsg")
    }

    override fun onVideoStop() {}

}
