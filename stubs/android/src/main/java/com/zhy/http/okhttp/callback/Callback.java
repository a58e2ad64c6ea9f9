/* Stand-in for okhttputils' Callback (see OkHttpUtils): the steps of one request. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** On the main thread, before the request goes out. */
    public void onBefore(Request request, int id) {
    }

    /** On the main thread: the share of the answer read so far (0 to 1) and its full length. */
    public void inProgress(float progress, long total, int id) {
    }

    /** In the background: turns the answer into the result. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
