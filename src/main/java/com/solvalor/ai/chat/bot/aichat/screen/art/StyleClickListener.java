/*
 * Handles a tap on a style in the art screen's grid and receives the entry and its position. Every
 * tap is logged. While FeatureGate is enabled, a position listed in premiumStyleIds opens
 * PremiumActivity; any other tap selects the position in styleAdapter and makes the entry's title
 * the selectedStyleId.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import features.FeatureGate;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model2.IconEntry;

import kotlin.Unit;

public final class StyleClickListener extends Lambda implements Function2 {
    public final ArtFragment fragment;

    public StyleClickListener(ArtFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconEntry styleInfo = (IconEntry) obj;
        int i10 = ((Number) obj2).intValue();
        Analytics.logEvent("art_style_click_" + styleInfo.title);
        if (ArtFragment.premiumStyleIds.contains(i10) && FeatureGate.isEnabled()) {
            // The current selection and selectedStyleId stay unchanged.
            PremiumActivity.start(this.fragment.j());
        } else {
            // When the gate is off, gated positions can be selected like any other.
            this.fragment.styleAdapter.setSelectedPosition(i10);
            this.fragment.selectedStyleId = styleInfo.title;
        }
        return Unit.INSTANCE;
    }
}
