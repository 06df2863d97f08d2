package com.privanex.mouse;

/**
 * The analytics trackers MyApplication keeps, one of each type.
 */
enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER
}
