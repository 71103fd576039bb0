package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 审核结果: 通过 or 未通过, returned under "result" with result code 1001.
 */
public class AuditResultsActivity extends ToolbarBaseActivity {
    DefaultActionbar normalActionbar;
    CheckBox cbThrough;
    CheckBox cbNotThrough;
    private String treatmentResult;

    @Override
    protected void initVariables() {
        treatmentResult = getIntent().getStringExtra("treatmentResult");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_audit_results);
        normalActionbar = (DefaultActionbar) findViewById(R.id.normal_actionbar);
        cbThrough = (CheckBox) findViewById(R.id.cb_through);
        cbNotThrough = (CheckBox) findViewById(R.id.cb_not_through);
        setupToolbar(normalActionbar);
        normalActionbar.setTitle("审核结果");

        if ("通过".equals(treatmentResult)) {
            cbThrough.setChecked(true);
        } else if ("未通过".equals(treatmentResult)) {
            cbNotThrough.setChecked(true);
        }
        findViewById(R.id.rl_through).setOnClickListener(new AuditThroughClickListener(this));
        findViewById(R.id.rl_not_through).setOnClickListener(new AuditNotThroughClickListener(this));
        cbThrough.setOnCheckedChangeListener(new AuditThroughCheckListener(this));
        cbNotThrough.setOnCheckedChangeListener(new AuditNotThroughCheckListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_treatment_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            if (cbThrough.isChecked() || cbNotThrough.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("result", cbThrough.isChecked() ? "通过" : "未通过");
                setResult(1001, intent);
                finish();
            } else {
                DtLog.showShortToast(this, "请选择审核结果");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
