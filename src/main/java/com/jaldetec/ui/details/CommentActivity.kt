/*
 * Shows a screen where the user writes a text review for the item given by an int id and, if they
 * have no earlier rating, picks a star rating. On send, the text must be non-empty and the rating
 * must be at least one star. The text is then posted through the presenter on an IO coroutine,
 * with results handled back on the UI context. On success, if myRating is -1 the rating is posted
 * next by productRating; otherwise the screen closes at once. Both success paths post a
 * HomeRefreshEvent and close the screen with result code 1.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldetec.R
import com.jaldetec.databinding.CommentActivityBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import per.wsj.library.AndRatingBar
import kotlin.coroutines.cancellation.CancellationException

@nucleus.factory.RequiresPresenter(CommentPresenter::class)
class CommentActivity : BaseRxActivity<CommentActivityBinding, CommentPresenter>(), View.OnClickListener {

    var startTimePicker: com.bigkoo.pickerview.view.TimePickerView? = null
    var pvOptions: OptionsPickerView<*>? = null
    var id: Int = 0
    var constellationList: MutableList<String> = mutableListOf()
    var title = ""
    /**
     * -1 means no earlier rating. It decides whether the rating listener is attached and whether a
     * successful text post goes on to productRating.
     */
    var myRating = -1

    companion object {
        fun newIntent(context: Context, id: Int?, title: String?, myRating: Int): Intent {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("myRating", myRating)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CommentActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        id = intent.getIntExtra("id", 0)
        // The template turns a missing extra into the literal text "null" rather than null, so
        // title is never null.
        title = "${intent.getStringExtra("title")}"
        myRating = intent.getIntExtra("myRating", -1)

        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.tvSubmit.setOnClickListener(this)
        binding.title.appTitle.visibility= View.GONE
        binding.title.tvSubmit.visibility= View.VISIBLE
        binding.title.tvSubmit.text="发送"
        binding.tvtitle.text="我对${title}的评价是"

        // With an earlier rating, the bar is preset through StringUtil.ratingChange and no
        // listener is attached, so tvtag is never filled in.
        if (myRating != -1) {
            binding.bar.rating = StringUtil.ratingChange(myRating.toString())
        } else {
            binding.bar.setOnRatingChangeListener { ratingBar, rating, fromUser -> updateRatingLabel(ratingBar, rating, fromUser) }
        }

    }

    /**
     * Maps the bar's half-star steps to a label, with two steps sharing each label: 3.5 or 4.0
     * gives "还行", and 0 clears the label. Any value that is not one of these exact steps leaves
     * the previous label in place.
     */
    private fun updateRatingLabel(ratingBar: AndRatingBar, rating: Float, fromUser: Boolean) {
        binding.bar.rating = rating

        if (rating.toDouble() == 0.0) {
            binding.tvtag.text = ""
        }

        if (rating.toDouble() == 0.5 || rating.toDouble() == 1.0) {
            binding.tvtag.text = "很差"
        } else if (rating.toDouble() == 1.5 || rating.toDouble() == 2.0) {
            binding.tvtag.text = "较差"
        } else if (rating.toDouble() == 2.5 || rating.toDouble() == 3.0) {
            binding.tvtag.text = "一般"
        } else if (rating.toDouble() == 3.5 || rating.toDouble() == 4.0) {
            binding.tvtag.text = "还行"
        } else if (rating.toDouble() == 4.5 || rating.toDouble() == 5.0) {
            binding.tvtag.text = "非常棒"
        }
    }

    /**
     * Returns result code 1 with an empty intent. It is used by the back icon and by every ending
     * of the two requests.
     */
    fun finfshActivity() {
        val intent = Intent()
        setResult(1, intent)
        finish()
    }
        /**
         * Back goes through super, which finishes without calling setResult, unlike the title-bar
         * back icon.
         */
        override fun onBackPressed() {
        super.onBackPressed()
            UmengPointUtil.event(this,UmengPointUtil.library_yelp_publish, UmengPointUtil.rating ,"")

    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.app_title_left_iv) {
            UmengPointUtil.event(this,UmengPointUtil.library_yelp_publish, UmengPointUtil.rating ,"")
            finfshActivity()
        }else if (v != null && v.id == R.id.tv_submit) {
                if (binding.tvname.text.isNullOrEmpty()) {
                    ToastUtils.s(this, "请填写有效信息")
                } else {
                    // Rejects both 0 and 0.5 stars, since both are below 1.
                    if (binding.bar.rating < 1) {
                        ToastUtils.s(this, "多少给一颗星...")
                    } else {
                        //点击发送按钮
                        productComment()
                    }
                }
            }
    }

    fun productComment() {
        launchIO {
            try {
                // Only the text is sent here; the star rating is posted separately afterwards.
                val response = presenter.productComment(id, binding.tvname.text.toString())
                withUIContext {
                    if (response != null && response.code == 1) {
                        // When the user has no earlier rating, the chained productRating call is
                        // what closes the screen. Otherwise the screen closes here.
                        if (myRating==-1){
                            UmengPointUtil.event(this@CommentActivity,UmengPointUtil.library_yelp_publish,UmengPointUtil.rating_review,"")
                            productRating()

                        }else{
                            org.greenrobot.eventbus.EventBus.getDefault().post(HomeRefreshEvent("aboutmetrends"))
                            ToastUtils.s(this@CommentActivity, "点评成功")
                            val intent = Intent()
                            setResult(1, intent)
                            finfshActivity()
                        }

                    } else {
                        // The screen stays open so the user can send again; the toast text can be
                        // null if the response itself is null.
                        ToastUtils.s(this@CommentActivity, response?.msg)
                    }
                }
            } catch (t: Throwable) {
                // cancellation propagates; other failures are reported to the user
                if (t is CancellationException) throw t
                withUIContext {
                    ToastUtils.s(this@CommentActivity, "点评失败")
                }
            }
        }
    }

    fun productRating() {
        launchIO {
            try {
                // Halves are sent as whole numbers by doubling, so 3.5 stars becomes 7 and 5 stars
                // becomes 10.
                val response = presenter.productRating(id, (binding.bar.rating * 2).toInt())
                withUIContext {
                    if (response != null && response.code == 1) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(HomeRefreshEvent("aboutmetrends"))
                        ToastUtils.s(this@CommentActivity, "点评成功")
                        finfshActivity()
                        // finish() does not stop this block, so the event is still logged with the
                        // bar's current rating after finfshActivity.
                        UmengPointUtil.event(this@CommentActivity,UmengPointUtil.library_yelp,UmengPointUtil.rating,binding.bar.rating.toString())

                    } else {
                        ToastUtils.s(this@CommentActivity, response?.msg)
                        // The screen closes even when the rating is refused, since the text was
                        // already accepted.
                        finfshActivity()
                    }
                }
            } catch (t: Throwable) {
                // cancellation propagates; other failures are reported and the screen closes,
                // as the text has already been saved
                if (t is CancellationException) throw t
                withUIContext {
                    ToastUtils.s(this@CommentActivity, "点评失败")
                    finfshActivity()
                }
            }
        }
    }
}
