// Stand-in for the Matisse picture picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * from(activity).choose(types)...forResult(code) opens the system's picture picker; the chosen
 * pictures' file paths come back through obtainPathResult(data).
 */
public final class Matisse {

    /** Matisse's result extra: the chosen pictures' file paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static android.content.Context appContext;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ArrayList<String> extra = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (extra != null) {
            return extra;
        }
        // This stub reads only the one uri in getData and leaves any clip data of several picks
        // unread, while Matisse returns the path of every chosen picture.
        Uri uri = data.getData();
        if (uri == null) {
            return paths;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        if (appContext != null) {
            try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    paths.add(cursor.getString(0));
                }
            }
        }
        return paths;
    }

    /** The picker's settings; forResult starts it. */
    public static final class SelectionCreator {
        private final Activity activity;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
        }

        /**
         * This setting and the others down to originalEnable are ignored in this stub, while
         * Matisse applies them to its own gallery screen.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(com.zhihu.matisse.engine.ImageEngine engine) {
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // This stub always asks for images and ignores the mime types passed to choose, while
            // Matisse lists only the chosen types.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
