// Stand-in for the maker's resource API client (not served): asks the resource server (see
// resserver.ResServer) for a page of a tag's resources. The system property "res.server"
// (e.g. http://127.0.0.1:8080) replaces the scheme, host and port of the URLs the app names.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** GETs url with params off the main thread; answers on the main thread unless owner is gone. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
            boolean unused, IReqRetCallback<List<StkResBean>> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            String message;
            List<StkResBean> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject(get(url, params));
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    list.add(new StkResBean(data.getJSONObject(i).getString("url")));
                }
                message = json.optString("message");
                ok = true;
            } catch (Exception e) {
                message = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean success = ok;
            String msg = message;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(success, msg, success ? list : null);
                }
            });
        }).start();
    }

    private static String get(String url, Map<String, String> params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        URL target = new URL(url);
        String server = System.getProperty("res.server");
        if (server != null) {
            target = new URL(server + target.getPath());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target + query.toString()).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
