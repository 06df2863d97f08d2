/*
 * Revenue handler for banners: process returns false unless the arguments are a PaidValue followed
 * by a BannerView, and otherwise reports them as BANNER.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.AdViewBase;
import ads.BannerView;
import ads.PaidValue;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

public final class d_2 extends e_2 {
    public d_2(b_2 mapper, ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(Object... args) {
        if (!ReflectionUtils.isArgumentsOfClasses(args, PaidValue.class, BannerView.class)) {
            return false;
        }
        PaidValue responseInfo = (PaidValue) args[0];
        // BannerView is a subtype of AdViewBase, so its load response and unit id are read through
        // the base type.
        AdViewBase banner = (BannerView) args[1];
        a(a.a(responseInfo, ModuleAdType.BANNER, banner.getLoadResponse(), banner.getUnitId()));
        return true;
    }
}
