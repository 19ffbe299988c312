/*
 * Saved bookings tab fragment that only inflates its view binding and returns the root view, with
 * no other logic.
 */
package com.norrizo.turkmenistanrailways.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.norrizo.turkmenistanrailways.databinding.TabSavedBookingsBinding

class SavedBookingsTab : Fragment() {
    private lateinit var binding: TabSavedBookingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent stays false since the fragment manager adds the returned root view to the
        // container.
        binding = TabSavedBookingsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
