package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 分析方式: one of 现场勘测, 电话调查 or 其他 (with its own text). Done returns the text under
 * "analysisModel" with result code 1002, told apart from TreatmentResultActivity's 1001 because
 * both are opened with request code 1000.
 */
public class AnalysisModelActivity extends ToolbarBaseActivity {
    DefaultActionbar normalActionbar;
    CheckBox cbSiteInvestigation;
    CheckBox cbTelephoneInvestigation;
    CheckBox cbOther;
    View rlOtherText;
    EditText etOther;
    private String analysisModel;

    @Override
    protected void initVariables() {
        analysisModel = getIntent().getStringExtra("analysisModel");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_analysis_model);
        normalActionbar = (DefaultActionbar) findViewById(R.id.normal_actionbar);
        cbSiteInvestigation = (CheckBox) findViewById(R.id.cb_site_investigation);
        cbTelephoneInvestigation = (CheckBox) findViewById(R.id.cb_telephone_investigation);
        cbOther = (CheckBox) findViewById(R.id.cb_other);
        rlOtherText = findViewById(R.id.rl_other_text);
        etOther = (EditText) findViewById(R.id.et_other);
        setupToolbar(normalActionbar);
        normalActionbar.setTitle("分析方式");

        cbSiteInvestigation.setOnCheckedChangeListener(new AnalysisSiteCheckListener(this));
        cbTelephoneInvestigation.setOnCheckedChangeListener(new AnalysisTelephoneCheckListener(this));
        cbOther.setOnCheckedChangeListener(new AnalysisOtherCheckListener(this));
        findViewById(R.id.rl_site_investigation).setOnClickListener(new SiteInvestigationClickListener(this));
        findViewById(R.id.rl_telephone_investigation).setOnClickListener(new TelephoneInvestigationClickListener(this));
        findViewById(R.id.rl_other).setOnClickListener(new ShowOtherCheckListener(this));

        // The current text pre-checks its choice; any other non-empty text is an "other" text.
        if ("现场勘测".equals(analysisModel)) {
            cbSiteInvestigation.setChecked(true);
        } else if ("电话调查".equals(analysisModel)) {
            cbTelephoneInvestigation.setChecked(true);
        } else if (analysisModel != null && !analysisModel.isEmpty()) {
            cbOther.setChecked(true);
            etOther.setText(analysisModel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_treatment_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            String result = null;
            if (cbSiteInvestigation.isChecked()) {
                result = "现场勘测";
            } else if (cbTelephoneInvestigation.isChecked()) {
                result = "电话调查";
            } else if (cbOther.isChecked()) {
                result = etOther.getText().toString().isEmpty() ? "其他" : etOther.getText().toString();
            }
            if (result == null) {
                DtLog.showShortToast(this, "请选择分析方式");
            } else {
                Intent intent = new Intent();
                intent.putExtra("analysisModel", result);
                setResult(1002, intent);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
