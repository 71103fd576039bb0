/*
 * Password-change form. All three inputs share this activity as their TextWatcher, so any edit
 * re-runs afterTextChanged, which enables or disables the submit button. onCreate builds the whole
 * screen itself and reads the login type from settings. ChangePasswdSubmitListener receives this
 * activity and handles the submit click.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * @FileName:cn.com.zenvifen.hyne.activity.ChangePasswdActivity.java
 * @Description: 修改密码
 */
public class ChangePasswdActivity extends ToolbarBaseActivity implements TextWatcher {
    public static final String LOG_TAG = ChangePasswdActivity.class.getSimpleName();
    /**
     * 标题
     */
    private DefaultActionbar actionbar;
    /**
     * 老密码输入
     */
    EditText oldPasswordInput;
    /**
     * 新密码输入
     */
    EditText newPasswordInput;
    /**
     * 确认密码输入
     */
    EditText confirmPasswordInput;
    /**
     * 密码策略
     */
    int loginType;
    /**
     * 提交修改密码
     */
    private Button submitButton;

    /**
     * The submit button is enabled only when all three fields are non-empty. Nothing here compares
     * the new and confirm fields or applies loginType.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
            submitButton.setEnabled(false);
        } else if (TextUtils.isEmpty(newPasswordInput.getText().toString())) {
            submitButton.setEnabled(false);
        } else if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    /**
     * Required by TextWatcher; all checking waits for afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every view is looked up before any watcher is added, since afterTextChanged reads all three
     * fields and the button. Until the first edit, the button keeps whatever enabled state the
     * layout gives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passwd);
        actionbar = (DefaultActionbar) findViewById(R.id.actionbar_layout);
        setupToolbar(actionbar);
        actionbar.setTitle("修改密码");
        oldPasswordInput = (EditText) findViewById(R.id.old_passwd_input);
        newPasswordInput = (EditText) findViewById(R.id.new_passwd_input);
        confirmPasswordInput = (EditText) findViewById(R.id.confirm_passwd_input);
        submitButton = (Button) findViewById(R.id.change_passwd_button);
        loginType = MainApplication.getSettings().getLoginType();
        MainApplication.getSettings().getSecretId();
        // Any field can disable the button again by being emptied, because each field runs the
        // same check over all three.
        oldPasswordInput.addTextChangedListener(this);
        newPasswordInput.addTextChangedListener(this);
        confirmPasswordInput.addTextChangedListener(this);
        submitButton.setOnClickListener(new ChangePasswdSubmitListener(this));
    }

    /**
     * Empty for the same reason as beforeTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
