/*
 * Shows one post's images in a full-screen swipeable pager, with a page counter, a like toggle and
 * a download button. newIntent packs the post id, start page and item; onCreate reads them back,
 * routes the three click targets to onClick and hands the item to onShowUI. The pager listener
 * keeps index in step with the visible page, and downPic reads index to choose which image to
 * save. onLikeClick sends the toggle through the presenter on an IO coroutine, then switches to
 * the UI context to update the item's count, flag and icon and to post refresh events.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import com.github.chrisbanes.photoview.PhotoView
import com.jaldetec.R
import com.jaldetec.data.database.models.BbsDetailBean.FaceItemData
import com.jaldetec.databinding.FridgeBigImgDetailsActivityBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.listener.ViewPagerPageChangeListener
import com.jaldetec.util.GlideUtils
import com.jaldetec.util.PicUtils
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.greenrobot.eventbus.EventBus

import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import nucleus.factory.RequiresPresenter

@RequiresPresenter(WorksDetailsActivityPresenter::class)
class FridgeDetailsBigImgActivity : BaseRxActivity<FridgeBigImgDetailsActivityBinding, WorksDetailsActivityPresenter>(), View.OnClickListener {
    var tid: String? = null
    var detailBean: FaceItemData? = null
    /**
     * Start page from the intent; it is only applied once, when onShowUI moves the pager to it.
     */
    var position = 0
    /**
     * Page currently shown. The pager listener sets it and downPic reads it, so it must match the
     * visible image.
     */
    var index = 0
    override fun onClick(v: View?) {
        if (v?.id == R.id.backIv) {
            finish()
        } else if (v?.id == R.id.downIv) {
            // Only an explicit false login state shows the login toast; a null state goes on to
            // the download.
            if (UserUtils().isLogin != false) {
                downPic()
            } else {
                ToastUtils.s(this, "请先登录")
            }
        } else if (v?.id == R.id.giveALikeLayout) {
            if (UserUtils().isLogin != false) {
                onLikeClick(detailBean?.is_recommend, tid)
            } else {
                ToastUtils.s(this, "请先登录")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tid = intent.getStringExtra("tid")
        position = intent.getIntExtra("position", 0)
        // When the extra is missing, detailBean is null, onShowUI is skipped and the pager has no
        // adapter.
        detailBean = intent.getSerializableExtra("detailBean") as FaceItemData?
        val binding = FridgeBigImgDetailsActivityBinding.inflate(layoutInflater)
        setBinding(binding)
        setContentView(binding.root)
        binding.backIv.setOnClickListener(this)
        binding.downIv.setOnClickListener(this)
        binding.giveALikeLayout.setOnClickListener(this)
        detailBean?.let { onShowUI(it) }
    }

    fun onLikeClick(status: Boolean?, tid: String?) {
        launchIO {
            try {
                // The code sent depends on the state before the click: 2 when already liked, 1
                // otherwise, including a null state.
                val stus = if (status == true) {
                    2
                } else {
                    1
                }
                val result = presenter.recommend(tid, stus)
                withUIContext {
                    if (result?.code == 0) {
                        ToastUtils.s(this@FridgeDetailsBigImgActivity, result.msg)
                        if (status == true) {
                            // A missing count is taken as the smallest value that fits the like
                            // state, so the like state and icon still follow the server.
                            detailBean?.recommendAdd = (detailBean?.recommendAdd ?: 1).minus(1)
                            detailBean?.is_recommend = false
                        } else {
                            detailBean?.recommendAdd = (detailBean?.recommendAdd ?: 0).plus(1)
                            detailBean?.is_recommend = true
                        }
                        // A count of 0 shows the icon with no number. For example, a liked item
                        // with count 3 becomes 2 with the grey icon after a successful unlike.
                        val likeTxt = if (detailBean?.recommendAdd == 0) {
                            ""
                        } else {
                            "${detailBean?.recommendAdd}"
                        }
                        if (detailBean?.is_recommend!!) {
                            binding.giveALikeLayout.setIconText(R.mipmap.icon_zan, likeTxt, R.color.dmzj_bg)
                        } else {
                            binding.giveALikeLayout.setIconText(R.mipmap.icon_zanno, likeTxt, R.color.sort_tab_grey)
                        }
                        // Two events are posted, one per tag, so listeners waiting on either the
                        // wall or the wall detail can reload and show the new like state.
                        EventBus.getDefault().post(HomeRefreshEvent("thread-wall"))
                        EventBus.getDefault().post(HomeRefreshEvent("thread-wall-detail"))
                    } else {
                        ToastUtils.s(this@FridgeDetailsBigImgActivity, result?.msg)
                    }
                }
            } catch (e: Throwable) {
                // Failures of the like request are reported to the user
                withUIContext {
                    ToastUtils.s(this@FridgeDetailsBigImgActivity, "操作失败，请稍后重试")
                }
            }
        }
    }

    fun onShowUI(bean: FaceItemData?) {
        // Without a subject or an image list, nothing is bound, and the counter and pager stay
        // empty.
        if (bean?.subject == null) return
        if (bean.imagepath == null) return
        val count: Int = bean.imagepath.size
        // index is reset to 0 and the label starts at page 1, matching the pager before it is
        // moved to the start page below.
        index = 0
        binding.indexTv.text = buildPageLabel(0, count)
        binding.subject.text = bean.typename
        binding.vp.adapter = object : CommonPagerAdapter<String>(this@FridgeDetailsBigImgActivity, bean.imagepath, R.layout.vp_face_details_view) {
            override fun convert(holder: PagerHolder, pos: Int, url: String) {
                val photoView = holder.getView<PhotoView>(R.id.photoView)
                // A 10% size thumbnail is shown while the full image loads. Tapping any image
                // closes the screen, the same as the back button.
                GlideUtils.load(context, url).apply(GlideUtils.centerFitOptions()).thumbnail(0.1f).into(photoView)
                println("wjm=item=$url")
                photoView.setOnClickListener { this@FridgeDetailsBigImgActivity.finish() }
            }
        }
        binding.vp.addOnPageChangeListener(ViewPagerPageChangeListener(onPageSelected = {
            index = it
            binding.indexTv.text = buildPageLabel(it, count)
        }))
        // The listener is added before this jump, so when position is not 0 the page-selected
        // callback updates index and the label.
        binding.vp.setCurrentItem(position, false)
        val likeTxt = if (detailBean?.recommendAdd == 0) {
            ""
        } else {
            "${detailBean?.recommendAdd}"
        }
        if (bean.is_recommend) {
            binding.giveALikeLayout.setIconText(R.mipmap.icon_zan, likeTxt, R.color.dmzj_bg)
        } else {
            binding.giveALikeLayout.setIconText(R.mipmap.icon_zanno, likeTxt, R.color.sort_tab_grey)
        }
    }

    fun buildPageLabel(pos: Int, count: Int): Spanned {
        // Only the current page number is wrapped in a white font tag. For example, pos 2 with
        // count 5 gives "3/5".
        return Html.fromHtml("<font color='#ffffff'>${pos % count + 1}</font>/$count")
    }

    fun downPic() {
        // There is nothing to save without an item or with an empty image list.
        if (detailBean == null || detailBean?.imagepath == null || detailBean?.imagepath!!.size <= 0) {
            return
        }
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
                        // After a permanent denial, the permission settings screen is opened so
                        // the user can grant access by hand.
                        if (neverAsk) {
                            ToastUtils.s(this@FridgeDetailsBigImgActivity, "被永久拒绝授权，请手动授予权限")
                            XXPermissions.startPermissionActivity(this@FridgeDetailsBigImgActivity, permissions)
                        } else {
                            ToastUtils.s(this@FridgeDetailsBigImgActivity, "权限申请失败")
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The download runs only when every requested permission was granted.
                        if (!all) {
                            return
                        }
                        val utils = PicUtils()
                        // index is read when the grant arrives, so the saved image is the page
                        // visible at that moment.
                        utils.downPic(this@FridgeDetailsBigImgActivity, detailBean?.imagepath!![index].toString())
                    }
                })
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate; the bean is read back with
         * getSerializableExtra.
         */
        fun newIntent(context: Context, tid: String?, position: Int, bean: FaceItemData): Intent {
            val intent = Intent(context, FridgeDetailsBigImgActivity::class.java)
            intent.putExtra("tid", tid)
            intent.putExtra("detailBean", bean)
            intent.putExtra("position", position)
            return intent
        }
    }
}
