// Stand-in for the Getui push SDK's com.igexin.sdk.PushConsts (push service not served here).
// A push reaches the app as a broadcast of ACTION_PUSH, as the SDK sends it: extra CMD_ACTION
// ("action") GET_MSG_DATA with "payload" (byte[]), "taskid", "messageid"; or GET_CLIENTID with
// "clientid". The manifest's PushReceiver filters on ACTION_PUSH.
package com.igexin.sdk;

public class PushConsts {
    public static final String ACTION_PUSH = "com.igexin.sdk.action.stand_in";
    public static final String CMD_ACTION = "action";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
}
