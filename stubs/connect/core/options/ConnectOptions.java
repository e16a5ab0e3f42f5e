/*
 * Stand-in for the AppGallery Connect core SDK's options: the flat JSON object in the app's
 * assets file connect_options.json; an absent key, or an absent file, gives null.
 */
package connect.core.options;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ConnectOptions {
    static final String FILE = "connect_options.json";
    private JSONObject values = new JSONObject();

    ConnectOptions(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // no options file: every key is absent
        }
    }

    public String getString(String key) {
        return values.has(key) ? values.optString(key) : null;
    }
}
