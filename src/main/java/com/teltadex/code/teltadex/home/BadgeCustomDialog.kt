/*
 * Builds a full-screen dialog celebrating a newly earned badge, showing its name, the icon that
 * getBadgeImg picks for its type, and a looping Lottie animation. All setup happens in the
 * constructor, so a caller creates the object and then calls show. The close button dismisses the
 * dialog, and the achievements button opens ProfileActivity.
 */
package com.teltadex.code.teltadex.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.BadgeModel
import com.teltadex.code.teltadex.UserProfile.View.ProfileActivity
import com.teltadex.code.teltadex.UserProfile.View.getBadgeImg
import com.teltadex.code.teltadex.databinding.BadgeCustomDialogBinding

class BadgeCustomDialog(context: Context, newBadge: BadgeModel) {
    var context:Context
    private val dialog: Dialog = Dialog(context)
    private val binding: BadgeCustomDialogBinding

    init {

        this.context=context
        binding = BadgeCustomDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // The size is set after setContentView so that the dialog window fills the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(R.drawable.blur_background)
        // An infinite repeat count plus loop(true) keeps the animation running for as long as the
        // dialog is open.
        binding.lottieCeleb.setRepeatCount(LottieDrawable.INFINITE)
        binding.lottieCeleb.loop(true)
        binding.badgeNameTv.text=newBadge.name

        binding.badgeImg.setImageDrawable(
            AppCompatResources.getDrawable(
                context,

                getBadgeImg(
                    newBadge.badgeType))

            )

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // Opening the profile does not dismiss the dialog.
        binding.achievmentsBtn.setOnClickListener {
            navigateToProfilePage()
        }
    }
    private fun navigateToProfilePage(){
        val intent= Intent(context,ProfileActivity::class.java)
        ContextCompat.startActivity(context, intent, null)
    }

    fun show() {
        dialog.show()
    }
}
