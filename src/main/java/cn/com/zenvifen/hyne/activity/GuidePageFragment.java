/*
 * Builds one guide page from the arguments set in newInstance: the image resource and whether this
 * is the last page. Only the last page keeps a start button, and that button calls back into
 * GuideActivity.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.zenvifen.hyne.R;

/**
 * 导航页面的一页：一张引导图，最后一页带进入按钮
 */
public class GuidePageFragment extends Fragment {

    /**
     * The values go in the arguments bundle rather than in fields, so they survive the system
     * recreating the fragment.
     */
    static GuidePageFragment newInstance(int imageRes, boolean last) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle args = new Bundle();
        args.putInt("image", imageRes);
        args.putBoolean("last", last);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_page, container, false);
        ((ImageView) view.findViewById(R.id.ivGuide)).setImageResource(getArguments().getInt("image"));
        Button btnStart = (Button) view.findViewById(R.id.btnStart);
        if (getArguments().getBoolean("last")) {
            btnStart.setVisibility(View.VISIBLE);
            // The cast means the last page must be hosted by GuideActivity.
            btnStart.setOnClickListener(new GuideEnterClickListener((GuideActivity) getActivity()));
        } else {
            // only the last page carries the button
            ((ViewGroup) view).removeView(btnStart);
        }
        return view;
    }
}
