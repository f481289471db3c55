/*
 * Builds the linked text from the links added so far, in their order. For each link, build
 * searches the plain string and puts one LinkSpan on every match. Each span reads its Link's
 * colour, underline and bold when drawn, and calls the Link's click listener when tapped.
 */
package com.jaldetec.util.link_builder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.widget.TextView

/** Finds each link's text in a text and makes every occurrence a styled, tappable span. */
class LinkBuilder private constructor(private val textView: TextView?, private val text: CharSequence) {

    private val links = mutableListOf<Link>()

    fun addLink(link: Link) = apply { links.add(link) }

    fun addLinks(links: List<Link>) = apply { this.links.addAll(links) }

    /** The linked text; a builder made on a TextView also shows it there, tappable. */
    fun build(): CharSequence {
        val spannable = SpannableString(text)
        val plain = text.toString()
        for (link in links) {
            // An empty text would match at every index and never end the loop below.
            if (link.text.isEmpty()) continue
            var start = plain.indexOf(link.text)
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link), start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so matches never overlap; "aa" in "aaa" gets
                // one span, at 0. Spans from different links may still overlap.
                start = plain.indexOf(link.text, start + link.text.length)
            }
        }
        textView?.applyLinkedText(spannable)
        return spannable
    }

    private class LinkSpan(private val link: Link) : TouchableBaseSpan() {
        override fun onClick(widget: View) {
            link.clickListener?.invoke(link.text)
            super.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // A colour of 0 keeps the paint's own colour.
            if (link.textColor != 0) ds.color = link.textColor
            ds.isUnderlineText = link.underlined
            if (link.bold) ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
        }
    }

    companion object {
        fun on(textView: TextView) = LinkBuilder(textView, textView.text)

        fun from(context: Context, text: String) = LinkBuilder(null, text)
    }
}
