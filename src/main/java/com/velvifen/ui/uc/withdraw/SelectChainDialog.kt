/*
 * Bottom sheet listing the withdrawal networks for a coin id passed through newInstance under
 * "coin", defaulting to "USDT" if none is given. When its view is created it attaches the adapter,
 * requests the networks and collects withdrawChainListFlow into the list while the lifecycle is
 * STARTED. A tap passes the chosen WithdrawChainBean to the callback from
 * setOnSelectChainListerner, if one is set, and then dismisses the sheet.
 */
package com.velvifen.ui.uc.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvifen.databinding.DialogSelectChainBinding
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

class SelectChainDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:DialogSelectChainBinding
    companion object {
        /**
         * The id is kept in the fragment arguments, which are restored along with the fragment.
         */
        fun newInstance(coinId: String): SelectChainDialog {
            val dialog = SelectChainDialog()
            val args = Bundle()
            args.putString("coin", coinId)
            dialog.arguments = args
            return dialog
        }
    }

    private val adapter by lazy { SelectChainAdapter() }
    private val viewModel by lazy { AssetViewModel() }
    /**
     * Lazy, so the arguments are read once, on first use in onViewCreated.
     */
    private val coin by lazy { arguments?.getString("coin") ?: "USDT" }

    private var onSelectChainListerner:((WithdrawChainBean) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectChainBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        viewModel.getWithdrawProtocol(coin)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // With no listener set, the tap only closes the sheet.
            onSelectChainListerner?.invoke(bean)
            dismiss()
        }
        lifecycleScope.launch {
            viewModel.withdrawChainListFlow.flowWithLifecycle(lifecycle).collect{
                adapter.setNewData(it)
            }
        }

    }

    /**
     * Must be called before the user taps a row for the choice to reach the caller.
     */
    fun setOnSelectChainListerner(onSelectChainListerner:(bean:WithdrawChainBean)->Unit){
        this.onSelectChainListerner = onSelectChainListerner
    }


}
