/*
 * Builds the native ad views that Flutter embeds. Each factory is registered with one view type
 * string, and on every create call it picks the banner, feed or splash view for that type. It
 * hands each view the decoded creation map and the shared AdsManager.
 */
package zalsalix.platform;

import android.content.Context;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import plugin.AdsManager;

/**
 * 广点通广告 PlatformView 工厂类
 */
public class ZalsaLixViewFactory extends PlatformViewFactory {

    /**
     * The type is fixed at construction, so one factory instance always yields the same kind of
     * view.
     */
    public final String viewType;
    public final AdsManager manager;

    public ZalsaLixViewFactory(String viewType, AdsManager manager) {
        // StandardMessageCodec decodes the Dart-side creation params, which is why args arrives as
        // a Map.
        super(StandardMessageCodec.INSTANCE);
        this.viewType = viewType;
        this.manager = manager;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // args 为 Flutter 端传入的创建参数
        Map<String, Object> creationParams = (Map<String, Object>) args;

        // 根据不同的viewType返回对应的PlatformView
        if (viewType.equals("flutter_qq_ads_banner")) {
            return new BannerPlatformView(context, id, creationParams, manager);
        }
        if (viewType.equals("flutter_qq_ads_feed")) {
            return new FeedPlatformView(context, id, creationParams, manager);
        }
        if (viewType.equals("flutter_qq_ads_splash")) {
            return new SplashPlatformView(context, id, creationParams, manager);
        }

        // 未知类型时默认返回 Banner
        return new BannerPlatformView(context, id, creationParams, manager);
    }
}
