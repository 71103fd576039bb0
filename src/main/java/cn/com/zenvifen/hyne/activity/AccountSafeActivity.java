package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 账号安全：进入修改密码
 */
public class AccountSafeActivity extends ToolbarBaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_safe);
        setupToolbar((DefaultActionbar) findViewById(R.id.normal_actionbar));
        findViewById(R.id.layout_change_passwd).setOnClickListener(new AccountSafeChangePasswdClickListener(this));
    }
}
