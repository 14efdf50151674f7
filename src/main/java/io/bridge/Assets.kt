package io.bridge

/**
 * name is relative to the assets directory
 */
fun assetsOf(name: String) = appAssets.open(name)
