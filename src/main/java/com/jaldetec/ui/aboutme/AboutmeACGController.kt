/*
 * Shows a row of category buttons and a list of the logged-in user's items for the selected
 * category. Tapping a button, or receiving a refresh event, marks that button selected in bold and
 * records its label in stype. The label is then mapped to a request tag and tagNum.
 * suggestSearchData loads the data through the presenter on an IO coroutine and passes it back on
 * the UI thread to showAcgList, which builds the adapter through the face helper. onViewCreated
 * collects the buttons and registers with EventBus, and onDestroyView undoes both, so the two must
 * stay paired.
 */
package com.jaldetec.ui.aboutme

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenrovia.xadapter.Xadapter
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.databinding.AboutmeAcgBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.ui.find.HomeFaceFragmentHelper
import com.jaldetec.util.UserUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

class AboutmeACGController(bundle: Bundle? = null) : NucleusController<AboutmeAcgBinding, AboutmeACGPresenter>() {

    /**
     * Filled from the button container's children in onViewCreated and cleared in onDestroyView,
     * so it is empty outside the view's lifetime.
     */
    val acgButtons = mutableListOf<TextView>()
    /**
     * Created on first access only, and activity!! throws if that first access happens while
     * detached.
     */
    private val faceHelperLazy = lazy { HomeFaceFragmentHelper(activity!!) }
    private val faceHelper: HomeFaceFragmentHelper
        get() = faceHelperLazy.value
    /**
     * Label of the currently selected button, which refresh events reselect; it starts at the same
     * label onViewCreated selects.
     */
    var stype:String? = "动画"
    var adapter: Xadapter.XRecyclerAdapter<Any>? = null
    var aboutmeMyAcg : com.jaldetec.data.database.models.HomeSearch? = null
    override fun createPresenter(): AboutmeACGPresenter {
       return AboutmeACGPresenter()
    }

    override fun createBinding(inflater: LayoutInflater): AboutmeAcgBinding {
        return AboutmeAcgBinding.inflate(inflater)
    }

    /**
     * A label matching no button deselects every button and leaves stype unchanged, but the else
     * branch still loads with an empty tag.
     */
    fun onButtonChecked(svalue: String) {
        acgButtons.forEach {
            if(it.text == svalue){
                stype = svalue
                it.isSelected= true
                it.setTypeface(null, Typeface.BOLD);

            }else{
                it.isSelected= false
                it.setTypeface(null,Typeface.NORMAL);
            }
        }
        // Example: "人物" requests tag "RENWU" with tagNum 2, while each other known label uses
        // tagNum 1.
        when(svalue){
            "动画" -> suggestSearchData("DONGHUA", 1)
            "漫画" -> suggestSearchData("MANHUA", 1)
            "小说" -> suggestSearchData("XIAOSHUO", 1)
            "游戏" -> suggestSearchData("YOUXI", 1)
            "人物" -> suggestSearchData("RENWU", 2)
            else -> suggestSearchData("", 1)
        }
    }
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Registered here so events arrive only while the view exists; onDestroyView unregisters.
        EventBus.getDefault().register(this)
        val linearLayout:ViewGroup = binding.acgButtons
        for (i in 0 until linearLayout.childCount) {
            // Every child of the container is cast to TextView, so the container must hold only
            // text buttons.
            val view = linearLayout.getChildAt(i) as TextView
            acgButtons.add(view)
            view.setOnClickListener {
                // The button's own text drives selection, so the labels must match the when
                // branches in onButtonChecked.
                onButtonChecked(view.text as String)
            }
        }

        // Initial load for the default category.
        onButtonChecked("动画")
    }


    fun suggestSearchData(tag: String, tagNum: Int) {
      // When not logged in, it returns before any request, so the list keeps whatever it already
      // showed.
      if (UserUtils().isLogin == false){
          return
      }
        launchIO {
            try{
                aboutmeMyAcg = presenter.loadAboutmeMyAcg(tag)
                aboutmeMyAcg.let {
                    // Inserts a new TodayReading at index 0, so it becomes the first list item;
                    // nothing happens if the result or its data is null.
                    it?.data?.add(0,HomeSearch().TodayReading())
                }
               // Adapter and view work must run on the main thread.
               withUIContext{
                    aboutmeMyAcg?.let {
                        it.data?.let{showAcgList(it, tagNum, tag)}
                    }
                }

            }catch (e:Throwable){
                // Load failures leave the current list unchanged
            }
        }
    }
    /**
     * Skips when detached, because faceHelper's first creation needs a non-null activity; each
     * call replaces the adapter rather than updating it.
     */
    fun showAcgList(itemList: MutableList<HomeSearch.TodayReading>, tagNum: Int, tag: String)  {
        val activity: Activity? = this.activity
        if (activity != null) {
                adapter = faceHelper.loadAboutmeMyAcg(activity, binding.dataView, itemList, tagNum, tag, null)
                binding.dataView.adapter = adapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Both "banner-reading" and "refresh-acg" reload the current category, and other types are
        // ignored.
        if (event.type == "banner-reading") {
            stype?.let { onButtonChecked(it) }
        } else if(event.type == "refresh-acg"){
            stype?.let { onButtonChecked(it) }
        }
    }
    override fun onDestroyView(view: android.view.View) {
        super.onDestroyView(view)
        // Drops references to the destroyed views; onViewCreated refills the list for the next
        // view.
        acgButtons.clear()
        EventBus.getDefault().unregister(this)
    }

}
