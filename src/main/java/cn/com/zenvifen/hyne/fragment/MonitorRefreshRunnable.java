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
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reschedules every 30 s, also after a refresh that threw, so one failure does not end
        // the cycle.
        fragment.handler.postDelayed(this, 30000L);
    }
}
