/*
 * Supplies a device identifier cached in SPUtils under UUID_STR. getUuid hands a cached value
 * straight to the callback. With no cached value and Play services present, it reads the
 * advertising ID on a worker thread; otherwise it uses a random UUID. It also falls back to a
 * random UUID when that ID is only zeros or the lookup fails. The chosen value is stored before
 * the callback runs.
 */
package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.UUID;

public class UUidUtils {
    public static final String UUID_STR = "UUID_STR";

    /**
     * Nothing is written here, so while the cache is empty every call returns a different random
     * UUID.
     */
    public static  String getTempUuid(){
        String string = SPUtils.getInstance().getString(UUID_STR);
        if(TextUtils.isEmpty(string)){
            return  UUID.randomUUID().toString();
        }else {
            return string;
        }


    }
    public static void getUuid(Context context,UUidInterfaces uUidInterfaces ){
        String string = SPUtils.getInstance().getString(UUID_STR);
        if(TextUtils.isEmpty(string)){
            // A result of 0 is ConnectionResult.SUCCESS, meaning Play services can be used.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {

                // getAdvertisingIdInfo blocks, so this branch calls back on the worker thread. The
                // other branches call back synchronously on the caller's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            String id = advertisingIdInfo.getId();
                            // An ID made only of zeros once dashes are removed is not stored; a
                            // random UUID takes its place.
                            if (id.replace("-", "").matches("0*")) {
                                id = UUID.randomUUID().toString();
                                SPUtils.getInstance().put(UUID_STR, id);
                                uUidInterfaces.uuidStr(id);
                            } else {
                                Log.d("asd",id);
                                SPUtils.getInstance().put(UUID_STR, id);
                                uUidInterfaces.uuidStr(id);
                            }
                        } catch (Exception e) {
                            // Any failure, including a null ID, falls back to a random UUID, so
                            // the callback still receives a value.
                            e.printStackTrace();
                            Log.e("asd", "run: " + e.getLocalizedMessage());
                            String id = UUID.randomUUID().toString();
                            SPUtils.getInstance().put(UUID_STR, id);
                            uUidInterfaces.uuidStr(id);
                        }
                    }
                }).start();

            } else {

                String id = UUID.randomUUID().toString();
                SPUtils.getInstance().put(UUID_STR, id);
                uUidInterfaces.uuidStr(id);
            }

        }else {
            uUidInterfaces.uuidStr(string);
            return;
        }

    }
    public interface UUidInterfaces {
         void uuidStr( String uuidStr);
    }

}
