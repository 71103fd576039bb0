/*
 * Ties the visibility of the fragment's update-hint text to an animation: it is shown when the
 * animation starts and hidden when it ends.
 */
package cn.com.zenvifen.hyne.fragment;

import android.animation.Animator;
import android.view.View;

class TintAnimationListener implements Animator.AnimatorListener {

    final BreakdownFragment fragment;

    TintAnimationListener(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.mTvTint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.mTvTint.setVisibility(View.GONE);
    }

    /**
     * Nothing is needed here, because Android's Animator also calls onAnimationEnd after a cancel,
     * and that hides the hint.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
