/*
 * Drives the photo translation flow end to end under Robolectric. Black-on-white text images are
 * drawn with AWT and enter the app in one of two ways: as a camera capture, pushed into
 * CameraView's own picture callback through reflection, or as a MediaStore gallery entry. From
 * there they pass through ShotActivity, SelectPicActivity and CropPicActivity until
 * TranslateResActivity holds the recognised text. Screens hand data over through static fields,
 * CropPicActivity.sBitmap going in and TranslateResActivity.sText coming out, so each test sets or
 * clears sBitmap before starting a screen. Background work is awaited with waitUntil, which
 * alternately advances the main looper and sleeps the real thread.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.theartofdev.edmodo.cropper.CropImageView;

import flc.ast.activity.CropPicActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.callback.CameraSizeFilter;
import flc.ast.activity.TranslateResActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;

/** Photo translation: camera or gallery picture, crop, text recognition by tesseract, result screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /** Printed lines, black on white, as image bytes of the given format. */
    private static byte[] picture(String format, String... lines) throws Exception {
        // Each line gets a 70 pixel band, plus 40 pixels of margin. For two lines that gives a
        // 320x180 image with baselines at 70 and 140. With no lines the result is a blank 320x40
        // image.
        BufferedImage img = new BufferedImage(320, 40 + 70 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        // Line i is drawn at x 20 with its baseline at y 70 + 70*i, so 40-point glyphs never
        // overlap the next line.
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 20, 70 + 70 * i);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO picks its writer from the format name ("jpg" or "png"). The bytes are later
        // decoded by Android's BitmapFactory.
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 20 ms looper time plus 30 ms real sleep, about 6 s of wall
        // time. Idling runs posted callbacks, and the sleep lets worker threads make progress.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        // A condition that never became true fails the test here instead of letting it continue on
        // stale state.
        assertTrue(done.getAsBoolean());
    }

    /** The next screen started (the camera's permission request has no component and is skipped). */
    private static String startedClass(android.app.Activity activity) {
        Intent intent;
        // Pops started intents and skips any without a component, so the permission request does
        // not hide the real screen.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        // Returns null when no further screen was started. The blank picture test relies on this.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Opens the crop screen on CropPicActivity.sBitmap, lets the user act, confirms; returns the crop screen. */
    private static CropPicActivity confirmCrop(Consumer<CropImageView> user) throws Exception {
        CropPicActivity crop = Robolectric.buildActivity(CropPicActivity.class).setup().get();
        // The crop view fills its drawable asynchronously. Gestures made before then would act on
        // an empty view.
        waitUntil(() -> crop.mDataBinding.cropImage.getDrawable() != null);
        // Runs the caller's gestures. The drain that follows discards intents started earlier, so
        // the check after confirm sees only the screen that confirm opens.
        user.accept(crop.mDataBinding.cropImage);
        while (shadowOf(crop).getNextStartedActivity() != null) ;
        // a tap after the double-tap interval
        FastClickUtil.isFastClick();
        // After the isFastClick call above, 600 ms of looper time passes the double-tap window, so
        // the confirm click is not swallowed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        crop.mDataBinding.ivConfirm.performClick();
        // Confirm ends in one of two ways: a started result screen, or the crop screen finishing
        // when no text is found.
        waitUntil(() -> crop.isFinishing() || shadowOf(crop).peekNextStartedActivity() != null);
        shadowOf(getMainLooper()).idle();
        return crop;
    }

    private static String recognise(Consumer<CropImageView> user) throws Exception {
        CropPicActivity crop = confirmCrop(user);
        assertEquals(TranslateResActivity.class.getName(), startedClass(crop));
        // The result screen is not started here; its static text field already carries the
        // recognised string.
        return TranslateResActivity.sText;
    }

    /** The camera device: hands a JPEG to the view's listeners as a taken picture. */
    private static void playCamera(CameraView view, byte[] jpeg) throws Exception {
        // PictureResult.Stub's no-arg constructor is not accessible, so it is opened by
        // reflection.
        Constructor<PictureResult.Stub> c = PictureResult.Stub.class.getDeclaredConstructor();
        c.setAccessible(true);
        PictureResult.Stub stub = c.newInstance();
        // The stub's size comes from the decoded bitmap, so it matches the JPEG bytes it carries.
        android.graphics.Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        stub.size = new Size(b.getWidth(), b.getHeight());
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        // Calls dispatchOnPictureTaken on the view's private mCameraCallbacks object, so the app's
        // listeners receive the picture as from a capture.
        Field f = CameraView.class.getDeclaredField("mCameraCallbacks");
        f.setAccessible(true);
        Object callbacks = f.get(view);
        Method m = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        m.setAccessible(true);
        m.invoke(callbacks, stub);
    }

    /** Saves a picture through MediaStore, as a camera app would; returns its file path. */
    private static String saveToGallery(Application app, String name, byte[] png) throws Exception {
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Asks the provider for the DATA path of the new row. The PNG bytes are then written to
        // that path, and mkdirs creates the parent directory if it is absent.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), png);
            return file.getPath();
        }
    }

    @Test
    public void cameraPictureIsRecognised() throws Exception {
        // Cleared so the wait below passes only once the capture has set a new bitmap.
        CropPicActivity.sBitmap = null;
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        shot.mDataBinding.ivShutter.performClick();
        playCamera(shot.mDataBinding.cameraView, picture("jpg", "HELLO WORLD"));
        waitUntil(() -> CropPicActivity.sBitmap != null);
        assertEquals(CropPicActivity.class.getName(), startedClass(shot));
        // A width of 320 equals the drawn image's width, showing the picture reaches the crop
        // screen unscaled.
        assertEquals(320, CropPicActivity.sBitmap.getWidth());
        // A filter built with 320 and 0 accepts a 320x240 size and rejects 640x480.
        assertTrue(new CameraSizeFilter(320, 0).accepts(new Size(320, 240)));
        assertFalse(new CameraSizeFilter(320, 0).accepts(new Size(640, 480)));
        // No crop gesture, so the whole picture is recognised.
        assertEquals("HELLO WORLD", recognise(v -> { }));
    }

    @Test
    public void galleryPictureIsRecognised() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This file is saved and then deleted, leaving a MediaStore row without a file. The item
        // count of 1 below shows the picker leaves that row out.
        assertTrue(new File(saveToGallery(app, "gone.png", picture("png", "GONE"))).delete());
        saveToGallery(app, "page.png", picture("png", "GOOD DAY"));
        // Granted before the screen starts, so the album button opens the picker directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        shot.mDataBinding.ivAlbum.performClick();
        Intent intent = shadowOf(shot).getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), intent.getComponent().getClassName());
        SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, intent).setup().get();
        waitUntil(() -> SelectPicActivity.getAdapter(pick).getItemCount() == 1);
        RecyclerView grid = pick.mDataBinding.rvPic;
        // A view holder for position 0 exists only after the grid has been laid out.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CropPicActivity.class.getName(), startedClass(pick));
        assertEquals("GOOD DAY", recognise(v -> { }));
    }

    @Test
    public void cropWindowLimitsTheText() throws Exception {
        // Two lines give a 320x180 bitmap, with TOP LINE's baseline at 70 and BOTTOM LINE's at
        // 140.
        byte[] png = picture("png", "TOP LINE", "BOTTOM LINE");
        CropPicActivity.sBitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals("TOP LINE", recognise(v -> {
            // In bitmap coordinates, the window runs from the top edge to 95. That ends between
            // the two baselines (70 and 140), so only the first line lies inside it.
            RectF r = new RectF(0, 0, 320, 95);
            // Touch events use view coordinates, so the bitmap rectangle is mapped through the
            // crop view's image matrix first.
            v.getImageMatrix().mapRect(r);
            long t = SystemClock.uptimeMillis();
            // A press at the mapped top-left and a release at the mapped bottom-right, both in the
            // same event time.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.left, r.top, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, r.right, r.bottom, 0));
        }));
    }

    @Test
    public void blankPictureShowsMessageAndClosesCrop() throws Exception {
        // No lines, so the image is plain white with nothing to recognise.
        byte[] png = picture("png");
        CropPicActivity.sBitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        CropPicActivity crop = confirmCrop(v -> { });
        // On an empty result the crop screen finishes itself instead of opening the result screen.
        assertTrue(crop.isFinishing());
        assertNull(startedClass(crop));
        // The message is read from the toast's view, the form in which this app's toasts carry
        // their text.
        assertEquals("未识别到文字",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
