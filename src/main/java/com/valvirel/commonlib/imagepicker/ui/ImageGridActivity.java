/*
 * The album picker and the camera entry share this screen. In album mode it reads image paths from
 * MediaStore into mImages, shows them in a grid and toggles taps in and out of mSelected. The
 * complete button returns the selection. In camera mode it builds no layout: it starts the camera
 * on a file kept in the ImagePicker singleton and saves that path in the instance state. The photo
 * can then still be returned if the activity is recreated before the camera answers.
 */
package com.valvirel.commonlib.imagepicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.util.OpenFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择: the album's pictures, newest first, up to the picker's select limit (one pick returns at
 * once); with the "TAKE" extra it opens the camera instead. Either way the pictures come back with
 * ImagePicker.RESULT_CODE_ITEMS.
 */
public class ImageGridActivity extends BaseActivity {
    /**
     * Matched in onActivityResult; any other request code is passed to the superclass and ignored
     * here.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;

    /**
     * Paths in the order the cursor gives them; a grid position is an index into this list.
     */
    private final List<String> mImages = new ArrayList<>();
    /**
     * Kept in tap order, which is the order returned to the caller.
     */
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private TextView mTvComplete;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        if (intent.getBooleanExtra("TAKE", false)) {
            // Only a fresh start opens the camera. A recreated instance must not start a second
            // capture; it only puts the saved path back into the singleton.
            if (savedInstanceState == null) {
                takePhoto();
            } else if (savedInstanceState.getString("takeImageFile") != null) {
                ImagePicker.getInstance().setTakeImageFile(new File(savedInstanceState.getString("takeImageFile")));
            }
            // Returning here leaves mTvComplete null, so the grid methods below run only in album
            // mode.
            return;
        }
        setContentView(R.layout.commonlib_activity_image_grid);
        mTvComplete = findViewById(R.id.tvComplete);
        // The button returns mSelected itself, in the order the pictures were tapped.
        mTvComplete.setOnClickListener(v -> returnItems(mSelected));
        loadImages();
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> onImageClicked(position));
        // Shows the starting label, for example 完成(0/9) with a limit of 9, with the button
        // disabled.
        updateComplete();
    }

    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The time in milliseconds makes each capture a new file name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        ImagePicker.getInstance().setTakeImageFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, OpenFileUtils.getUri(this, file));
        // Lets the camera app write to the content URI put in EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            // With no app to take the picture, the screen finishes without setting a result.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved because the singleton's file may be gone when the activity is
        // recreated.
        File file = ImagePicker.getInstance().getTakeImageFile();
        if (file != null) {
            outState.putString("takeImageFile", file.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            File file = ImagePicker.getInstance().getTakeImageFile();
            // A photo is returned only for RESULT_OK and an existing file; a cancel or a missing
            // file finishes with no result set here.
            if (resultCode == RESULT_OK && file != null && file.exists()) {
                ArrayList<ImageItem> items = new ArrayList<>();
                items.add(new ImageItem(file.getAbsolutePath()));
                returnItems(items);
            } else {
                finish();
            }
        }
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; the loop's null check covers a query that returns
        // no cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column in the projection.
                mImages.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // no storage permission: the grid stays empty
        }
    }

    private void onImageClicked(int position) {
        String path = mImages.get(position);
        int limit = ImagePicker.getInstance().getSelectLimit();
        // A limit of 1, 0 or less means a single pick: the tapped picture is returned at once.
        if (limit <= 1) {
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(path));
            returnItems(items);
            return;
        }
        int index = indexOfSelected(path);
        // A second tap on a selected picture removes it.
        if (index >= 0) {
            mSelected.remove(index);
        } else if (mSelected.size() < limit) {
            mSelected.add(new ImageItem(path));
        }
        // Both the label and every cell's alpha depend on mSelected, so both are refreshed.
        updateComplete();
        ((BaseAdapter) ((GridView) findViewById(R.id.gridView)).getAdapter()).notifyDataSetChanged();
    }

    /**
     * A linear search by path; getView calls it for every cell it binds.
     */
    private int indexOfSelected(String path) {
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    private void updateComplete() {
        mTvComplete.setText("完成(" + mSelected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
        // Returning an empty selection is blocked by disabling the button.
        mTvComplete.setEnabled(!mSelected.isEmpty());
    }

    private void returnItems(ArrayList<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        // The result code is ImagePicker.RESULT_CODE_ITEMS, not RESULT_OK, so callers must check
        // for that code.
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is an ImageView.
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // Square cells as wide as the grid's column.
            int size = ((GridView) parent).getColumnWidth();
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = mImages.get(position);
            // Half alpha marks a picture as selected.
            imageView.setAlpha(indexOfSelected(path) >= 0 ? 0.5f : 1f);
            Glide.with(imageView).load(path).into(imageView);
            return imageView;
        }
    }
}
