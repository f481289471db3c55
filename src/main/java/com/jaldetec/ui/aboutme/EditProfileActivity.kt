/*
 * Lets the signed-in user edit their profile and send the changes through EditProfilePresenter. On
 * creation it starts an IO load of the user info into mUserInfo and wires every tappable row to
 * onClick. onClick opens date, zodiac and image pickers, or toggles gender. Each picker writes
 * straight into the bound views, and the image picker also stores the chosen path in fifePath. On
 * submit, a changed nickname goes through userInfoNmae. Otherwise loadUpdateUserInfo copies the
 * views into the shared mUpdateUserInfo and sends it together with fifePath. All presenter calls
 * run in launchIO blocks that switch back with withUIContext to touch views or show a failure
 * toast.
 */
package com.jaldetec.ui.aboutme

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCrop
import com.jaldetec.R
import com.jaldetec.data.database.models.UpdateUserInfo
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.EditProfileActivityBinding
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.GlideEngine
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil

import com.luck.picture.lib.style.PictureSelectorStyle

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout

import nucleus.factory.RequiresPresenter

import com.luck.picture.lib.basic.PictureSelector

import com.luck.picture.lib.config.SelectMimeType

import com.luck.picture.lib.interfaces.OnResultCallbackListener

import com.luck.picture.lib.engine.CropFileEngine

/**
 * Nucleus reads this annotation to create the EditProfilePresenter that the presenter property
 * returns in the IO blocks below.
 */
@RequiresPresenter(EditProfilePresenter::class)
class EditProfileActivity : BaseRxActivity<EditProfileActivityBinding, EditProfilePresenter>(),
    View.OnClickListener {
    /**
     * Rebuilt by TimePicker on every birthday tap, so it is null until the first tap and never
     * keeps an earlier selection.
     */
    var startTimePicker: TimePickerView? = null
    /**
     * Rebuilt by constellation on every zodiac tap, in the same way as startTimePicker.
     */
    var pvOptions: OptionsPickerView<String>? = null
    var selectorStyle: PictureSelectorStyle? = null
    val viewer: BaseViewer? = null
    /**
     * Set only by userInfo once the load succeeds. While it is null,
     * mUserInfo?.nickname.toString() yields the text "null", so any typed name compares as changed
     * on submit.
     */
    var mUserInfo: UserInfo? = null
    /**
     * Holds the last result of presenter.modifyname and is overwritten only when the name actually
     * differs.
     */
    var mUserInfoName: UserMessage? = null
    var constellationList: MutableList<String> = mutableListOf()
    /**
     * Holds the path of the image picked in openImagePicker and is passed to
     * presenter.loadUpdateUserInfo on every submit; it stays empty until the picker returns a
     * result.
     */
    var fifePath = ""

    @JvmField
    var levelIcons = listOf(
        R.mipmap.normal_lv0,
        R.mipmap.normal_lv1,
        R.mipmap.normal_lv2,
        R.mipmap.normal_lv3,
        R.mipmap.normal_lv4,
        R.mipmap.normal_lv5
    )

    /**
     * The lazy delegate calls hasDisplayCutout once, on first access, and caches the result for
     * the life of the activity.
     */
    val hasCutout: Boolean by lazy {
        hasDisplayCutout()
    }

    var id = ""
    /**
     * A single instance is reused across submits: loadUpdateUserInfo overwrites signature, sex and
     * birthday each time, and any other fields keep their earlier values.
     */
    var mUpdateUserInfo: UpdateUserInfo? = UpdateUserInfo()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the id extra that newIntent puts on the intent.
        id = intent.getStringExtra("id").toString()
        binding = EditProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            title.appTitleLeftIv.setOnClickListener(this@EditProfileActivity)
            title.appTitle.text = "编辑资料"
            title.tvSubmit.visibility = View.VISIBLE
            // The load runs asynchronously, so the listeners below are attached before the user
            // info arrives and a fast tap on submit can still see mUserInfo as null.
            userInfo()
            title.tvSubmit.setOnClickListener(this@EditProfileActivity)
            rlbirthday.setOnClickListener(this@EditProfileActivity)
            fruitHorImage.setOnClickListener(this@EditProfileActivity)
            rlwoman.setOnClickListener(this@EditProfileActivity)
            rlman.setOnClickListener(this@EditProfileActivity)
            rlconstellation.setOnClickListener(this@EditProfileActivity)
            lllevel.setOnClickListener(this@EditProfileActivity)
        }

        // Twelve zodiac names in calendar order; the first column index returned by the options
        // picker in constellation indexes directly into this list.
        constellationList.add("白羊座")
        constellationList.add("金牛座")
        constellationList.add("双子座")
        constellationList.add("巨蟹座")
        constellationList.add("狮子座")
        constellationList.add("处女座")
        constellationList.add("天秤座")
        constellationList.add("天蝎座")
        constellationList.add("射手座")
        constellationList.add("摩羯座")
        constellationList.add("水瓶座")
        constellationList.add("双鱼座")

    }

    /**
     * Returns this activity, so code that needs a Context can read this property instead of
     * passing the activity.
     */
    val context: Context
        get() = this

    /**
     * Builds a year/month/day picker whose range runs from 1900-01-01 to the moment of the call
     * and whose initial selection is that same moment, so future dates cannot be chosen.
     */
    fun TimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // 可选范围从 1900-01-01 起
        startDate[1900, 0] = 1
        //时间选择器
        startTimePicker = TimePickerBuilder(
            this,
            //选中事件回调
            { date, v ->
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The zodiac is derived from a month.day string without padding; for example, 21
                // March 2000 becomes "3.21" and is passed to DateTimeUtil.getConstellation, while
                // the birthday field receives "2000-03-21".
                val dateStr = SimpleDateFormat("M.d").format(date)
                binding.tvconstellation.text = DateTimeUtil.getConstellation(dateStr)
                binding.tvbirthday.text = dateFormat.format(date)
            }
        )
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(true)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setTitleBgColor(Color.rgb(255, 255, 255))
            .setBgColor(Color.rgb(255, 255, 255))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Builds a single-column options dialog whose callback uses only options1; the other two
     * indexes are ignored. setSelectOptions(3, 0, 0) starts the wheel on the fourth entry of
     * constellationList.
     */
    fun constellation() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val tx: String?
            tx = constellationList[options1]
            binding.tvconstellation.text = tx
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setContentTextSize(16)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .setTitleBgColor(Color.rgb(255, 255, 255))
            .setBgColor(Color.rgb(255, 255, 255))
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setCyclic(false, false, false)
            .setSelectOptions(3, 0, 0)
            .isCenterLabel(false)
            .isDialog(true)
            .setLineSpacingMultiplier(1.5f)
            .build()
    }

    /**
     * Dispatches on view id. Both pickers are rebuilt on each tap, so a picker reopens at its
     * builder defaults rather than at the previous choice.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.rlbirthday) {
            TimePicker()
            startTimePicker?.show()
        } else if (v?.id == R.id.fruit_hor_image) {
            openImagePicker()
        } else if (v?.id == R.id.rlwoman) {
            // Selecting the woman row clears the man row's container, text and icon together,
            // matching setGenderSelected(false).
            binding.apply {
                rlman.isSelected = false
                tvman.isSelected = false
                ivman.isSelected = false
                rlwoman.isSelected = true
                tvwomen.isSelected = true
                ivwomen.isSelected = true
            }
        } else if (v?.id == R.id.rlman) {
            // The mirror case, matching setGenderSelected(true).
            binding.apply {
                rlman.isSelected = true
                tvman.isSelected = true
                ivman.isSelected = true
                rlwoman.isSelected = false
                tvwomen.isSelected = false
                ivwomen.isSelected = false
            }
        } else if (v?.id == R.id.rlconstellation) {
            constellation()
            // toList passes a copy, so later changes to constellationList do not reach an open
            // picker.
            pvOptions?.setPicker(constellationList.toList())
            pvOptions?.show()
        } else if (v?.id == R.id.app_title_left_iv) {
            finish()
        } else if (v?.id == R.id.tv_submit) {
            // A changed nickname goes through the rename path; for example, loaded "Li" with text
            // "Li" skips straight to loadUpdateUserInfo, while text "Lee" calls userInfoNmae.
            if (binding.tvname.text.toString() != mUserInfo?.nickname.toString()) {
                userInfoNmae()
            } else {
                loadUpdateUserInfo()
            }
        } else if (v?.id == R.id.lllevel) {
            NavigationUtil.WebviewActivityTitle(
                this,
                "https://m.comics.example/user_level/grade.html", "用户等级"
            )

        }
    }

    /**
     * Copies the signature, gender and birthday views into mUpdateUserInfo on the main thread,
     * then sends it and fifePath off the main thread.
     */
    fun loadUpdateUserInfo() {
        mUpdateUserInfo?.apply {
            signature = binding.tvautograph.text.toString()
        }
        // Any state other than the man row being selected, including neither row selected, sends
        // sex 2.
        if (binding.rlman.isSelected) {
            mUpdateUserInfo?.apply {
                sex = 1
            }
        } else {
            mUpdateUserInfo?.apply {
                sex = 2
            }
        }
        // 未填写生日时提交 0000-00-00
        if (binding.tvbirthday.text == "") {
            mUpdateUserInfo?.apply {
                birthday = "0000-00-00"
            }
        } else {
            mUpdateUserInfo?.apply {
                birthday = binding.tvbirthday.text.toString()
            }
        }

        // Any exception thrown in this block is caught and shown as a short message, so
        // loadUpdateUserInfoOnUi runs only when both the update and findLoginUser succeed.
        launchIO {
            try {
                // let returns null when mUpdateUserInfo is null; the presenter call is then
                // skipped, but findLoginUser still runs and the null is passed on.
                val updateUserInfo = mUpdateUserInfo?.let {
                    presenter.loadUpdateUserInfo(
                        it, fifePath
                    )
                }
                // Runs only after the update call returns, because the calls are sequential inside
                // the one coroutine.
                val loginUser = presenter.findLoginUser()
                withUIContext { loadUpdateUserInfoOnUi(updateUserInfo, this@EditProfileActivity, loginUser) }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(this@EditProfileActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * One flag drives both rows, so exactly one of the two gender rows ends up selected.
     */
    fun setGenderSelected(isMale: Boolean) {
        binding.apply {
            rlman.isSelected = isMale
            tvman.isSelected = isMale
            ivman.isSelected = isMale
            rlwoman.isSelected = !isMale
            tvwomen.isSelected = !isMale
            ivwomen.isSelected = !isMale
        }
    }

    /**
     * Loads the user info off the main thread and switches back to fill the views in userInfoOnUi.
     */
    fun userInfo() {
        launchIO {
            try {
                // mUserInfo stays null until this returns. A failure leaves it null and shows a
                // short message.
                mUserInfo = presenter.loadUserInfo()
                withUIContext { userInfoOnUi(this@EditProfileActivity) }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(this@EditProfileActivity, "加载资料失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun userInfoNmae() {
        launchIO {
            try {
                // Rechecked inside the coroutine; if the texts are equal, modifyname is skipped,
                // mUserInfoName keeps its previous value and userInfoNameOnUi still runs.
                if (binding.tvname.text.toString() != mUserInfo?.nickname.toString()) {
                    mUserInfoName = presenter.modifyname(binding.tvname.text.toString())
                }
                withUIContext { userInfoNameOnUi(this@EditProfileActivity) }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(this@EditProfileActivity, "修改昵称失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }


    /**
     * Builds fresh style objects on every call and opens a gallery limited to images, with one
     * selection at most, zero allowed, a camera tile, Glide thumbnails and cropping through
     * ImageFileCropEngine.
     */
    fun openImagePicker() {
        selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_white
            )
        )
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down)
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        titleBarStyle.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_black
            )
        )
        titleBarStyle.setTitleCancelTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )
        titleBarStyle.setDisplayTitleBarLine(true)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_9b
            )
        )
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_fa632d
            )
        )
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomEditorTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )
        bottomNavBarStyle.setBottomOriginalTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_white
            )
        )
        selectMainStyle.setDarkStatusBarBlack(true)
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_9b
            )
        )
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_fa632d
            )
        )
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector)
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector)
        selectMainStyle.setSelectText(getString(R.string.ps_done_front_num))
        selectMainStyle.setMainListBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_white
            )
        )
        // selectorStyle was assigned at the start of this method, so these non-null assertions
        // hold.
        selectorStyle!!.setTitleBarStyle(titleBarStyle)
        selectorStyle!!.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle!!.setSelectMainStyle(selectMainStyle)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCropEngine(ImageFileCropEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setMinSelectNum(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Takes only the first selected item; toString turns a null result or path
                    // into the text "null".
                    fifePath = result?.get(0)?.availablePath.toString()
                    // Skips the Glide load when the activity is finishing, so nothing is loaded
                    // into a view that is being torn down.
                    if (!isFinishing) {
                        Glide.with(this@EditProfileActivity)
                            .load(fifePath)
                            .placeholder(R.mipmap.icon_load1)
                            .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(binding.fruitHorImage)
                    }
                }

                // Cancelling leaves fifePath and the displayed image unchanged.
                override fun onCancel() {}
            })
    }


    /**
     * Declared as a nested class rather than inner, so it holds no reference to the activity and
     * reaches a Context only through the fragment it is given.
     */
    class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri,
            dataSource: ArrayList<String>, requestCode: Int
        ) {
            val options: UCrop.Options = buildOptions(fragment)
            val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(ImageFileCropCallback())
            // The crop starts only while the fragment has a context; otherwise the crop is skipped
            // without any callback from this method.
            fragment.context?.let { uCrop.start(it, fragment, requestCode) }
        }

        /**
         * The crop frame starts square at 1:1, but free-style cropping lets the user resize it.
         * The frame outline and grid are hidden, the bottom controls are removed and zoom goes up
         * to 100x.
         */
        fun buildOptions(fragment: Fragment): UCrop.Options {
            val options = UCrop.Options()
            options.setToolbarTitle("裁剪")
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(true)
            options.withAspectRatio(1f, 1f)
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setMaxScaleMultiplier(100f)
            return options
        }
    }


    companion object {
        /**
         * Records a show event through UmengPointUtil before building the intent, so every call
         * logs an event even if the intent is never started.
         */
        fun newIntent(context: Context, id: String): Intent {
            UmengPointUtil.event(
                context,
                UmengPointUtil.data_edit_show,
                UmengPointUtil.show,
                ""
            )
            return Intent(context, EditProfileActivity::class.java).apply {
                putExtra("id", id)
                // Sets the transition flag extra to true on every intent this method builds.
                putExtra("com.jaldetec.READER_IS_TRANSITION", true)
            }
        }
    }
}
