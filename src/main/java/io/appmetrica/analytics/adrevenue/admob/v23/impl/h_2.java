/*
 * Revenue handler for rewarded units: process rejects any arguments other than a PaidValue and a
 * RewardedUnit, and reports an accepted pair as REWARDED.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.PaidValue;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import rewarded.RewardedUnit;

public final class h_2 extends e_2 {
    public h_2(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, RewardedUnit.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        RewardedUnit rewarded = (RewardedUnit) args[1];
        // The rewarded unit supplies both the load response and the unit id for the record.
        a(a.a(responseInfo, ModuleAdType.REWARDED, rewarded.getLoadResponse(), rewarded.getUnitId()));
        return true;
    }
}
