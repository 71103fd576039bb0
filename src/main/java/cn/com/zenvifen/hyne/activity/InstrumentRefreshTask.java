/*
 * Reloads the instrument data, then reposts itself on the activity's handler, so it repeats every
 * 30000 ms (30 s) until it is removed from that handler.
 */
package cn.com.zenvifen.hyne.activity;

/**
 * 刷新数据任务
 */
class InstrumentRefreshTask implements Runnable {
    final InstrumentActivity activity;

    InstrumentRefreshTask(InstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reload();
        activity.handler.postDelayed(this, 30000);
    }
}
