/*
 * Lets the user reorder and tick the entries of one tab's watchlist, then sends the result as a
 * JSON array through HomeDataViewModel. initViews loads the full list (code 0) into allList and
 * the tab's rows into selectedList, and the adapter is built from selectedList. Row taps, the
 * select-all controls and long-press drags change selectedList and delList, and each is followed
 * by an adapter refresh. save and deal both merge selectedList's order back into allList's slots,
 * drop the ticked rows and post what remains with its position. A NormalEvent with tag 15 closes
 * the screen, and the bus registration made in initViews is undone in onDestroy.
 */
package com.velvifen.ui.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.adapter.SelfSelectEditAdapter
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivitySelfSelectEditBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.ui.dialog.NormalHintDialog
import com.velvifen.ui.market.fragment.TabType
import com.velvifen.ui.market.fragment.TabValueType
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel
import java.util.ArrayList
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class SelfSelectEditActivity : BaseActivity() {
    private lateinit var binding: ActivitySelfSelectEditBinding
    var tabType = TabType.All
    private lateinit var adapter: SelfSelectEditAdapter
    /**
     * Rows shown and edited on this screen; the code here notifies the adapter after every change
     * to this list.
     */
    private val selectedList: MutableList<OptionalListBean> = ArrayList()
    /**
     * Every watchlist entry (list code 0), used only as the order template in
     * getNeedUpdateToServiceData.
     */
    private val allList: MutableList<OptionalListBean> = ArrayList()
    /**
     * Rows currently ticked; its size is the count shown on the delete button.
     */
    private val delList: MutableList<OptionalListBean> = ArrayList()
    lateinit var viewModel: HomeDataViewModel
    /**
     * For the Contract tab, picks between loading the tab's own code and ContractB's code.
     */
    private var isContractUType = true
    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The extra must be present, because casting a missing (null) extra to the non-null
        // TabType throws.
        tabType = intent.getSerializableExtra("tabType") as TabType
        isContractUType = intent.getBooleanExtra("isContractUType", true)
        viewModel = ViewModelProvider(this)[HomeDataViewModel::class.java]
        binding.leftIcon.setOnClickListener { showKindTip() }
        binding.tvTitle.text = getString(R.string.text_self_select_edit)
        binding.tvRight.setOnClickListener { save() }
        binding.btnDel.setOnClickListener {
            deal()
        }
        binding.btnDel.text = resources.getString(R.string.tv_del, "0")

        adapter = SelfSelectEditAdapter(selectedList)
        // icon_move lifts the row to the top and keeps its isSelect flag; a tap on the checkbox or
        // coin row toggles that row through checkSelectAll.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.icon_move) {
                val item = selectedList[position]
                selectedList.removeAt(position)
                selectedList.add(0, item)
                adapter.notifyDataSetChanged()
            } else if (view.id == R.id.checkbox || view.id == R.id.ll_coin) {
                checkSelectAll(
                    position,
                    !selectedList[position].isSelect
                )
            }
        }
        requestFav()
        // isSelectAll is set to true so that the toggle in selectAll turns it false: the screen
        // opens with every row unticked, delList empty and the label at 0.
        isSelectAll = true
        selectAll()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.selectRv.layoutManager = layoutManager
        binding.selectRv.adapter = adapter
        dragItem()
        // Both controls flip between all rows ticked and none ticked.
        binding.checkbox.setOnClickListener {
            selectAll()
        }
        binding.btnSelectAll.setOnClickListener {
            selectAll()
        }
    }

    private fun dragItem() {
        val simpleItemTouchCallback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN // 表示啥拖动方向
                    // Swipe flags are 0, so rows can only be dragged vertically and never swiped
                    // away.
                    return makeMovementFlags(dragFlags, 0)
                }

                override fun onMove(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    //拿到当前拖拽到的item的viewHolder
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // Adjacent swaps shift the dragged row one step at a time, so the list order
                    // matches the animated move. For example, a move from 1 to 3 swaps (1,2) then
                    // (2,3), and the rows between slide up by one.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(selectedList, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(selectedList, i, i - 1)
                        }
                    }
                    adapter!!.notifyItemMoved(fromPosition, toPosition)
                    // Returning true tells ItemTouchHelper that the move was applied to the data.
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                //长按拖拽可用
                override fun isLongPressDragEnabled(): Boolean {
                    return true
                }

                fun canDrag(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Boolean {
                    return true
                }
            }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.selectRv)
    }

    /**
     * Appends to both lists without clearing them, so each call adds another copy of the rows.
     */
    fun requestFav() {
        allList.addAll(CoinData.getOptionalList(0))
        if (tabType == TabType.Contract) {
            if (isContractUType) {
                selectedList.addAll(CoinData.getOptionalList(tabType.code))
            } else {
                selectedList.addAll(CoinData.getOptionalList(TabValueType.ContractB.code))
            }
        } else {
            selectedList.addAll(CoinData.getOptionalList(tabType.code))
        }
        // The All tab orders rows by globalSort and every other tab by sort, both ascending.
        if (tabType == TabType.All) {
            // 按照 globalSort 字段对 selectedList 进行排序
            Collections.sort(selectedList) { item1, item2 ->
                item1.globalSort.compareTo(item2.globalSort)
            }
        } else {
            Collections.sort(selectedList) { item1, item2 ->
                item1.sort.compareTo(item2.sort)
            }
        }

    }

    private var isSelectAll = false
    /**
     * Flips between all ticked and none ticked, however many rows are ticked now. delList is
     * rebuilt so that it holds exactly the ticked rows.
     */
    private fun selectAll() {
        isSelectAll = !isSelectAll
        delList.clear()
        if (isSelectAll) {
            delList.addAll(selectedList)
        }
        for (bean in selectedList) {
            bean.isSelect = isSelectAll
        }
        if (isSelectAll) {
            binding.checkbox.setBackgroundResource(
                AndroidUtils.getAttrResId(
                    this,
                    R.attr.icon_self_select
                )
            )
        } else {
            binding.checkbox.setBackgroundResource(
                AndroidUtils.getAttrResId(
                    this,
                    R.attr.icon_self_unselect
                )
            )
        }
        setDelText()
        adapter.notifyDataSetChanged()
    }

    private fun checkSelectAll(position: Int, isChecked: Boolean) {
        selectedList[position].isSelect = isChecked
        if (isChecked) {
            delList.add(selectedList[position])
        } else {
            delList.remove(selectedList[position])
        }
        // The flag stays true only if every row is ticked, because the loop stops at the first
        // unticked row. With an empty list, the flag keeps its previous value.
        for (bean in selectedList) {
            if (!bean.isSelect) {
                isSelectAll = false
                break
            } else {
                isSelectAll = true
            }
        }
        if (isSelectAll) {
            binding.checkbox.setBackgroundResource(
                AndroidUtils.getAttrResId(
                    this,
                    R.attr.icon_self_select
                )
            )
        } else {
            binding.checkbox.setBackgroundResource(
                AndroidUtils.getAttrResId(
                    this,
                    R.attr.icon_self_unselect
                )
            )
        }
        setDelText()
        adapter.notifyDataSetChanged()
    }

    private fun setDelText() {
        binding.btnDel.text = resources.getString(R.string.tv_del, delList.size.toString())
        // The label is red when at least one row is ticked and grey otherwise.
        if (delList.size > 0) {
            binding.btnDel.setTextColor(resources.getColor(R.color.typeRed, null))
    } else {
            binding.btnDel.setTextColor(resources.getColor(R.color.color_939393, null))
        }
    }

    override fun getContentView(): View {
        binding = ActivitySelfSelectEditBinding.inflate(layoutInflater)
        return binding.root
    }


    private fun save() {
        // Nothing is posted when the tab has no rows.
        if (!BaseUtils.isEmptyList(selectedList)) {
            var sort = 0
            val coinJson = JSONArray()
            // Entries follow allList order, this tab's rows in the order the user moved them to.
            getNeedUpdateToServiceData().forEach {
                val obj = JSONObject()
                obj.put("type", it.type)
                obj.put("symbol", it.symbol)
                // The first entry carries globalSort 0, and every later one carries sort equal to
                // its index. For example, three entries get globalSort 0, sort 1 and sort 2.
                if (sort == 0) {
                    obj.put("globalSort", sort)
                }
                if (sort != 0) {
                    obj.put("sort", sort)
                }
                coinJson.put(obj)
                sort++
            }
            var coinJsonStr = coinJson.toString()
            viewModel.optionalUpdatePost(coinJsonStr)
        }
    }

    /**
     * deal is the delete button's action and builds the same payload as save.
     * getNeedUpdateToServiceData leaves the ticked rows out, so the post is the list without them.
     */
    private fun deal() {
        if (!BaseUtils.isEmptyList(selectedList)) {
            var sort = 0
            val coinJson = JSONArray()
            getNeedUpdateToServiceData().forEach {
                val obj = JSONObject()
                obj.put("type", it.type)
                obj.put("symbol", it.symbol)
                if (sort == 0) {
                    obj.put("globalSort", sort)
                }
                if (sort != 0) {
                    obj.put("sort", sort)
                }
                coinJson.put(obj)
                sort++
            }
            var coinJsonStr = coinJson.toString()
            viewModel.optionalUpdatePost(coinJsonStr)
        }
    }

    /**
     * Returns allList items that have no symbol match in selectedList or whose match is
     * unselected. Only the first match by symbol is checked. The slots of selectedList's rows in
     * allList are filled with selectedList in its current order.
     */
    private fun getNeedUpdateToServiceData(): List<OptionalListBean> {
        var needUpdataList: MutableList<OptionalListBean> = ArrayList<OptionalListBean>()
        val moved = selectedList.iterator()
        val used: MutableList<Any?> = ArrayList()
        //添加上传的数据
        for (item in allList.map { a -> if (used.count { u -> u == a.symbol } < selectedList.count { s -> s.symbol == a.symbol } && used.add(a.symbol)) moved.next() else a }) {
            val match = selectedList.firstOrNull { selected ->
                selected.symbol == item.symbol
            }
            // Entries outside this tab are always kept.
            if (match == null) {
                needUpdataList.add(item)
            } else {
                if (!match.isSelect) {
                    needUpdataList.add(item)
                }
            }
        }
        return needUpdataList
    }

    /**
     * Opened from the back icon. Confirming calls save, and this dialog code does not finish the
     * screen afterwards. Cancelling closes the screen without saving.
     */
    private fun showKindTip() {
        NormalHintDialog(this)
            .setTitle(getString(R.string.kind_tip))
            .setHint(getString(R.string.tv_save_tip))
            .setRightContent(getString(R.string.save))
            .setSureListener {
                save()
            }
            .setLeftContent(getString(R.string.cancel))
            .setLeftListener {
                finish()
            }
            .show()
    }

    companion object {
        /**
         * Supplies the two extras that initViews reads; tabType is passed as a Serializable.
         */
        fun start(context: Context, tabType: TabType, isContractUType: Boolean) {
            val intent = Intent(context, SelfSelectEditActivity::class.java)
            intent.putExtra("tabType", tabType)
            intent.putExtra("isContractUType", isContractUType)
            context.startActivity(intent)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Only tag 15 is handled, and it closes the screen; all other tags are ignored.
        when (normalEvent.tag) {
            15 -> {
                finish()
            }

            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews so that the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
