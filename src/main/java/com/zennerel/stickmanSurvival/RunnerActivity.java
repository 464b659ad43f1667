/*
 * Activity that starts the game: onCreate initializes FirebaseApp and builds the fixed list of
 * extension objects. It stores them by simple class name, where other code such as the test runner
 * looks them up. Each lifecycle callback calls super first and then passes the event to the
 * extensions that extend ExtensionBase, in creation order. intentHandle turns an opening intent's
 * data string into an async event for the game.
 */
package com.zennerel.stickmanSurvival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.runner.ExtensionBase;

import c.h.e.FirebaseApp;

import com.yoyogames.runner.RunnerJNILib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The game's activity and the app's start: it makes the game's extension objects, keeps them by
 * class name and forwards its lifecycle to those that extend ExtensionBase.
 */
public class RunnerActivity extends Activity {
    /**
     * Set in every onCreate, so the most recently created activity and its main-thread handler
     * replace earlier ones.
     */
    public static Activity CurrentActivity;
    public static Handler ViewHandler;

    /**
     * LinkedHashMap keeps creation order for lifecycle forwarding. Two extensions with the same
     * simple name would leave only the later one.
     */
    public final Map<String, Object> extensions = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentActivity = this;
        ViewHandler = new Handler(Looper.getMainLooper());
        // Runs before any extension is constructed, so the app is initialized by the time their
        // constructors run.
        FirebaseApp.initializeApp(this);
        for (Object extension : new Object[] {new stringPattern(), new FirebaseGM(), new FirebaseGmAuth(),
                new FirebaseRealtimeDatabaseSet(), new FirebaseRealtimeDatabaseListener(),
                new FirebaseRealtimeDatabaseTransaction(), new FirebaseCloudFunctions(),
                new gmdevbloggamemakerfirebasedynamiclinks(), new androidInappReview()}) {
            extensions.put(extension.getClass().getSimpleName(), extension);
        }
    }

    /** Hands the data of the intent the app was opened with on to the game as an async event. */
    static void intentHandle(Intent intent) {
        // Returns when there is no intent or no data, so ordinary launches raise no event.
        if (intent == null || intent.getDataString() == null) {
            return;
        }
        // Builds a ds_map with "type" set to "intentHandle" and "data" set to the full data
        // string, then raises it as an async event.
        int map = RunnerJNILib.dsMapCreate();
        RunnerJNILib.DsMapAddString(map, "type", "intentHandle");
        RunnerJNILib.DsMapAddString(map, "data", intent.getDataString());
        RunnerJNILib.CreateAsynEventWithDSMap(map, 70);
    }

    @Override
    protected void onStart() {
        super.onStart();
        forEachExtensionBase(ExtensionBase::onStart);
    }

    @Override
    protected void onPause() {
        super.onPause();
        forEachExtensionBase(ExtensionBase::onPause);
    }

    @Override
    protected void onResume() {
        super.onResume();
        forEachExtensionBase(ExtensionBase::onResume);
    }

    @Override
    protected void onStop() {
        super.onStop();
        forEachExtensionBase(ExtensionBase::onStop);
    }

    /**
     * Objects that don't extend ExtensionBase are stored but skipped here, so they get no
     * lifecycle calls.
     */
    private void forEachExtensionBase(Consumer<ExtensionBase> hook) {
        for (Object extension : extensions.values()) {
            if (extension instanceof ExtensionBase) hook.accept((ExtensionBase) extension);
        }
    }
}
