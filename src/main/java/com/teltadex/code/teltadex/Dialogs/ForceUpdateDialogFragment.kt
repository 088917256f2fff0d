/*
 * Shows a dialog that the user cannot dismiss, whose only button sends them to this app's store
 * listing. The button first tries a market: URI for the app's package. If no installed app handles
 * that scheme, it opens the same listing as an https Play Store page.
 */
package com.teltadex.code.teltadex.Dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookSdk

class ForceUpdateDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's own cancelable flag blocks back-press and outside-touch dismissal. The
        // builder's flag set below covers the dialog itself.
        setCancelable(false)
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Force Update")
            .setMessage("A new version of the app is available. Please update to continue using the app.")
            .setPositiveButton("Update") { _, _ ->
                openAppStoreLink()
            }
            .setCancelable(false)

        return builder.create()
    }

    private fun openAppStoreLink() {
        // The package name comes from the Facebook SDK's application context, so the listing
        // matches whichever build is installed.
        val packageName = FacebookSdk.getApplicationContext().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Runs only when no activity accepts the market: intent; the web URL points to the
            // same package id.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
