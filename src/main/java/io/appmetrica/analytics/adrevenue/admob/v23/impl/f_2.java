/*
 * Revenue handler for interstitials: process returns true only after reporting a PaidValue and
 * InterstitialUnit pair as an INTERSTITIAL event.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.PaidValue;

import interstitial.InterstitialUnit;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

public final class f_2 extends e_2 {
    public f_2(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, InterstitialUnit.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        InterstitialUnit interstitial = (InterstitialUnit) args[1];
        // Both the load response and unit id are read from the interstitial, so a null unit id is
        // passed through unchanged.
        a(a.a(responseInfo, ModuleAdType.INTERSTITIAL, interstitial.getLoadResponse(), interstitial.getUnitId()));
        return true;
    }
}
