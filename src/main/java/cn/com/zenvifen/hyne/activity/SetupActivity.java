/*
 * Settings screen: initView sets the layout and toolbar, then replaces whatever the fr_setup
 * container holds with a new SettingsFragment.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.fragment.SettingsFragment;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

public class SetupActivity extends ToolbarBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setup);
        setupToolbar((DefaultActionbar) findViewById(R.id.actionbar));

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Using replace instead of add keeps only one fragment in the container.
        transaction.replace(R.id.fr_setup, new SettingsFragment());
        transaction.commit();
    }
}
