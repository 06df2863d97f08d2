/*
 * Revenue handler for native ads: process checks for a PaidValue followed by a NativeAd and
 * reports them with the NATIVE ad type.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.PaidValue;

import com.google.android.gms.ads.nativead.NativeAd;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

public final class g_2 extends e_2 {
    public g_2(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, NativeAd.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        NativeAd nativeAd = (NativeAd) args[1];
        // The unit id is passed as null for native ads, and the third argument comes from
        // nativeAd.c().
        a(a.a(responseInfo, ModuleAdType.NATIVE, nativeAd.c(), null));
        return true;
    }
}
