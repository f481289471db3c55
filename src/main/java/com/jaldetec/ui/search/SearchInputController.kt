/*
 * Drives a search screen with a keyword box, history tags, recommended keywords, live keyword
 * suggestions and grouped search results. Typing calls searchData for suggestions. Committing a
 * term through the IME search key, a history tag, a suggestion or a recommendation calls
 * loadSearchContent, which shows grouped results. History lives in the "History" SharedPreferences
 * through the presenter, and queryHistory redraws the tags after each insert. Network calls run
 * under launchIO and switch to withUIContext for views, toggling llRecommend, searchList,
 * searchContentList and nulldataview so the screen shows one state at a time.
 */
package com.jaldetec.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeKeywordSearch
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.data.database.models.SearchContentList
import com.jaldetec.databinding.SearchinputControllerBinding
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.ui.setClick
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.StringUtil
import com.jaldetec.util.buriedpoint.UmengPointUtil
import me.gujun.android.taggroup.TagGroup
import org.zaltenor.data.preference.SharedPreferencesDataStore
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

/**
 * When isQuery is true, word fills the box and is searched at once; otherwise word only becomes
 * the box's hint.
 */
class SearchInputController(
  val isQuery: Boolean = false,
  val word: String? = null,
) : NucleusController<SearchinputControllerBinding, SearchInputPresenter>(),
  View.OnClickListener,
  TextWatcher {

  var suggestSearch: HomeSearch? = null // 推荐关键词
  /**
   * Latest suggestion response, read again by the suggestion click listener so a clicked position
   * maps into this response.
   */
  var hs: HomeKeywordSearch? = null
  /**
   * Latest grouped result response; its data map feeds SearchContentListAdapter.
   */
  var searchContent: SearchContentList? = null
  var searchContentAdapter: SearchContentListAdapter? = null
  var valueList: ArrayList<List<SearchContentList.SearchContent>>? = null

  var context: Context? = null
  var dataStore: SharedPreferencesDataStore? = null
  /**
   * Programmatic setText calls set this to false around the call, so onTextChanged shows the
   * recommendation panel instead of firing searchData.
   */
  var isEtChanged = true // 文字改变时是否触发搜索
  override fun createBinding(inflater: LayoutInflater) = SearchinputControllerBinding.inflate(inflater)

  override fun createPresenter(): SearchInputPresenter {
    return SearchInputPresenter()
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    context = view.context
    if (isQuery) {
      // The text watcher is not attached until bindListeners below, so this setText starts no
      // suggestion search; the content search is started directly instead.
      binding.edtSearch.setText(word)
      if (!StringUtil.isEmpty(word)) // 如果关键词不为空，立刻搜索该关键词
      {
        loadSearchContent(binding.edtSearch.text.toString())
      }
    } else {
      binding.edtSearch.hint = word
    }
    // Must run before queryHistory; with a null context the store stays null, and history is then
    // neither read nor written.
    dataStore = context?.let { SharedPreferencesDataStore(it.getSharedPreferences("History", Context.MODE_PRIVATE)) }
    bindListeners() // 绑定其他操作事件
    queryHistory() // 查询历史记录显示到搜索框下面
    suggestSearchData()
    // 搜索框事件监听
    binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
      return@setOnEditorActionListener when (actionId) {
        // An empty box falls back to the hint, unless the hint is the fixed placeholder text, in
        // which case nothing is searched.
        EditorInfo.IME_ACTION_SEARCH -> {
          toggleSoftInput() // 隐藏输入法面板
          binding.llRecommend.visibility = View.GONE
          binding.searchList.visibility = View.GONE
          binding.searchContentList.visibility = View.GONE
          if (StringUtil.isEmpty(binding.edtSearch.text.toString())) {
            if (binding.edtSearch.hint.toString() != "打开冰箱找找看~") {
              loadSearchContent(binding.edtSearch.hint.toString())
              insertHistory(binding.edtSearch.hint.toString())
              isEtChanged = false // 先标记一下，避免填充文字时触发搜索
              binding.edtSearch.setText(binding.edtSearch.hint.toString())
              isEtChanged = true
            }
          } else {
            loadSearchContent(binding.edtSearch.text.toString())
            insertHistory(binding.edtSearch.text.toString()) // 插入本次输入的历史
          }
          // Redraws the tags so the term just inserted appears.
          queryHistory()
          true
        }
        else -> false
      }
    }
  }

  // 隐藏/弹出键盘
  private fun toggleSoftInput() {
    (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
      // The method ends by hiding the keyboard through the view's window token.
      showSoftInput(view, InputMethodManager.SHOW_FORCED)
      hideSoftInputFromWindow(view?.windowToken, 0)
    }
  }

  private fun bindListeners() {
    // This controller handles clicks on the delete icon and the close button, and it watches text
    // changes.
    setClick(this, binding.ivDelete, binding.tvClose)
    binding.edtSearch.addTextChangedListener(this)
    binding.taggroup.setOnTagClickListener(tagClickListener)
  }

  /**
   * History tags are searched without being inserted again, because they already come from the
   * stored history.
   */
  private val tagClickListener = TagGroup.OnTagClickListener { text ->
    // 点历史记录，则搜索输入框填充历史记录文字，执行搜索动作
    isEtChanged = false
    binding.edtSearch.setText(text)
    isEtChanged = true
    loadSearchContent(text) // 加载搜索内容
    UmengPointUtil.event(activity, UmengPointUtil.library_search, UmengPointUtil.history, "")
  }

  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  /**
   * Runs on every edit, whether typed or set in code, and keeps the cursor at the end. Example:
   * typing "ab" calls searchData("ab"); setText("ab") with isEtChanged false shows the
   * recommendation panel, which loadSearchContent later hides when its results arrive.
   */
  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    // 空的值就不给搜索啦
    p0?.run {
      binding.edtSearch.requestFocus() // 将焦点给搜索框
      binding.edtSearch.setSelection(p0.length)
    }
    if (p0.toString().isBlank() || !isEtChanged) {
      binding.llRecommend.visibility = View.VISIBLE
      binding.searchList.visibility = View.GONE
      binding.searchContentList.visibility = View.GONE
      binding.nulldataview.visibility = View.GONE
    } else {
      searchData(p0.toString())
    }
    // The delete icon shows only while the text is not blank.
    if (p0.toString().isBlank()) {
      binding.ivDelete.visibility = View.GONE
    } else {
      binding.ivDelete.visibility = View.VISIBLE
    }
  }

  override fun afterTextChanged(p0: Editable?) {
  }

  override fun onClick(v: View?) {
    val id = v?.id
    when (id) {
      R.id.tv_close -> {
        activity?.finish()
      }
      R.id.iv_delete -> {
        // Clearing the text also runs onTextChanged with blank input, which hides the delete icon.
        binding.edtSearch.setText("")
        binding.llRecommend.visibility = View.VISIBLE
        binding.searchList.visibility = View.GONE
        binding.searchContentList.visibility = View.GONE
        binding.nulldataview.visibility = View.GONE
        binding.nulldataview.visibility = View.GONE
      }
    }
  }

  /**
   * Hides the keyboard before the view is torn down, while the window token still exists.
   */
  override fun onDestroyView(view: View) {
    toggleSoftInput()
    super.onDestroyView(view)
  }

  fun changeRouter() {
    router.handleBack()
  }

  // 实际搜索接口
  fun loadSearchContent(tag: String) {
    launchIO {
      try {
        searchContent = presenter.loadSearchContent(tag) as SearchContentList?
        valueList = searchContent?.data?.values?.let { ArrayList<List<SearchContentList.SearchContent>>(it) } // 把各个分类的集合转换成valuelist
        withUIContext {
          binding.llRecommend.visibility = View.GONE
          binding.searchList.visibility = View.GONE
          binding.searchContentList.visibility = View.VISIBLE
          // Results are shown only when the data map exists and has at least one category;
          // otherwise the empty view replaces the list.
          if (searchContent?.data != null && searchContent?.data!!.size > 0) {
            searchContent?.data?.let { data ->
              searchContentAdapter = view?.context?.let { context ->
                SearchContentListAdapter(context, data, tag)
              }
              binding.searchContentList.layoutManager = LinearLayoutManager(view?.context, LinearLayoutManager.VERTICAL, false)
              binding.searchContentList.adapter = searchContentAdapter
            }
          } else {
            binding.searchContentList.visibility = View.GONE
            binding.nulldataview.visibility = View.VISIBLE
          }
        }
      } catch (e: Throwable) {
        withUIContext {
          binding.searchContentList.visibility = View.GONE
          binding.nulldataview.visibility = View.VISIBLE
        }
      }
    }
  }

  // 生成搜索关键字历史项
  fun queryHistory() {
    var results: List<String>? = null
    dataStore?.let {
      results = presenter.getHistory(it)
    }
    if (results != null && results!!.size > 0) {
      binding.taggroup.setTags(results)
      binding.taggroup.visibility = View.VISIBLE
      binding.tvTitleHistory.visibility = View.VISIBLE
    } else {
      binding.tvTitleHistory.visibility = View.GONE
      binding.taggroup.visibility = View.GONE
    }
  }

  /**
   * Only stores the term; callers run queryHistory afterwards to show it.
   */
  fun insertHistory(tag: String) {
    dataStore?.let {
      presenter.setHistory(it, tag)
    }
  }

  /**
   * Loads keyword suggestions for the partial text and lists them in one column. A failure is
   * ignored and leaves the panels as they were.
   */
  fun searchData(tag: String) {
    launchIO {
      try {
        hs = presenter.loadSearch(tag) as HomeKeywordSearch?
        withUIContext {
          if (hs?.data != null && hs?.data!!.size > 0) {
            binding.llRecommend.visibility = View.GONE
            binding.searchList.visibility = View.VISIBLE
            binding.searchContentList.visibility = View.GONE
            binding.nulldataview.visibility = View.GONE
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            val searchListAdapter = view?.context?.let { SearchListAdapter(it, hs!!.data!!, tag) }
            binding.searchList.layoutManager = staggeredGridLayoutManager
            binding.searchList.adapter = searchListAdapter
            binding.searchList.itemAnimator = DefaultItemAnimator()
            // A clicked suggestion is stored in history, put into the box without a new suggestion
            // search, and searched for full content.
            RecyclerViewUtil(view?.context, binding.searchList).setOnItemClickListener { position, _ ->
              binding.llRecommend.visibility = View.VISIBLE
              binding.searchList.visibility = View.GONE
              binding.searchContentList.visibility = View.GONE
              if (hs?.data!!.size > 0) {
                hs?.data?.get(position)?.let {
                  insertHistory(it)
                  queryHistory()
                  isEtChanged = false
                  binding.edtSearch.setText(it)
                  isEtChanged = true
                  loadSearchContent(it)
                }
              }
            } // 如果搜索无结果，显示无数据空图
          } else {
            binding.nulldataview.visibility = View.VISIBLE
          }
        }
      } catch (e: Throwable) {
      }
    }
  }

  /**
   * Loads recommended keywords into a two-column grid. The click listener is registered at once,
   * before the data arrives, and reads suggestSearch only when an item is clicked, so a click
   * before the load completes does nothing.
   */
  fun suggestSearchData() {
    launchIO {
      try {
        suggestSearch = presenter.loadsuggestSearch() as HomeSearch?
        withUIContext {
          if (suggestSearch?.data != null) {
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val suggestSearchListAdapter = view?.context?.let { SuggestSearchListAdapter(it, suggestSearch!!.data!!) }
            binding.recommendList.layoutManager = staggeredGridLayoutManager
            binding.recommendList.adapter = suggestSearchListAdapter
            binding.recommendList.itemAnimator = DefaultItemAnimator()
          }
        }
      } catch (e: Throwable) {
      }
    }
    RecyclerViewUtil(view?.context, binding.recommendList).setOnItemClickListener { position, _ ->
      binding.llRecommend.visibility = View.VISIBLE
      binding.searchList.visibility = View.GONE
      binding.searchContentList.visibility = View.GONE
      // Reports the one-based rank, so the third recommendation sends "3".
      UmengPointUtil.event(activity, UmengPointUtil.library_search, UmengPointUtil.top, (position + 1).toString())
      if (suggestSearch?.data != null) {
        suggestSearch?.data?.get(position)?.run {
          val suggestText = this.name
          suggestText?.let {
            insertHistory(it)
            queryHistory()
            isEtChanged = false
            binding.edtSearch.setText(it)
            isEtChanged = true
            loadSearchContent(it)
          }
        }
      }
    }
  }

  /**
   * 搜索内容列表加载器
   */
  class SearchContentListAdapter(
    var context: Context,
    var itemList: LinkedTreeMap<String, MutableList<SearchContentList.SearchContent>>,
    var tag: String,
  ) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Picks the category by position in the map's key order. LinkedTreeMap keeps insertion order,
     * so the key and value lists line up: position 1 gives the second category name and its item
     * list. Every bind builds a new layout manager and LevelAdapter for the nested list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val recycler = holder.recyclerViewlevel
      val categoryName = itemList.keys.toList()[position]
      val searchContentList = itemList.values.toList()[position]
      val categoryLayoutManager = LinearLayoutManager(context)
      categoryLayoutManager.orientation = RecyclerView.VERTICAL
      recycler?.run {
        val levelAdapter = LevelAdapter(context, searchContentList, this@SearchContentListAdapter.tag) // 根据分类和子项数据展示分类子项
        val itemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, 0, searchContentList.size)
        this.layoutManager = categoryLayoutManager
        this.adapter = levelAdapter
        this.itemAnimator = DefaultItemAnimator()
        this.addItemDecoration(itemDecoration)
      }
    }

    /**
     * One row for each category in the map.
     */
    override fun getItemCount(): Int {
      return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      // Each category row is inflated from category_setting_level_item and holds the nested list
      // that onBindViewHolder fills.
      val view = LayoutInflater.from(parent.context).inflate(R.layout.category_setting_level_item, parent, false)
      return ViewHolder(view)
    }
  }
}
