package com.dorvoria.mobilebanking.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the camera screen (the camera is a device): instead of opening a preview it takes
 * a plain picture, saves it as extra_filename + ".jpg" in the cache folder and hands its path back
 * as extra_file_path, with the caller's extra_request_code, as the capture screen does.
 */
public class CameraXActivity extends InjectedBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String name = request.getStringExtra("extra_filename");
        File file = new File(getCacheDir(), (name == null ? "IMAGE" : name) + ".jpg");
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("extra_file_path", file.getAbsolutePath());
        result.putExtra("extra_request_code", request.getIntExtra("extra_request_code", 0));
        setResult(RESULT_OK, result);
        finish();
    }
}
