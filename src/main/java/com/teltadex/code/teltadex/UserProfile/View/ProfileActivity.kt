package com.teltadex.code.teltadex.UserProfile.View

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Shows the profile screen on its own; the fragment's back button closes it.
 */
class ProfileActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment fills the window's content view, so this activity sets no layout of its
        // own.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProfileFragment(), null)
            .commit()
    }
}
