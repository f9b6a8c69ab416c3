/*
 * Builds fixed storage directory paths under the SD card root and provides file helpers around
 * them. The helpers copy bytes into and out of files, create those directories, save a bitmap as
 * PNG, list a directory's entries and delete a tree recursively. Each path is computed once, when
 * the object is first accessed, from the SD card path returned at that moment. The var paths can
 * be reassigned at runtime, and the init methods read whatever value they hold when called. A
 * directory should be created with its init method before writing into it, because
 * FileOutputStream does not create missing parent directories.
 */
package com.caldatra.base.utils.crop

import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.caldatra.base.widget.utils.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    @JvmField
    val APK_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/apk/"
    @JvmField
    val NEWS_PICTURE = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/picture/"

    @JvmField
    var UPDATEPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/update"
    @JvmField
    var SoundPath = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/sound/" //声音
    private val TAG = FileUtils::class.java.simpleName
    var AACPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/aac"
    var PDFPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/pdf/" //pdf
    var MUSICATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/music"
    var SAVEPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/image/" //保存照片
    var JSONPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/json/" //json
    var CACHE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/cache/" //缓存
    var TEST_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/test/" //test
    var OKHTTP_CACHE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/okhttp/cache/" //okhttp 缓存
    var DOWNLOAD_CACHE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/download/cache/" //下载缓存

    var SCREENSHOTPATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/screenshot/" //截屏
    var CRASH_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/taichi/crashInfo/" //错误日志

    /**
     * 文件转化为字节数组
     */
    fun fileToBytes(file: File?): ByteArray? {
        // Reads the whole file into memory and returns null when the file cannot be opened or a
        // read fails.
        val bytes: ByteArray
        val result: ByteArray?
        try {
            val `in` = FileInputStream(file)
            val out = ByteArrayOutputStream(1024 * 16)
            bytes = ByteArray(1024 * 16)
            var n: Int
            // read returns the number of bytes filled, or -1 at end of file, so only the filled
            // part is written each time; a 20000-byte file gives reads of 16384 and then 3616.
            while (`in`.read(bytes)
                .also { n = it } != -1
            ) {
                out.write(bytes, 0, n)
            }
            `in`.close()
            out.close()
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all
            // collected bytes.
            result = out.toByteArray()
            return result
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            LogUtils.d(TAG, "getDownloadImageData fileToBytes 1$e")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.d(TAG, "getDownloadImageData fileToBytes 2$e")
        }
        return null
    }

    /**
     * ByteToFile
     */

    @Throws(IOException::class)
    fun byteToFile(bfile: ByteArray?, filePath: String?) {
        // Creates the file or truncates an existing one; a missing parent directory raises
        // FileNotFoundException, which reaches the caller as an IOException, and finally closes
        // the stream even when the write fails.
        val bos = FileOutputStream(File(filePath))
        try {
            bos.write(bfile)
            bos.flush()
        } finally {
            bos.close()
        }
    }

    @Throws(IOException::class)
    fun byteToJson(fileByte: ByteArray, filePath: String?) {

        // Decoding as UTF-8 and re-encoding leaves valid UTF-8 unchanged, but each malformed
        // sequence becomes the replacement character U+FFFD, written as 3 bytes.
        val order = String(fileByte, 0, fileByte.size, charset = Charsets.UTF_8)
        val bos = FileOutputStream(File(filePath))
        try {
            val bytes = order.toByteArray(charset("UTF-8"))
            bos.write(bytes)
            bos.flush()
        } finally {
            bos.close()
        }
    }

    @Throws(IOException::class)
    fun dataToJson(fileByte: ByteArray?, filePath: String?) {

        // Unlike byteToJson, this copies the bytes unchanged, in 2048-byte chunks; 5000 bytes are
        // written as 2048, 2048 and 904.
        val inputStream = ByteArrayInputStream(fileByte)
        val fos = FileOutputStream(File(filePath))
        val buf = ByteArray(2048)
        while (true) {
            val len = inputStream.read(buf)    // 每次读多少;读到了哪里(返回值)
            if (-1 == len) {
                break
            }
            fos.write(buf, 0, len)    // 从0开始 写,写多长;
        }
        fos.flush()
        fos.close()
        inputStream.close()
    }

    //初始化路径
    fun initAACDir() {
        // The directory is created only when external storage is mounted; otherwise the method
        // just logs. mkdirs also creates missing parents, and flag is false if creation failed.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            LogUtils.d(TAG, "initAACDir ")
            val dbDir = File(AACPATH)
            val b = dbDir.exists()
            if (!b) {
                val flag = dbDir.mkdirs()
                LogUtils.d(TAG, "initAACDir $flag")
            }
        } else {
            LogUtils.d(TAG, "initAACDir false")
        }
    }

    //初始化路径
    fun initMusicDir() {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            LogUtils.d(TAG, "initMusicDir ")
            val dbDir = File(MUSICATH)
            val b = dbDir.exists()
            if (!b) {
                val flag = dbDir.mkdirs()
                LogUtils.d(TAG, "initMusicDir $flag")
            }
        } else {
            LogUtils.d(TAG, "initMusicDir false")
        }
    }

    //初始化路径
    fun initImageDir() {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            LogUtils.d(TAG, "initImageDir ")
            val dbDir = File(SAVEPATH)
            val b = dbDir.exists()
            if (!b) {
                val flag = dbDir.mkdirs()
                LogUtils.d(TAG, "initImageDir $flag")
            }
        } else {
            LogUtils.d(TAG, "initImageDir false")
        }
    }

    //初始截屏路径
    fun initImageShot() {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            LogUtils.d(TAG, "initImageDir ")
            val dbDir = File(SCREENSHOTPATH)
            val b = dbDir.exists()
            if (!b) {
                val flag = dbDir.mkdirs()
                LogUtils.d(TAG, "initImageDir $flag")
            }
        } else {
            LogUtils.d(TAG, "initImageDir false")
        }
    }

    //初始化路径
    fun initPdfDir() {
        // Unlike the other init methods, this one has no mounted-state check and always attempts
        // mkdirs when the directory is missing.
        val dbDir = File(PDFPATH)
        val b = dbDir.exists()
        LogUtils.d(TAG, "initImageDir $b")
        if (!b) {
            val flag = dbDir.mkdirs()
            LogUtils.d(TAG, "initImageDir $flag")
        }
    }

    /**
     * 保存位图到本地
     *
     * @param path
     * @param mBitmap
     */
    fun saveBitmapToFile(path: String?, mBitmap: Bitmap): String? {

        val filePath: String
        // Any existing file at the path is deleted first so the PNG is written to a freshly
        // created file.
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            "在保存图片时出错：$e"
            return null
        }

        try {
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 100 is ignored by compress.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // The absolute path is returned on success; failure to create or write the file
            // returns null.
            filePath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return filePath
    }

    /**
     * listFiles returns null when the path is not a directory or cannot be read, which yields null
     * here, while an empty directory yields an empty list. Only direct children are listed, in no
     * guaranteed order.
     */
    fun getFilesAllName(path: String?): List<String>? {
        val file = File(path)
        val files = file.listFiles()
        if (files == null) {
            Log.e("error", "空目录")
            return null
        }
        val s = ArrayList<String>()
        for (i in files.indices) {
            val s1 = files[i].absolutePath
            s.add(s1)
        }
        return s
    }


    /**
     * Appends to the caller's list instead of returning one, so results from several directories
     * can be collected into a single list; the list is left unchanged when the path cannot be
     * listed.
     */
    fun getFilesAllName(path: String?, s: MutableList<String>) {
        val file = File(path)
        val files = file.listFiles()
        if (files == null) {
            Log.e("error", "空目录")
            return
        }
        for (i in files.indices) {
            val s1 = files[i].absolutePath
            s.add(s1)
        }
    }

    /**
     * Creates the directory and any missing parents; the mkdirs result is not checked.
     */
    fun isPathExist(folderPath: String?) {
        val file = File(folderPath)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @param isSubDir 是否删除地址的文件夹
     */
    fun deleteFolderFile(filePath: String?, isSubDir: Boolean) {
        // A null or empty path does nothing. Children are always removed recursively, while the
        // given path itself is removed only when isSubDir is true; for example, calling it with
        // false on a folder holding one file deletes the file and keeps the folder.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {// 处理目录

                    val files = file.listFiles()

                    // Each recursive call has its own try, so a failure inside one child's subtree
                    // is printed there and the loop continues with the remaining siblings.
                    for (f in files!!) {

                        deleteFolderFile(f.absolutePath, true)

                    }

                }

                if (isSubDir) {
                    if (!file.isDirectory) {
                        file.delete()
                    } else {
                        //文件夹时
                        if (file.listFiles().size == 0) {
                            //空
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
