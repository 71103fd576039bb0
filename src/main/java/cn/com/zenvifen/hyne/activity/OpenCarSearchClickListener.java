/*
 * Opens CarSearchArrowActivity with the activity's followedCars as the parcelable "list" extra and
 * the launching class's simple name as SENDER_CLASS_NAME. The search screen can then tell which
 * screen started it. The name comes from the runtime class, so a subclass would send its own name.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 开启搜索窗口
 */
class OpenCarSearchClickListener implements View.OnClickListener {

    final FollowActivity activity;

    OpenCarSearchClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CarSearchArrowActivity.class);
        String className = activity.getClass().getSimpleName();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", activity.followedCars);
        bundle.putString("SENDER_CLASS_NAME", className);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
