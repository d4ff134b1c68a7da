// Stand-in for com.google.mlkit.vision.pose.internal.PoseDetectorImpl (ML Kit pose detection, served by no registry here): finds colour markers, runs no model.
package com.google.mlkit.vision.pose.internal;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.pose.Pose;
import com.google.mlkit.vision.pose.PoseLandmark;
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Marker convention. A joint is a dot of one pure colour on a black background; the colour's hue
 * names the joint, in steps of 30 degrees:
 *
 *   11 left shoulder  #FF0000    12 right shoulder #FF8000    13 left elbow  #FFFF00
 *   14 right elbow    #80FF00    15 left wrist     #00FF00    16 right wrist #00FF80
 *   23 left hip       #00FFFF    24 right hip      #0080FF    25 left knee   #0000FF
 *   26 right knee     #8000FF    27 left ankle     #FF00FF    28 right ankle #FF0080
 *
 * A pixel is a marker pixel when its brightest channel is at least 200 and its brightest and
 * darkest channels differ by at least 100; its joint is the nearest hue step. A joint is found when
 * at least 4 of its pixels are in the frame; its position is their mean, in pixels of the upright
 * image (the frame turned clockwise by its rotation), and its likelihood is 1. A joint not found
 * has likelihood 0 at (0, 0). A frame without any joint gives a pose with no landmarks.
 * Dots of 5x5 pixels or more, a few pixels apart, survive the camera's YUV 4:2:0 and JPEG frames.
 *
 * Bitmap frames and YUV_420_888 media-image frames are read. The task is completed before process()
 * returns; its listeners still run on the executors they were added with.
 */
public final class PoseDetectorImpl {

    private static final int[] TYPES = {11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28};

    private static final int MIN_PIXELS = 4;

    private final MlKitContext context;

    private final PoseDetectorOptions options;

    public PoseDetectorImpl(MlKitContext context, PoseDetectorOptions options) {
        this.context = context;
        this.options = options;
    }

    public final Task<Pose> process(InputImage image) {
        TaskCompletionSource<Pose> source = new TaskCompletionSource<>();
        try {
            source.setResult(detect(image));
        } catch (RuntimeException e) {
            source.setException(new MlKitException("Pose detection failed: " + e.getMessage(), MlKitException.INTERNAL, e));
        }
        return source.getTask();
    }

    private static Pose detect(InputImage image) {
        int width;
        int height;
        int[] argb;
        Bitmap bitmap = image.getBitmapInternal();
        Image mediaImage = image.getMediaImage();
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        } else if (mediaImage != null && mediaImage.getFormat() == ImageFormat.YUV_420_888) {
            width = mediaImage.getWidth();
            height = mediaImage.getHeight();
            argb = yuvToArgb(mediaImage.getPlanes(), width, height);
        } else {
            throw new IllegalArgumentException("Only bitmap and YUV_420_888 frames are read");
        }

        float[] sumX = new float[12];
        float[] sumY = new float[12];
        int[] count = new int[12];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int step = hueStep(argb[y * width + x]);
                if (step >= 0) {
                    sumX[step] += x;
                    sumY[step] += y;
                    count[step]++;
                }
            }
        }

        int rotation = image.getRotationDegrees();
        List<PoseLandmark> landmarks = new ArrayList<>();
        boolean any = false;
        for (int i = 0; i < 12; i++) {
            if (count[i] >= MIN_PIXELS) {
                any = true;
                landmarks.add(new PoseLandmark(TYPES[i], upright(sumX[i] / count[i], sumY[i] / count[i], width, height, rotation), 1f));
            } else {
                landmarks.add(new PoseLandmark(TYPES[i], new PointF(0f, 0f), 0f));
            }
        }
        return new Pose(any ? landmarks : new ArrayList<>());
    }

    // 0..11 for a marker pixel (hue 0, 30, ... 330 degrees), -1 otherwise.
    private static int hueStep(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        int spread = max - min;
        if (max < 200 || spread < 100) {
            return -1;
        }
        float hue;
        if (max == r) {
            hue = 60f * (g - b) / spread;
        } else if (max == g) {
            hue = 60f * (b - r) / spread + 120f;
        } else {
            hue = 60f * (r - g) / spread + 240f;
        }
        if (hue < 0f) {
            hue += 360f;
        }
        return Math.round(hue / 30f) % 12;
    }

    // Turns a point of the frame clockwise by rotation degrees into the upright image.
    private static PointF upright(float x, float y, int width, int height, int rotation) {
        switch (rotation) {
            case 90:
                return new PointF(height - 1 - y, x);
            case 180:
                return new PointF(width - 1 - x, height - 1 - y);
            case 270:
                return new PointF(y, width - 1 - x);
            default:
                return new PointF(x, y);
        }
    }

    // BT.601 full range, chroma at half resolution in both directions.
    private static int[] yuvToArgb(Image.Plane[] planes, int width, int height) {
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        int uRow = planes[1].getRowStride();
        int uPixel = planes[1].getPixelStride();
        int vRow = planes[2].getRowStride();
        int vPixel = planes[2].getPixelStride();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                float luma = yBuffer.get(row * yRow + col * yPixel) & 0xff;
                float u = (uBuffer.get((row / 2) * uRow + (col / 2) * uPixel) & 0xff) - 128f;
                float v = (vBuffer.get((row / 2) * vRow + (col / 2) * vPixel) & 0xff) - 128f;
                int r = clamp(Math.round(luma + 1.402f * v));
                int g = clamp(Math.round(luma - 0.344136f * u - 0.714136f * v));
                int b = clamp(Math.round(luma + 1.772f * u));
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
