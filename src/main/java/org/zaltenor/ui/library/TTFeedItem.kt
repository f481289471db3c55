/*
 * Wraps one TTNativeExpressAd as a FlexibleAdapter list item whose layout follows the display
 * mode. getLayoutRes and createViewHolder both read displayMode, so the three grid modes get the
 * ad item layout and LIST gets the list ad layout. bindViewHolder passes the ad to
 * NativeAdViewHolder, which moves the ad's express view into the row's adContainer and renders it.
 * Because filter returns false, the item is left out of filtered results, and equality is by
 * identity.
 */
package org.zaltenor.ui.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jaldetec.R
import com.jaldetec.databinding.SourceAdItemBinding
import com.jaldetec.databinding.SourceListAdItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import org.zaltenor.ui.library.setting.DisplayModeSetting

class TTFeedItem(private val adView: TTNativeExpressAd) :
    AbstractFlexibleItem<TTFeedItem.NativeAdViewHolder>(),
    IFilterable<String> {
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: NativeAdViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.bind(adView)
    }

    /**
     * Recomputed on every read from a fixed flag rather than preferences, so the layout and holder
     * choices always agree.
     */
    private val displayMode: DisplayModeSetting
        get() = DisplayModeSetting.fromFlag(-1)

    override fun filter(constraint: String): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getLayoutRes(): Int {
        return when (displayMode) {
            DisplayModeSetting.COMPACT_GRID, DisplayModeSetting.COVER_ONLY_GRID, DisplayModeSetting.COMFORTABLE_GRID -> R.layout.source_ad_item
            DisplayModeSetting.LIST -> R.layout.source_list_ad_item
        }
    }

    /**
     * Fits identity equality: the same item always holds the same adView, so it gets the same
     * hash.
     */
    override fun hashCode(): Int {
        return adView.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): NativeAdViewHolder {
        // The adapter's view is not used; a fresh binding is inflated from its context, matching
        // the layout getLayoutRes picked.
        return when (displayMode) {
            DisplayModeSetting.COMPACT_GRID -> NativeAdViewHolder(
                SourceAdItemBinding.inflate(LayoutInflater.from(view.context)).root,
                adapter
            )
            DisplayModeSetting.COVER_ONLY_GRID -> NativeAdViewHolder(
                SourceAdItemBinding.inflate(LayoutInflater.from(view.context)).root,
                adapter
            )
            DisplayModeSetting.COMFORTABLE_GRID -> NativeAdViewHolder(
                SourceAdItemBinding.inflate(LayoutInflater.from(view.context)).root,
                adapter
            )
            DisplayModeSetting.LIST -> NativeAdViewHolder(
                SourceListAdItemBinding.inflate(LayoutInflater.from(view.context)).root,
                adapter
            )
        }
    }

    class NativeAdViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Looked up once per holder; both ad layouts need an adContainer, or this non-null lookup
         * throws.
         */
        private val adContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.adContainer)

        fun bind(adView: TTNativeExpressAd) {
            // Display the native ad
            val adview = adView.expressAdView

            // Add the ad to the ad container
            adContainer.run {
                // Clears the ad from an earlier bind when a recycled holder is reused.
                removeAllViews()
                // The ad view may still be attached to another container; detach it first.
                (adview.parent as? ViewGroup)?.removeView(adview)
                addView(adview)
            }
            // Runs after the view is attached, on every bind, including rebinds of the same item.
            adView.render()
        }
    }
}
