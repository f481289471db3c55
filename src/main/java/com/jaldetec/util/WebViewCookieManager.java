package com.jaldetec.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import okhttp3.Cookie;

/**
 * WebView的Cookie管理
 */
public class WebViewCookieManager {

    public Context context;

    public WebViewCookieManager(Context context) {
        this.context = context;
    }

    /**
     * 添加cookie
     */
    public void addCookie(Cookie cookie) {
        // The cookie string carries its own domain attribute, so the URL needs no dotted domain.
        String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
        // CookieSyncManager must be created before getInstance().sync() is called, or sync would
        // have no instance.
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The URL argument is built from the cookie's domain and path, and the full cookie is passed
        // as the cookie string.
        cookieManager.setCookie(url, cookie.toString());
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 移除cookie
     */
    public void clearCookie() {
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies and then all cookies are removed. The flush writes the cleared store to
        // disk.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieManager.getInstance().flush();
    }
}
