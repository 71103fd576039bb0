/*
 * Edits one personal-info field of the logged-in user. onCreate reads the field key from the
 * intent. For name, email or remark, it sets the label, title, prefilled text, a length cap and a
 * numeric field type. The upload menu action validates the input and sends the content, user id
 * and field type through InvoicePresent. showResult then toasts success and closes the screen,
 * while showError keeps it open.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.presenter.CommonResultView;
import cn.com.zenvifen.hyne.presenter.InvoicePresent;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPersonalInfoActivity extends ToolbarBaseActivity implements CommonResultView   {
    public static final String TAG = ModifyPersonalInfoActivity.class.getSimpleName();

    private DefaultActionbar actionBar;
    private EditText etContent;
    private TextView tvLabel;

    private InvoicePresent modifyInfoRequest;
    /**
     * The code sent with the change: 1 for name, 4 for email, 5 for remark. It stays 0 for any
     * other key.
     */
    private int fieldType;
    /**
     * Only name, email and remark get a setup branch in onCreate. Any other key, "address"
     * included, keeps the layout's label and a field type of 0.
     */
    final String KEY_NAME = "name", KEY_ADDRESS = "address", KEY_EMAIL = "email", KEY_REMARK = "remark";
    private String fieldKey;

    private boolean isValidEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}" +
                "\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3}" +
                ")(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();

    }

    @Override
    public void showResult(BaseModel data) {
        hideLoading();
        DtLog.showLongToast(this, "修改成功");
        finish();
    }

    @Override
    public void showError(String error) {
        hideLoading();
        Log.e(TAG, error);
        DtLog.showLongToast(this, error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_personal_info);

        actionBar = (DefaultActionbar) findViewById(R.id.actionBar);
        etContent = (EditText) findViewById(R.id.etContent);
        tvLabel = (TextView) findViewById(R.id.tvLabel);
        modifyInfoRequest = new InvoicePresent(this);
        setupToolbar(actionBar);
        Intent intent = getIntent();
        // A missing INTENT_TYPE extra leaves fieldKey null and throws at the first equals.
        fieldKey = intent.getStringExtra("INTENT_TYPE");


        if (fieldKey.equals(KEY_NAME)) {
            tvLabel.setText("用户名称");
            actionBar.setTitle("用户名称");

            etContent.setText(intent.getStringExtra("INTENT_CONTENT"));
            // Caps differ by field: 100 for name, 50 for email, 300 for remark. The cursor is then
            // moved to the end of the prefilled text.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            Editable etext = etContent.getText();
            etContent.setSelection(etext.length());

            fieldType = 1;
        }


        if (fieldKey.equals(KEY_EMAIL)) {
            tvLabel.setText("邮箱");
            actionBar.setTitle("邮箱");

            etContent.setText(intent.getStringExtra("INTENT_CONTENT"));
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            Editable etext = etContent.getText();
            etContent.setSelection(etext.length());


            fieldType = 4;
        }
        if (fieldKey.equals(KEY_REMARK)) {
            tvLabel.setText("备注");
            actionBar.setTitle("备注");

            etContent.setText(intent.getStringExtra("INTENT_CONTENT"));
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            Editable etext = etContent.getText();
            etContent.setSelection(etext.length());

            fieldType = 5;
        }

        // The hint reuses the label set above, so it names the chosen field.
        etContent.setHint("请输入修改后的" + tvLabel.getText().toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_modify_personal_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean back = false;
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.actionUpload) {

            // Empty input is rejected here only for fields other than remark and email. An empty
            // email then fails the pattern check, so only a remark can be sent empty. This branch
            // still returns true after its toast, whereas the bad-email branch returns false.
            if (etContent.length() == 0 && !fieldKey.equals(KEY_REMARK) && !fieldKey.equals(KEY_EMAIL)) {
                Toast.makeText(this, "请输入" + tvLabel.getText().toString(), Toast.LENGTH_SHORT).show();
            } else if (fieldKey.equals(KEY_EMAIL) && !isValidEmail(etContent.getText().toString())) {
                Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                return back;
            } else {
                AppSettings settings = MainApplication.getSettings();
                String content = etContent.getText().toString();
                // An empty remark is sent as the literal string "null".
                content = content.isEmpty() ? "null": content;
                showLoading();

                modifyInfoRequest.modifyUserInfo(settings.getSecretId(),String.valueOf(settings.getUserId()), content, String.valueOf(fieldType));
                // The field is cleared right after sending, before the result arrives, so after an
                // error the box is empty.
                etContent.setText("");

            }
            back = true;
        } else {
            // Other items, such as the toolbar's up button, go to the base class.
            back = super.onOptionsItemSelected(item);
        }

        return back;
    }
}
