/* Stand-in for the AdMob initialization status. Not the SDK. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
