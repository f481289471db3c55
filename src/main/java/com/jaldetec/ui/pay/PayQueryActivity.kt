/*
 * Polls the server for a payment order's status and switches the screen to a success state once
 * the order reports status 1. onCreate starts a Timer. On each tick, if the activity is resumed,
 * it launches an IO coroutine that fetches and parses the order by sn, then applies the result on
 * the UI thread. The isPaid flag makes the success branch run once: it cancels the timer, updates
 * the views and posts a PayEvent of type "1". An incoming PayEvent of type "2" closes the screen.
 */
package com.jaldetec.ui.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.R
import com.jaldetec.data.database.models.OrderInfoBean
import com.jaldetec.databinding.PayqueryActivityBinding
import com.jaldetec.event.PayEvent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withIOContext
import org.zaltenor.util.lang.withUIContext
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(PayPresenter::class)
class PayQueryActivity :
    Activity(),
    View.OnClickListener {

    /**
     * Read from the "sn" extra and sent as the query's sn parameter; a null value becomes the text
     * "null" through toString().
     */
    var sn: String? = null
    var amount: String? = null
    lateinit var binding: PayqueryActivityBinding
    /**
     * Set in onResume and cleared in onPause, then read on the timer thread. The timer keeps
     * ticking while paused, but those ticks do nothing.
     */
    var isQuery = false
    private val queryPeriod = 500L
    private val queryDelay = 100L
    private var queryTimer: Timer? = null
    private var queryTask: TimerTask? = null
    var payOrder: OrderInfoBean? = null
    /**
     * Written only on the main thread. Once true, later responses neither replace payOrder nor
     * repeat the success UI.
     */
    private var isPaid = false

    val networkService: NetworkHelper by injectLazy()

    companion object {
        // Only "sn" is placed in the intent, so the "amount" extra read in onCreate comes back
        // null for intents built here.
        fun newIntent(context: Context, sn: String?): Intent {
            val intent = Intent(context, PayQueryActivity::class.java)
            intent.putExtra("sn", sn)
            return intent
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_pay -> {
                finish()
            }
        }
    }

    /**
     * Uses reflection on the private mActivityInfo field to set the orientation to unspecified;
     * any reflection failure is swallowed and leaves the orientation as it was.
     */
    fun unlockActivityOrientation(activity: Activity) {
        try {
            val activityInfo = Activity::class.java.getDeclaredField("mActivityInfo")
            activityInfo.isAccessible = true
            val field: Any = activityInfo.get(activity)
            (field as ActivityInfo).screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {

        }
    }

    /**
     * Loads the internal Window styleable array by reflection, resolves it against this activity's
     * theme and passes it to the static ActivityInfo.isTranslucentOrFloating. Any failure along
     * the way yields false.
     */
    @SuppressLint("PrivateApi")
    fun isWindowTranslucent(): Boolean {
        try {
            val styleable = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            val obtainStyledAttributes: TypedArray =
                obtainStyledAttributes(styleable)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            var result = method.invoke(null, obtainStyledAttributes) as Boolean
            method.isAccessible = false
            obtainStyledAttributes.recycle()
            return result

        } catch (e: Exception) {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and only on API 26 with a translucent or floating window.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockActivityOrientation(this)
        }
        super.onCreate(savedInstanceState)

        // Registration here is paired with unregister in onDestroy, so onPayEvent is only
        // delivered while the activity exists.
        EventBus.getDefault().register(this)
        binding = PayqueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sn = intent.getStringExtra("sn")
        amount = intent.getStringExtra("amount")

        binding.tvClose.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)

        binding.tvTitle.text = "等待..."
        Glide.with(this).load(R.mipmap.icon_paytype_bg)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.rlZhifu)

        Glide.with(this).load(R.mipmap.icon_green_unchecked)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSubmit)

        // Polling begins at creation, but ticks only act after onResume has set isQuery.
        startQueryTimer()
    }

    /**
     * Each call replaces queryTimer and queryTask without cancelling the previous timer; onCreate
     * is the only caller.
     */
    fun startQueryTimer() {
        queryTimer = Timer()
        queryTask = object : TimerTask() {
            override fun run() {
                if (isQuery)
                    initPayOrderData()
            }
        }
        queryTimer!!.schedule(
            queryTask,
            queryDelay,
            queryPeriod
        ) // 延时 queryDelay 毫秒后开始，每 queryPeriod 毫秒查询一次订单状态

    }


    @SuppressLint("SetTextI18n")
    fun initPayOrderData() {
            // The timer thread starts a new coroutine each tick without waiting for the last one,
            // so responses can overlap; only the first to see status 1 is acted on.
            launchIO {
                try {
                    // A parse failure gives null, so the status check fails and the next tick
                    // tries again. Network exceptions end in the empty catch below.
                    val order = loadSellData()
                    withUIContext {
                        if (!isPaid) payOrder = order
                        // Only status exactly 1 counts as paid; a null order, a null orderInfo or
                        // any other status leaves the waiting screen unchanged.
                        if (!isPaid && payOrder?.data?.orderInfo?.status != null && payOrder?.data?.orderInfo?.status == 1) {
                            // Cancels further ticks; coroutines already started skip this block.
                            isPaid = true
                            queryTimer?.cancel()
                            binding.tvTitle.text = "支付成功"
                            val drawable = resources.getDrawable(R.mipmap.icon_pay_success)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            binding.tvTitle.setCompoundDrawables(drawable, null, null, null)
                            binding.tv1.visibility = View.VISIBLE
                            // For example, sec_nums 3 shows tv2 with pay_success_tip, while 0
                            // hides tv2.
                            if (payOrder?.data?.orderInfo?.sec_nums!! > 0) {
                                binding.tv2.visibility = View.VISIBLE
                                binding.tv2.text = payOrder?.data?.orderInfo?.pay_success_tip
                            } else {
                                binding.tv2.visibility = View.GONE
                            }
                            resources?.getColor(R.color.md_black_1000)?.let {
                                binding.tvPay.setTextColor(
                                    it
                                )
                            }
                            Glide.with(this@PayQueryActivity).load(R.mipmap.icon_pay_zfcg)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.rlZhifu)
                            Glide.with(this@PayQueryActivity).load(R.mipmap.icon_green)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSubmit)

                            // This activity receives its own event too, but onPayEvent ignores it
                            // because the type is not "2".
                            EventBus.getDefault().post(PayEvent("1", sn))
                        }
                    }
                } catch (e: Throwable) {

                }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling stops future ticks, though a coroutine already launched can still reach its
        // UI block after destruction.
        queryTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        isQuery = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if ("2" == event.type) {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        isQuery = true
    }


    /**
     * Adds channel and sn to the shared query map, sends a GET through the injected client and
     * reads the body. A missing body becomes an empty string. Gson errors are logged and leave the
     * result null.
     */
    suspend fun loadSellData(): OrderInfoBean? = withIOContext {
        val map = map
        map["channel"] = "Android"
        map["sn"] = sn.toString()
        val url = "https://fee-api.jaldetec.com/pay/order_info"

        val request = GET(getAppendUrl(url, map))
            val response = networkService.client.newCall(request).await()

        var result: OrderInfoBean? = null
        val json = response.body?.string() ?: ""
        Log.i("dev", "dev=json:$json")


        val type = object : TypeToken<OrderInfoBean>() {}.type
        try {
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            Log.e("JsonUtils", e.stackTraceToString())
        }
        result
    }

}
