/*
 * Process-wide setup and location reporting: onCreate initializes config, the database, the map
 * SDK, location tracking, crash reporting and the message service, and registers the instance on
 * the default EventBus. Each LocationInfo event then overwrites the static pointX, pointY and
 * address fields and posts the coordinates to the server, with the result handled by
 * GeoResponseAction and GeoErrorAction.
 */
package vc.thinker.creeper_srv;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.pgyersdk.crash.PgyCrashManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.creeper_srv.lbs.LocationInfo;
import vc.thinker.creeper_srv.lbs.LocationServiceManager;
import vc.thinker.creeper_srv.model.db.manager.DaoHolder;
import vc.thinker.creeper_srv.model.db.manager.MessageManager;
import vc.thinker.creeper_srv.model.db.manager.UserManager;
import vc.thinker.creeper_srv.service.BootReceiver;
import vc.thinker.weme.client.model.Point;

public class WemeSrvApplication extends Application {
    public static boolean initialized = false;
    private EventBus eventBus;// EventBus定位更新通知
    public static double pointX;// 经度
    public static double pointY;// 纬度
    public static String address;// 定位地址

    @Override
    public void onCreate() {
        super.onCreate();

        EnvConfig.init(this);
        // 注册事件广播
        eventBus = EventBus.getDefault();
        // EventBus requires a registered object to have at least one @Subscribe method, which
        // onEventMainThread provides.
        eventBus.register(this);
        DaoHolder.init(this);
        MessageManager.markPendingSent();
        UserManager.deleteAllUsers();
        // 初始化百度地图SDK
        SDKInitializer.initialize(this);
        // 启动定位服务管理器
        LocationServiceManager.getInstance().start(this);
        // 蒲公英崩溃日志收集框架
        PgyCrashManager.register(this);
        // 启动消息服务
        BootReceiver.startMessageService(this, AppPrefs.getAccessToken(this));
    }

    @Subscribe
    public void onEventMainThread(LocationInfo location) {
        pointX = location.longitude;
        pointY = location.latitude;
        address = location.address;

        // 上传用户地理信息
        Point point = new Point();
        point.setX(pointX);
        point.setY(pointY);
        ApiProvider
                .getInstance()
                .getUserApi(this)
                .geoUsingPOST(point)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeoResponseAction(this), new GeoErrorAction(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // 注销定位服务管理器
        LocationServiceManager.getInstance().stopService(this);
    }
}
