/*
 * Turns a paid-event value into a ModuleAdRevenue record with the amount, currency, ad type, unit
 * id and precision name. Network name, source id and source name come from the loaded adapter and
 * are filled only when both the load response and its adapter are non-null.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import ads.AdapterInfo;
import ads.LoadResponse;
import ads.PaidValue;

import io.appmetrica.analytics.coreutils.internal.WrapUtils;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import java.math.BigDecimal;
import java.util.Currency;

public final class b_2 {
    public static ModuleAdRevenue a(
            PaidValue responseInfo,
            ModuleAdType adType,
            LoadResponse adapterResponseInfo,
            String adUnit
    ) {
        // the value is reported in micros
        double amount = WrapUtils.getFiniteDoubleOrDefault(responseInfo.getMicros() / 1E06, 0.0);
        if (adapterResponseInfo != null) {
            AdapterInfo adapterInfo = adapterResponseInfo.getLoadedAdapter();
            if (adapterInfo != null) {
                // Precision codes 0 to 3 map to UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED and
                // PRECISE; any other code, such as 7, gives an empty string. Currency.getInstance
                // throws IllegalArgumentException for an unrecognized currency code.
                int precisionType;
                return new ModuleAdRevenue(
                        BigDecimal.valueOf(amount),
                        Currency.getInstance(responseInfo.getCurrency()),
                        adType,
                        adapterInfo.getNetworkName(),
                        adUnit,
                        null,
                        adapterInfo.getSourceId(),
                        adapterInfo.getSourceName(),
                        (precisionType = responseInfo.getPrecision()) == 0 ? "UNKNOWN" :
                        precisionType == 1 ? "ESTIMATED" :
                        precisionType == 2 ? "PUBLISHER_PROVIDED" :
                        precisionType == 3 ? "PRECISE" :
                        "",
                        null,
                        false
                );
            }
        }
        // Reached when there is no load response or no loaded adapter: amount, currency and
        // precision are unchanged, and the adapter fields stay null.
        int precisionType;
        return new ModuleAdRevenue(
                BigDecimal.valueOf(amount),
                Currency.getInstance(responseInfo.getCurrency()),
                adType,
                null,
                adUnit,
                null,
                null,
                null,
                (precisionType = responseInfo.getPrecision()) == 0 ? "UNKNOWN" :
                precisionType == 1 ? "ESTIMATED" :
                precisionType == 2 ? "PUBLISHER_PROVIDED" :
                precisionType == 3 ? "PRECISE" :
                "",
                null,
                false
        );
    }
}
