/*
 * Shows the account-cancellation screen and handles its three actions: leaving, submitting a
 * cancellation request, or withdrawing a pending one. onCreate binds the views, attaches a
 * Conductor router to the container view and calls userInfo. userInfo loads the user's deletion
 * record on an IO coroutine, then switches to the UI context to choose which of the countdown,
 * withdraw button or submit button is visible. Submitting passes through a confirmation dialog to
 * onUserDel, while withdrawing calls disaccountCancellation directly. Both call the presenter off
 * the main thread and usually end by calling userInfo again, so the screen follows the server's
 * state.
 */
package com.jaldetec.ui.setting

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.R
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.databinding.CancellationActivityBinding
import com.jaldetec.ui.dialog.AccountCancellationDialogUtils
import com.jaldetec.util.ToastUtils
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import nucleus.factory.RequiresPresenter

/**
 * Nucleus creates the CancellationPresenter named here, and every network call below goes through
 * that presenter.
 */
@RequiresPresenter(CancellationPresenter::class)
class CancellationActivity : BaseRxActivity<CancellationActivityBinding, CancellationPresenter>(),
    View.OnClickListener {

    /**
     * Exposed as a plain Java field rather than a Kotlin property.
     */
    @JvmField
    var router: Router? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CancellationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing savedInstanceState lets Conductor restore the router's back stack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)

        binding.title.appTitle.setText("注销帐号")
        binding.title.shareIv.visibility = View.GONE
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.accountCancellation.setOnClickListener(this)
        binding.accountQuxiao.setOnClickListener(this)

        userInfo()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv -> {
                finish()
            }

            R.id.account_cancellation -> {
                //注销帐号
                AccountCancellationDialogUtils().cancellationDialog(this, true) {
                    onUserDel()
                }
            }

            R.id.account_quxiao -> {
                //取消
                disaccountCancellation()
            }
        }
    }


    //取消帐号注销操作
    fun disaccountCancellation() {
        launchIO {
            try {
                // A null result shows no toast, but the state is still reloaded.
                val result = presenter.onUserCancelDel()
                withUIContext {
                    if (result != null) {
                        ToastUtils.s(this@CancellationActivity, "取消成功")
                    }
                    userInfo()
                }
            } catch (e: Throwable) {
                //请求失败时提示并刷新状态
                withUIContext {
                    ToastUtils.s(this@CancellationActivity, "取消失败")
                    // Reloading after a failure keeps the buttons matching whatever the server now
                    // holds.
                    userInfo()
                }
            }
        }
    }

    fun userInfo() {
        launchIO {
            try {
                val result: UserInfo? = presenter.loadUserInfo()
                withUIContext {
                    // A null user or null deletion record leaves every view as the layout set it.
                    // Any exception, including one from the !! calls below, is swallowed by the
                    // empty catch.
                    if (result != null && result.user_del_info != null) {
                        // Status 0 with a submit time means a request is awaiting review, so only
                        // the withdraw button is shown.
                        if (result.user_del_info?.status != null && result.user_del_info?.status == 0 && result.user_del_info?.sub_time != 0) {
                            //注销审核中
                            binding.accountTime.visibility = View.GONE
                            binding.accountQuxiao.visibility = View.VISIBLE
                            binding.accountCancellation.visibility = View.GONE
                            binding.countCancleTitle.setText("账号注销审核中")
                        } else if (result.user_del_info?.status != null && result.user_del_info?.status == 2 && result.user_del_info?.cancel_user_type != null && result.user_del_info?.cancel_user_type == 1) {
                            // Status 2 with type 1 opens a 24-hour window from sub_time. The
                            // elapsed time is compared against 86400, which is 24*60*60.
                            if ((result.user_del_info?.current_time!! - result.user_del_info?.sub_time!!) > 24 * 60 * 60) {
                                //超过24小时
                                binding.accountTime.visibility = View.GONE
                                binding.accountQuxiao.visibility = View.GONE
                                binding.accountCancellation.visibility = View.VISIBLE
                                binding.countCancleTitle.setText("账号注销有以下风险")
                            } else {
                                //显示剩余时间的倒计时（毫秒）
                                binding.countCancleTitle.setText("账号注销有以下风险")
                                binding.accountTime.visibility = View.VISIBLE
                                binding.accountQuxiao.visibility = View.GONE
                                binding.accountCancellation.visibility = View.GONE
                                // Converts the time left in the window to milliseconds for the
                                // countdown. For example, if current_time minus sub_time is 3600,
                                // the countdown is (86400 − 3600) × 1000 = 82,800,000.
                                binding.accountTime.start((24 * 60 * 60 - (result.user_del_info?.current_time!! - result.user_del_info?.sub_time!!)) * 1000L)
                            }
                        } else if (result.user_del_info?.status != null && result.user_del_info?.status == 2 && result.user_del_info?.cancel_user_type != null && result.user_del_info?.cancel_user_type == 2) {
                            // Status 2 with type 2 has no waiting window and offers submission at
                            // once.
                            binding.countCancleTitle.setText("账号注销有以下风险")
                            binding.accountTime.visibility = View.GONE
                            binding.accountQuxiao.visibility = View.GONE
                            binding.accountCancellation.visibility = View.VISIBLE
                        } else {
                            // Any other status, including a null one, falls back to allowing a new
                            // request.
                            binding.countCancleTitle.setText("账号注销有以下风险")
                            binding.accountTime.visibility = View.GONE
                            binding.accountQuxiao.visibility = View.GONE
                            binding.accountCancellation.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Throwable) {
                //请求失败时忽略
            }
        }
    }


    fun onUserDel() {
        launchIO {
            try {
                val result: CaptchaIndex? = presenter.onUserDel()
                withUIContext {
                    if (result != null) {
                        // errno 0 means the request was accepted; any other value shows the
                        // server's errmsg as a toast.
                        if (result.errno == 0) {
                            AccountCancellationDialogUtils().commonTipDialog(
                                this@CancellationActivity, "提交成功",
                                if (result.errno == 0) "平台会尽快处理您的申请，申请通过后系统将清除账号信息并退出账号，星阅感谢您长期以来的支持！" else result.errmsg
                                    ?: "提交失败~"
                            )
                        } else {
                            ToastUtils.s(
                                this@CancellationActivity,
                                result.errmsg
                            )
                        }

                        // The state is reloaded after either outcome, but only when the response
                        // was non-null.
                        userInfo()
                    }
                }
            } catch (e: Throwable) {
                //请求失败时提示
                withUIContext {
                    // Network or parsing failures end here, and the state is not reloaded.
                    ToastUtils.s(this@CancellationActivity, "提交失败~")
                }
            }
        }
    }

}
