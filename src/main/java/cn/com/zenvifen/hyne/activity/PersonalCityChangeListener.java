/*
 * Stores the city name at the picker's current position as selectedCity. It reads pickerCity
 * rather than the callback value, so cityNames must match the picker's range.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.NumberPicker;

class PersonalCityChangeListener implements NumberPicker.OnValueChangeListener {
    private final PersonalInfoActivity activity;

    PersonalCityChangeListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int old, int value) {
        activity.selectedCity = activity.cityNames[activity.pickerCity.getValue()];
    }
}
