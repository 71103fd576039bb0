/*
 * Shows a landscape instrument screen for one car, whose id comes from the "carId" extra. onCreate
 * forces landscape and builds the views. It then asks AddressPresent for the car's detail with the
 * stored secret id, and the result goes to an InstrumentDataHandler that holds this activity. A
 * Handler posts refreshTask 30 seconds after start, the refresh button gets its own listener, and
 * onDestroy removes the pending task. formatValue turns raw strings into display text, using "--"
 * for absent values.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.presenter.AddressPresent;
import cn.com.zenvifen.hyne.ui.BatteryView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class InstrumentActivity extends Activity {
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so posted
     * tasks run on that thread.
     */
    Handler handler = new Handler();
    private Runnable refreshTask = new InstrumentRefreshTask(this);

    TextView titleView;
    private Button refreshButton;

    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    TextView valueView5;
    TextView valueView6;
    TextView valueView7;
    BatteryView batteryView;
    TextView valueView8;
    TextView valueView9;
    TextView valueView10;
    TextView valueView11;
    TextView valueView12;
    TextView valueView13;
    TextView valueView14;
    TextView valueView15;

    private AddressPresent dataLoader;
    private String carId;

    /**
     * Returns "--" for null, "" or "--" input. With a pattern, it parses the value as a double and
     * formats it with the default locale's DecimalFormat, so "3.14159" with "0.00" gives "3.14",
     * and the decimal mark follows the locale. A value that cannot be parsed is logged and gives
     * "". With a null pattern, the value comes back unchanged.
     */
    final String formatValue(String value, String formatString) {
        if (value == null || value.equals("") || value.equals("--")) {
            return "--";
        }
        if (formatString != null) {
            try {
                double number = Double.valueOf(value);
                DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
                df.applyPattern(formatString);
                return "" + df.format(number);

            } catch (NumberFormatException e) {
                Log.e("InstrumentActivity:", "数据格式化出错: " + value);
                return "";
            }
        }
        return value;
    }

    private void initViews() {
        this.setContentView(R.layout.activity_instrument);

        titleView = (TextView) findViewById(R.id.titleView);
        refreshButton = (Button) findViewById(R.id.refreshButton);
        valueView1 = (TextView) findViewById(R.id.valueView1);
        valueView2 = (TextView) findViewById(R.id.valueView2);
        valueView3 = (TextView) findViewById(R.id.valueView3);
        valueView4 = (TextView) findViewById(R.id.valueView4);
        valueView5 = (TextView) findViewById(R.id.valueView5);
        valueView6 = (TextView) findViewById(R.id.valueView6);
        valueView7 = (TextView) findViewById(R.id.valueView7);
        batteryView = (BatteryView) findViewById(R.id.batteryView);
        valueView8 = (TextView) findViewById(R.id.valueView8);
        valueView9 = (TextView) findViewById(R.id.valueView9);
        valueView10 = (TextView) findViewById(R.id.valueView10);
        valueView11 = (TextView) findViewById(R.id.valueView11);
        valueView12 = (TextView) findViewById(R.id.valueView12);
        valueView13 = (TextView) findViewById(R.id.valueView13);
        valueView14 = (TextView) findViewById(R.id.valueView14);
        valueView15 = (TextView) findViewById(R.id.valueView15);


        // Removing the task before posting leaves at most one pending refresh from this call, even
        // if initViews runs again. The first refresh fires 30000 ms later.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 30000L);

        refreshButton.setOnClickListener(new InstrumentReloadClickListener(this));
        // carId must be set before loadData, which sends it with the secret id.
        carId = getIntent().getStringExtra("carId");
        loadData();
    }

    private void loadData() {
        // Each load builds a new presenter and replaces dataLoader; the reply goes to the
        // InstrumentDataHandler created here.
        dataLoader = new AddressPresent(new InstrumentDataHandler(this));
        AppSettings settings = MainApplication.getSettings();
        dataLoader.loadCarDetail(settings.getSecretId(), carId);
    }

    /**
     * Repeats the same request as the first load, using the carId read at start.
     */
    final void reload() {
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh so it does not run after the activity is destroyed.
        handler.removeCallbacks(refreshTask);
    }

}
