/*
 * Publishes the application context statically on creation, so static notification code can reach
 * system services without an activity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 主界面
 */
public class AppActivity extends Activity {
    static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
    }
}
