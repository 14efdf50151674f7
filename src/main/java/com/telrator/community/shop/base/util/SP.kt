/*
 * Holds the private SharedPreferences file named telrator behind a process-wide singleton. init
 * must run with the Application before any get(), or the lateinit instance throws. Properties read
 * the file on each access and write through edit, which applies asynchronously.
 */
package com.telrator.community.shop.base.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SP(context: Application) {
    private val preferences: SharedPreferences = context.getSharedPreferences("telrator", Context.MODE_PRIVATE)
    
    /**
     * Defaults to true when never written, so a fresh install counts as first use.
     */
    var isFirstUseApp: Boolean
        get() = preferences.getBoolean("first_use_app", true)
        set(value) = preferences.edit { putBoolean("first_use_app", value) }
    
    /**
     * 登录凭证 Token
     */
    var token: String?
        get() = preferences.getString("token", null)
        set(value) = preferences.edit { putString("token", value) }

    /**
     * Renamed on the JVM because the token property's setter already takes the name setToken.
     */
    @JvmName("putToken")
    fun setToken(token: String?) {
        this.token = token
    }
    
    companion object {
        private lateinit var instance: SP
        
        fun get() = instance
        
        /**
         * A second call replaces the instance.
         */
        fun init(context: Application) {
            instance = SP(context)
        }
    }
}
