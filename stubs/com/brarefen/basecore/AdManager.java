/*
 * Stand-in for the ad service's AdManager (com.brarefen.basecore). This build serves no ads: no
 * banner, feed or interstitial shows, and every ad callback completes at once. The user's
 * personalised-ads choice is kept in preferences.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InterstitialCallback {
        void onComplete();
    }

    public interface OnAdCompleteListener {
        void onComplete();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("basecore_ad", Context.MODE_PRIVATE);
    }

    public boolean isPersonalized(Context context) {
        return prefs(context).getBoolean("personalized", true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        prefs(context).edit().putBoolean("personalized", personalized).apply();
    }

    /** Ads are closed: there is no ad service behind this stand-in. */
    public boolean isAdClosed() {
        return true;
    }

    /** The user has not bought freedom from ads (billing answers unpaid). */
    public boolean isAdFree() {
        return false;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showFeed(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity, AdPosition position) {
    }

    public void showInterstitial(Activity activity, InterstitialCallback callback) {
        callback.onComplete();
    }

    public void showAdThenRun(Activity activity, OnAdCompleteListener listener) {
        listener.onComplete();
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }
}
