/*
 * Exposes native features to the JavaScript side through UniJSMethod: chapter downloads, parsing
 * and storing manga detail, app version and channel, install permission, login state, and opening
 * screens. The constructor takes shared PreferencesHelper and DatabaseHelper instances from
 * Injekt, and the login methods write to both so they stay in step. Screens are started from the
 * application context with FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting
 * context is not an activity. Most methods catch and print exceptions instead of throwing them to
 * the caller; downloadChapter also reports failure through its callback.
 */
package com.jaldetec.util.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.jaldetec.data.database.models.UserMessage;
import com.jaldetec.reader.ReaderActivity;
import com.jaldetec.ui.main.MainActivity;
import com.jaldetec.util.DownloadUtil;

import io.dcloud.common.util.ReflectUtils;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.util.List;

import org.zaltenor.data.database.DatabaseHelper;
import org.zaltenor.data.database.models.Chapter;
import org.zaltenor.data.database.models.Manga;
import org.zaltenor.data.preference.PreferencesHelper;
import org.zaltenor.source.MangaSource;
import org.zaltenor.source.model.SManga;

import uy.kohesive.injekt.InjektKt;

public class MangaUtil extends UniModule {

    private PreferencesHelper preferences;

    private DatabaseHelper db;

    private int REQUEST_INSTALL_PERMISSION=1001;

    /**
     * Both helpers are resolved once, at construction, so they must be registered with Injekt
     * before the module is created.
     */
    public MangaUtil() {
        preferences = (PreferencesHelper) InjektKt.getInjekt().getInstance(PreferencesHelper.class);
        db = (DatabaseHelper) InjektKt.getInjekt().getInstance(DatabaseHelper.class);
    }

    @UniJSMethod(uiThread = true)
    public void loadSplashAd(Activity activity,String allowPM) {
    }

    //下载章节
    @UniJSMethod(uiThread = false)
    public void downloadChapter(String url,UniJSCallback mCallback){
        try {
            // The listener below reads the parameter, so each download reports to its own callback.
            Context context = ReflectUtils.getApplicationContext();
            // On Android 11 and later without all-files access, this opens the system settings
            // screen and returns without downloading or invoking mCallback, so the caller must
            // call again once access is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // android 11
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }
            // The manga and chapter values come from the url's query string; getQueryParameter
            // gives null for a missing key, and those values are passed on unchanged with the full
            // url.
            Uri uri = Uri.parse(url);
            String manga = uri.getQueryParameter("manga");
            String chapter = uri.getQueryParameter("chapter");
            DownloadUtil.INSTANCE.download(context,manga,chapter,url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(@NonNull File file) {
                    // invoke delivers the final result, while invokeAndKeepAlive keeps the
                    // callback usable, so repeated progress updates reach the same JavaScript
                    // function first.
                    mCallback.invoke("下载成功");
                }

                @Override
                public void onDownloading(int progress) {
                    mCallback.invokeAndKeepAlive(progress);
                }

                @Override
                public void onDownloadFailed() {
                    mCallback.invoke("下载失败");
                }
            });
        }catch (Exception e){
            // Errors are logged and reported to the callback as a failure.
            e.printStackTrace();
            mCallback.invoke("下载失败");
        }



    }


    @UniJSMethod(uiThread = false)
    public void fetchMangaDetail(Long mangaId, String html) {
        try {
            // MangaSource is looked up on each call rather than held in a field.
            MangaSource source = (MangaSource) InjektKt.getInjekt().getInstance(MangaSource.class);
            SManga manga = source.mangaDetailsParse(html);
            // The parsed title is passed for both of the first two create arguments. setId then
            // replaces the id with the caller's mangaId, so the stored row uses that key.
            Manga item=Manga.Companion.create(manga.getTitle(), manga.getTitle(), source.getId());
            item.setId(mangaId);
            List<Chapter> chapters = source.chapterListParse(html);
            // Each parsed chapter is tagged with mangaId, which links it to the manga row written
            // next.
            for (Chapter chapter : chapters) chapter.setManga_id(mangaId);
            // Both writes block until done; the method is declared with uiThread = false, so they
            // do not run on the UI thread.
            db.insertManga(item).executeAsBlocking();
            db.insertChapters(chapters).executeAsBlocking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 返回应用版本号
    @UniJSMethod(uiThread = false)
    public String getAppVersion() {
        // The version is a fixed literal and does not follow the installed package unless edited
        // here.
        return "2.0.7.2";
    }
    // 获取渠道
    @UniJSMethod(uiThread = false)
    public String getChannel() {
        Context context =ReflectUtils.getApplicationContext();
        String channel = ChannelReaderUtil.getChannel(context);
        // TextUtils.isEmpty covers both null and "", so either falls back to the fixed default
        // channel.
        if (TextUtils.isEmpty(channel)) {
            channel = "101_01_01_000";
        }
        return channel;
    }

    //跳转未知来源应用设置
    @UniJSMethod(uiThread = false)
    public void installApkCheck() {
        Context context = ReflectUtils.getApplicationContext();
        PackageManager pm = context.getPackageManager();
        // Acts only on Android 11 and later, and only when installs cannot yet be requested; it
        // opens this package's settings page through a "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) { // android 11
            if (!pm.canRequestPackageInstalls()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @UniJSMethod(uiThread = false)
    public void logout(String uid, String data) {
        try {
            // Passing nulls clears the stored login, and the database copy is then removed so both
            // stores agree.
            preferences.setLoginUser(null, null);
            db.deleteLoginUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = false)
    public void setLoginToken(String uid, String token) {
        try {
            // The same uid and token go to preferences and into the database record, keeping the
            // two stores in step.
            preferences.setLoginUser(uid, token);
            UserMessage.User user = new UserMessage.User();
            user.uid = uid;
            user.setToken(token);
            db.addLoginUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = true)
    public void startBookshelfActivity() {
        try {
            Context context=ReflectUtils.getApplicationContext();
            final Intent intent = new Intent(context,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Bookshelf and settings both launch MainActivity; the "Activity" extra tells it which
            // screen to show.
            intent.putExtra("Activity","Bookshelf");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = true)
    public void startReaderActivity(Long mangaId, Long chapterId) {
        try {
            Context context=ReflectUtils.getApplicationContext();
            // A null mangaId or chapterId throws when unboxed, which is caught below, and then no
            // screen opens.
            final Intent intent = new Intent(context, ReaderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The reader reads the ids as Int extras under "mangaId" and "chapterId".
            intent.putExtra("mangaId",mangaId.intValue());
            intent.putExtra("chapterId",chapterId.intValue());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = true)
    public void startSettingsActivity() {
        try {
            Context context=ReflectUtils.getApplicationContext();
            final Intent intent = new Intent(context,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same launch as startBookshelfActivity, with "Settings" chosen as the screen.
            intent.putExtra("Activity","Settings");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
