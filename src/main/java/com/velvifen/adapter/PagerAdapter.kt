package com.velvifen.adapter

/** The fragment pager of ViewPager pages; the same adapter as ui.adapter.ViewPagerAdapter. */
typealias PagerAdapter = com.velvifen.ui.adapter.ViewPagerAdapter
