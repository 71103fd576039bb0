/*
 * Animation listener for LoadingRingView that restarts the ended animation on the same view; the
 * start and repeat callbacks do nothing.
 */
package cn.com.zenvifen.hyne.ui;

import android.view.animation.Animation;

/**
 * Starts the turn again when one ends, so the ring keeps spinning while it is shown.
 */
class RingAnimationListener implements Animation.AnimationListener {
    final LoadingRingView ringView;

    RingAnimationListener(LoadingRingView ringView) {
        this.ringView = ringView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restarts only while the ring is VISIBLE, so setting it INVISIBLE or GONE ends the loop
        // after the current turn.
        if (ringView.getVisibility() == android.view.View.VISIBLE) {
            ringView.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
