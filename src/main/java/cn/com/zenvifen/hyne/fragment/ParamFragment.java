/*
 * Shows the parameter settings layout. On creation it reads the "param1" and "param2" string
 * arguments into fields, and on detach it clears the callback field.
 */
package cn.com.zenvifen.hyne.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.hyne.R;

public class ParamFragment extends Fragment {
    private String firstParam;
    private String secondParam;
    private PersonalCenterListener callback;

    public ParamFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null. Missing keys also give null from getString.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_param_setting, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching drops the reference to the callback.
        callback = null;
    }
}
