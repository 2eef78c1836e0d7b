package com.obranix.oil.ui

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

import com.obranix.oil.R

/**
 * Builds a screen in three steps on create: its content, its views, then its data.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set first thing in onCreate. Reading it before that throws.
     */
    lateinit var ct: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ct = this
        // The order matters: initView and initData run after the layout is set, so findViewById
        // works inside them.
        setContentLayout()
        initView()
        initData()
    }

    abstract fun setContentLayout()

    open fun initView() {}

    open fun initData() {}

    /** Shows a layout whose toolbar carries the title and an arrow that closes the screen. */
    fun showPage(layoutId: Int, title: CharSequence?) {
        setContentView(layoutId)
        // The layout must hold a Toolbar with id toolbar. Without one, a later call in this method
        // throws.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(title)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
