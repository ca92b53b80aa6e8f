/*
 * Decides foreground state by scanning the running processes for one whose name equals the app
 * package name.
 */
package vc.thinker.creeper_srv.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.List;

public class AppUtils {
    /**
     * 判断APP进程是否不在前台。true代表不在前台、false代表在前台或未找到进程
     */
    public static boolean isAppNotInForeground(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);//获取应用程序管理器
        List<RunningAppProcessInfo> list = am.getRunningAppProcesses();

        for (RunningAppProcessInfo info : list) {
            if (info.processName.equals(context.getPackageName())) {
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or background,
                // counts as not in the foreground.
                return info.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }

        // If no process has the package name, the result is false, the same as for the foreground.
        return false;
    }
}
