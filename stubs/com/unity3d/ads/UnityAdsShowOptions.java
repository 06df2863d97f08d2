/* Stand-in for the Unity Ads show options. Not the SDK. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
