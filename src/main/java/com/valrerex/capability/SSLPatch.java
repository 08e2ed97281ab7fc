/*
 * Applies compatibility changes to an OkHttp client builder through a lazily created singleton. On
 * API level 19 and below, it installs a TLSSocketFactory with its trust manager and sets a
 * hostname verifier that defers to the platform default. On newer levels the builder is left
 * unchanged.
 */
package com.valrerex.capability;

import android.os.Build;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class SSLPatch {

    private static SSLPatch instance;

    /**
     * Creates the instance on the first call and then returns that same instance.
     */
    public static SSLPatch getInstance() {
        if(instance == null){
            synchronized (SSLPatch.class){
                if(instance == null){
                    instance = new SSLPatch();
                }
            }
        }
        return instance;
    }

    /**
     * android5.0以下，添加TLSSocketFactory，并添加一个HostnameVerifier
     */
    public void addSSLSocketFactory(OkHttpClient.Builder builder) {
        // API level 19 is Android 4.4, so only 4.4 and earlier devices are changed.
        if (Build.VERSION.SDK_INT <= 19) {
            try {
                TLSSocketFactory socketFactory = new TLSSocketFactory();
                builder.sslSocketFactory(socketFactory, socketFactory.getTrustManager());
            } catch (Exception e) {
                //ignore
            }
            // Each step sits in its own try block, so a failure to build the socket factory still
            // lets the hostname verifier be set.
            try {
                addHostnameVerifier(builder);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    private void addHostnameVerifier(OkHttpClient.Builder builder) {
        //创建HostnameVerifier，使用系统默认的主机名校验
        HostnameVerifier unSafeHostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Looks up the HttpsURLConnection default verifier at each check and returns its
                // result for this host and session.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        };
        builder.hostnameVerifier(unSafeHostnameVerifier);
    }
}
