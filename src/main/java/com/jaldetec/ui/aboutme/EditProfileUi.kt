package com.jaldetec.ui.aboutme

import com.bumptech.glide.Glide
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.zaltenor.util.lang.launchIO

/** Fills the form from the profile just loaded, and starts the update from it. */
internal fun userInfoOnUi(activity: EditProfileActivity) {
    val info = activity.mUserInfo ?: return
    activity.binding.apply {
        tvname.setText(info.nickname)
        tvautograph.setText(info.description)
        tvbirthday.text = info.birthday?.takeUnless { it == "0000-00-00" }.orEmpty()
        tvconstellation.text = info.constellation.orEmpty()
        Glide.with(activity).load(info.cover).into(fruitHorImage)
    }
    activity.setGenderSelected(info.sex == 1)
    activity.mUpdateUserInfo?.apply {
        nickname = info.nickname
        birthday = info.birthday
        constellation = info.constellation
        sex = info.sex
        signature = info.description
    }
}

/** After a new nickname was sent: the server's refusal is shown and the screen stays; else the rest of the form is saved. */
internal fun userInfoNameOnUi(activity: EditProfileActivity) {
    val result = activity.mUserInfoName
    if (result != null && result.code != 0) {
        ToastUtils.s(activity, result.msg)
        return
    } else if (result != null) {
        activity.mUserInfo?.nickname = activity.binding.tvname.text.toString()
    }
    activity.loadUpdateUserInfo()
}

/** After the profile update: on success the stored user takes the new profile, listeners hear of it and the screen closes. */
internal fun loadUpdateUserInfoOnUi(result: UserMessage?, activity: EditProfileActivity, loginUser: UserMessage.User) {
    if (result == null || result.code != 0) {
        ToastUtils.s(activity, result?.msg ?: "保存失败")
        return
    }
    loginUser.nickname = activity.binding.tvname.text.toString()
    loginUser.sex = activity.mUpdateUserInfo?.sex ?: loginUser.sex
    result.data?.photo?.let { loginUser.photo = it }
    launchIO {
        activity.presenter.saveLoginUser(loginUser)
        EventBus.getDefault().post(LoginTypeEvent("login"))
    }
    ToastUtils.s(activity, result.msg ?: "保存成功")
    activity.finish()
}
