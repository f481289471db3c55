/*
 * Shows the logged-in user's trends as a vertical list, with AboutmeDTCPresenter doing the
 * loading. A load starts when the view is created, and again whenever a HomeRefreshEvent of type
 * "aboutmetrends" arrives over EventBus. Each load calls the presenter on an IO coroutine, then
 * binds a DongtaiAdapter on the UI thread. The aboutmeTrends field holds the latest result, and
 * the item click handler reads it to open a detail screen. EventBus registration happens in
 * onViewCreated and is undone in onDestroyView.
 */
package com.jaldetec.ui.aboutme

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R
import com.jaldetec.data.database.AboutmeTrends
import com.jaldetec.databinding.AboutmeDongtaiBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.UserUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil

import me.gujun.android.taggroup.TagGroup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import per.wsj.library.AndRatingBar

import kotlin.coroutines.cancellation.CancellationException

class AboutmeDTController(bundle: Bundle? = null) : NucleusController<AboutmeDongtaiBinding, AboutmeDTCPresenter>() {
    /**
     * Holds the latest result and becomes null when the presenter returns null. If a load throws,
     * the assignment is skipped and the previous value stays.
     */
    var aboutmeTrends: AboutmeTrends? = null

    override fun createBinding(inflater: LayoutInflater): AboutmeDongtaiBinding {
        return AboutmeDongtaiBinding.inflate(inflater)
    }

    override fun createPresenter(): AboutmeDTCPresenter {
        return AboutmeDTCPresenter()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Pairs with the register call in onViewCreated, so later events no longer reach a
        // destroyed view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Other event types are ignored.
        if (event.type.equals("aboutmetrends")) {
            suggestSearchData()
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        EventBus.getDefault().register(this)
        UmengPointUtil.event(view.context,UmengPointUtil.homepage_yelp,UmengPointUtil.show,"")
        binding.rl.visibility = View.GONE
        suggestSearchData()
    }
    /**
     * When the user is not logged in, this returns before loading and before attaching the click
     * listener.
     */
    fun suggestSearchData() {
        //判断登录
        if(UserUtils().isLogin == false){
            return
        }
        launchIO {
            try {
                aboutmeTrends = presenter.loadAboutmeTrends()
                withUIContext {
                    aboutmeTrends?.data?.let {
                        // If the view is gone by the time the result arrives, the list gets a null
                        // adapter.
                        val adapter = if (view?.context!=null){
                            DongtaiAdapter(view?.context!!, it)
                        }else{
                            null
                        }
                        val layoutManager = LinearLayoutManager(view?.context)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        binding.listView.setLayoutManager(layoutManager)
                        binding.listView.setAdapter(adapter)
                        binding.listView.setItemAnimator(DefaultItemAnimator())
                        binding.listView.isNestedScrollingEnabled = false
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable would also catch coroutine cancellation, so it is rethrown to
                // let the coroutine stop normally.
                if (e is CancellationException) throw e
                // loading failures are logged
                Log.e("AboutmeDTController", "Failed to load trends", e)
            }
        }
        // This runs right away, before the load finishes. The handler reads aboutmeTrends at click
        // time, so the position indexes whichever data list was loaded last. Each call creates a
        // new RecyclerViewUtil for the list.
        RecyclerViewUtil(view?.context, binding.listView)
            .setOnItemClickListener(object : RecyclerViewUtil.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    NavigationUtil.detailsActivity(v?.context, aboutmeTrends?.data?.get(position)?.prod_id, 1)
                }
            })
    }
    
    /**
     * Holds an item's views, each found once by id. itemView is the view passed to the
     * constructor, so both lookup styles search the same layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dhCover: ImageView =view.findViewById(R.id.dhCover)
        var tvContent: TextView =view.findViewById(R.id.tv_content)
        var barWorks: AndRatingBar =itemView.findViewById(R.id.bar_works)
        var barUser: AndRatingBar =itemView.findViewById(R.id.bar_user)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvName: TextView =itemView.findViewById(R.id.tv_name)
        var taggroup: TagGroup =itemView.findViewById(R.id.taggroup)
        var tvWorks: TextView =itemView.findViewById(R.id.tv_works)
        var ll_bar: LinearLayout =itemView.findViewById(R.id.ll_bar)
        var tvnobar: TextView =itemView.findViewById(R.id.tvnobar)
        var tvcommentnum: TextView =itemView.findViewById(R.id.tv_commentnum)
    }

}
