package com.jaldetec.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import com.jaldetec.databinding.DialogInputTextMsgBinding

/**
 * The comment box at the bottom of the screen: what is being replied to shows as its hint, and
 * "send" hands the typed text on and closes it.
 */
class InputTextMsgDialog(context: Context) : Dialog(context) {

    interface OnTextSendListener {
        fun onTextSend(msg: String)

        fun dismiss()
    }

    private val binding = DialogInputTextMsgBinding.inflate(layoutInflater)
    private var listener: OnTextSendListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        binding.ivConfirm.setOnClickListener {
            val msg = binding.etInputMessage.text.toString().trim()
            if (msg.isNotEmpty()) {
                listener?.onTextSend(msg)
                binding.etInputMessage.setText("")
                dismiss()
            }
        }
        setOnDismissListener { listener?.dismiss() }
    }

    /** Shows what is replied to as the hint, the name (its first nameLength characters) in bold. */
    fun setReply(text: String, nameLength: Int) {
        binding.etInputMessage.hint = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, nameLength.coerceIn(0, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setmOnTextSendListener(listener: OnTextSendListener) {
        this.listener = listener
    }
}
