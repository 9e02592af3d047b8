/*
 * Shows the signed-in customer's referral link as a 512-pixel QR code with a share button,
 * together with the reward a referral earns. onViewCreated starts two independent asynchronous
 * requests: the profile record supplies the link and the rewards manager supplies the amount. Both
 * callbacks write through the nullable binding, which onDestroyView clears, so a result that
 * arrives after the view is gone changes nothing. Sharing sends a plain-text intent through the
 * system chooser.
 */
package com.melroria.framework.account.ui.referral

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentReferralBinding
import com.melroria.framework.account.managers.ReferralRewardsManager
import com.melroria.framework.account.models.referral.ReferralRewardsUiModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.UserSession
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The customer's referral link, as a QR code and through the share sheet, with the reward a
 * referral earns.
 */
@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment() {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var referralRewardsManager: ReferralRewardsManager

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks use _binding?. so they skip
     * their work once the view is gone.
     */
    private var _binding: FragmentReferralBinding? = null

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.referAFriendScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession.getProfileAccountRecord { record ->
            val link = getString(R.string.referral_share_url, record.referralId.orEmpty())
            _binding?.run {
                ivReferralQrCode.setImageBitmap(qrCode(link))
                qrCodeLabel.text = getString(R.string.referral_qr_code_label)
                /**
                 * The listener captures this same link, so the share button sends exactly what the
                 * QR code encodes.
                 */
                btnShare.setOnClickListener { share(link) }
            }
        }
        // The scope belongs to the view lifecycle, so it is cancelled when the view is destroyed,
        // not when the fragment itself goes away.
        referralRewardsManager.getReferralRewardsPlanData(viewLifecycleOwner.lifecycleScope,
            object : Completion<ReferralRewardsUiModel> {
                override fun onSuccess(completed: ReferralRewardsUiModel) {
                    // Always formatted as US currency, whatever the device locale; for example, 25
                    // becomes $25.00.
                    val amount = NumberFormat.getCurrencyInstance(Locale.US).format(completed.referralAmount)
                    _binding?.run {
                        referralActivityTitle.text = getString(R.string.referral_title, amount)
                        referralActivityDescription.text = getString(R.string.referral_description, amount)
                        referralRulesAndConditions.text = getString(R.string.referral_rules_and_conditions)
                    }
                }

                override fun onFailure(errorCode: String?) {
                    // errorCode may be null; it is passed to the dialog helper unchanged.
                    DialogHelper.showErrorDialogFromContentPackage(baseActivity, errorCode)
                }
            })
    }

    private fun share(link: String) {
        // Any app that accepts shared text can receive this. The chooser lists those apps on every
        // share instead of using a default one.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, link))
        startActivity(Intent.createChooser(send, getString(R.string.referral_share_title)))
    }

    /**
     * The link drawn as a black-on-white QR code.
     */
    private fun qrCode(link: String): Bitmap {
        // Produces a square bit matrix with QR_SIZE cells per side.
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // The pixel array is in row-major order, as createBitmap expects. Index i maps to column i
        // % QR_SIZE and row i / QR_SIZE, so i = 513 is pixel (1, 1).
        val pixels = IntArray(QR_SIZE * QR_SIZE) { i -> if (matrix[i % QR_SIZE, i / QR_SIZE]) Color.BLACK else Color.WHITE }
        // At 512 × 512 pixels and 4 bytes each for ARGB_8888, each bitmap takes about 1 MiB.
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy and turns any pending callbacks above
        // into no-ops.
        _binding = null
    }

    companion object {
        private const val QR_SIZE = 512
    }
}
