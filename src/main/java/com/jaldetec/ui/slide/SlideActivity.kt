/*
 * Shows a slider captcha built from two Base64 images carried in the launching Intent, and passes
 * the server's verdict back to the caller. newIntent packs a CaptchaIndex and a source code.
 * onCreate decodes the big and small images into slideImageView and turns SeekBar progress into an
 * offset kept in moveX. Lifting a finger off the SeekBar runs VerifyCaptcha, which sends moveX
 * through loadVerifyCaptcha on an IO coroutine. It then either resets the slider or sets result
 * code 1 and finishes; captchaIndex, source and moveX are the state these steps share.
 */
package com.jaldetec.ui.slide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.SeekBar

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.R
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.SiideTesting
import com.jaldetec.databinding.SlideActivityBinding
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.ToastUtils

import java.net.URLEncoder

import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.await
import org.zaltenor.network.map
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withIOContext
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout

import nucleus.factory.RequiresPresenter

import uy.kohesive.injekt.injectLazy

@RequiresPresenter(SlidePresenter::class)
class SlideActivity : Activity(), View.OnClickListener {


    lateinit var binding: SlideActivityBinding

    var captchaIndex: CaptchaIndex? = null

    var viewer: BaseViewer? = null
        private set

    //来源
    var source:Int =0

    //偏移位置
    var moveX = 0

    //开始滑动
    private var startTouchTime = 0L


    companion object {
        /**
         * Builds the launch Intent; the "captchaIndex" and "source" keys must match the ones
         * onCreate reads back, and CaptchaIndex travels as a Serializable extra.
         */
        fun newIntent(context: Context, captchaIndex: CaptchaIndex, source:Int): Intent {
            return Intent(context, SlideActivity::class.java).also {
                it.putExtra("captchaIndex",captchaIndex)
                it.putExtra("source",source)
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26, and only when the theme is translucent or floating, is the fixed
        // orientation cleared; this runs before super.onCreate so the cleared value is in place
        // before the base class proceeds.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && this.isTranslucentActivity()
        ) {
            this.clearFixedOrientation(this)
        }
        super.onCreate(savedInstanceState)
        captchaIndex = intent.getSerializableExtra("captchaIndex") as CaptchaIndex?
        source = intent.getIntExtra("source",0)
        binding = SlideActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        val tvdescribe = binding.tvdescribe
        val spannableString = SpannableString(binding.tvdescribe.text)
        binding.tvdescribe.highlightColor= Color.TRANSPARENT
        binding.tvdescribe.movementMethod=LinkMovementMethod.getInstance()
        // Makes the characters at indices 1 and 2 of the hint text clickable so they take the
        // span's colour; the span has no click action.
        spannableString.setSpan(SimpleClickableSpan(this),1,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvdescribe.text = spannableString
        var bitmap: Bitmap? = null
        // Uses the text after the first comma as Base64; a null image or a string without a comma
        // throws here and stops onCreate.
        val img = Base64.decode(captchaIndex?.data?.img!!.split(",")[1], Base64.DEFAULT)
        bitmap = BitmapFactory.decodeByteArray(img, 0, img.size);
        var smallbitmap: Bitmap? = null
        val subImg = Base64.decode(captchaIndex?.data?.subImg!!.split(",")[1], Base64.DEFAULT)
        smallbitmap = BitmapFactory.decodeByteArray(subImg, 0, subImg.size);
        captchaIndex?.data?.y?.let { binding.slideImageView.setY(it.toInt()) }
        binding.slideImageView.setBigBitmap(bitmap)
        binding.slideImageView.setSmallBitmap(smallbitmap)
        // With max 10000, progress times 0.0001 gives a fraction from 0 to 1, so progress 5000
        // passes 0.5 to setMove, and its return value becomes moveX.
        binding.seekBar1.max = 10000
        binding.seekBar1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                moveX = binding.slideImageView.setMove((progress * 0.0001))
                binding.tvdescribe.visibility=View.INVISIBLE
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                startTouchTime = System.currentTimeMillis()
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The hint comes back only if the thumb is released within the first 500 of 10000
                // steps, that is the first 5 percent of the track.
                if (seekBar?.progress in 0..500){
                    binding.tvdescribe.visibility=View.VISIBLE

                }
            }
        })

        // Returning false leaves the event to the SeekBar so dragging still works; every
        // ACTION_UP, even a plain tap, starts a verification.
        binding.seekBar1.setOnTouchListener(OnTouchListener { v, event -> //根据不同的事件执行不同的操作
            when (event.action) {
                MotionEvent.ACTION_UP -> VerifyCaptcha()
                else -> {}
            }
            false
        })
        //重置滑块和图片
        binding.button1.setOnClickListener{
            resetSlider()
        }
        //关闭验证码
        binding.ivClose.setOnClickListener{
            finish()
        }

    }

    /**
     * Error number "4" resets the slider with a retry toast; any other reply, including a null
     * model whose errno compares unequal to "4", returns result code 1 with "type" and "msg" and
     * closes the activity. A thrown error, such as a network failure, also resets the slider.
     */
    fun VerifyCaptcha() {

            launchIO {
                try{
                    val model=loadVerifyCaptcha()
                    withUIContext {
                        if (model?.errno.equals("4")){
                            ToastUtils.s(this@SlideActivity,"请重新拖动滑块")
                            resetSlider()
                        }else {
                            val intent = Intent()
                            intent.putExtra("type", model?.errno)
                            intent.putExtra("msg", model?.errmsg)
                            setResult(1, intent)
                            finish()
                        }

                    }
                }catch (e: Throwable) {
                    withUIContext {
                        ToastUtils.s(this@SlideActivity,"请重新拖动滑块")
                        resetSlider()
                    }
                }
        }
    }
    private val maxDistance = 800
    /**
     * Computed once, on first read of hasCutout.
     */
    private val hasCutoutLazy: Lazy<Boolean> = lazy { hasDisplayCutout() }

    val hasCutout: Boolean
        get() = hasCutoutLazy.value

    /**
     * Colours the clickable span without an underline; the context it holds is stored but not read
     * here.
     */
    inner class SimpleClickableSpan(act:Context): ClickableSpan() {
        val context:Context=act
                override fun onClick(view: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#F47E29")
                    ds.isUnderlineText =false
                }
            }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.app_title_left_iv ->{
                finish()
            }
        }
    }
     /**
      * Puts the image, the thumb and the hint back to their starting state, so the user can drag
      * again after a rejection or a failure.
      */
     fun resetSlider(){
         binding.slideImageView.setReDraw()
         binding.seekBar1.progress = 0
         binding.tvdescribe.visibility=View.VISIBLE
     }


    private val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()

    val networkService: NetworkHelper
        get() = networkServiceLazy.value


    /**
     * Fills the shared map with URL-encoded UTF-8 values, sending moveX as the code, plus a
     * timestamp from DateTimeUtil, and issues a GET on the injected client.
     */
    suspend fun loadVerifyCaptcha(): SiideTesting? {
        val url = getAppendUrl("https://api.example/v1/user/captcha/verify", map.apply {
            this["phone"] = URLEncoder.encode(captchaIndex?.data?.phone, "utf-8")
            this["captchaId"] = URLEncoder.encode(captchaIndex?.data?.captcha, "utf-8")
            this["code"] =   URLEncoder.encode(moveX.toString(), "utf-8")

            this["source"] =   URLEncoder.encode(source.toString(), "utf-8")
            this["timestamp"] =  URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            this["appid"] = "YOUR_APP_ID"
        })
        return withIOContext {
             val response = networkService.client.newCall(GET(url)).await()
            // A missing body becomes an empty string, which Gson turns into null; malformed JSON
            // is logged and also yields null.
            val json = response.body?.string().orEmpty()
            // Writes the full server reply to the log on every call.
            Log.i("tester","tester=json:"+json)
            try {
                val datas: SiideTesting? = Gson().fromJson(
                    json,
                    object : TypeToken<SiideTesting>() {}.type
                )
                datas
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }
    /**
     * Uses reflection to set the activity's own ActivityInfo orientation to unspecified; if the
     * field lookup or the cast fails, the exception is swallowed and nothing changes.
     */
    fun clearFixedOrientation(activity: Activity) {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[activity] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the platform's internal Window attribute array, resolves it against this activity's
     * theme, and calls the hidden static ActivityInfo.isTranslucentOrFloating on it. Any
     * reflection failure leaves the result false, so the orientation fix in onCreate is skipped.
     */
    fun isTranslucentActivity(): Boolean {
        var result = false
        try {
            val clazz = Class.forName("com.android.internal.R\$styleable")
            val field = clazz.getField("Window")
            val obj = field[null]
            val ta = obtainStyledAttributes(obj as IntArray)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            result = method.invoke(null, ta) as Boolean
            ta.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
        }
        return result
    }

}
