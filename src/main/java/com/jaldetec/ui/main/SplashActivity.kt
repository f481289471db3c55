/*
 * Runs the launch screen. onCreate closes a duplicate instance that was only brought to the front,
 * sets up edge-to-edge insets, starts loading a splash ad into splash_container, and posts
 * goToMainRunnable on the main-thread handler so the main screen opens after a computed delay.
 * Intent extras set the load-ad-only and full-screen flags, and the three load-ad-only buttons
 * share one ViewListener. onDestroy removes the pending runnable. Permission results are answered
 * with a toast, and one branch also opens the app's system settings page.
 */
package com.jaldetec.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jaldetec.R
import com.jaldetec.databinding.SplashActivityBinding
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.AdManager
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.ui.base.activity.BaseRxActivity
import nucleus.factory.RequiresPresenter

@SuppressLint("CustomSplashScreen")
@RequiresPresenter(SplashPresenter::class)
class SplashActivity : BaseRxActivity<SplashActivityBinding, SplashPresenter>() {

    /**
     * Bound to the main looper, so goToMainRunnable runs on the UI thread; postDelayed and
     * removeCallbacks must use this same instance.
     */
    private var handler  = Handler(Looper.getMainLooper());
    private lateinit var splashContainer: ViewGroup

    /**
     * Read from the "need_start_main" extra, defaulting to true.
     */
    private var needStartMain: Boolean = true

    // 开屏广告位 ID
    private var adPositionId: String = "YOUR_SPLASH_AD_ID"

    // 应用广告时机
    private var adTimeout = 2000
    /**
     * Target time in ms from startTime until the main screen opens, used when loadSplashAd returns
     * within adTimeout.
     */
    private var minDisplayTime: Long = 3000

    // 开屏广告加载时间
    private var startTime: Long = 0

    /**
     * Kept in a field so onDestroy can remove exactly this callback.
     */
    private val goToMainRunnable = Runnable {
        goToMainActivity()
    }

    private lateinit var loadAdOnlyStatusTextView: TextView

    private lateinit var loadAdOnlyRefreshButton: Button

    private lateinit var loadAdOnlyDisplayButton: Button

    private lateinit var loadAdOnlyCloseButton: Button

    /**
     * Read from the "load_ad_only" extra; when true the status text and display button are changed
     * in onCreate.
     */
    private var loadAdOnly = false

    private var fullScreen = false

    /**
     * Marks this activity's own intent with isSplashLanuch, passes only its data Uri on to
     * NavigationUtil.MainActivity, then finishes so the splash leaves the back stack.
     */
    fun goToMainActivity () {
        val intent: Intent = intent
        intent.putExtra("isSplashLanuch", true)
        NavigationUtil.MainActivity(this, intent.data)
        finish()
    }

    @SuppressLint("WrongViewCast")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not the task root and brought to front means an existing task is being resumed, so the
        // splash closes at once instead of showing again.
        if (!isTaskRoot && (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        requestPermissionsIfNeeded();
        setContentView(R.layout.splash_activity)
        splashContainer = (findViewById<View>(R.id.splash_container) as ViewGroup)

        val decorView: View = window.decorView
        // Every inset dispatch goes through applyWindowInsets, which zeroes the top inset so
        // content draws under the transparent status bar set below.
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            applyWindowInsets(v, insets)
        }
        // 请求一次window insets
        ViewCompat.requestApplyInsets(decorView)

        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent))

        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getRealMetrics(metrics);

        // Taken just before loadSplashAd, so realAdTimeout measures only the time that call
        // blocks.
        startTime = System.currentTimeMillis();
        // 加载开屏广告
        val listener = MySplashADListener(this, splashContainer)
        AdManager.loadSplashAd(this, adPositionId, splashContainer, listener);

        val endTime = System.currentTimeMillis();
        val realAdTimeout: Long = endTime - startTime;
        // 应用广告时机
        // 控制好开屏的 方式
        // 如果超时了，就立马打开
        // 这段代码，只是为了控制开屏 的展示时机
        val delayTime = if (realAdTimeout <= adTimeout)
            // Example: loadSplashAd returns after 300 ms, 300 <= 2000, delay = 3000 - 300 = 2700
            // ms; if it takes 2500 ms the delay is 0 and the main screen is posted immediately.
            minDisplayTime - realAdTimeout
        else 0L;
        // Fires unless onDestroy removes it first.
        handler.postDelayed(goToMainRunnable, delayTime);


        val intent: Intent = intent;
        // If reading an extra throws, the flags read before it keep their new values and the rest
        // keep their defaults.
        try {
            needStartMain = intent.getBooleanExtra("need_start_main", true);
            loadAdOnly = intent.getBooleanExtra("load_ad_only", false);
            fullScreen = intent.getBooleanExtra("is_full_screen", false);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // One shared listener handles all three buttons.
        val clickListener = ViewListener()

        loadAdOnlyCloseButton = findViewById<Button>(R.id.splash_load_ad_close)
        loadAdOnlyCloseButton.setOnClickListener(clickListener)
        loadAdOnlyDisplayButton = findViewById<Button>(R.id.splash_load_ad_display)
        loadAdOnlyDisplayButton.setOnClickListener(clickListener)
        loadAdOnlyRefreshButton = findViewById<Button>(R.id.splash_load_ad_refresh)
        loadAdOnlyRefreshButton.setOnClickListener(clickListener)
        loadAdOnlyStatusTextView = findViewById<TextView>(R.id.splash_load_ad_status)
        if (loadAdOnly) {
            loadAdOnlyStatusTextView.setText(R.string.app_name)
            loadAdOnlyDisplayButton.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(goToMainRunnable)

    }

    /**
     * Requests under code 1024, the code onRequestPermissionsResult checks, and only when
     * needPermissions is non-empty.
     */
    fun requestPermissionsIfNeeded() {
        val needPermissions = ArrayList<String>();
        getRequestedPermissions();
        if (needPermissions.size != 0) {
            requestPermissions(
                Array<String>(needPermissions.size) { "" },
                1024
            );
        }
    }

    /**
     * Returns the permissions the package declares, read through PackageManager; if the package
     * lookup fails, the empty array is returned.
     */
    fun getRequestedPermissions(): Array<String> {
        var permissions: Array<String> = arrayOf();
        try {
            val pi =
                packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            permissions = pi.requestedPermissions
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return permissions
    }

    override fun onRestart() {
        Log.i("Splash", "onRestart");
        super.onRestart()
    }

    override fun onResume() {
        Log.i("Splash", "onResume");
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1024 with no denial shows the first toast; any other code or any denied result
        // shows the second toast and opens settings.
        if (requestCode == 1024 && allPermissionsGranted(
                grantResults
            )
        ) {
            ToastUtils.s(this, "应用需要必要的权限！请点击\"权限\"，打开所需要的权限。")
        } else {
            ToastUtils.s(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。")
            try {
                // A "package:" Uri makes the settings screen open on this app's own details page;
                // a failure to start it is only logged.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops at the first PERMISSION_DENIED; [GRANTED, DENIED] gives false, and an empty array
     * gives true.
     */
    fun allPermissionsGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * The view first consumes the insets as usual; the copy keeps left, right and bottom but
         * sets top to 0, e.g. (0, 63, 0, 126) becomes (0, 0, 0, 126).
         */
        private fun applyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            val appliedInsets = v.onApplyWindowInsets(insets)

            val update = appliedInsets.replaceSystemWindowInsets(
                appliedInsets.systemWindowInsetLeft,
                0,
                appliedInsets.systemWindowInsetRight,
                appliedInsets.systemWindowInsetBottom
            )
            return update
        }
    }
}
