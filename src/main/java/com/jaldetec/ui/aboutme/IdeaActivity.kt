/*
 * Collects two pieces of feedback text and submits them through IdeaPresenter. onCreate sets up
 * the title bar as a submit form and sends both title-bar button clicks to onClick. The submit
 * button calls loadCommonReport, which checks the input on the main thread. It then runs the
 * request in an IO coroutine and returns to the UI context to show the result.
 */
package com.jaldetec.ui.aboutme

import android.os.Bundle
import android.view.View

import com.jaldetec.R
import com.jaldetec.databinding.IdeaActivityBinding
import com.jaldetec.util.ToastUtils

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import nucleus.factory.RequiresPresenter

/**
 * 意见反馈
 */
@RequiresPresenter(IdeaPresenter::class)
class IdeaActivity : BaseRxActivity<IdeaActivityBinding, IdeaPresenter>(), View.OnClickListener {
    var startTimePicker: TimePickerView? = null
    var pvOptions: OptionsPickerView<*>? = null
    var constellationList: MutableList<String> = mutableListOf()

    /**
     * Both fields must be non-empty, or a toast is shown and nothing is sent. The autograph field
     * is passed as qq and the name field as content.
     */
    fun loadCommonReport() {
        if (binding.tvname.text.isNullOrEmpty() || binding.tvautograph.text.isNullOrEmpty()) {
            ToastUtils.s(this, "请填写有效信息");
            return;
        }

        launchIO {
            try {
                val message = presenter.loadCommonReport(binding.tvautograph.text.toString(), binding.tvname.text.toString())
                // Toasts and finish() touch views, so they run back on the UI context. The screen
                // closes only when the reply has code 0, so a null reply leaves it open.
                withUIContext {
                    ToastUtils.s(this@IdeaActivity, message?.msg);
                    if (message?.code == 0) {
                        finish()
                    }
                }
            } catch (e: Throwable) {
                // 提交失败时提示用户
                withUIContext {
                    ToastUtils.s(this@IdeaActivity, "提交失败，请稍后重试");
                }
            }
        }
    }

    /**
     * Picks the action by view id, so clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.app_title_left_iv) {
            finish();
        } else if (v?.id == R.id.tv_submit) {
            loadCommonReport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdeaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.tvSubmit.setOnClickListener(this)
        binding.title.appTitle.setText("意见反馈")
        binding.title.tvSubmit.setVisibility(View.VISIBLE)
        binding.title.tvSubmit.setText("提交")
    }

}
