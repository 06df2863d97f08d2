/* Stand-in for the Yandex Mobile Ads impression data. Not the SDK. */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
