/*
 * Shows the about screen: it inflates the view binding, fills the title bar, app name and version
 * text, and finishes when the title bar's left icon is tapped; AboutPresenter is attached through
 * the RequiresPresenter annotation.
 */
package com.jaldetec.ui.setting

import android.os.Bundle
import android.view.View

import com.jaldetec.R
import com.jaldetec.databinding.AboutControllerBinding

import nucleus.factory.RequiresPresenter

import org.zaltenor.ui.base.activity.BaseRxActivity

@RequiresPresenter(AboutPresenter::class)
class AboutActivity : BaseRxActivity<AboutControllerBinding, AboutPresenter>(),
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned before setContentView and before any of its views are read
        // below.
        binding = AboutControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.apply {
            appTitle.text = "关于我们"
            binding.tvname.text = getString(R.string.app_name) + "APP"
        }
        binding.title.appTitleLeftIv.setOnClickListener(this)
        // The version label is a fixed string and is not read from package info.
        binding.tvversionname.text = "Version：2.0.7.2"
    }
}
