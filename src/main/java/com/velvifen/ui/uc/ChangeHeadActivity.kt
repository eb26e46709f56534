/*
 * Lets the user pick a new avatar image and save it to their profile. A picked photo is turned
 * into a File, compressed and passed to viewModel.getS3Address. The address that comes back on
 * s3AddressFlow is kept in headUrl and shown as a preview. Pressing the change button sends
 * headUrl through putAvatarProfile, and the reply on profileFlow updates the stored user and
 * closes the screen, so an upload must finish before saving does anything.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityChangeHeadBinding
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.utils.WonderfulUriUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.EasyPermissionsUtil
import com.velvifen.utils.saveUser
import com.velvifen.viewmodel.UCViewModel
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import java.io.File

class ChangeHeadActivity : BaseActivity() {
    
    private val binding: ActivityChangeHeadBinding by lazy { ActivityChangeHeadBinding.inflate(layoutInflater) }
    private val viewModel: UCViewModel by lazy { UCViewModel() }
    var headUrl: String = ""
    private var imageFile: File? = null
    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        com.velvifen.utils.getUser()?.let {
            Glide.with(this).load(it.avatar).into(binding.ivHead)
        }

        binding.tvChoose.onClick {
            toChooseFromAlbum()
        }

        binding.btnChange.onClick {
            // The press is ignored until s3AddressFlow has delivered a non-empty address.
            if (headUrl.isNotEmpty()){
                viewModel.putAvatarProfile(headUrl)
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED.
        lifecycleScope.launch {
            viewModel.s3AddressFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                // The popup is hidden even for a null or empty result, and the previous headUrl is
                // then kept.
                if (!it.isNullOrEmpty()){
                    headUrl = it
                    Glide.with(this@ChangeHeadActivity).load(it).into(binding.ivHead)
                    toast(getString(R.string.success))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.profileFlow.flowWithLifecycle(lifecycle).collect {
                hideLoadingPopup()
                if (!it.isNullOrEmpty()) {
                    // The new avatar is written into the locally saved user so later getUser calls
                    // see it.
                    com.velvifen.utils.getUser().run {
                        this?.avatar = it
                        saveUser(this)
                    }
                }
                // finish runs on every emission, including an empty one, so the screen closes
                // whether or not the avatar was stored.
                finish()
            }
        }
    }

    private fun toChooseFromAlbum() {
        EasyPermissionsUtil.hasPermissions(
            null,
            EasyPermissionsUtil.OnPermissionResult() {
                chooseFromAlbum()
            },
            *EasyPermissionsUtil.permissions_camera_sd
        )
    }

    private fun chooseFromAlbum() {
        val pickMediaRequest = PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()

        albumLauncher.launch(pickMediaRequest)

    }

    /**
     * It is registered as a field initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    val albumLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                imageFile = WonderfulUriUtils.getUriFromKitKat(this, uri)
                // A null File skips the upload and shows no popup.
                imageFile?.let {
                    displayLoadingPopup()
                    lifecycleScope.launch {
                        // Compression runs in lifecycleScope and is cancelled if the activity is
                        // destroyed.
                        val compress = Compressor.compress(this@ChangeHeadActivity, it)
                        viewModel.getS3Address(compress)
                    }
                }
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
    }
}
