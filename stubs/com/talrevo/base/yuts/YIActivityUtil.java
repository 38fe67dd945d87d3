// Stand-in for the com.talrevo SDK's activity list (a service that can't be had here): keeps the
// activities it is handed.
package com.talrevo.base.yuts;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class YIActivityUtil {

    private static final YIActivityUtil INSTANCE = new YIActivityUtil();

    public final List<Activity> activities = new ArrayList<>();

    public static YIActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
