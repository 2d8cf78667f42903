// Stand-in for AGConnectOptions of Huawei AppGallery Connect (agconnect-core), which Maven Central does not serve:
// the values of the app's agconnect-services.json asset, looked up by their slash-separated path (for example
// "client/api_key"). With no such asset, or no value at the path, a lookup gives null.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectOptions {
    private final JSONObject config;

    AGConnectOptions(Context context) {
        JSONObject read = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            read = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // no configuration shipped
        }
        config = read;
    }

    public String getString(String path) {
        Object node = config;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node instanceof String ? (String) node : null;
    }
}
