/*
 * Captures the device's OpenGL ES renderer, vendor, version and extension strings and stores them
 * under fixed keys through SPHelper. init attaches a renderer to a GLSurfaceView. Once the surface
 * is created on the GL thread, the renderer queries the strings and writes them out. The static
 * getters only read those keys, so they yield empty strings until a surface has been created and
 * the values stored.
 */
package com.valrerex.capability.mgkit.util;

import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.cmcc.migux.localStorage.SPHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RendererUtil {

    private static String KEY_GL_RENDERER = "key_gl_renderer";
    private static String KEY_GL_VENDOR = "key_gl_vendor";
    private static String KEY_GL_VERSION = "key_gl_version";
    private static String KEY_GL_EXTENSIONS = "key_gl_extensions";


    /**
     * GLSurfaceView requires the context version and config chooser to be set before setRenderer,
     * and setRenderer may be called only once per view; a second call throws and is caught here.
     * The config asks for 8 bits each of red, green, blue and alpha, with no depth or stencil
     * buffer.
     */
    public void init(GLSurfaceView glSurfaceView){
        try {
            glSurfaceView.setEGLContextClientVersion(1);
            glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
            glSurfaceView.setRenderer(new MiGuRenderer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, non-static class, so it needs an enclosing RendererUtil instance, which init
     * provides.
     */
    class MiGuRenderer implements GLSurfaceView.Renderer{

        public String mRenderer;
        public String mVendor;
        public String mVersion;
        public String mExtensions;

        public MiGuRenderer() {
        }

        @Override
        public void onDrawFrame(GL10 gl) {

        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {

        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Called on the GL thread each time the surface is created, so the stored values are
            // overwritten with the current ones on every recreation.
            try {
                mRenderer = gl.glGetString(GL10.GL_RENDERER);
                mVendor = gl.glGetString(GL10.GL_VENDOR);
                mVersion = gl.glGetString(GL10.GL_VERSION);
                mExtensions = gl.glGetString(GL10.GL_EXTENSIONS);

                SPHelper.put(KEY_GL_RENDERER,mRenderer);
                SPHelper.put(KEY_GL_VENDOR,mVendor);
                SPHelper.put(KEY_GL_VERSION,mVersion);
                SPHelper.put(KEY_GL_EXTENSIONS,mExtensions);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or empty stored values come back as an empty string; the other three getters follow the
     * same rule.
     */
    public static String getRenderer(){
        String renderer = SPHelper.getString(KEY_GL_RENDERER);
        if(TextUtils.isEmpty(renderer)){
            renderer = "";
        }
        return renderer;
    }

    public static String getVendor(){
        String vendor = SPHelper.getString(KEY_GL_VENDOR);
        if(TextUtils.isEmpty(vendor)){
            vendor = "";
        }
        return vendor;
    }

    public static String getVersion(){
        String version = SPHelper.getString(KEY_GL_VERSION);
        if(TextUtils.isEmpty(version)){
            version = "";
        }
        return version;
    }

    public static String getExtensions(){
        String extensions = SPHelper.getString(KEY_GL_EXTENSIONS);
        if(TextUtils.isEmpty(extensions)){
            extensions = "";
        }
        return extensions;
    }

}
