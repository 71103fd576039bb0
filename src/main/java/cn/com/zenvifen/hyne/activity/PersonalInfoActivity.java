/*
 * Shows the signed-in user's profile and lets the user choose a work area as a province and a
 * city. onResume looks up the text views and asks BindPresent for the user info, whose reply goes
 * to PersonalUserInfoListener; a VerifyCodePresenter for region data is created at the same time.
 * loadCities turns provinceList and cityList into the name arrays that showPickerDialog puts into
 * two NumberPickers, preselecting savedProvince and savedCity. When profilePresenter reports
 * success through showResult, the chosen area is written to tvArea and recorded as saved.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.model.NodeList;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindPresent;
import cn.com.zenvifen.hyne.presenter.CommonResultView;
import cn.com.zenvifen.hyne.presenter.InvoicePresent;
import cn.com.zenvifen.hyne.presenter.VerifyCodePresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

public class PersonalInfoActivity extends ToolbarBaseActivity implements CommonResultView {
    public static final String TAG = PersonalInfoActivity.class.getSimpleName();
    private DefaultActionbar actionbar;

    TextView tvName;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvArea;
    TextView tvEmail;
    TextView tvPhone;
    TextView tvIdentity;
    TextView tvCompany;
    TextView tvRemark;

    private LinearLayout layoutName;
    private LinearLayout layoutGender;
    private LinearLayout layoutArea;
    private LinearLayout layoutPhone;
    private LinearLayout layoutEmail;
    private LinearLayout layoutRemark;

    long lastLoadTime;
    long lastSaveTime;

    VerifyCodePresenter regionRequest;
    InvoicePresent profilePresenter;
    UserInfo userInfo;
    NodeList provinceList;
    NodeList cityList;
    boolean dataReady;
    Dialog pickerDialog;
    private Button btnConfirm;
    private Button btnCancel;
    NumberPicker pickerProvince;
    NumberPicker pickerCity;
    /**
     * Province names in provinceList order, so a province picker index is also an index into
     * provinceList.
     */
    String[] provinceNames;
    /**
     * Names of the cities under one province, in cityList order; the city picker shows them and an
     * index selects one.
     */
    String[] cityNames;
    /**
     * The current picker choice; showPickerDialog sets defaults and showResult copies it into the
     * saved pair.
     */
    String selectedProvince;
    String selectedCity;
    long selectedProvinceId;
    long selectedCityId;
    /**
     * Area recorded after the last successful save; showPickerDialog compares names with these to
     * preselect both pickers.
     */
    String savedProvince;
    String savedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        this.getIntent().getStringExtra("value");
        // Passing this activity as the CommonResultView routes the presenter's replies to
        // showResult and showError.
        profilePresenter = new InvoicePresent(this);

        actionbar = (DefaultActionbar) findViewById(R.id.actionbar);
        layoutName = (LinearLayout) findViewById(R.id.layout_name);
        layoutGender = (LinearLayout) findViewById(R.id.layout_gender);
        layoutArea = (LinearLayout) findViewById(R.id.layout_work_area);
        layoutPhone = (LinearLayout) findViewById(R.id.layout_phone);
        layoutEmail = (LinearLayout) findViewById(R.id.layout_email);
        layoutRemark = (LinearLayout) findViewById(R.id.layout_remark);

        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvIdentity = (TextView) findViewById(R.id.tv_identity);

        // Each listener receives this activity, so it can reach the activity's fields and methods.
        layoutName.setOnClickListener(new EditNameClickListener(this));
        // each row opens its own editor; the work-area row opens the province/city picker
        layoutEmail.setOnClickListener(new EditEmailClickListener(this));
        layoutRemark.setOnClickListener(new EditRemarkClickListener(this));
        layoutArea.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Views are looked up and the profile is requested again on every resume, so the screen
        // reloads whenever the user returns to it.
        initViews();
        loadUserInfo();

        initState();
        super.onResume();
    }

    /**
     * The number of cities under the province last passed to loadCities. It is also the length of
     * cityNames, except for a province with no cities, whose cityNames holds one blank entry.
     */
    private int childCount;
    // fills the province names and the names of the cities under the given province
    void loadCities(int provinceId){
        // Despite its name, provinceId is a position in provinceList. The id that is compared is
        // provinceList.list.get(provinceId).id, so with provinceId 2 the cities whose parentId
        // equals the third province's id are collected.
        childCount = 0;
        // Province names are rebuilt on every call, even though only the city list depends on the
        // argument.
        provinceNames = new String[provinceList.list.size()];

        for(int i = 0; i < provinceList.list.size(); i++) {
            provinceNames[i] = provinceList.list.get(i).name;
        }

        // The first pass only counts so cityNames can be sized exactly, and the second pass fills
        // it in list order. If 3 of 10 cities carry the province's id, cityNames has length 3. A
        // province with no cities gives one blank entry, as the city picker needs a value.
        for(int i = 0; i< cityList.list.size(); i++) {
            if(provinceList.list.get(provinceId).id == cityList.list.get(i).parentId) {
                childCount = childCount + 1;
            }
        }

        cityNames = childCount > 0 ? new String[childCount] : new String[]{""};

        int count = 0;
        for(int i = 0; i< cityList.list.size(); i++) {
            if(provinceList.list.get(provinceId).id == cityList.list.get(i).parentId) {
                cityNames[count] = cityList.list.get(i).name;
                count = count + 1;
            }
        }
    }

    private void initState() {
    }

    private void initViews() {
        // Runs on every resume, so the toolbar and title are set again each time.
        setupToolbar(actionbar);
        actionbar.setTitle("个人信息");

        tvName = (TextView) findViewById(R.id.tv_name);
        tvGender = (TextView) findViewById(R.id.tv_gender);

        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvArea = (TextView) findViewById(R.id.tv_work_area);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvIdentity = (TextView) findViewById(R.id.tv_identity);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
    }

    private void loadUserInfo() {
        // The region presenter is replaced on each load, and its results go to
        // PersonalRegionListener.
        regionRequest = new VerifyCodePresenter(new PersonalRegionListener(this));

        BindPresent bindPresenter = new BindPresent(new PersonalUserInfoListener(this));

        showLoading();
        // The user info request uses the secret id and user id from the shared settings.
        bindPresenter.loadUserInfo(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()));
    }

    /**
     * Requires provinceList, cityList and provinceNames to be filled and provinceNames to be
     * non-empty, because index 0 is read and the maximum is length minus 1.
     */
    final void showPickerDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_picker_address, null);
        btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        pickerProvince = (NumberPicker) contentView.findViewById(R.id.picker_province);
        pickerCity = (NumberPicker) contentView.findViewById(R.id.picker_city);

        // Blocking descendant focus stops the pickers' inner text fields from taking focus, so
        // values change only by scrolling.
        pickerProvince.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        pickerCity.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        pickerProvince.setDisplayedValues(provinceNames);
        pickerProvince.setMinValue(0);
        pickerProvince.setMaxValue(provinceNames.length - 1);
        // Defaults to the first province; the scan below overrides it when a saved name matches.
        pickerProvince.setValue(0);
        selectedProvince = provinceNames[0];

        // Every province is checked. A match selects that index and rebuilds cityNames for it. For
        // example, if savedProvince equals the name at index 4, the picker shows index 4 and
        // cityNames holds that province's cities. With no match, cityNames keeps whatever it
        // already held.
        for(int i = 0; i< provinceList.list.size(); i++) {
            if (provinceList.list.get(i).name.equals(savedProvince)) {
                selectedProvince = provinceNames[i];
                pickerProvince.setValue(i);
                loadCities(pickerProvince.getValue());
            }
        }

        pickerCity.setDisplayedValues(cityNames);
        pickerCity.setMinValue(0);
        pickerCity.setMaxValue(cityNames.length - 1);
        pickerCity.setValue(0);
        // Defaults to the first city; with no cities this is the single blank entry.
        selectedCity = cityNames[0];

        // Here childCount is at most cityNames.length, so the loop stays within the array.
        for(int i = 0; i< childCount; i++) {
            if (cityNames[i].equals(savedCity)) {
                selectedCity = cityNames[i];
                pickerCity.setValue(i);
            }
        }

        pickerProvince.setOnValueChangedListener(new PersonalProvinceChangeListener(this));
        pickerCity.setOnValueChangedListener(new PersonalCityChangeListener(this));

        // A new dialog and layout are built on each call, and the dialog is kept in pickerDialog.
        pickerDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        pickerDialog.setContentView(contentView);
        Window dialogWindow = pickerDialog.getWindow();
        // The sheet fills the screen's width and sits at the bottom.
        dialogWindow.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_white_rectangle);

        // Both buttons receive this activity, so they can use its current selection and dialog.
        btnConfirm.setOnClickListener(new PersonalSaveClickListener(this));
        btnCancel.setOnClickListener(new CloseDialogClickListener(this));

        pickerDialog.show();
    }

    @Override
    public void showResult(BaseModel response) {
        hideLoading();

        // For example, province A and city B are shown as "A B".
        tvArea.setText(selectedProvince + " " + selectedCity);

        // The selection becomes the saved area only after a successful save, so the next dialog
        // preselects it. showError leaves the previous saved area.
        savedProvince = selectedProvince;
        savedCity = selectedCity;
    }

    @Override
    public void showError(String errMessage) {
        hideLoading();
    }
}
