/*
 * Shows the text passed in the intent, marks each web address in it that contains "http" with a
 * prefix, and lists those addresses in a RecyclerView. onCreate reads the extra set by newIntent,
 * rewrites the text and hands the addresses to HideAdapter. The adapter tags each row with its
 * address and routes row clicks back to this activity's onClick. Tapping the whole text or a row
 * copies that text to the clipboard and closes the screen, while the top area or the cancel button
 * only closes it.
 */
package com.jaldetec.ui.details

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.R
import com.jaldetec.databinding.ActivityHideCopyboxBinding
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.link_builder.Link
import com.jaldetec.util.link_builder.LinkBuilder
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(HideCopyboxActivityPresenter::class)
class HideCopyboxActivity : BaseRxActivity<ActivityHideCopyboxBinding, HideCopyboxActivityPresenter>(),
        View.OnClickListener {
    private val preferencesLazy: Lazy<PreferencesHelper> = injectLazy()
    var viewer: BaseViewer? = null
        private set
    val hasCutout by lazy { hasDisplayCutout() }

    var resList: List<Int> = ArrayList()
    val tList: List<String> = ArrayList()
    var content: String? = null

    companion object {
        /**
         * This is the launch intent onCreate expects: the "content" key must match the one read
         * there, and null content leaves the screen without any links.
         */
        fun newIntent(context: Context, content: String?): Intent {
            val intent = Intent(context, HideCopyboxActivity::class.java)
            intent.putExtra("content", content)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHideCopyboxBinding.inflate(layoutInflater)

        content = intent.getStringExtra("content")
        setContentView(binding.root)
        binding.tvTitle.text = content
        binding.cancleTv.setOnClickListener(this)
        binding.topView.setOnClickListener(this)
        binding.tvTitleNeirong.setOnClickListener(this)
        // Empty or null content skips link parsing, so the list never gets an adapter.
        if (!StringUtil.isEmpty(content)) {
            val pattern = Patterns.WEB_URL
            val matcher = pattern.matcher(content)
            val links: MutableList<Link> = ArrayList()
            var count = 0
            // tt collects the rewritten text, while the matcher keeps reporting offsets into the
            // original content, so each offset is shifted by count.
            var tt: String? = content
            val tempList = ArrayList<String>()
            while (matcher.find()) {
                val temp = matcher.group()
                // Matches without "http" are neither listed nor rewritten and do not raise count,
                // so later offsets stay correct. Example: matches at 0–20 and 30–50 become
                // replacements at 0–20 and 36–56 in tt.
                if (temp.contains("http")) {
                    tempList.add(temp)

                    // each inserted "#IMG# " prefix shifts later matches by 6 characters
                    val r = "#IMG# $temp"
                    val sb = StringBuilder(tt)
                    tt = sb.replace(matcher.start() + count * 6, matcher.end() + count * 6, r).toString()
                    // The Link is built from the prefixed string r, which is exactly the text now
                    // placed in tt.
                    links.add(
                            Link(r)
                                    .setTextColor(Color.parseColor("#6DE6EF"))
                                    .setHighlightAlpha(0f)
                                    .setUnderlined(false)
                                    .setBold(true)
                    )
                    count++
                }
            }
            binding.tvTitle.text = tt
            LinkBuilder.on(binding.tvTitle).addLinks(links).build()
            initAdapter(tempList)
        }
    }


    fun initAdapter(links: ArrayList<String>) {
        val adapter = HideAdapter(this, this, links)
        binding.rv.adapter = adapter
    }

    /**
     * Row clicks arrive here because HideAdapter installs this activity as each row's listener.
     * The address comes from the tag set in onBindViewHolder.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.top_view || v?.id == R.id.cancle_tv) {
            finish()
        } else if (v?.id == R.id.tv_title_neirong) {
            copyToClipboard(this, content)
        } else if (v?.id == R.id.item_layout) {
            copyToClipboard(this, v.getTag(R.id.shareItemId) as String)
        }
    }

    /**
     * Replaces the clipboard text, shows a toast and finishes the activity, so every copy also
     * closes the screen.
     */
    fun copyToClipboard(context: Context, content: String?) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = content
        ToastUtils.s(this, "复制成功")
        finish()
    }

    class XHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_lianjie: TextView = itemView.findViewById(R.id.tv_lianjie)
        var itemLayout: View = itemView.findViewById(R.id.item_layout)
    }

    class HideAdapter(private val context: Context, private val listener: View.OnClickListener, private val links: ArrayList<String>) :
            RecyclerView.Adapter<XHolder?>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XHolder {
            val view: View =
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_hide_order_view, parent, false)
            return XHolder(view)
        }

        /**
         * The tag under R.id.shareItemId carries the row's address to onClick. Rebinding a
         * recycled holder overwrites both the tag and the listener.
         */
        override fun onBindViewHolder(holder: XHolder, position: Int) {
            holder.tv_lianjie.text = links[position]
            holder.itemLayout.setOnClickListener(listener)
            holder.itemLayout.setTag(R.id.shareItemId, links[position])

        }

        override fun getItemCount(): Int {
            return links.size
        }

    }
}
