/*
 * Lets the user choose a treatment result for a fault record. The current result arrives in the
 * treatmentResult extra and pre-checks the matching box. The done menu item returns the chosen
 * label in the result extra with code 1001, or shows a toast asking for a choice when no box is
 * checked.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 处理结果
 */
public class TreatmentResultActivity extends ToolbarBaseActivity {

    @Bind(R.id.normal_actionbar)
     DefaultActionbar normalActionbar;

    @Bind(R.id.cb_already_processed)
    CheckBox cbAlreadyProcessed;

    @Bind(R.id.rl_already_processed)
    RelativeLayout rlAlreadyProcessed;

    @Bind(R.id.cb_untreated)
    CheckBox cbUntreated;

    @Bind(R.id.rl_untreated)
    RelativeLayout rlUntreated;

    /**
     * Read from the intent in initVariables and used in initView, so it must be set before the
     * view is built.
     */
    private String treatmentResult;

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        treatmentResult = intent.getStringExtra("treatmentResult");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_treatment_result);
        ButterKnife.bind(this);

        setupToolbar(normalActionbar);
        normalActionbar.setTitle("处理结果");

        // These compare against the same label strings that onOptionsItemSelected sends back; any
        // other value leaves both boxes unchecked.
        if (treatmentResult.equals("已处理")) {
            cbAlreadyProcessed.setChecked(true);
        } else if (treatmentResult.equals("未处理")) {
            cbUntreated.setChecked(true);
        } else {
            cbUntreated.setChecked(false);
            cbAlreadyProcessed.setChecked(false);
        }

        // The listeners are attached after the initial check, so setting it does not trigger them.
        rlAlreadyProcessed.setOnClickListener(new TreatmentProcessedClickListener(this));
        rlUntreated.setOnClickListener(new TreatmentUntreatedClickListener(this));
        cbAlreadyProcessed.setOnCheckedChangeListener(new TreatmentProcessedCheckListener(this));
        cbUntreated.setOnCheckedChangeListener(new TreatmentUntreatedCheckListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_treatment_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_done) {
            // Processed takes priority if both boxes are checked; if neither is checked, a toast
            // asks for a choice and the screen stays open.
            if (cbAlreadyProcessed.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("result", "已处理");
                // The caller receives 1001 as the result code, with the label in the result extra.
                setResult(1001, intent);
                finish();
            } else if (cbUntreated.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("result", "未处理");
                setResult(1001, intent);
                finish();
            } else {
                Toast.makeText(this, "请选择处理结果", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
