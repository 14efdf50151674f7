/*
 * Routes to the service module: Intents name each activity by class in the app package and carry
 * identifiers as string extras. The subcategory, publish, manage, matched and employee service
 * fragments are created by reflection. Nullable arguments become extras only when they are
 * non-null, while required ones are always put, so receivers can use hasExtra to spot missing
 * values.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import androidx.fragment.app.Fragment

import io.bridge.appPackageName

/**
 * A null associationServiceId leaves the key out. getStringExtra then returns null just as a
 * stored null would, but hasExtra reports false.
 */
fun intentDynamicBindServiceActivity(associationServiceId: String?): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.service.view.DynamicBindServiceActivity")
            .also {
                associationServiceId?.let { serviceId ->
                    it.putExtra("associationServiceId", serviceId)
                }
            }
}

fun intentServiceCategoryActivity(): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.service.view.ServiceCategoryActivity")
}

/**
 * Each reflective factory here throws ClassNotFoundException if its class string does not match a
 * class. The cast fails if the class is not an androidx Fragment.
 */
fun serviceSubcategoryFragment() = Class.forName("com.telrator.community.shop.service.view.ServiceSubcategoryFragment")
        .newInstance() as Fragment

/**
 * industryId is always put. publishId is added only when non-null, so the receiving screen can
 * branch on whether that key is present.
 */
fun intentPublishServiceHomemakingActivity(publishId: String?, industryId: String): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.service.view.PublishServiceHomemakingActivity")
            .also {
                it.putExtra("industryId", industryId)
                publishId?.let { id ->
                    it.putExtra("publishId", id)
                }
            }
}

fun publishServiceFragment() = Class.forName("com.telrator.community.shop.service.view.PublishServiceFragment")
        .newInstance() as Fragment

fun intentServiceDetailsActivity(id: String): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.service.view.ServiceDetailsActivity")
            .putExtra("id", id)
}

fun serviceManageFragment() = Class.forName("com.telrator.community.shop.service.view.ServiceManageFragment")
        .newInstance() as Fragment

fun matchedServiceListFragment() = Class.forName("com.telrator.community.shop.service.view.MatchedServiceListFragment")
        .newInstance() as Fragment

fun employeeServiceListFragment() = Class.forName("com.telrator.community.shop.service.view.EmployeeServiceListFragment")
        .newInstance() as Fragment

/**
 * Both identifiers are required and are sent under keys that match the parameter names.
 */
fun intentApplyRelevanceActivity(
        serviceId: String,
        industryId: String): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.service.view.ApplyRelevanceActivity")
            .putExtra("serviceId", serviceId)
            .putExtra("industryId", industryId)
}
