/*
 * Runs a named callable cloud function with a JSON payload and reports its string result back to
 * the game as an asynchronous event. firebase_cloud_functions turns the JSON into a map, takes a
 * request id from FirebaseGM's shared counter and returns that id at once.
 * firebase_cloud_functions_Bulider builds the call chain on the functions instance cached for the
 * us-central1 region. When the call finishes, a map tagged with the same id goes to the runner,
 * but only if the caller asked for async delivery.
 */
package com.zennerel.stickmanSurvival;

import androidx.annotation.Keep;

import app.text.MessageBuilder;
import c.h.b.e.b.Preconditions;
import c.h.b.e.n.Continuation;
import c.h.b.e.n.OnCompleteListener;
import c.h.b.e.n.Task;
import c.h.b.e.n.TaskCompletionSource;
import c.h.e.FirebaseApp;
import c.h.e.v.f_2;
import c.h.e.v.o;
import c.h.e.v.p;
import c.h.e.v.q;
import c.h.e.v.s;

import com.google.firebase.functions.FirebaseFunctionsException;
import com.yoyogames.runner.RunnerJNILib;

import java.util.Map;
import java.util.Objects;

@Keep
public class FirebaseCloudFunctions
{

    // ===========================================================
    // Constants
    // ===========================================================
	private static final int EVENT_OTHER_SOCIAL = 70;

    // ===========================================================
    // Methods
    // ===========================================================

	private Task<String> firebase_cloud_functions_Bulider(Map<String, Object> data,String functionName)
	{
		TaskCompletionSource<Void> setupSource = o.h;
		FirebaseApp app = FirebaseApp.getInstance();
		Preconditions.checkNotNull(app, "You must call FirebaseApp.initializeApp first.");
		app.checkNotDeleted();
		p component = app.d.a(p.class);
		Preconditions.checkNotNull(component, "Functions component does not exist.");
		o mFunctions;
		// One cached functions instance per region
		synchronized (component) {
			// The lookup and the create-and-store run under one lock on the component, so
			// concurrent callers reuse the single instance stored under us-central1 instead of
			// each creating one.
			mFunctions = component.a.get("us-central1");
			FirebaseApp componentApp = component.d;
			componentApp.checkNotDeleted();
			String projectId = componentApp.c_4.g;
			if (mFunctions == null) {
				mFunctions = new o(component.d, component.b, projectId, "us-central1", component.c);
				component.a.put("us-central1", mFunctions);
			}
		}
		q options = new q();
		Objects.requireNonNull(mFunctions);

		// The result's field a is cast to String inside the continuation, so a result of another
		// type makes that cast throw ClassCastException.
		return o.h.a.m(new c.h.e.v.g_2(mFunctions)).m(new f_2(mFunctions, functionName, data, options)).continueWith(
										new Continuation<s, String>() {
											@Override
											public String then(Task<s> task) throws Exception {
												return (String) task.getResult().a;
											}
										});
	}
	/**
	 * Returns the request id right away, and the result arrives later in an async event with the
	 * same Id. With async_ at 0.5 or below the id is still consumed but no event is sent, so the
	 * outcome is dropped. On failure the event carries exists 0 and a numeric value 0 instead of a
	 * string.
	 */
	public double firebase_cloud_functions(final String json, String functionName, final double async_)
	{


		final double tempInd = FirebaseGM.getListenerInd();

		Map<String, Object> data = FirebaseUtility.jsonToMap(json);


		firebase_cloud_functions_Bulider(data,functionName).addOnCompleteListener(new OnCompleteListener<String>() {
			@Override
			public void onComplete(Task<String> task) {
				if(async_ > 0.5)
				{

					int async_map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "cloudFunctions");

					RunnerJNILib.DsMapAddDouble(async_map, "Id",  tempInd);

					if (task.isSuccessful()) {


						String result = task.getResult();


						RunnerJNILib.DsMapAddDouble(async_map, "exists", 1);

						RunnerJNILib.DsMapAddString(async_map, "value", result);

					} else {


						RunnerJNILib.DsMapAddDouble(async_map, "exists", 0);

						RunnerJNILib.DsMapAddDouble(async_map, "value", 0);

						Exception e = task.getException();
						if (e instanceof FirebaseFunctionsException) {
							FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
							FirebaseFunctionsException.Code code = ffe.getCode();

						}
					}

					RunnerJNILib.CreateAsynEventWithDSMap(async_map, EVENT_OTHER_SOCIAL);

				}

			}
		});

		return tempInd;
	}
}
