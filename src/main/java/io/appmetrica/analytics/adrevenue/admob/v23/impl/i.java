/*
 * Revenue handler for ExtraAd events: process accepts a PaidValue and an ExtraAd and reports them
 * with the OTHER ad type.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.PaidValue;

import extra.ExtraAd;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

public final class i extends e_2 {
    public i(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, ExtraAd.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        ExtraAd extraAd = (ExtraAd) args[1];
        // ExtraAd events share the OTHER type with OtherAd events, so the two handlers produce
        // records of the same type.
        a(a.a(responseInfo, ModuleAdType.OTHER, extraAd.getLoadResponse(), extraAd.getUnitId()));
        return true;
    }
}
