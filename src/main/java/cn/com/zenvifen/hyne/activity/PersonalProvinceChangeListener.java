package cn.com.zenvifen.hyne.activity;

import android.widget.NumberPicker;

import cn.com.zenvifen.common.DtLog;

class PersonalProvinceChangeListener implements NumberPicker.OnValueChangeListener {
    private final PersonalInfoActivity activity;

    PersonalProvinceChangeListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int old, int value) {
        // This reads the picker value, not the callback argument. loadCities refreshes cityNames for
        // that province, and cityNames must have at least one entry.
        activity.selectedProvince = activity.provinceNames[activity.pickerProvince.getValue()];
        activity.loadCities(activity.pickerProvince.getValue());

        activity.selectedCity = activity.cityNames[0];

        // Order of setDisplayedValues/setMaxValue depends on whether the list grows or shrinks
        try {
            int maxValue = activity.pickerCity.getMaxValue();
            // When the list grows, the values are set before the larger max. When it shrinks, the
            // max drops first. This keeps the range within the displayed array.
            if (activity.cityNames.length - 1 > maxValue){
                activity.pickerCity.setMinValue(0);
                activity.pickerCity.setValue(0);
                activity.pickerCity.setDisplayedValues(activity.cityNames);
                activity.pickerCity.setMaxValue(activity.cityNames.length - 1);
            } else {
                activity.pickerCity.setMinValue(0);
                activity.pickerCity.setValue(0);
                activity.pickerCity.setMaxValue(activity.cityNames.length - 1);
                activity.pickerCity.setDisplayedValues(activity.cityNames);
            }
        } catch (ArrayIndexOutOfBoundsException aeo) {
            DtLog.error("XYZ", aeo.getMessage());
        }
    }
}
