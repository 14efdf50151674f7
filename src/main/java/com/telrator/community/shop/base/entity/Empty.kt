/*
 * Declares a class with no properties and no behavior of its own.
 */
package com.telrator.community.shop.base.entity

class Empty
