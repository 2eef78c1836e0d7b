/*
 * Reads phone and password, asks the server to log in, and on success stores the returned token
 * under Constants.USER_TOKEN, then closes the screen. SharedPreferencesUtils.isLogin checks that
 * same key, and an error toasts by its code.
 */
package com.obranix.oil.ui.login

import android.arch.lifecycle.Observer
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.net.Constants
import com.obranix.oil.ui.BaseActivity
import com.obranix.oil.utils.SharedPreferencesUtils
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel

/** Logs in with phone and password and stores the token that the other screens read. */
class LoginActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_login, "登录")

    override fun initData() {
        findViewById<View>(R.id.login).setOnClickListener {
            val phone = findViewById<EditText>(R.id.loginPhone).text.toString()
            val password = findViewById<EditText>(R.id.loginPassword).text.toString()
            // An empty field stops the tap before any request is made.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                ToastUtils.makeText(this, "请输入手机号和密码")
                return@setOnClickListener
            }
            // Each tap builds a new MainViewModel and an observer tied to this activity's
            // lifecycle; LOADING changes nothing.
            MainViewModel().login(phone, password).observe(this, Observer {
                when (it!!.status) {
                    Status.SUCCESS -> {
                        // This write is what makes the user count as logged in on every other
                        // screen.
                        SharedPreferencesUtils.putString(this, Constants.USER_TOKEN, it.data!!.token)
                        finish()
                    }
                    Status.ERROR -> ToastUtils.errMake(this, it.errorCode)
                    Status.LOADING -> {}
                }
            })
        }
    }
}
