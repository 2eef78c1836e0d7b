/*
 * Shows the shopping page by inflating its layout; passing false lets the fragment manager attach
 * the view to container.
 */
package com.obranix.oil.ui.shopping

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obranix.oil.R

class ShoppingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_shopping, container, false)
}
