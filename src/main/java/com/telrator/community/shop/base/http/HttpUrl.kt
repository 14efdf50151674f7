/*
 * Holds the chosen endpoint set, Develop by default, whose path becomes the Retrofit base URL.
 */
package com.telrator.community.shop.base.http

var httpUrl: Url = Url.Develop()
