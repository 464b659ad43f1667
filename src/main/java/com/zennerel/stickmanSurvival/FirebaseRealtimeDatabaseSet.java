/*
 * Writes, updates and removes Realtime Database values at paths given by the game. Each public
 * method decodes the path with FirebaseUtility.Firebase_DataBase_DecodeRef and returns -4 when
 * that yields null. Otherwise a private helper may append a push child, starts the write, and
 * returns a fresh id from FirebaseGM.getListenerInd. With async requested, a successful write
 * sends a runner map carrying that id, the event name, and exists and value both 1. Failures are
 * only logged or ignored, so no event arrives for them.
 */
package com.zennerel.stickmanSurvival;

import android.util.Log;

import androidx.annotation.Keep;

import c.h.b.e.n.OnFailureListener;
import c.h.b.e.n.OnSuccessListener;
import c.h.e.p.DatabaseReference;
import c.h.e.p.ServerValue;

import com.yoyogames.runner.RunnerJNILib;

import java.util.Map;

@Keep
public class FirebaseRealtimeDatabaseSet {

	// ===========================================================
	// Constants
	// ===========================================================
	private static final int EVENT_OTHER_SOCIAL = 70;

	/**
	 * The no-callback variants still consume and return an id, even though no event will ever
	 * carry it.
	 */
	private double databaseSetValueNoCallback(DatabaseReference references, Map<String, Object> map, double pushId) {
		double tempInd = FirebaseGM.getListenerInd();

		DatabaseReference reference = references;

		if (pushId > 0.5) {
			reference = references.push();
		}

		reference.setValue(map);

		return tempInd;
	}

	/**
	 * This Object overload serves doubles, strings and the server timestamp placeholder.
	 */
	private double databaseSetValueNoCallback(DatabaseReference references, Object object, double pushId) {
		double tempInd = FirebaseGM.getListenerInd();

		DatabaseReference reference = references;

		if (pushId > 0.5) {
			reference = references.push();
		}

		reference.setValue(object);

		return tempInd;
	}

	/**
	 * pushId above 0.5 writes under a new child with a generated key instead of at the path
	 * itself.
	 */
	private double databaseSetValue(DatabaseReference references, final Object object, final String eventName, double pushId) {


		final double tempInd = FirebaseGM.getListenerInd();
		
		DatabaseReference reference = references;

		if (pushId > 0.5) {
			reference = references.push();
		}

		reference.setValue(object).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(final Void aVoid) {

				int async_Map = RunnerJNILib.dsMapCreate();

				RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");

				RunnerJNILib.DsMapAddString(async_Map, "event", eventName);

				RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "Id", tempInd);

				RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.i("yoyo", e.getMessage());
			}
		});

		return tempInd;
	}
	/**
	 * Here pushId must equal exactly 1.0 to push, unlike the 0.5 threshold of the Object overload,
	 * so a value such as 0.9 writes to the path itself.
	 */
	private double databaseSetValue(DatabaseReference references, final Map<String, Object> map, final String eventName, double pushId) {

		final double tempInd = FirebaseGM.getListenerInd();
		
		DatabaseReference reference = references;

		if (pushId == 1.0) {
			reference = references.push();
		}

		reference.setValue(map).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(final Void aVoid) {

				int async_Map = RunnerJNILib.dsMapCreate();

				RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");

				RunnerJNILib.DsMapAddString(async_Map, "event", eventName);

				RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);


				RunnerJNILib.DsMapAddDouble(async_Map, "Id", tempInd);

				RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.i("yoyo", e.getMessage());
			}
		});

		return tempInd;
	}

	private double databaseUpdateValueNoCallback(DatabaseReference references, Map<String, Object> map, double pushId) {


		double tempInd = FirebaseGM.getListenerInd();

		DatabaseReference reference = references;

		if (pushId > 0.5) {
			reference = references.push();
		}
		reference.updateChildren(map);
		
		return tempInd;
	}

	/**
	 * updateChildren replaces only the keys present in map and leaves other children of the node
	 * as they are, while setValue replaces the whole node. Pushing again requires pushId equal to
	 * 1.0.
	 */
	private double databaseUpdateValue(DatabaseReference references, Map<String, Object> map, final String eventName, double pushId) {

		final double tempInd = FirebaseGM.getListenerInd();

		DatabaseReference reference = references;

		if (pushId == 1.0)
		{
			reference = references.push();
		}
		reference.updateChildren(map).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(final Void aVoid) {

				int async_Map = RunnerJNILib.dsMapCreate();

				RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");

				RunnerJNILib.DsMapAddString(async_Map, "event", eventName);

				RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);


				RunnerJNILib.DsMapAddDouble(async_Map, "Id", tempInd);

				RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.i("yoyo", e.getMessage());
			}
		});

		return tempInd;
	}

	private double databaseRemoveValue(DatabaseReference references, final String eventName) {


		final double tempInd = FirebaseGM.getListenerInd();
		
		// Writing null deletes the value at the path. Failures are neither logged nor reported, so
		// only success yields an event.
		references.setValue(null).addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(final Void aVoid) {

				int async_Map = RunnerJNILib.dsMapCreate();

				RunnerJNILib.DsMapAddString(async_Map, "type", "Firebase");

				RunnerJNILib.DsMapAddString(async_Map, "event", eventName);

				RunnerJNILib.DsMapAddDouble(async_Map, "exists", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "value", 1);

				RunnerJNILib.DsMapAddDouble(async_Map, "Id", tempInd);

				RunnerJNILib.CreateAsynEventWithDSMap(async_Map, EVENT_OTHER_SOCIAL);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
			}
		});

		return tempInd;
	}

	public double Firebase_DataBase_removeValue(String path) {

		DatabaseReference references = FirebaseUtility.Firebase_DataBase_DecodeRef(path);

		// -4 is returned before any id is taken, so it cannot be confused with a request id, since
		// ids start at 1.
		if (references == null) return -4;


		return databaseRemoveValue(references, "DataBase_removeValue");
	}

	public double Firebase_DataBase_setDouble(String path, double value, double pushId, double async) {

		DatabaseReference references = FirebaseUtility.Firebase_DataBase_DecodeRef(path);
		if (references == null) return -4;


		if (async > 0.5) {
			// value is boxed to Double, so it goes to the Object overloads.
			return databaseSetValue(references, value, "DataBase_setDouble", pushId);
		} else {
			return databaseSetValueNoCallback(references, value, pushId);
		}

	}

	public double Firebase_DataBase_setNode(String path, String json, double pushId, double async, double needUpdateChild) {

		DatabaseReference references = FirebaseUtility.Firebase_DataBase_DecodeRef(path);

		if (references==null) return -4;

		// needUpdateChild above 0.5 merges the map's keys into the node with updateChildren;
		// otherwise setValue replaces the node with the map.
		if (needUpdateChild > 0.5) {
			if (async > 0.5) {
				return databaseUpdateValue(references, FirebaseUtility.jsonToMap(json), "DataBase_setNode", pushId);
			} else {
				return databaseUpdateValueNoCallback(references, FirebaseUtility.jsonToMap(json), pushId);
			}
		} else {

			if (async > 0.5) {
				return databaseSetValue(references, FirebaseUtility.jsonToMap(json), "DataBase_setNode", pushId);
			} else {
				return databaseSetValueNoCallback(references, FirebaseUtility.jsonToMap(json), pushId);
			}
		}
	}

	public double Firebase_DataBase_setString(String path, final String value, double pushId, double async) {

		DatabaseReference references = FirebaseUtility.Firebase_DataBase_DecodeRef(path);


		if (references == null) return -4;

		if (async > 0.5) {
			return databaseSetValue(references, value, "DataBase_setString", pushId);
		} else {
			return databaseSetValueNoCallback(references, value, pushId);
		}
	}

	public double Firebase_DataBase_setTimeStamp(String path, double pushId, double async) {
		DatabaseReference references = FirebaseUtility.Firebase_DataBase_DecodeRef(path);

		if (references == null) return -4;


		if (async > 0.5) {
			// The cast selects the Object overload. ServerValue.TIMESTAMP is the placeholder the
			// server replaces with its own time when it applies the write.
			return databaseSetValue(references, (Object) ServerValue.TIMESTAMP, "DataBase_setTimeStamp", pushId);
		} else {
			return databaseSetValueNoCallback(references, (Object) ServerValue.TIMESTAMP, pushId);
		}
	}

	public String firebaseDatabaseGetPushKey(String path) {
		DatabaseReference ref = FirebaseUtility.Firebase_DataBase_DecodeRef(path);
		if (ref == null) return "";
		// push generates a new child key on the device without writing anything, and that key can
		// then be used in a path passed to the setters. A path that cannot be decoded returns an
		// empty string instead.
		DatabaseReference pushRef = ref.push();
		return pushRef.getKey();
	}
}
