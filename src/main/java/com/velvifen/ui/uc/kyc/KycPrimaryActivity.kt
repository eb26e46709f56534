/*
 * Collects a KYC submission: two name fields, a document number and one or two document photos,
 * which are then posted through UCViewModel. Each photo comes from the camera or the system photo
 * picker, is compressed with Compressor and passed to viewModel.getS3Address. The URL later
 * emitted on s3AddressFlow is stored as idPicFront or idPicBack, chosen by selectType. Switching
 * between ID card and passport clears both stored URLs, and passport mode needs only the front
 * photo. A loading popup is shown before each upload or submit and hidden only by the two flow
 * collectors.
 */
package com.velvifen.ui.uc.kyc

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityKycPrimaryBinding
import com.velvifen.ext.getContent
import com.velvifen.ext.gone
import com.velvifen.ext.invisible
import com.velvifen.ext.loadNormalUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.toast
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.HeaderSelectDialogFragment
import com.velvifen.utils.WonderfulFileUtils
import com.velvifen.utils.WonderfulUriUtils
import com.velvifen.utils.permission.EasyPermissionsUtil
import com.velvifen.viewmodel.UCViewModel
import id.zelory.compressor.Compressor
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class KycPrimaryActivity : BaseActivity() {
    private val binding by lazy { ActivityKycPrimaryBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    /**
     * Target file handed to the camera; startCamera always writes here, whichever side is being
     * taken.
     */
    private var photoFile: File? = null
    private var photoFile2: File? = null
    /**
     * Sent to postKyc exactly as stored, so it must hold one of the companion constants; it starts
     * as passport to match the tile selected in initViews.
     */
    private var kyc_type = KYC_TYPE_PASSCARD
    /**
     * Uploaded image URLs; an empty string means that side has not been uploaded yet, which the
     * submit checks rely on.
     */
    private var idPicFront = ""
    private var idPicBack = ""
    private var selectType = 0      //类型 0拍正面 1拍反面
    /**
     * Read from the launching intent on first use; if the caller passed no extra this is null and
     * goes to postKyc as null.
     */
    private val country by lazy { intent.getStringExtra(KEY_COUNTRY) }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The camera result intent is ignored; the image is read from the file given as
            // EXTRA_OUTPUT in startCamera.
            photoFile?.let {
                // The popup stays up until s3AddressFlow emits, since only that collector hides
                // it.
                displayLoadingPopup()
                lifecycleScope.launch {
                    val compressedFile = Compressor.compress(this@KycPrimaryActivity, it)
                    viewModel.getS3Address(compressedFile)
                }
            }
        }
    }

    val albumLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // The picker returns null when the user backs out, so nothing is shown or uploaded in
            // that case.
            val data = WonderfulUriUtils.getUriFromKitKat(this, uri)
            if (selectType == 0) {
                photoFile = data
            } else {
                photoFile2 = data
            }
            displayLoadingPopup()
            lifecycleScope.launch {
                val compressedFile = Compressor.compress(this@KycPrimaryActivity, data)
                viewModel.getS3Address(compressedFile)
            }
        }
    }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // Checks run in order and the first failure shows its toast and stops; for example an ID
        // card with only the front uploaded fails at the back-picture check.
        binding.btnNext.onClick {
            if (binding.nameInput.getContent().isEmpty()) {
                toast(getString(R.string.please_input_name_hint))
                return@onClick
            }
            if (binding.nameInput2.getContent().isEmpty()) {
                toast(getString(R.string.please_input_name_hint))
                return@onClick
            }
            if (binding.idAccountInput.getContent().isEmpty()) {
                toast(getString(R.string.please_input_passcard_no))
                return@onClick
            }
            if (kyc_type == KYC_TYPE_ID && idPicFront.isEmpty()) {
                toast(getString(R.string.please_upload_icfront_pic))
                return@onClick
            }
            if (kyc_type == KYC_TYPE_ID && idPicBack.isEmpty()) {
                toast(getString(R.string.please_upload_icback_pic))
                return@onClick
            }
            // Passport mode checks only the front URL, so idPicBack is sent empty in that case.
            if (kyc_type == KYC_TYPE_PASSCARD && idPicFront.isEmpty()) {
                toast(getString(R.string.please_upload_icfront_pic))
                return@onClick
            }
            displayLoadingPopup()
            viewModel.postKyc(
                kyc_type, idPicFront, idPicBack, country,
                binding.idAccountInput.getContent(),
                binding.nameInput.getContent(),
                binding.nameInput2.getContent()
            )
        }
        binding.btnReturn.onClick {
            finish()
        }
        binding.pic1.onClick {
            // Records which side the next upload belongs to; the collector reads it when the URL
            // arrives, not when the upload starts.
            selectType = 0
            val headerSelectDialogFragment = HeaderSelectDialogFragment()
            headerSelectDialogFragment.setOnTakePhotoListerner {
                takePhoto()
            }
            headerSelectDialogFragment.setOnAlbumListerner {
                toChooseFromAlbum()
            }
            headerSelectDialogFragment.show(
                supportFragmentManager,
                "HeaderSelectDialogFragment"
            )
        }
        binding.pic2.onClick {
            selectType = 1
            val headerSelectDialogFragment = HeaderSelectDialogFragment()
            headerSelectDialogFragment.setOnTakePhotoListerner {
                SentryLogcatAdapter.e("TAG", "HeaderSelectDialogFragment: setOnTakePhotoListerner")
                takePhoto()
            }
            headerSelectDialogFragment.setOnAlbumListerner {
                SentryLogcatAdapter.e("TAG", "HeaderSelectDialogFragment: setOnAlbumListerner")
                toChooseFromAlbum()
            }
            headerSelectDialogFragment.show(
                supportFragmentManager,
                "HeaderSelectDialogFragment"
            )
        }


        // Passport is the default type, so its tile starts selected to match kyc_type.
        binding.llPassportCard.isSelected = true

        // Changing type clears both URLs and hides both previews, so pictures uploaded under the
        // other type must be uploaded again before submitting.
        binding.llIdCard.onClick {
            kyc_type = KYC_TYPE_ID
            binding.llIdCard.isSelected = true
            binding.llPassportCard.isSelected = false
            binding.hintAccount.text = getString(R.string.sfz_no)
            binding.idAccountInput.hint = getString(R.string.please_input_id_no)
            binding.tTips.text = getString(R.string.please_upload_pic_tips)
            binding.pic2.visibility()
            idPicFront = ""
            idPicBack = ""
            binding.ivPicture1.gone()
            binding.ivPicture2.gone()
        }
        binding.llPassportCard.onClick {
            kyc_type = KYC_TYPE_PASSCARD
            binding.llIdCard.isSelected = false
            binding.llPassportCard.isSelected = true
            binding.hintAccount.text = getString(R.string.passcard_no)
            binding.idAccountInput.hint = getString(R.string.please_input_passcard_no)
            binding.tTips.text = getString(R.string.please_upload_pic_tips2)
            // Invisible rather than gone, so the second picture slot keeps its space in the
            // layout.
            binding.pic2.invisible()
            idPicFront = ""
            idPicBack = ""
            binding.ivPicture1.gone()
            binding.ivPicture2.gone()
        }


        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and resumes
            // collecting when it comes back.
            viewModel.s3AddressFlow.flowWithLifecycle(lifecycle).collect { url ->
                hideLoadingPopup()
                // A null or empty URL counts as a failed upload and leaves both stored URLs
                // unchanged.
                if (url?.isNotEmpty() == true) {
                    toast(getString(R.string.Upload_success))
                    // With selectType 0 the URL fills the front slot and the first preview; any
                    // other value fills the back slot.
                    if (selectType == 0) {
                        idPicFront = url ?: ""
                        binding.ivPicture1.visibility()
                        binding.ivPicture1.loadNormalUrl(url, this@KycPrimaryActivity)
                    } else {
                        idPicBack = url ?: ""
                        binding.ivPicture2.visibility()
                        binding.ivPicture2.loadNormalUrl(url, this@KycPrimaryActivity)
                    }
                } else {
                    toast(getString(R.string.fail))
                }
                SentryLogcatAdapter.e("TAG", "s3AddressFlow: idPicFront:$idPicFront idPicBack:$idPicBack")
            }
        }

        lifecycleScope.launch {
            // Collected without lifecycle gating, so emissions are handled until lifecycleScope is
            // cancelled on destroy.
            viewModel.postKycFlow.collect { data ->
                hideLoadingPopup()
                // Only 200 counts as success; any other value just hides the popup and leaves the
                // form open for another try.
                if (data == 200) {
                    toast(getString(R.string.success))
                    setResult(RESULT_OK)
                    // Waits 500 ms after RESULT_OK is set, so the success toast is shown before
                    // the screen closes.
                    delay(500)
                    finish()
                }
            }
        }
    }

    private fun takePhoto() {
        // Hands startCamera to EasyPermissionsUtil together with the camera and storage
        // permissions.
        EasyPermissionsUtil.hasPermissions(null, ::startCamera, *EasyPermissionsUtil.permissions_camera_sd)
    }

    private fun toChooseFromAlbum() {
        EasyPermissionsUtil.hasPermissions(null, ::chooseFromAlbum, *EasyPermissionsUtil.permissions_camera_sd)
    }

    private fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A new file is created in the external cache for each shot, named by the current
        // millisecond time, so earlier shots are not overwritten.
        val file = File(externalCacheDir, "${System.currentTimeMillis()}_take.png")
        photoFile = file
        val tempFileUri =
            WonderfulFileUtils.getUriForFile(this, file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri)
        cameraLauncher.launch(intent)
    }

    private fun chooseFromAlbum() {
        // The request limits the picker to images, so videos cannot be chosen.
        albumLauncher.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build(),
        )
    }

    companion object {
        const val KEY_COUNTRY = "country"
        const val KYC_TYPE_ID = "ID_CARD"
        const val KYC_TYPE_PASSCARD = "PASSPORT"
        const val KYC_TYPE_DRIVER = "DRIVERS"
    }
}
