package com.torvirex.deps.ad;

import com.torvirex.deps.base.BaseFragment;

/**
 * A page whose taps act through onAction once the interstitial has closed.
 */
public abstract class AdFragment extends BaseFragment {

    protected void triggerAction() {
        AdHelper.getInstance().showInterstitialAd(requireActivity(), this::onAction);
    }

    protected abstract void onAction();
}
