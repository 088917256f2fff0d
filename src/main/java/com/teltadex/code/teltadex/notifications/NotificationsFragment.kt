/*
 * Shows the notifications layout and nothing else. onCreateView inflates it without attaching, and
 * the fragment manager adds the returned root.
 */
package com.teltadex.code.teltadex.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltadex.code.teltadex.databinding.NotificationsFragmentBinding

class NotificationsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NotificationsFragmentBinding.inflate(inflater, container, false).root
    }
}
