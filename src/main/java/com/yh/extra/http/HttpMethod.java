/*
 * Builds one shared Retrofit client whose OkHttp client keeps cookies in memory per host, so the
 * session cookie set by a login answer is sent on every later call to that host. getInstance
 * creates the client once, from the application context. create hands out service proxies that all
 * use that one Retrofit instance. cookie reads a stored cookie back for code that needs the
 * session outside Retrofit. The jar's methods are synchronized because OkHttp calls it from its
 * own threads while cookie may run on others.
 */
package com.yh.extra.http;

import android.content.Context;

import com.yh.extra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the backend. Its base URL is the string resource server_url,
 * or the system property server.url where that is set. The backend keeps the session in a cookie,
 * which the client holds for every later call.
 */
public class HttpMethod {
    /**
     * Set on the first getInstance call; that method is synchronized so two threads cannot build
     * two clients with separate cookie jars and so split the session.
     */
    private static HttpMethod instance;
    private final Retrofit retrofit;
    /**
     * The same jar goes to the OkHttpClient and to cookie(), so both see one session.
     */
    private final SessionCookieJar cookieJar = new SessionCookieJar();

    private HttpMethod(Context context) {
        // The system property, when set, overrides the resource; Retrofit's baseUrl rejects a
        // value that does not end with "/".
        String baseUrl = System.getProperty("server.url", context.getString(R.string.server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpMethod getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the singleton never
            // holds on to an Activity.
            instance = new HttpMethod(context.getApplicationContext());
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The backend's base URL (ends with "/"). */
    public String baseUrl() {
        return retrofit.baseUrl().toString();
    }

    /** "name=value" of the cookie of that name the backend last set, or null. */
    public String cookie(String name) {
        return cookieJar.find(name);
    }

    /**
     * Cookies are grouped by host name only; expiry, path and domain attributes are never checked,
     * and everything is lost when the process ends.
     */
    private static class SessionCookieJar implements CookieJar {
        private final Map<String, List<Cookie>> cookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            List<Cookie> kept = new ArrayList<>();
            List<Cookie> old = cookies.get(url.host());
            if (old != null) {
                for (Cookie cookie : old) {
                    boolean replaced = false;
                    for (Cookie fresh : received) {
                        replaced |= fresh.name().equals(cookie.name());
                    }
                    if (!replaced) {
                        kept.add(cookie);
                    }
                }
            }
            kept.addAll(received);
            cookies.put(url.host(), kept);
        }

        /**
         * Searches the lists of every host and returns the first match, so when several hosts hold
         * that name, HashMap order decides which one is returned.
         */
        synchronized String find(String name) {
            for (List<Cookie> list : cookies.values()) {
                for (Cookie cookie : list) {
                    if (cookie.name().equals(name)) {
                        return cookie.name() + "=" + cookie.value();
                    }
                }
            }
            return null;
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = cookies.get(url.host());
            // Returns a copy so that OkHttp reading the list cannot clash with a later
            // saveFromResponse that replaces it.
            return list != null ? new ArrayList<>(list) : new ArrayList<Cookie>();
        }
    }
}
