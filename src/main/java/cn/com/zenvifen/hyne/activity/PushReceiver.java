/*
 * Receives push broadcasts from the push SDK. For a payload action it sends feedback to
 * PushManager, parses the payload as JSON, and posts a notification that opens LoginActivity. A
 * message of type "1" either makes HomeActivity's ivCircle visible, when
 * HomeActivity.getInstance() returns an instance, or passes the type to LoginActivity as an intent
 * extra. The client-id action reads the id but keeps nothing, and other actions are ignored.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.zenvifen.common.util.JsonUtil;
import cn.com.zenvifen.hyne.R;

import com.igexin.sdk.PushManager;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    public static StringBuilder logBuffer = new StringBuilder();

    public PushReceiver() {
    }

    final String targetPage = "navigation";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Precondition: the intent must carry extras, because getInt is called on the bundle
        // directly. The action code picks the branch.
        switch (bundle.getInt("action")) {
            // message payload received
            case 10001:
                byte[] payload = bundle.getByteArray("payload");
                String taskId = bundle.getString("taskid");
                String messageId = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    // new String(byte[]) decodes with the platform's default charset.
                    String data = new String(payload);
                    android.util.Log.d("PushReceiver", data);

                    JSONObject msgObject = JsonUtil.parseJsonSafely(data);
                    String type = JsonUtil.getStringSafely(msgObject,"type");
                    String title = JsonUtil.getStringSafely(msgObject,"title");
                    String message = JsonUtil.getStringSafely(msgObject,"message");

                    NotificationManager mManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // The notification launches LoginActivity as a launcher intent, whichever type
                    // the message has.
                    Intent mIntent = new Intent(Intent.ACTION_MAIN);
                    mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName componentName = new ComponentName(context, LoginActivity.class);
                    mIntent.setComponent(componentName);

                    // When HomeActivity has an instance, it is updated directly and no extra is
                    // added; the notification is posted either way.
                    if (type.equals("1")) {
                        if(HomeActivity.getInstance() != null) {
                            HomeActivity.getInstance().ivCircle.setVisibility(View.VISIBLE);
                        } else {
                            mIntent.putExtra("notification_type", type);
                        }
                    }

                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // receiver's context, which is not an activity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                    // PendingIntent, whose extras are replaced by the latest message, so earlier
                    // notifications open with the newest extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Notification mNotification = new Notification.Builder(context).setAutoCancel(true)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.logo)
                            .setWhen(System.currentTimeMillis())
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .build();
                    // Assigning flags replaces every flag the builder set, including the ongoing
                    // flag from setOngoing(true), with FLAG_AUTO_CANCEL alone.
                    mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    // The id is the current time cut to an int, so each push normally posts a
                    // separate notification instead of replacing the previous one.
                    mManager.notify((int) System.currentTimeMillis(), mNotification);
                }
                break;
            // client id received
            case 10002:
                bundle.getString("clientid");
                break;
            default:
                break;
        }
    }
}
