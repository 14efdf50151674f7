/*
 * Lets the dynamic package use the service-details tag diff callback under its own name.
 */
package com.telrator.community.shop.dynamic.adapter

import com.telrator.community.shop.service.adapter.ServiceDetailsTagItemCallback

internal typealias DynamicImageItemCallback = ServiceDetailsTagItemCallback
