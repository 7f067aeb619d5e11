package com.elnorio.baseinfo;

import static org.junit.Assert.assertTrue;

import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.garvovel.photoenhancer.Screens;

import java.util.function.BooleanSupplier;

/** Test helper: a RequestCallback that records its outcome, and a bounded wait for OkHttp replies. */
public final class Calls implements RequestCallback {
    public XResult result;
    public String msg, code;
    public boolean done;

    @Override
    public void success(XResult result) {
        this.result = result;
        done = true;
    }

    @Override
    public void onError(String msg, String code) {
        this.msg = msg;
        this.code = code;
        done = true;
    }

    /** Waits for this call's outcome; fails when it has none after 10 s. */
    public Calls await() {
        waitFor(() -> done);
        return this;
    }

    public boolean ok() {
        return done && code == null;
    }

    /** Lets the main looper run until the condition holds, for up to 10 s of real time. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Screens.idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
