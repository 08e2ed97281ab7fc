package com.valrerex.capability;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request of a client to NetworkConstant.SERVER when it is set: scheme, host and port
 * are replaced, path and query kept, and the original host goes along in the X-Original-Host
 * header (and the scheme in X-Original-Scheme).
 */
public class ServerRedirect implements Interceptor {

    public static final String HEADER_HOST = "X-Original-Host";
    public static final String HEADER_SCHEME = "X-Original-Scheme";

    /** Adds the redirect to a client builder; every client the app builds goes through here. */
    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new ServerRedirect());
    }

    /** The URL that url is sent to: itself, or the same path and query on the setting's server. */
    public static HttpUrl target(HttpUrl url) {
        HttpUrl server = NetworkConstant.SERVER == null ? null : HttpUrl.parse(NetworkConstant.SERVER);
        if (server == null) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl target = target(url);
        if (target == url) {
            return chain.proceed(request);
        }
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
        return chain.proceed(request.newBuilder().url(target)
                .header(HEADER_HOST, host)
                .header(HEADER_SCHEME, url.scheme())
                .build());
    }
}
