/*
 * Reads the source picture URI, an optional output path and a crop type from the launching intent,
 * sets up the UCrop view for a square crop, and on confirm writes a JPEG and finishes with the
 * output URI in the extra UCrop itself uses. If there is no source URI, the screen closes at once
 * without setting a result. If loading or cropping fails, it finishes with UCrop.RESULT_ERROR and
 * the throwable under UCrop.EXTRA_ERROR. Cancel finishes with RESULT_CANCELED.
 */
package com.ixnevo.smartwear.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityCropPhotoBinding;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;

/**
 * 裁剪图片: crops the picture given as "resource_uri" into the file "output_path" (a square, shown
 * with a round mask for crop type 1, the avatar) and returns the result the way UCrop does, so
 * {@link UCrop#getOutput(Intent)} reads it.
 */
public class CropPhotoActivity extends AppCompatActivity {
    private ActivityCropPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_photo);
        Intent intent = getIntent();
        Uri resourceUri = intent.getParcelableExtra("resource_uri");
        String outputPath = intent.getStringExtra("output_path");
        int cropType = intent.getIntExtra("crop_type", 0);
        // Without a source the activity finishes before any result is set, so the caller gets the
        // default RESULT_CANCELED with no data.
        if (resourceUri == null) {
            finish();
            return;
        }
        // With no output_path, a fresh file in the cache directory is used, named by the current
        // time in milliseconds, as crop_<millis>.jpg.
        Uri outputUri = Uri.fromFile(outputPath != null ? new File(outputPath)
                : new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        // Aspect ratio 1 keeps the crop square for every crop type.
        binding.cropView.getCropImageView().setTargetAspectRatio(1f);
        // Crop type 1 shows a circular dimmed mask without the rectangular frame; any other value,
        // including the default 0, shows the frame instead.
        binding.cropView.getOverlayView().setCircleDimmedLayer(cropType == 1);
        binding.cropView.getOverlayView().setShowCropFrame(cropType != 1);
        binding.cropView.getOverlayView().setShowCropGrid(false);
        try {
            // Loading may throw; the error goes back in UCrop's error extra, so callers read it as
            // they would after UCrop's own screen.
            binding.cropView.getCropImageView().setImageUri(resourceUri, outputUri);
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }
        binding.tvCancel.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        binding.tvConfirm.setOnClickListener(v -> binding.cropView.getCropImageView()
                .cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
                    @Override
                    public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                        finish();
                    }

                    @Override
                    public void onCropFailure(@NonNull Throwable t) {
                        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
                        finish();
                    }
                }));
    }
}
