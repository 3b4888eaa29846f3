package com.lanlaria.common_info.data.datasource

/**
 * Cap of 1000 list items, visible only within this file.
 */
private const val LIST_MAX_SIZE = 1000
