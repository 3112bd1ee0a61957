/*
 * Receives package added, replaced and removed broadcasts and branches on the action.
 */
package com.example.appupdate.news.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.appupdate.news.utils.UpdateUtils;

public class PackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String dataString = intent.getDataString();
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // The data string has the form package:<name>, so removing the prefix leaves a name to
            // compare with this app's package.
            if (dataString.replace("package:","").equals(UpdateUtils.getPackageName(context))) {

            }
        }else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)){

        }else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
        }
    }
}
