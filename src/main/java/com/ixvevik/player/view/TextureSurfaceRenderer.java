/*
 * Renders video frames from a SurfaceTexture onto an OpenGL ES 2.0 surface, with optional
 * sharpening, brightness, contrast and saturation adjustment and optional PNG snapshots. setupGl
 * builds the quad buffers, then the external OES texture and its SurfaceTexture, then the shader
 * program. The SurfaceTexture callback and the effect setters set frameAvailable under glLock and
 * signal frameReady. drawFrame waits for that flag, latches the newest image, uploads any changed
 * uniforms in drawQuad and draws one or two quads. A pending snapshot is read back from the
 * framebuffer after drawing and is scaled and encoded on a separate thread.
 */
package com.ixvevik.player.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;

import com.ixvevik.player.utils.ShaderUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.CountDownLatch;

public class TextureSurfaceRenderer extends BaseRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "TextureSurfaceRenderer";

    private SurfaceTexture surfaceTexture;

    /**
     * Sixteen floats: four vertices of four components (s, t, 0, 1) each, in the same order as
     * vertexCoords, so the vec4 attribute can be multiplied by the 4x4 SurfaceTexture transform.
     */
    private float[] textureCoords;

    /**
     * Attribute and uniform locations, looked up once in initProgram and reused for every quad.
     */
    int positionAttrib;
    int texCoordAttrib;
    // uniform samplerExternalOES
    int textureUniform;


    private FirstFrameListener frameListener;
    /**
     * Set on the first latch even when no listener is registered, so the callback can fire at most
     * once per renderer.
     */
    private boolean firstFrameNotified = false;

    private int programId;

    /**
     * Single external OES texture name; the SurfaceTexture created in initTexture writes each
     * frame into it.
     */
    private int[] textureIds = new int[1];
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureCoordBuffer;
    private ShortBuffer indexBuffer;

    // Transform matrix of the current SurfaceTexture frame
    private float[] transformMatrix = new float[16];

    /**
     * Set by signalFrameReady and cleared by drawFrame, both under glLock; drawFrame blocks while
     * it is false.
     */
    private boolean frameAvailable = false;
    /**
     * When true, drawFrame draws the frame twice side by side.
     */
    private boolean splitScreen = false;

    // some constants
    private static float[] vertexCoords = new float[]{
            -1f, 1f,   // 左上
            -1f, -1f,   // 左下
            1f, -1f,    // 右下
            1f, 1f      // 右上
    };

    /**
     * Two triangles, 0-1-2 and 0-2-3, cover the quad whose corners vertexCoords lists as top-left,
     * bottom-left, bottom-right, top-right.
     */
    private static short[] drawIndices = new short[]{0, 1, 2, 0, 2, 3};

    /**
     * Applies the SurfaceTexture transform to the texture coordinate and precomputes the four
     * neighbour coordinates, one imageWidthFactor or imageHeightFactor step away. It also computes
     * the sharpen weights: 1 + 4*sharpness for the centre and sharpness for each edge. The weights
     * sum to 1, so a flat area keeps its colour. With sharpness 2, a pixel of 0.5 with neighbours
     * of 0.4 gives 0.5*9 - 1.6*2 = 1.3.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 vPosition;\n" +
            "attribute vec4 vTexCoordinate;\n" +
            "uniform mat4 textureTransform;\n" +
            "varying vec2 v_TexCoordinate;\n" +
            "uniform float imageWidthFactor;\n" +
            "uniform float imageHeightFactor;\n" +
            "uniform float sharpness;\n" +
            "varying vec2 leftTextureCoordinate;\n" +
            "varying vec2 rightTextureCoordinate;\n" +
            "varying vec2 topTextureCoordinate;\n" +
            "varying vec2 bottomTextureCoordinate;\n" +
            "varying float centerMultiplier;\n" +
            "varying float edgeMultiplier;\n" +


            "void main () {\n" +
            "\t  v_TexCoordinate = (textureTransform * vTexCoordinate).xy;\n" +
            "\t gl_Position = vPosition;\n" +

            "vec2 widthStep = vec2(imageWidthFactor, 0.0);\n" +
            "vec2 heightStep = vec2(0.0, imageHeightFactor);\n" +
            "leftTextureCoordinate = v_TexCoordinate - widthStep;\n" +
            "rightTextureCoordinate = v_TexCoordinate + widthStep;\n" +
            "topTextureCoordinate = v_TexCoordinate + heightStep;\n" +
            "bottomTextureCoordinate = v_TexCoordinate - heightStep;\n" +
            "centerMultiplier = 1.0 + 4.0 * sharpness;\n" +
            "edgeMultiplier = sharpness;\n" +
            "}";


    /**
     * Samples the external texture once when ui_SharpenEnable is 0; otherwise it applies the
     * five-tap sharpen kernel. Contrast then scales around 0.5 and brightness is added: a colour
     * of 0.7 with contrast 2 and brightness 0.1 gives 0.2*2 + 0.5 + 0.1 = 1.0. A saturation within
     * 0.001 of 1 skips the greyscale mix. Otherwise mix moves from the weighted luminance at
     * saturation 0 toward the colour at 1 and beyond it up to 2.
     */
    private static final String FRAGMENT_SHADER =
    "#extension GL_OES_EGL_image_external : require\n" +//外部纹理
    " precision highp float;\n" +
    "uniform samplerExternalOES texture;\n" +
    "uniform int  ui_SharpenEnable;\n" +
    "uniform   lowp  float brightness;\n" +
    "uniform   lowp  float contrast;\n" +
    "uniform   lowp  float saturation;\n" +
    "varying vec2 v_TexCoordinate;\n" +
    "varying highp vec2 leftTextureCoordinate;\n" +
    "varying highp vec2 rightTextureCoordinate;\n" +
    "varying highp vec2 topTextureCoordinate;\n" +
    "varying highp vec2 bottomTextureCoordinate;\n" +
    "varying highp float centerMultiplier;\n" +
    "varying highp float edgeMultiplier;\n" +
    "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
    "void main () {\n" +
    "\t vec3 color;\n" +
    "if (ui_SharpenEnable == 0) {\n" +
    "\tcolor = texture2D(texture, v_TexCoordinate).rgb;\n" +
    "\t} else { \n" +
    "\tmediump vec3 textureColor;\n" +
    "mediump vec3 leftTextureColor;\n" +
    "mediump vec3 rightTextureColor;\n" +
    "mediump vec3 topTextureColor;\n" +
    "mediump vec3 bottomTextureColor;\n" +
    "textureColor = texture2D(texture, v_TexCoordinate).rgb;\n" +
    "leftTextureColor = texture2D(texture, leftTextureCoordinate).rgb;\n" +
    "rightTextureColor = texture2D(texture, rightTextureCoordinate).rgb;\n" +
    "topTextureColor = texture2D(texture, topTextureCoordinate).rgb;\n" +
    "bottomTextureColor = texture2D(texture, bottomTextureCoordinate).rgb;\n" +
    "color = textureColor * centerMultiplier - (leftTextureColor + rightTextureColor + topTextureColor + bottomTextureColor) * edgeMultiplier;\n" +
    "}" +
    "highp vec4 adjustColor = vec4((color.rgb - vec3(0.5)) * contrast + vec3(0.5)  + vec3(brightness), 1);\n" +
    "if ((saturation - 1.0) < 0.001 && (saturation - 1.0) > -0.001) {\n" +
    "gl_FragColor = adjustColor;\n" +
    "} else {\n" +
    "lowp float luminance = dot(adjustColor.rgb, luminanceWeighting);\n" +
    "lowp vec3 greyScaleColor = vec3(luminance);\n" +
    "gl_FragColor = vec4(mix(greyScaleColor, adjustColor.rgb, saturation), adjustColor.w);\n" +
    "}\n" +
    "}";

    private static float defaultScale = 1.0f;

    /**
     * Each setter maps a level of 0..100 linearly onto its min..max range. Each default is the
     * value the shader treats as no change: sharpening off, brightness 0, contrast 1, saturation
     * 1.
     */
    private static float sharpnessMin = 0.0f;
    private static float sharpnessMax = 4.0f;
    private static float sharpnessDefault = 0.0f;


    private static float brightnessMin = -1.0f;
    private static float brightnessMax = 1.0f;
    private static float brightnessDefault = 0.0f;

    private static float contrastMin = 0.0f;
    private static float contrastMax = 4.0f;
    private static float contrastDefault = 1.0f;

    private static float saturationMin = 0.0f;
    private static float saturationMax = 2.0f;
    private static float saturationDefault = 1.0f;

    int sharpenEnableUniform;
    int sharpnessUniform;

    /**
     * Each effect keeps a volatile level written by its setter and a dirty flag that applyUniforms
     * clears on the render thread. The flags start true, so the first quad drawn uploads every
     * uniform.
     */
    private volatile boolean sharpnessDirty = true;
    private volatile float sharpnessLevel = sharpnessDefault;

    int brightnessUniform;
    private volatile boolean brightnessDirty = true;
    private volatile float brightnessLevel = brightnessDefault;

    int contrastUniform;
    private volatile boolean contrastDirty = true;
    private volatile float contrastLevel = contrastDefault;

    int saturationUniform;
    private volatile boolean saturationDirty = true;
    private volatile float saturationLevel = saturationDefault;


    int widthFactorUniform;
    int heightFactorUniform;
    int singleStepOffsetUniform;

    /**
     * requestSnapshot writes these fields before it sets the volatile snapshotPending. drawFrame
     * reads them only after it sees that flag true, which makes the writes visible to the render
     * thread.
     */
    private IMGVideoView.ISnapShotListener snapshotListener;
    private volatile boolean snapshotPending = false;
    private int snapshotWidth;
    private int snapshotHeight;
    private float snapshotRotation;


    /**
     * The first-frame notification happens only once, so a listener set after the first latch is
     * never called.
     */
    public void setFrameListener(FirstFrameListener listener) {
        this.frameListener = listener;
    }

    public interface FirstFrameListener {
        void onFirstFrame();
    }

    /**
     * texType 1 maps the quad to s from 0 to 0.5, texType 2 to t from 0 to 0.5, and any other
     * value to the whole 0..1 range. These are texture-space coordinates before the SurfaceTexture
     * transform. The SurfaceTexture passed in goes only to the superclass; getSurfaceTexture
     * returns the one created in initTexture, which is null until setupGl has run.
     */
    public TextureSurfaceRenderer(SurfaceTexture surfaceTexture, CountDownLatch latch, int texType) {
        super(surfaceTexture, latch);

        switch (texType) {

            case 1:
                // half of the texture width
                textureCoords = new float[]{
                    0.0f, 1.0f,
                        0.0f, 1.0f,
                    0.0f, 0.0f,
                    0.0f, 1.0f,
                    0.5f, 0.0f,
                        0.0f, 1.0f,
                    0.5f, 1.0f,
                        0.0f, 1.0f,
                    };
                break;

            case 2:
                // half of the texture height
                textureCoords = new float[]{
                    0.0f, 0.5f,
                        0.0f, 1.0f,
                    0.0f, 0.0f,
                    0.0f, 1.0f,
                    1.0f, 0.0f,
                        0.0f, 1.0f,
                    1.0f, 0.5f,
                        0.0f, 1.0f,
                    };
                break;

            default:
                // 正常
                textureCoords = new float[]{
                    0.0f, 1.0f,
                        0.0f, 1.0f,
                    0.0f, 0.0f,
                    0.0f, 1.0f,
                    1.0f, 0.0f,
                        0.0f, 1.0f,
                    1.0f, 1.0f,
                        0.0f, 1.0f,
                    };
                break;

        }
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    /**
     * Compiles and links both shaders, then looks up every attribute and uniform location. The
     * program is made current here and nowhere else, so drawQuad relies on it staying current on
     * this context.
     */
    private void initProgram() {
        programId = ShaderUtils.createProgram(ShaderUtils.loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                ShaderUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER),
                new String[]{"texture", "vPosition", "vTexCoordinate", "textureTransform"});

        GLES20.glUseProgram(programId);
        textureUniform = GLES20.glGetUniformLocation(programId, "texture");
        texCoordAttrib = GLES20.glGetAttribLocation(programId, "vTexCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(programId, "vPosition");
        transformUniform = GLES20.glGetUniformLocation(programId, "textureTransform");

        sharpenEnableUniform = GLES20.glGetUniformLocation(programId, "ui_SharpenEnable");
        widthFactorUniform = GLES20.glGetUniformLocation(programId, "imageWidthFactor");
        heightFactorUniform = GLES20.glGetUniformLocation(programId, "imageHeightFactor");
        sharpnessUniform = GLES20.glGetUniformLocation(programId, "sharpness");
        brightnessUniform = GLES20.glGetUniformLocation(programId, "brightness");
        contrastUniform = GLES20.glGetUniformLocation(programId, "contrast");
        saturationUniform = GLES20.glGetUniformLocation(programId, "saturation");
        singleStepOffsetUniform = GLES20.glGetUniformLocation(programId, "singleStepOffset");
    }


    /**
     * Copies the static index and position arrays into native-order direct buffers, which GL reads
     * from client memory. Each position is reset to 0 because GL starts reading at the buffer's
     * current position.
     */
    private void initVertexBuffers() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(drawIndices.length * 2);
        buffer.order(ByteOrder.nativeOrder());
        indexBuffer = buffer.asShortBuffer();
        indexBuffer.put(drawIndices);
        indexBuffer.position(0);

        ByteBuffer vb = ByteBuffer.allocateDirect(vertexCoords.length * 4);
        vb.order(ByteOrder.nativeOrder());
        vertexBuffer = vb.asFloatBuffer();
        vertexBuffer.put(vertexCoords);
        vertexBuffer.position(0);
    }

    /**
     * Builds the texture-coordinate and texel-size buffers, then generates the external OES
     * texture on unit 0. It wraps that texture in a new SurfaceTexture whose frame callbacks come
     * back to onFrameAvailable. It must run on the thread that owns the GL context.
     */
    private void initTexture() {
        MGLog.i(TAG, "setupTexture");
        MGLog.i(TAG, "textureCoords =" + textureCoords + "  textureCoords.length=" + textureCoords.length);
        ByteBuffer tb = ByteBuffer.allocateDirect(textureCoords.length * 4);
        tb.order(ByteOrder.nativeOrder());
        textureCoordBuffer = tb.asFloatBuffer();
        textureCoordBuffer.put(textureCoords);
        textureCoordBuffer.position(0);

        ByteBuffer ts = ByteBuffer.allocateDirect(texelSize.length * 4);
        ts.order(ByteOrder.nativeOrder());
        texelSizeBuffer = ts.asFloatBuffer();
        texelSizeBuffer.put(texelSize);
        texelSizeBuffer.position(0);

        // Generate the actual texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glGenTextures(1, textureIds, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        checkGlError("Texture bind");

        // Each frame the producer queues becomes visible in textureIds[0] only when drawFrame
        // calls updateTexImage.
        surfaceTexture = new SurfaceTexture(textureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
    }


    /**
     * Blocks under glLock until a frame or a setter signals, latches the newest image and its
     * transform, then clears the flag so the next call waits again. Any exception, including an
     * interrupt during the wait, is printed, and drawing continues with the texture as it stands.
     * The method returns true in every case.
     */
    @Override
    protected boolean drawFrame() {
        // Wait for a new frame and latch it into textureIds[0]
        glLock.lock();
        try {
            while (!frameAvailable) {
                frameReady.await();
            }
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
            notifyFirstFrame();
            frameAvailable = false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            glLock.unlock();
        }
        // Clear the screen
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Before the first draw, lastWidth and lastHeight are used instead of the current view
        // size.
        int viewWidth = hasDrawn ? this.viewWidth : lastWidth;
        int viewHeight = hasDrawn ? this.viewHeight : lastHeight;
        try {
            if (!splitScreen) {
                GLES20.glViewport(0, 0, viewWidth, viewHeight);
                drawQuad();
            } else {
                // Both halves show the same frame, each in a half-width, half-height viewport
                // centred vertically. For a 1920x1080 view, both are 960x540 at y 270, one at x 0
                // and one at x 960.
                GLES20.glViewport(0, viewHeight / 4, viewWidth / 2, viewHeight / 2);
                drawQuad();
                GLES20.glViewport(viewWidth / 2, viewHeight / 4, viewWidth / 2, viewHeight / 2);
                drawQuad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasDrawn = true;
        lastWidth = this.viewWidth;
        lastHeight = this.viewHeight;

        // The readback runs here on the render thread because it needs the GL context and must
        // follow this frame's drawing. Scaling and encoding move to SnapshotThread. The flag is
        // cleared even when the buffer is null, so one request yields at most one capture.
        if (snapshotPending) {
            ByteBuffer buffer = captureFrame();
            if (buffer != null) {
                new SnapshotThread(buffer, this.viewWidth, this.viewHeight, snapshotWidth, snapshotHeight, snapshotRotation, snapshotListener).start();
            }
            snapshotPending = false;
        }
        return true;
    }

    private void notifyFirstFrame() {
        if (!firstFrameNotified) {
            firstFrameNotified = true;
            if (frameListener != null) {
                frameListener.onFirstFrame();
            }
        }
    }

    /**
     * Reads the whole view as RGBA, 4 bytes per pixel, so a 1920x1080 view needs 8,294,400 bytes.
     * In split mode the black bands are included. GL returns rows from the bottom up, which
     * SnapshotThread undoes with a vertical flip.
     */
    ByteBuffer captureFrame() {
        ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(viewWidth * viewHeight * 4);
        pixelBuffer.position(0);
        GLES20.glReadPixels(0, 0, viewWidth, viewHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        return pixelBuffer;
    }

    /**
     * Receives the pixel buffer from drawFrame, which keeps no reference to it after starting the
     * thread.
     */
    protected class SnapshotThread extends Thread {
        private final ByteBuffer pixels;
        private final int width;
        private final int height;
        private final int outWidth;
        private final int outHeight;
        private final IMGVideoView.ISnapShotListener listener;
        private final float rotation;

        public SnapshotThread(ByteBuffer pixels, int width, int height, int outWidth, int outHeight, float rotation, IMGVideoView.ISnapShotListener listener) {
            this.pixels = pixels;
            this.width = width;
            this.height = height;
            this.outWidth = outWidth;
            this.outHeight = outHeight;
            this.listener = listener;
            this.rotation = rotation;
        }

        @Override
        public void run() {
            MGLog.i(TAG, "snapshotAsync tid run start");

            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                // ARGB_8888 stores bytes in R, G, B, A order in memory, so the RGBA readback
                // copies in without swapping channels.
                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                image.copyPixelsFromBuffer(pixels);
                Matrix m = new Matrix();
                // Maps the read size to the requested size: reading 1920x1080 for a 960x540
                // request scales both axes by 0.5. The flip and then the rotation, in degrees,
                // follow the scale. createBitmap sizes the result to the transformed bounds, so a
                // 90-degree rotation swaps the output width and height.
                m.setScale(((float) outWidth) / width, ((float) outHeight) / height);
                // flip vertical
                m.postScale(1.0f, -1.0f);
                m.postRotate(rotation);
                Bitmap resizedImage = Bitmap.createBitmap(image, 0, 0, width, height, m, true);
                // PNG is lossless, so the quality argument 90 has no effect.
                resizedImage.compress(Bitmap.CompressFormat.PNG, 90, baos);
                resizedImage.recycle();
                image.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The listener runs on this thread whenever the stream was created, even after an
                // exception, so it can receive fewer bytes than a full image, possibly none.
                if (baos != null) {
                    if (listener != null)
                        listener.onComplete(baos.toByteArray());
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Uploads only the uniforms whose dirty flag is set; uniform values persist in the program, so
     * unchanged ones need no upload. Each flag is cleared before its value is read, so a setter
     * that runs in between re-marks it and the value goes up with the next quad. In split mode the
     * second drawQuad finds nothing dirty.
     */
    private void applyUniforms() {
        if (sharpnessDirty) {
            sharpnessDirty = false;
            int viewWidth = hasDrawn ? this.viewWidth : lastWidth;
            int viewHeight = hasDrawn ? this.viewHeight : lastHeight;
            // The neighbour step is one pixel of the view, not of the texture: a 1080-wide view
            // gives 1/1080. It is refreshed only when the sharpness changes, not on resize.
            GLES20.glUniform1f(widthFactorUniform, 1 / (float)viewWidth);
            GLES20.glUniform1f(heightFactorUniform, 1 / (float)viewHeight);

            texelSize[0] = 2 / (float)viewWidth;
            texelSize[1] = 2 / (float)viewHeight;
            texelSizeBuffer.put(texelSize);
            texelSizeBuffer.position(0);
            GLES20.glUniform2fv(singleStepOffsetUniform, 1, texelSizeBuffer);
            // A level at or below 0.001 turns the kernel off, so setting level 0 selects the
            // single-sample path in the shader.
            boolean enable = sharpnessLevel > 0.001f;
            GLES20.glUniform1i(sharpenEnableUniform, enable ? 1 : 0);
            GLES20.glUniform1f(sharpnessUniform, sharpnessLevel);
        }

        if (brightnessDirty) {
            brightnessDirty = false;
            MGLog.i(TAG, "colorAdjust mBrightnessLevel : " + brightnessLevel);
            GLES20.glUniform1f(brightnessUniform, brightnessLevel);
        }

        if (contrastDirty) {
            contrastDirty = false;
            MGLog.i(TAG, "colorAdjust mContrastLevel : " + contrastLevel);
            GLES20.glUniform1f(contrastUniform, contrastLevel);
        }

        if (saturationDirty) {
            saturationDirty = false;
            MGLog.i(TAG, "colorAdjust mSaturationLevel : " + saturationLevel);
            GLES20.glUniform1f(saturationUniform, saturationLevel);
        }
    }

    int transformUniform;

    /**
     * Assumes setupGl has run and the program from initProgram is current. Positions use 2 floats
     * per vertex and texture coordinates use 4, matching vertexCoords and textureCoords. The 6
     * indices draw two triangles.
     */
    private void drawQuad() {
        applyUniforms();
        // Set the vertex positions.
        GLES20.glEnableVertexAttribArray(positionAttrib);
        if (vertexBuffer != null) {
            GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        }

        // Set the texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The sampler reads texture unit 0, where the external texture is bound.
        GLES20.glUniform1i(textureUniform, 0);

        // Set the texture coordinates.
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        if (textureCoordBuffer != null) {
            GLES20.glVertexAttribPointer(texCoordAttrib, 4, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        }

        // Apply the texture transform
        GLES20.glUniformMatrix4fv(transformUniform, 1, false, transformMatrix, 0);

        // Draw the rect.
        if (indexBuffer != null) {
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        }
        // Both arrays are enabled again at the start of each drawQuad, so disabling them here
        // leaves none enabled between draws.
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
    }

    /**
     * initTexture creates the SurfaceTexture and texelSizeBuffer used by later draws, and
     * initProgram leaves the program current for every later draw.
     */
    @Override
    protected void setupGl() {
        initVertexBuffers();
        initTexture();
        initProgram();
    }

    @Override
    protected void releaseGl() {
        // delete texture
        GLES20.glDeleteTextures(1, textureIds, 0);
        // delete shader program
        GLES20.glDeleteProgram(programId);
        // The listener is detached before release so that no further callbacks signal the render
        // thread.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();

    }

    /**
     * glGetError returns one flag per call, so the loop drains all queued flags until GL_NO_ERROR;
     * errors are only logged.
     */
    public void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("SurfaceTest", op + ": glError " + GLUtils.getEGLErrorString(error));
        }
    }

    /**
     * The flag is set together with the signal under glLock, so drawFrame cannot miss a wakeup
     * between checking frameAvailable and awaiting.
     */
    private void signalFrameReady() {
        glLock.lock();
        try {
            frameAvailable = true;
            frameReady.signal();
        } finally {
            glLock.unlock();
        }
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Called by the SurfaceTexture each time the producer queues a frame.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        signalFrameReady();
    }

    /**
     * Going through glLock after the plain write makes the new value visible to drawFrame, which
     * takes the same lock before it draws. The signal also redraws at once, without waiting for a
     * new frame.
     */
    @Override
    public void setSplitScreen(boolean splitScreen) {
        this.splitScreen = splitScreen;
        signalFrameReady();
    }

    private FloatBuffer texelSizeBuffer;
    float[] texelSize = new float[2];

    /**
     * Level 50 gives 0 + 50*4/100 = 2.0. A result within 0.05 of the current value counts as
     * already applied and returns true without redrawing, so going from 50 to 51 (0.04) changes
     * nothing. Levels outside 0..100 return false. A redraw is forced only after the first draw;
     * before that, the value waits for the first frame.
     */
    @Override
    public boolean setSharpnessLevel(int level) {
        MGLog.d(TAG, "setSharpnessLevel :" + level);
        if (level >= 0 && level <= 100) {
            float demand = sharpnessMin + ((level * (sharpnessMax - sharpnessMin)) / 100f);
            if (Math.abs(sharpnessLevel - demand) < 0.05f) {
                return true;
            }
            sharpnessLevel = demand;
            sharpnessDirty = true;
            if (hasDrawn)
                signalFrameReady();
            return true;
        }
        return false;
    }


    /**
     * Level 0 gives -1, 50 gives 0 and 100 gives 1. One level is 0.02, so a single-level step
     * falls under the 0.05 threshold and is ignored.
     */
    @Override
    public boolean setBrightnessLevel(int level) {
        MGLog.d(TAG, "setViewBrightnessLevel :" + level);
        if (level >= 0 && level <= 100) {
            float demand = brightnessMin + ((level * (brightnessMax - brightnessMin)) / 100f);
            if (Math.abs(brightnessLevel - demand) < 0.05f) {
                return true;
            }
            brightnessLevel = demand;
            brightnessDirty = true;
            if (hasDrawn)
                signalFrameReady();
            return true;
        }
        return false;
    }

    /**
     * Level 25 gives 25*4/100 = 1.0, the no-change contrast. One level is 0.04, which is under the
     * 0.05 threshold.
     */
    @Override
    public boolean setContrastLevel(int level) {
        MGLog.d(TAG, "setContrastLevel :" + level);
        if (level >= 0 && level <= 100) {
            float demand = contrastMin + ((level * (contrastMax - contrastMin)) / 100f);
            if (Math.abs(contrastLevel - demand) < 0.05f) {
                return true;
            }
            contrastLevel = demand;
            contrastDirty = true;
            if (hasDrawn)
                signalFrameReady();
            return true;
        }
        return false;
    }

    /**
     * Level 50 gives 1.0, which the shader detects to skip the greyscale mix; 0 gives full
     * greyscale and 100 gives 2.0.
     */
    @Override
    public boolean setSaturationLevel(int level) {
        MGLog.d(TAG, "setSaturationLevel :" + level);
        if (level >= 0 && level <= 100) {
            float demand = saturationMin + ((level * (saturationMax - saturationMin)) / 100f);
            if (Math.abs(saturationLevel - demand) < 0.05f) {
                return true;
            }
            saturationLevel = demand;
            saturationDirty = true;
            if (hasDrawn)
                signalFrameReady();
            return true;
        }
        return false;
    }

    /**
     * Ignored while a capture is pending or when either size is zero or negative. It does not wake
     * the render thread, so the capture comes from the next frame drawFrame draws.
     */
    @Override
    public void requestSnapshot(int width, int height, float rotation, IMGVideoView.ISnapShotListener listener) {
        if (snapshotPending || width <= 0 || height <= 0) {
            return;
        }
        snapshotListener = listener;
        snapshotWidth = width;
        snapshotHeight = height;
        snapshotRotation = rotation;
        snapshotPending = true;
    }
}
