/*
 * Revenue handler for OtherAd events: process accepts only a PaidValue followed by an OtherAd and
 * reports them with the OTHER ad type.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.PaidValue;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import other.OtherAd;

public final class c_2 extends e_2 {
    public c_2(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, OtherAd.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        OtherAd adapterStatus = (OtherAd) args[1];
        // The load response and unit id both come from the OtherAd, and the result of a.a is
        // passed to a.
        a(a.a(responseInfo, ModuleAdType.OTHER, adapterStatus.getLoadResponse(), adapterStatus.getUnitId()));
        return true;
    }
}
