/*
 * Runnable that refreshes the detail screen's failure data and then reposts itself on the
 * activity's handler, so it repeats every 30 seconds.
 */
package cn.com.zenvifen.hyne.activity;

class PeriodicRefreshTask implements Runnable {
    final BreakdownDetailActivity activity;

    PeriodicRefreshTask(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.refreshFailure();
            final int DELAY = 1000 * 30;
            // This line is skipped when refreshFailure throws, which ends the repeating cycle.
            activity.handler.postDelayed(this, DELAY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
