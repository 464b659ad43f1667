/*
 * Converts between the game's JSON path strings and database references, and between JSON text and
 * plain Java maps and lists. Firebase_DataBase_DecodeRef builds a reference from a JSON object
 * keyed by the indexes 0, 1, 2 and so on, and ref2json writes a reference back out in that shape.
 * MapToJSON, jsonToMap, toMap and toList handle value payloads, with toMap and toList calling each
 * other to convert nested data.
 */
package com.zennerel.stickmanSurvival;

import androidx.annotation.Keep;

import c.h.e.g_2;
import c.h.e.p.h_2;
import c.h.e.p.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class FirebaseUtility {

    /**
     * 解码出引用路径
     */
    public static h_2 Firebase_DataBase_DecodeRef(String _path) {
        h_2 ref;
        String key;
        try {
            //java代码，将引用路径转换为DatabaseReference  ,数字转换成json字符串输入
            JSONObject json = new JSONObject(_path);
            key = json.getString(String.valueOf(0));
            if (key.equals("main")) {
                ref = j.b().d();

            } else {
                ref = j.c(g_2.c(), key).d();
            }
            int l = json.length();
            // The keys must run without gaps: a missing index makes getString throw JSONException,
            // and the method returns null.
            for (int i = 1; i < l; i++) {
                key = json.getString(String.valueOf(i));//第一位为特殊标志，需要跳过
                ref = ref.u(key);
            }
            return ref;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String MapToJSON(Map<?, ?> map) {
        try {
            return new JSONObject(map).toString();
        } catch (Exception ex) {
            // Any exception during conversion yields the text {} instead of propagating.
            return "{}";
        }
    }

    public static Map<String, Object> jsonToMap(String json){
        JSONObject jsonObj;
        Map<String, Object> map;
        try {
            jsonObj = new JSONObject(json);
            map = new HashMap<>();
            if(jsonObj!= JSONObject.NULL){
                map=toMap(jsonObj);
            }
        }catch (JSONException e){
            // Malformed JSON gives an empty map instead of an exception.
            map = new HashMap<>();
            return map;
        }
        return map;
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for(int i=0;i<array.length();i++){
            // Values other than arrays and objects, including JSONObject.NULL, are added as they
            // are.
            Object value = array.get(i);
            if(value instanceof JSONArray){
                value=toList((JSONArray) value);
            }else if(value instanceof JSONObject){
                value=toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }


    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if(value instanceof JSONArray){
                value = toList((JSONArray) value);
            }else if(value instanceof JSONObject){
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Walks w() up to null to count l levels, then writes v() of the reference and its ancestors
     * under the indexes level-1 down to 0. For a chain of four (ref, parent, grandparent, top),
     * level is 3, giving keys 2, 1 and 0 for ref, parent and grandparent, and the top is not
     * written.
     */
    public String ref2json(h_2 ref) {
        // find the level of ref
        int l = 0;
        h_2 r = ref;
        while(r != null) {
            l++;
            r = r.w();
        }
        // construct the json
        int level = l - 1;
        Map<String, String> map = new HashMap<>();
        for (int i = level - 1; i >= 0; i--) {
            map.put(String.valueOf(i), ref.v());
            ref = ref.w();
        }
        return MapToJSON(map);
    }

}
