/*
 * Empty-state panel that fills in a message, an icon and a click handler in show and then makes
 * itself visible. hide takes it out of the layout with GONE.
 */
package com.jaldetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldetec.databinding.NullDataViewBinding

class NullDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding = NullDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun hide() {
        visibility = GONE
    }

    fun show(message: String, iconResId: Int, listener: OnClickListener) {
        // Clears any action views left from an earlier call, so each show starts with an empty
        // actions container.
        binding.actionsContainer.removeAllViews()
        binding.textLabel.text = message
        binding.textFace.setBackgroundResource(iconResId)
        binding.ll.setOnClickListener(listener)
        visibility = VISIBLE
    }

    data class Action(
        @StringRes val stringResId: Int,
        @DrawableRes val iconResId: Int,
        val listener: View.OnClickListener
    )
}
