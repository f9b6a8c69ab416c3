/*
 * Finds the crash directory and deletes files and directory trees, renaming each entry before it
 * is deleted.
 */
package app.util;

import java.io.File;

import app.core.AppContext;

public class FileUtils2 {
    /**
     * 获取crash文件根目录
     *
     * @return crash目录
     */
    public static File getCrashDir() {
        File state;
        // Prefers the app-specific external "pgycrash" directory when it already exists. If
        // external storage is unavailable, a folder of the same name under internal files is used
        // instead, and whichever path is chosen is created with mkdirs.
        File externalFilesDir = AppContext.context.getExternalFilesDir("pgycrash");
        if (externalFilesDir != null && externalFilesDir.exists()) {
            state = externalFilesDir;
        } else {
            if (externalFilesDir == null) {
                externalFilesDir = new File(AppContext.context.getFilesDir(), "pgycrash");
            }
            state = externalFilesDir;
            externalFilesDir.mkdirs();
        }
        Logger.debug("checkpath--->>>>>>>>>", state.getPath());
        return state;
    }

    /**
     * Works depth-first, removing children before their directory, because a non-empty directory
     * cannot be deleted.
     */
    public static void deleteRecursive(File file) {
        if (file.isFile()) {
            deleteFile(file);
            return;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null || listFiles.length == 0) {
                deleteFile(file);
                return;
            }
            for (int i = 0; i < listFiles.length; i++) {
                deleteRecursive(listFiles[i]);
            }
            deleteFile(file);
        }
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        // The entry is renamed to a sibling named after the current time, and that renamed path is
        // deleted. The result reports only that delete.
        String newPath = file.getParent() + File.separator + System.currentTimeMillis();
        File newFile = new File(newPath);
        file.renameTo(newFile);
        return newFile.delete();
    }
}
