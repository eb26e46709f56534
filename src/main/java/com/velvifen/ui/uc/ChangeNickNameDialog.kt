/*
 * A bottom-sheet dialog that takes a new nickname, shows how many characters are typed, and passes
 * a non-empty entry to the caller's change listener before closing. While the dialog is started,
 * it also collects the view model's profile flow. A non-empty value becomes the stored user's
 * username, is saved, and is reported through the success listener; every emission closes the
 * dialog.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogChangeNikenameBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.utils.getUser
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

/**
 * @desc 修改昵称输入弹窗
 */
class ChangeNickNameDialog : BaseBotSheetDialogFragment() {
    /**
     * Inflated lazily from requireContext(), so the first access must come after the fragment is
     * attached; onCreateView is that first access.
     */
    private val binding by lazy {
        DialogChangeNikenameBinding.inflate(LayoutInflater.from(requireContext()))
    }
    private var onChangeListerer: ((String) -> Unit)? = null
    private val viewModel by lazy { UCViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.onClick { dismiss() }
        binding.btnLeft.onClick { dismiss() }
        binding.etView.onTextInputListener { binding.tvInputSize.text = it.length.toString() }
        binding.btnRight.onClick {
            // Empty input leaves the dialog open and the change listener uncalled.
            if (binding.etView.getContent().isNotEmpty()) {
                onChangeListerer?.invoke(binding.etView.getContent())
                dismiss()
            }
        }

        // flowWithLifecycle defaults to STARTED, so collection stops while the dialog is stopped
        // and restarts when it returns.
        lifecycleScope.launch {
            viewModel.profileFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    if (!it.isNullOrEmpty()) {
                        // If getUser() returns null, the username assignment is skipped and
                        // saveUser receives null.
                        val user = getUser()
                        user?.username = it
                        saveUser(user)
                        onChangeSucListerer?.invoke()
                    }
                    // Reached for null or empty values too, so any profile emission closes the
                    // dialog.
                    dismiss()
                }
        }

    }

    private var onChangeSucListerer: (() -> Unit)? = null
    fun setOnChangeSucListerner(block: () -> Unit) {
        onChangeSucListerer = block
    }

    fun setOnChangeListerner(block: (String) -> Unit) {
        onChangeListerer = block
    }
}
