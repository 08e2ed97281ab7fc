/*
 * Downloads an image in the background and shows it in an ImageView, or shows a toast when no
 * bitmap results. doInBackground calls downloadBitmap, which opens an HTTP connection with 5 s
 * connect and 8 s read timeouts. It reads the whole body into memory through readStreamToBytes and
 * decodes it in decodeBitmap. onPostExecute then receives the bitmap on the UI thread. Caught
 * failures along that path are logged and become a null bitmap.
 */
package app.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.cmcc.util.LogUtil;
import com.cmcc.util.SimpleToast;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片下载任务
 */
@NBSInstrumented
public final class ImageLoadTask extends AsyncTask {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * 图片控件
     */
    private final WeakReference<ImageView> imageViewRef;

    /**
     * Holds the application context rather than the caller's, so a pending task does not keep an
     * Activity alive just to show the failure toast.
     */
    private Context context;

    /**
     * 下载地址
     */
    private final String url;

    public ImageLoadTask(Context context, ImageView imageView, String url) {
        // A weak reference lets the view be collected if its screen goes away before the download
        // ends; onPostExecute then skips setting the image.
        imageViewRef = new WeakReference<>(imageView);
        this.url = url;
        this.context = context.getApplicationContext();
    }

    /**
     * 下载
     */
    private static Bitmap downloadBitmap(String str) {
        Bitmap bitmap = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        LogUtil.error("Image Code Url = ", str);
        try {
            URL url = new URL(str);
            conn =
                    (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(8000);
            // Only HTTP 200 is decoded; any other status, such as 204 or 404, leaves the bitmap
            // null and the body unread.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = new BufferedInputStream(conn.getInputStream());
                bitmap = decodeBitmap(is);
            }
        } catch (MalformedURLException e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        } catch (IOException e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.error(e.getLocalizedMessage(), e);
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        Bitmap bitmap = downloadBitmap(url);
        if (bitmap != null) {
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
            return bitmap;
        } else {
            LogUtil.error("getBitmapFromServer Failed", url);
        }
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // A null result can mean a bad URL, an I/O error, a non-200 status or bytes that do
            // not decode, and the toast does not tell them apart.
            new SimpleToast(context, "验证码图片获取失败").show();
        }
    }

    /**
     * 解码图片
     */
    private static Bitmap decodeBitmap(InputStream inputStream) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            byte[] bitmapbytes = readStreamToBytes(inputStream);
            // With inJustDecodeBounds false the decoder returns pixel data, not just dimensions;
            // no sample size is set, so the image is decoded at full resolution.
            options.inJustDecodeBounds = false;
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapbytes, 0, bitmapbytes.length, options);
        } catch (Exception e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        }
        return bitmap;
    }

    /**
     * 流写入byte
     *
     */
    private static byte[] readStreamToBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in chunks of up to 1024 bytes until read returns -1; for example, a 2500-byte body
        // might arrive as 1024 + 1024 + 452, though read may return fewer bytes per call.
        byte[] b = new byte[1024];
        int len = -1;
        while ((len = inputStream.read(b)) != -1) {
            bos.write(b, 0, len);
        }
        bos.close();
        inputStream.close();

        return bos.toByteArray();
    }


}
