/*
 * Runs four kinds of read-modify-write updates on database locations decoded by
 * FirebaseUtility.Firebase_DataBase_DecodeRef, and reports the results to the game runner as
 * asynchronous events. Each public method first takes a listener index from
 * FirebaseGM.getListenerInd. It then passes ref.y a handler whose a method computes the new data
 * and whose b method may post a ds map tagged type Firebase. Finally it returns that index, so the
 * game can match the later event by its Id field. A path that fails to decode returns -4 and ref.y
 * is never called.
 */
package com.zennerel.stickmanSurvival;

import android.util.Log;

import androidx.annotation.Keep;

import app.text.MessageBuilder;

import c.h.e.p.a0.d1.o.a_2;
import c.h.e.p.c_2;
import c.h.e.p.d_2;
import c.h.e.p.h_2;
import c.h.e.p.m;
import c.h.e.p.r;
import c.h.e.p.u;
import c.h.e.p.v;

import com.yoyogames.runner.RunnerJNILib;

import java.util.HashMap;

@Keep
public class FirebaseRealtimeDatabaseTransaction {


    /**
     * Event kind passed with every ds map this class sends to
     * RunnerJNILib.CreateAsynEventWithDSMap.
     */
    private static final int EVENT_OTHER_SOCIAL = 70;

    /**
     * Adds change to the number stored at the decoded path; the only synchronous result is the id,
     * or -4 for an undecodable path.
     */
    public double Firebase_Transaction_Count_Change(String json, final double change) {
        // The index is fetched before the path is decoded, so getListenerInd is called even when
        // -4 is returned.
        final double id = FirebaseGM.getListenerInd();
        h_2 ref = FirebaseUtility.Firebase_DataBase_DecodeRef(json);
        if (ref == null) {
            return -4;
        }

        ref.y(new u() {
            @Override
            public v a(m mutableData) {
                // When the stored value converted by a_2.b is null, the location counts as zero
                // and change itself is written, so change 3 stores 3.
                Double value = a_2.b(mutableData.a().getValue(), Double.class);
                if (value == null) {
                    mutableData.c(change);
                } else {

                    // Otherwise the sum is written: stored 5 with change -2 becomes 3.
                    mutableData.c(value.doubleValue() + change);
                }
                // Every handler in this class returns v built with true and the mutated data.
                return new v(true, mutableData.a(), null);
            }

            @Override
            public void b(d_2 databaseError, boolean committed, c_2 dataSnapshot) {
                // The event tag transaction is shared with Firebase_Transaction_User_PickObject,
                // so the game tells the two apart only by Id.
                int dsMap = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "transaction");
                RunnerJNILib.DsMapAddDouble(dsMap, "Id", id);

                // exists is 1 only when the flag committed and dataSnapshot.a() are both true.
                // Every other outcome, including an error, reports 0.
                boolean snapshotExists = dataSnapshot != null && dataSnapshot.a();
                if (committed && snapshotExists) {
                    RunnerJNILib.DsMapAddDouble(dsMap, "exists", 1.0);
                } else {
                    RunnerJNILib.DsMapAddDouble(dsMap, "exists", 0.0);
                }
                RunnerJNILib.CreateAsynEventWithDSMap(dsMap, EVENT_OTHER_SOCIAL);
            }
        });


        return id;
    }

    /**
     * Adds an owner field to the map at the decoded path if it has none, then reports the
     * resulting map together with its key.
     */
    public double Firebase_Transaction_User_PickObject(String json, final String owner) {
        final double id = FirebaseGM.getListenerInd();
        h_2 ref = FirebaseUtility.Firebase_DataBase_DecodeRef(json);
        if (ref == null) {
            return -4;
        }
        ref.y(new u() {
            @SuppressWarnings("unchecked")
            @Override
            public v a(m mutableData) {
                // The data is cast to a HashMap, and null returns at once with the data untouched.
                HashMap<String, Object> hashMap = (HashMap<String, Object>) mutableData.b();
                if (hashMap == null) {
                    return new v(true, mutableData.a(), null);
                }
                // A present owner value is kept whatever the owner argument is, and the map is
                // written back in both cases.
                if (!hashMap.containsKey("owner")) {
                    hashMap.put("owner", owner);
                }
                mutableData.c(hashMap);


                return new v(true, mutableData.a(), null);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void b(d_2 databaseError, boolean committed, c_2 dataSnapshot) {

                int dsMap = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "transaction");
                RunnerJNILib.DsMapAddDouble(dsMap, "Id", id);


                boolean snapshotExists = dataSnapshot != null && dataSnapshot.a();
                if (committed && snapshotExists) {
                    // On success, the snapshot map from d() gets an extra key entry taken from c()
                    // before it is turned into JSON, so the game receives the stored fields plus
                    // key.
                    HashMap<String, Object> result = (HashMap<String, Object>) dataSnapshot.d();
                    result.put("key", dataSnapshot.c());
                    RunnerJNILib.DsMapAddDouble(dsMap, "exists", 1.0);
                    RunnerJNILib.DsMapAddString(dsMap, "value", FirebaseUtility.MapToJSON(result));
                } else {
                    RunnerJNILib.DsMapAddDouble(dsMap, "exists", 0.0);
                    RunnerJNILib.DsMapAddString(dsMap, "value", "");
                }
                RunnerJNILib.CreateAsynEventWithDSMap(dsMap, EVENT_OTHER_SOCIAL);
            }

        });

        return id;
    }


    /**
     * Works on a map of team entries keyed by teamKey and otherKey, each holding timestamp and
     * uid.
     */
    public double Firebase_Transaction_team3v3_occupation(String _path,
                                                          final String teamKey, final String uid, final String otherKey, final double timestamp, final double timeout) {
        final double id = FirebaseGM.getListenerInd();

        h_2 ref = FirebaseUtility.Firebase_DataBase_DecodeRef(_path);
        if (ref == null) {
            return -4; // invalid reference
        }

        ref.y(new u() {

            @SuppressWarnings("unchecked")
            @Override
            public v a(m mutable) {
                // For an empty location, the method writes a map that holds only teamKey, with uid
                // and r.a as its timestamp.
                if (mutable.b() == null) {
                    HashMap<String, HashMap<String, Object>> teams = new HashMap<>();
                    HashMap<String, Object> team1 = new HashMap<>();
                    team1.put("timestamp", r.a);
                    team1.put("uid", uid);
                    teams.put(teamKey, team1);
                    mutable.c(teams);
                    return new v(true, mutable.a(), null);
                } else {
                    //存在
                    HashMap<String, Object> teams = (HashMap<String, Object>) mutable.b();

                    // Both flags are read before any change, so every later branch acts on the
                    // original contents.
                    boolean otherExists = teams.containsKey(otherKey);
                    boolean myTeamExists = teams.containsKey(teamKey);

                    // Only when this team is present alone is its stored timestamp plus timeout
                    // compared with the given timestamp: stored 1000, timeout 500 and timestamp
                    // 1600 adds occupation set to teamKey, while 1400 adds nothing.
                    if (!otherExists && myTeamExists) {
                        HashMap<String, Object> sub = (HashMap<String, Object>) teams.get(teamKey);
                        // The cast needs the stored timestamp to come back as a Long.
                        long myT = (long) sub.get("timestamp");

                        if (timestamp > myT + timeout) {
                            teams.put("occupation", teamKey);
                        }
                    }

                    // When the team is absent, the contents are replaced by a fresh map holding
                    // only teamKey, so any otherKey entry is dropped.
                    if (!myTeamExists) {
                        Log.i("yoyo", "!myTeamExists");
                        HashMap<String, HashMap<String, Object>> teams1 = new HashMap<>();
                        HashMap<String, Object> team1 = new HashMap<>();
                        team1.put("timestamp", r.a);
                        team1.put("uid", uid);
                        teams1.put(teamKey, team1);
                        mutable.c(teams1);
                        return new v(true, mutable.a(), null);
                    } else {
                        // When both teams are present, both entries are removed; with only this
                        // team present, teams is written back, including any occupation key added
                        // above.
                        if (otherExists) {
                            teams.remove(otherKey);
                            if (myTeamExists) {
                                teams.remove(teamKey);
                            }
                        }

                        mutable.c(teams);
                        return new v(true, mutable.a(), null);
                    }

                }

            }

            // The event carries only the Id. The error is only logged, and neither committed nor
            // the snapshot reaches the caller.
            @Override
            public void b(d_2 databaseError, boolean committed, c_2 dataSnapshot) {
                int dsMapIndex = MessageBuilder.createDsMapWithStrings("type",
                        "Firebase",
                        "event",
                        "team3v3Transaction");
                RunnerJNILib.DsMapAddDouble(dsMapIndex, "Id", id);

                Log.i("yoyo", "postTransaction:onComplete:" + databaseError);


                RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
            }

        });

        return id;
    }

    /**
     * Removes the entry keyed by uid from the map at the decoded path.
     */
    public double Firebase_Transaction_team3v3_occupation_out(String _path,
                                                              final String uid) {
        final double id = FirebaseGM.getListenerInd();

        h_2 ref = FirebaseUtility.Firebase_DataBase_DecodeRef(_path);
        if (ref == null) {
            return -4; // invalid reference
        }

        ref.y(new u() {

            @SuppressWarnings("unchecked")
            @Override
            public v a(m mutable) {
                // When nothing is stored, the data is returned unchanged.
                if (mutable.b() == null) {
                    return new v(true, mutable.a(), null);
                } else {
                    HashMap<String, Object> teams = (HashMap<String, Object>) mutable.b();
                    // A missing uid leaves the map as it was, but the map is still written back.
                    if (teams.containsKey(uid)) {
                        teams.remove(uid);
                    }
                    mutable.c(teams);
                    return new v(true, mutable.a(), null);
                }
            }

            @Override
            public void b(d_2 databaseError, boolean committed, c_2 dataSnapshot) {
                // No event is posted when databaseError is non-null. The tag team3v3Transaction is
                // the same one the occupation method uses.
                if (databaseError == null) {
                    int dsMapIndex = MessageBuilder.createDsMapWithStrings("type",
                            "Firebase", "event", "team3v3Transaction");
                    RunnerJNILib.DsMapAddDouble(dsMapIndex, "Id", id);

                    RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
                }
            }

        });

        return id;
    }


}
