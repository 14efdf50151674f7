/*
 * Routes to the card module's screens by class name, so this code holds no compile-time reference
 * to them. Intents name each activity inside the app package. Fragments are created through
 * reflection. A wrong class string shows up only at run time, as an unresolved Intent or a
 * ClassNotFoundException.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import androidx.fragment.app.Fragment

import io.bridge.appPackageName

fun intentCreateMoneyCardActivity() :Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.CreateMoneyCardActivity")
}

fun intentCreateTimeCardActivity() :Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.CreateTimeCardActivity")
}

fun intentCreateEventMoneyCardActivity() :Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.CreateEventMoneyCardActivity")
}

fun intentCreateEventTimeCardActivity() :Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.CreateEventTimeCardActivity")
}

/**
 * The caller's json string is passed on unparsed under the "json" key.
 */
fun intentCardManagerActivity(json: String): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.CardManagerActivity")
            .putExtra("json", json)
}

fun intentScanCardActivity(json: String): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.ScanCardActivity")
            .putExtra("json", json)
}

/**
 * newInstance calls the no-argument constructor, so each fragment class must have one. The cast
 * fails if the class is not an androidx Fragment.
 */
fun cardListFragment() = Class.forName("com.telrator.community.shop.card.view.CardListFragment").newInstance() as Fragment

fun cardUsageRecordFragment() = Class.forName("com.telrator.community.shop.card.view.CardUsageRecordFragment").newInstance() as Fragment

fun cardUserListFragment() = Class.forName("com.telrator.community.shop.card.view.CardUserListFragment").newInstance() as Fragment

/**
 * Unlike the optional extras in other routes, a null json is still put, which stores a null value
 * under "json" rather than leaving the key out.
 */
fun intentAddCardToOrderActivity(id:String, json: String?): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.card.view.AddCardToOrderActivity")
            .putExtra("id", id)
            .putExtra("json", json)
}
