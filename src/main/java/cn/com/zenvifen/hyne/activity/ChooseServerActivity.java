/*
 * Lets the user pick a server from a fetched list and returns the choice. initVariables reads the
 * current server name from the launching intent, and loadData fetches the list. showData builds a
 * single-choice adapter with that server preselected. The save menu item returns the name and url
 * at selectedPosition with result code 1 and closes the screen.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.SingleChoiceAdapter;
import cn.com.zenvifen.hyne.model.FileLink;
import cn.com.zenvifen.hyne.model.FileLinkList;
import cn.com.zenvifen.hyne.presenter.DataCallback;
import cn.com.zenvifen.hyne.presenter.DataFetcher;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * @FileName:cn.com.zenvifen.hyne.activity.ChooseServerActivity.java
 * @Description: 服务器选择界面
 */
public class ChooseServerActivity extends ToolbarBaseActivity implements DataCallback {
    DefaultActionbar actionbar;
    /**
     * 显示项
     */
    ListView serverList;
    /**
     * 适配器
     */
    SingleChoiceAdapter serverAdapter;
    /**
     * 当前服务器名称
     */
    String currentServerName;
    /**
     * 请求
     */
    DataFetcher serverRequest;
    /**
     * 当前选择的位置
     */
    int selectedPosition;

    @Override
    public void showData(FileLinkList data) {
        // A new adapter is built on each delivery, replacing any earlier one.
        hideLoading();
        serverAdapter = new SingleChoiceAdapter(this, data.list);
        // A negative result means the name is not in the list; the adapter is still given that
        // value.
        int currentPos = serverAdapter.findPositionByName(currentServerName);
        serverAdapter.setSelectedPosition(currentPos);
        // Saving without tapping a row keeps the current server; one not in the list leaves 0.
        if (currentPos >= 0) {
            selectedPosition = currentPos;
        }
        serverList.setAdapter(serverAdapter);
    }

    @Override
    public void showError(String error) {
        hideLoading();
        DtLog.showLongToast(ChooseServerActivity.this, error);
    }

    @Override
    protected void initVariables() {
        // getExtras() is null when the intent carries no extras, so the launching screen must
        // supply serverName.
        currentServerName = getIntent().getExtras().getString("serverName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_server);
        actionbar = (DefaultActionbar) findViewById(R.id.actionbar_layout);
        setupToolbar(actionbar);
        actionbar.setTitle(getTitle().toString());
        serverList = (ListView) findViewById(R.id.server_list);
        serverList.setOnItemClickListener(new ServerListItemClickListener(this));
    }

    @Override
    protected void loadData() {
        showLoading();
        // This activity is the callback, so the outcome arrives in showData or showError.
        serverRequest = new DataFetcher(this);
        serverRequest.fetch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_choose_server, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns the entry at selectedPosition: the current server, or the row tapped since. Before
        // the list has loaded there is nothing to save.
        if (id == R.id.server_setting_save && serverAdapter != null) {
            FileLink currentServer = (FileLink) serverAdapter.getItem(selectedPosition);
            Intent intent = new Intent();
            intent.putExtra("serverName", currentServer.name);
            intent.putExtra("serverUrl", currentServer.url);
            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller has to
            // test for 1.
            setResult(1, intent);
            finish();
            return true;
        }

        // Other items, and save pressed before the list has loaded, get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
