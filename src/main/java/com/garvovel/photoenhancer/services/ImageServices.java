package com.garvovel.photoenhancer.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.TextUtils;
import com.google.gson.JsonObject;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.WujieQueryBean;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Background poller of the server's picture jobs (text to image, edit image). Every few seconds it
 * asks the server about each gallery row still in progress (status "1", with a job key). A
 * finished job's picture is downloaded to the row's result path, the row is marked done (status
 * "4"), its use is confirmed and WujieSuccessBean is posted; a failed job posts WujieErrorBean
 * (the gallery reports the refund) and its row is removed. Events are posted on the main thread.
 */
public class ImageServices extends Service {

    private static final long POLL_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Keys whose query or download is under way, so a slow answer is not asked for twice. */
    private final Set<String> busyKeys = new HashSet<>();

    private final OkHttpClient client = new OkHttpClient();

    private boolean running = false;

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            poll();
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            running = true;
            handler.post(pollRunnable);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void poll() {
        if (!ApiConfig.getInstance().isLogin()) {
            return;
        }
        List<GalleryBean> list = RoomUtils.getGalleryDb().getListForStatus("1");
        for (GalleryBean bean : list) {
            String key = bean.getKey();
            if (TextUtils.isEmpty(key) || busyKeys.contains(key)) {
                continue;
            }
            busyKeys.add(key);
            query(bean);
        }
    }

    private void query(GalleryBean bean) {
        String key = bean.getKey();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        jsonObject.addProperty("language", ApiConfig.getInstance().bnConfigBean.language);
        jsonObject.addProperty("timestamp", System.currentTimeMillis() + "");
        jsonObject.addProperty("key", key);
        ApiHelper.customHttp("cloud/wujie/queryAIArt", jsonObject, new RequestCallback() {
            @Override
            public void success(XResult result) {
                WujieQueryBean queryBean = result.convertObj(WujieQueryBean.class);
                String status = queryBean == null ? null : queryBean.getStatus();
                if ("SUCCESS".equals(status) && !TextUtils.isEmpty(queryBean.getImageUrl())) {
                    download(bean, queryBean.getImageUrl());
                } else if ("FAIL".equals(status)) {
                    fail(bean);
                } else {
                    // Still running: asked again at the next poll.
                    busyKeys.remove(key);
                }
            }

            @Override
            public void onError(String errorMessage, String errorCode) {
                // A failed request says nothing about the job: asked again at the next poll.
                busyKeys.remove(key);
            }
        });
    }

    private void download(GalleryBean bean, String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                File file = new File(bean.getResultImageResult());
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        File tmp = new File(file.getPath() + ".part");
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        ok = tmp.renameTo(file);
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean downloaded = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (downloaded) {
                            succeed(bean);
                        } else {
                            // Tried again at the next poll.
                            busyKeys.remove(bean.getKey());
                        }
                    }
                });
            }
        }).start();
    }

    private void succeed(GalleryBean bean) {
        bean.setStatus("4");
        RoomUtils.getGalleryDb().updateBean(bean);
        RecordUtils.ConsumeNotify(bean.getConsumeId(), true);
        busyKeys.remove(bean.getKey());
        EventBus.getDefault().post(new EventBean.WujieSuccessBean(bean.getKey()));
    }

    private void fail(GalleryBean bean) {
        busyKeys.remove(bean.getKey());
        EventBus.getDefault().post(new EventBean.WujieErrorBean(bean.getKey()));
        RoomUtils.getGalleryDb().deleteForkey(bean.getKey());
    }
}
