package com.telrator.community.shop.shop.adapter

import com.telrator.community.shop.service.adapter.ServiceDetailsTagItemCallback

internal typealias ExamineImageItemCallback = ServiceDetailsTagItemCallback
