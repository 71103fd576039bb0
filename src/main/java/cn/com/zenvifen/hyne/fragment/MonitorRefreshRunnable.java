package cn.com.zenvifen.hyne.fragment;

class MonitorRefreshRunnable implements Runnable {
    final MonitorFragment fragment;

    MonitorRefreshRunnable(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.refreshCarsLocation();
            // Reschedules every 30 s, but only after a refresh that did not throw, so one failure
            // ends the cycle.
            fragment.handler.postDelayed(this, 30000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
