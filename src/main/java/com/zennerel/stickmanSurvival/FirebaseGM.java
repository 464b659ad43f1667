/*
 * Connects the game runner to Firebase messaging and Remote Config, and adds a few device helpers.
 * Most entry points start a Firebase task. When the task completes, they build a runner map tagged
 * type Firebase, with an event name and exists/value fields, and pass it to
 * CreateAsynEventWithDSMap with event kind 70. getListenerInd is the static counter that
 * FirebaseCloudFunctions and FirebaseRealtimeDatabaseSet also use to tag their requests.
 * Firebase_remote_config_init applies the fetch interval and loads the XML defaults that the
 * getters fall back on, so it belongs before Firebase_RemoteConfig_fetch and the getters.
 */
package com.zennerel.stickmanSurvival;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.runner.ExtensionBase;
import app.text.MessageBuilder;
import c.h.b.e.i.j.pb;
import c.h.b.e.n.OnCompleteListener;
import c.h.b.e.n.Task;
import c.h.b.e.n.TaskCompletionSource;
import c.h.e.FirebaseApp;
import c.h.e.c0.t;
import c.h.e.c0.u;
import c.h.e.c0.v;
import c.h.e.e0.b_2;
import c.h.e.e0.d_2;
import c.h.e.e0.FirebaseRemoteConfig;
import c.h.e.e0.RemoteConfigComponent;
import c.h.e.e0.m.ConfigContainer;
import c.h.e.x.w.a_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yoyogames.runner.RunnerJNILib;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Keep
public class FirebaseGM extends ExtensionBase
{

    // ===========================================================
    // Constants
    // ===========================================================
    public static Activity activity;

	/**
	 * Event kind passed with every map sent through CreateAsynEventWithDSMap; the same value 70 is
	 * declared in FirebaseCloudFunctions and FirebaseRealtimeDatabaseSet.
	 */
	private static final int EVENT_OTHER_SOCIAL = 70;
    // ===========================================================
    // Fields
    // ===========================================================

    private static double valueListernerInd = 0;

    private static double childListenerInd = 0;

    /**
     * Remote Config instance obtained once in the constructor. Every Remote Config method below
     * reads through it, so FirebaseApp must already be initialized when this extension is
     * constructed, or getInstance fails.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    // ===========================================================
    // Constructors
    // ===========================================================
    public FirebaseGM()
        {
        // Sets the static activity used by onStart, the toast and the fetch listener; a later
        // construction overwrites it for all of them.
        activity = RunnerActivity.CurrentActivity;
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        this.mFirebaseRemoteConfig = app.d.a(RemoteConfigComponent.class).c();

        }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================


	@Override
	public void onStart() {
	// Delays the pending-intent check by 2000 ms; new Handler() with no arguments posts to the
	// looper of the thread that calls onStart.
	new Handler().postDelayed(new Runnable() {
		@Override
		public void run() {
			//When the Intent has been received onStart by RunnerActivity Notify App to check for pending Intents.
			RunnerActivity.intentHandle(activity.getIntent());
		}
	}, 2000);
	}
	@Override
	public void onPause() {
	// Not Used
	}
	@Override
	public void onResume() {
	// Not Used
	}

	@Override
	public void onStop(){
	}
    // ===========================================================
    // Methods
    // ===========================================================



    public static double getListenerInd() {
    	// Pre-increments, so the first id handed out is 1 and ids rise by one across all three
    	// classes; the counter is only ever incremented here.
    	valueListernerInd +=1;

        return valueListernerInd;
    }



	/**
	 * A false need leaves the window untouched and does not restore an earlier brightness. A
	 * screenBrightness of 1 is the top of the 0 to 1 range Android uses for a window override, and
	 * setAttributes is what applies the changed parameters.
	 */
	public static void android_view_BRIGHTNESS_OVERRIDE_FULL(final boolean need){

		// As this contains interaction with the View likely to be created by another thread, post as a Runnable to be happen on the UI thread when it calls next

		 	RunnerActivity.ViewHandler.post(new Runnable() {

		        @Override

		        public void run() {

		        	if(need)
		        	{
		        		android.view.WindowManager.LayoutParams params= RunnerActivity.CurrentActivity.getWindow().getAttributes();

		        		params.screenBrightness=1;

		        		RunnerActivity.CurrentActivity.getWindow().setAttributes(params);
		        	}

		        }

		    });

	}

	  /**
	   * Gets the messaging token from holder.b(). When holder is null, it instead runs t on
	   * messaging's executor h with a fresh completion source and waits on that source's task. The
	   * FCM_getToken event has exists 1 and the token as value on success, or exists 0 and no
	   * value key on failure. It carries no Id, so the game matches it by event name only.
	   */
	  public void Firebase_FCM_getToken()
	    {
	        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
	        a_2 holder = messaging.b;

	        Task<String> asyncTask = null;
	        if (holder != null) {
	            asyncTask = holder.b();
	        } else {
	            TaskCompletionSource<String> tcs = new TaskCompletionSource<>();
	            messaging.h.execute(new t(messaging, tcs));
	            asyncTask = tcs.a;
	        }
	        asyncTask.addOnCompleteListener(new OnCompleteListener<String>() {
	            @Override
	            public void onComplete(Task<String> task) {

	                if (!task.isSuccessful())
	                {
	                    int async_Map = RunnerJNILib.dsMapCreate();
	                    RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");
	                    RunnerJNILib.DsMapAddString(async_Map, "event", "FCM_getToken");
	                    RunnerJNILib.DsMapAddDouble(async_Map, "exists", 0);
	                    RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
	                    return;
	                }
	                String token = task.getResult();

	                int async_Map = RunnerJNILib.dsMapCreate();
	                RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");
	                RunnerJNILib.DsMapAddString(async_Map, "event", "FCM_getToken");
	                RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);
	                RunnerJNILib.DsMapAddString(async_Map, "value", token);
	                RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
	                return;

	            }

	        });
	    }

	    public double Firebase_FCM_isAutoInitEnabled() {
	        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
	        return messaging.isAutoInitEnabled() ? 1.0 : 0.0;
	    }

	    public void Firebase_FCM_setAutoInitEnabled(double enabled)
	    {
	        // The runner passes booleans as doubles, so anything above 0.5 counts as true: 1
	        // enables auto-init, 0 or 0.4 disables it.
	        if (enabled > 0.5) {
	        	FirebaseMessaging messaging = FirebaseMessaging.getInstance();
	        	messaging.setAutoInitEnabled(true);
	        } else {
	        	FirebaseMessaging messaging = FirebaseMessaging.getInstance();
	        	messaging.setAutoInitEnabled(false);
	        }
	    }

	    public void Firebase_FCM_subscribeToTopic(String topic)
	    {

	    	FirebaseMessaging messaging =  FirebaseMessaging.getInstance();
	        // The subscription is queued through messaging.j with the topic. The
	        // FCM_subscribeToTopic event has value and exists both 1 on success and both 0 on
	        // failure, and no Id.
	        messaging.j.u(new u(topic)).addOnCompleteListener(new OnCompleteListener<Void>() { @Override  public void onComplete( final Task<Void> task) {

	        	int async_Map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "FCM_subscribeToTopic");

	    		if(task.isSuccessful())
	        	{

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);

	    			RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);


	        	}else {

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 0);

	    			RunnerJNILib.DsMapAddDouble(async_Map, "exists", 0);

	    		}

	    		RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
	        }});

	    }

	    public void Firebase_FCM_unsubscribeFromTopic(String topic)
	    {

	        FirebaseMessaging messaging =  FirebaseMessaging.getInstance();

	        // Mirrors subscribe, using v in place of u and the event name
	        // FCM_unsubscribeFromTopic.
	        messaging.j.u(new v(topic)).addOnCompleteListener(new OnCompleteListener<Void>() { @Override  public void onComplete( final Task<Void> task) {

	        	int async_Map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "FCM_unsubscribeFromTopic");

	    		if(task.isSuccessful())
	        	{

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);

	    			RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);


	        	}else {

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 0);

	    			RunnerJNILib.DsMapAddDouble(async_Map, "exists", 0);

	    		}

	    		RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
	        }});


	    }

	   public void Firebase_RemoteConfig_fetch()
	    {
		   Log.i("yoyo", "Firebase_RemoteConfig_fetch_ Start");

		  FirebaseRemoteConfig remoteConfig = this.mFirebaseRemoteConfig;
		  c.h.e.e0.m.l fetchHandler = remoteConfig.g;
		  // The minimum fetch interval is read from stored settings under
		  // minimum_fetch_interval_in_seconds, and falls back to l.i when nothing is stored there.
		  long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", c.h.e.e0.m.l.i);

		  fetchHandler.e.b().n(fetchHandler.c_4, new c.h.e.e0.m.d_2(fetchHandler, minimumFetchInterval)).u(b_2.a)
				  .v(remoteConfig.c, new d_2(remoteConfig)).addOnCompleteListener(activity, new OnCompleteListener<Boolean>() { @Override  public void onComplete( final Task<Boolean> task) {
	        	

	    		int async_Map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "RemoteConfig_fetch");

	    		
	    		// The RemoteConfig_fetch event has only value: 1 when the whole chain succeeded, 0
	    		// otherwise. It has no exists or Id key, and the listener is registered with
	    		// activity.
	    		if(task.isSuccessful()  )
	        	{

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);


	        	}else {

	    			RunnerJNILib.DsMapAddDouble(async_Map, "value", 0);
	    		}
	    		
	    		RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);  
	    	}});
		  
	    }

	    /**
	     * Looks in the active config first, and only a hit there also calls getHandler.a with the
	     * key and the active container. Otherwise it uses the defaults in getHandler.d, and
	     * returns 0.0 when neither has the key, so the caller cannot tell a stored 0 from a
	     * missing key.
	     */
	    public double Firebase_RemoteConfig_getDouble(String key)
	    {
		  c.h.e.e0.m.m getHandler = this.mFirebaseRemoteConfig.h;
		  Double activeValue = c.h.e.e0.m.m.c(getHandler.c_4, key);
		  double doubleValue;
		  if (activeValue != null) {
			  getHandler.a(key, c.h.e.e0.m.m.b(getHandler.c_4));
			  doubleValue = activeValue;
		  } else {
			  // fall back to the defaults, then to 0
			  Double defaultValue = c.h.e.e0.m.m.c(getHandler.d, key);
			  if (defaultValue != null) {
				  doubleValue = defaultValue;
			  } else {
				  c.h.e.e0.m.m.d(key, "Double");
				  doubleValue = 0.0;
			  }
		  }
		  return doubleValue;

	    }
	    

	    /**
	     * Same order as getDouble: active configs, then defaults, then an empty string. A lookup
	     * that throws JSONException counts as a miss, so a key absent from the active configs but
	     * present in the XML defaults returns the default text.
	     */
	    public String Firebase_RemoteConfig_getString(String key)
	    {
	    	c.h.e.e0.m.m getHandler = this.mFirebaseRemoteConfig.h;
	    	ConfigContainer activeConfigs = c.h.e.e0.m.m.b(getHandler.c_4);
	    	String defaultString = null;
	    	String string;
	    	if (activeConfigs != null) {
	    		try {
	    			string = activeConfigs.b.getString(key);
	    		} catch (JSONException e) {
	    			string = null;
	    		}
	    	} else {
	    		string = null;
	    	}
	    	if (string != null) {
	    		getHandler.a(key, c.h.e.e0.m.m.b(getHandler.c_4));
	    	} else {
	    		// fall back to the defaults, then to an empty string
	    		ConfigContainer defaultConfigs = c.h.e.e0.m.m.b(getHandler.d);
	    		if (defaultConfigs != null) {
	    			try {
	    				defaultString = defaultConfigs.b.getString(key);
	    			} catch (JSONException e) {
	    				// key is missing from the defaults
	    			}
	    		}
	    		if (defaultString != null) {
	    			string = defaultString;
	    		} else {
	    			c.h.e.e0.m.m.d(key, "String");
	    			string = "";
	    		}
	    	}
	    	return string;
	    }


	    public void Firebase_UserMessage(final String message){
	        // The Toast is built and shown inside the posted Runnable, on the thread behind
	        // RunnerActivity.ViewHandler, not on the caller's thread.
	        RunnerActivity.ViewHandler.post(new Runnable() { @Override public void run() {

	        	Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
	        	toast.show();

	        }});
	    }

	    public void Firebase_remote_config_init(double debug)
	    {
	    	      Log.i("yoyo", "FIrebaseRemoteConfigInit");

	    	      boolean needdebug;

		    	  if (debug > 0.5) {
		    	     needdebug = true;
		    	  } else {
		    	     needdebug = false;
		    	  }

	    	      long minimumFetchInterval;
	    	      // debug above 0.5 selects a 300 second (5 minute) minimum fetch interval;
	    	      // anything else gets 10800 seconds (3 hours).
	    	      if (needdebug) {
	    	        minimumFetchInterval = 300L;
	    	      } else {
	    	        minimumFetchInterval = 10800L;
	    	      }
	    	      
	    	      c.h.e.e0.k.b_2 settingsBuilder = new c.h.e.e0.k.b_2();
	    	      if (minimumFetchInterval < 0L) {
	    	        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval
	    	                + " is an invalid argument");
	    	      }
	    	      // The chosen interval goes into the settings builder, which is wrapped into a
	    	      // settings object and passed with mFirebaseRemoteConfig.c to pb.B before the
	    	      // defaults are read.
	    	      settingsBuilder.a = minimumFetchInterval;
	    	      c.h.e.e0.k confSet = new c.h.e.e0.k(settingsBuilder, null);


	    	      pb.B(
	    		     mFirebaseRemoteConfig.c, new c.h.e.e0.a_2(mFirebaseRemoteConfig,confSet));
	    	      
	    	      // Read the <entry><key/><value/></entry> pairs of the defaults XML
	    	      Context context = mFirebaseRemoteConfig.a;
	    	      HashMap<String, String> defaults = new HashMap<>();
	    	      XmlResourceParser xml = null;
	    	      try {
	    	        Resources resources = context.getResources();
	    	        if (resources == null) {
	    	          Log.e("FirebaseRemoteConfig",
	    	                  "Could not find the resources of the current context while trying to set defaults from an XML.");
	    	        } else {
	    	          xml = resources.getXml(R.xml.remote_config_default);
	    	          int eventType = xml.getEventType();
	    	          String tagName = null;
	    	          String entryKey = null;
	    	          String entryValue = null;
	    	          // tagName holds the tag most recently opened and is cleared at every end
	    	          // tag. As a result, whitespace text between tags is ignored and only text
	    	          // directly inside key or value is captured. For example, an entry holding
	    	          // key speed and value 2 stores speed mapped to the string 2 when the entry
	    	          // closes.
	    	          for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
	    	            if (eventType == XmlPullParser.START_TAG) {
	    	              tagName = xml.getName();
	    	            } else if (eventType == XmlPullParser.END_TAG) {
	    	              if (xml.getName().equals("entry")) {
	    	                // An entry missing either part is dropped with a warning, and a
	    	                // repeated key overwrites the earlier value because defaults is a
	    	                // HashMap. Both parts reset after each entry, so a value never carries
	    	                // over into the next entry.
	    	                if (entryKey != null && entryValue != null) {
	    	                  defaults.put(entryKey, entryValue);
	    	                } else {
	    	                  Log.w("FirebaseRemoteConfig",
	    	                          "An entry in the defaults XML has an invalid key and/or value tag.");
	    	                }
	    	                entryKey = null;
	    	                entryValue = null;
	    	              }
	    	              tagName = null;
	    	            } else if (eventType == XmlPullParser.TEXT && tagName != null) {
	    	              switch (tagName) {
	    	                case "key":
	    	                  entryKey = xml.getText();
	    	                  break;
	    	                case "value":
	    	                  entryValue = xml.getText();
	    	                  break;
	    	                default:
	    	                  Log.w("FirebaseRemoteConfig",
	    	                          "Encountered an unexpected tag while parsing the defaults XML.");
	    	                  break;
	    	              }
	    	            }
	    	          }
	    	        }
	    	      } catch (XmlPullParserException | IOException e) {
	    	        // A parse error stops reading but keeps the pairs already collected, and those
	    	        // pairs are still stored below.
	    	        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
	    	      }
	    	      // Closed after the try, so the parser is released both after normal parsing and
	    	      // after a caught parse error.
	    	      if (xml != null) xml.close();

	    	      ConfigContainer defaultConfigs;
	    	      try {
	    	        Date fetchTime = ConfigContainer.f;
	    	        JSONArray experiments = new JSONArray();
	    	        JSONObject metadata = new JSONObject();
	    	        // Every default is a string, because the parser keeps values exactly as their
	    	        // text was read.
	    	        JSONObject configs = new JSONObject(defaults);
	    	        defaultConfigs = new ConfigContainer(configs, fetchTime, experiments, metadata);
	    	      } catch (JSONException e) {
	    	        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
	    	        // If the map cannot become JSON, pb.n0 is called with null and the method
	    	        // returns without storing any defaults; the fetch settings applied above
	    	        // remain.
	    	        pb.n0(null);
	    	        Log.i("yoyo", "FIrebaseRemoteConfigInstance - " + this.mFirebaseRemoteConfig);
	    	        return;
	    	      }
	    	      // Hands the defaults container to mFirebaseRemoteConfig.f.c and continues its
	    	      // task with c_2.a. A defaults XML with no valid entries still stores an empty
	    	      // container.
	    	      mFirebaseRemoteConfig.f.c(defaultConfigs).u(c.h.e.e0.c_2.a);
				  
	    	      Log.i("yoyo", "FIrebaseRemoteConfigInstance - " + this.mFirebaseRemoteConfig);
	    }

	    public double testMethod(String value)
	    {
	    	// Sends its asyncTest event synchronously, before returning, with the same Id it
	    	// returns and the given value under test, and calls no Firebase service.
	    	double tempInd = FirebaseGM.getListenerInd();

		    int async_Map = RunnerJNILib.dsMapCreate();

		    RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");

		    RunnerJNILib.DsMapAddString(async_Map, "event", "asyncTest");

		    RunnerJNILib.DsMapAddDouble(async_Map, "Id", tempInd);

		    RunnerJNILib.DsMapAddString(async_Map, "test", value);
			//Send asynchronous Callback
		    RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
	    	return tempInd;
	    }

}
