/*
 * Builds a low-poly version of the picture in a PictureLowPolyActivity's image view on a
 * background thread. run copies the view's drawing cache into the shared sourceBitmap. It then
 * triangulates corner, random and grey-image points and fills each triangle with the colour at its
 * centroid. Message 2 then lets LowPolyHandler show the bitmap, drop the shared reference and call
 * the stored listener.
 */
package picture.lowpoly

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.util.Log
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.lowpoly.ConvertGreyImg
import com.caldatra.base.utils.lowpoly.DrawTriangle
import com.caldatra.base.utils.lowpoly.Pnt
import com.caldatra.base.utils.lowpoly.PointBean
import com.caldatra.base.utils.lowpoly.PolyListener
import com.caldatra.base.utils.lowpoly.PolyfunKey
import com.caldatra.base.utils.lowpoly.Triangle
import com.caldatra.base.utils.lowpoly.Triangulation
import com.caldatra.spirit.picture.PictureLowPolyActivity
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Random

/**
 * 图像处理线程
 */
class LowPolyThread(val context: Context, listener: PolyListener?) :
    Thread() {
    private val tag = this.javaClass.simpleName
    private var points: MutableList<PointBean> = ArrayList()
    private lateinit var triangulation: Triangulation
    private var startTime = System.currentTimeMillis()

    /**
     * Handler() binds to the Looper of the constructing thread, so the thread must be created on
     * the UI thread for the view update to run there. The cast throws at construction if context
     * is not an Activity.
     */
    private val handler: Handler = LowPolyHandler(context as Activity )
    private lateinit var canvas: Canvas
    init {
        // The listener is kept in the companion, so each new thread replaces the one stored by the
        // previous thread.
        Companion.listener = listener
    }

    override fun run() {
        handler.sendEmptyMessage(1)
        try {
            if ((context as PictureLowPolyActivity).binding.imageView == null) {
                // Returning here skips message 2, so the view is not updated and the listener is
                // not called.
                return
            }
            if (context.binding.imageView.isDrawingCacheEnabled) {
                context.binding.imageView.destroyDrawingCache()
                Log.i("PolyFun TAG", "destory drawing cache")
            }
            context.binding.imageView.isDrawingCacheEnabled = true

            // 一个大三角形包含图片所有像素，用于新点的撒点操作
            val p1 = Pnt(-4000.0, -4000.0)
            val p2 = Pnt(4000.0, -4000.0)
            val p3 = Pnt(0.0, 4000.0)
            // Every placed point must fall inside this triangle. For example, at y = 1500 its
            // right edge is at x = 4000 − (1500 + 4000) / 2 = 1250.
            val oriTri = Triangle(p1, p2, p3)
            triangulation = Triangulation(oriTri)
            // The copy is mutable so the triangles can be drawn onto it. If the cache is null,
            // nothing is drawn, and message 2 then sets a null bitmap on the view.
            Companion.sourceBitmap = context.binding.imageView.drawingCache?.copy(Bitmap.Config.ARGB_8888, true)

            if (Companion.sourceBitmap != null) {
                val height = sourceBitmap!!.height
                val width = sourceBitmap!!.width
                Log.i("PolyFun TAG", "height:$height,width:$width")

                // 添加固定的四个角点以及50个随机点
                triangulation.delaunayPlace(Pnt(1.0, 1.0))
                triangulation.delaunayPlace(Pnt(1.0, (height - 1).toDouble()))
                triangulation.delaunayPlace(Pnt((width - 1).toDouble(), 1.0))
                triangulation.delaunayPlace(Pnt((width - 1).toDouble(), (height - 1).toDouble()))
                val rd = Random(System.currentTimeMillis())
                // Fifty random points, seeded from the clock, so each run gives a different mesh.
                for (i in 0..49) {
                    val px = rd.nextInt(width)
                    val py = rd.nextInt(height)
                    triangulation.delaunayPlace(Pnt(px.toDouble(), py.toDouble()))
                }

                // 转换为灰度图，用于筛选候选点
                val entropy = ConvertGreyImg.convertGreyImg(Companion.sourceBitmap)
                // This return also skips message 2, so the listener is never told.
                if (entropy == null) {
                    ToastUitls.showShortToast(context, "请重新选择图片")
                    return
                }
                Companion.sourceBitmap?.let {
                    canvas = Canvas(it)
                }

                for (i in 1 until height - 1) {
                    for (j in 1 until width - 1) {
                        val rgb = entropy.getPixel(j, i)
                        // Infix calls group left to right before the comparison, so this reads
                        // ((rgb and 0xff0000) shr 16) > 30. The grey pixel's red byte must exceed
                        // 30, and the loop bounds skip border rows and columns.
                        if (rgb and 0x00ff0000 shr 16 > 30) {
                            points.add(PointBean(j, i))
                        }
                    }
                }
                Log.i("PolyFun TAG", "未过滤点集有" + points.size + "个，正在随机排序")
                // 随机打乱点集
                Collections.shuffle(points)
                // Caps the count at the candidates available. For example, with pc 2000 and 500
                // candidates, 500 points are placed; the shuffle makes whichever points are taken
                // a random sample.
                val pc: Int = PolyfunKey.pc.coerceAtMost(points.size)
                Log.i("PolyFun TAG", "正在加入点并剖分三角，请耐心等待")
                var i = 0
                while (i < pc) {
                    val pb = points[i]
                    if (pb != null) {
                        triangulation.delaunayPlace(Pnt(pb.x.toDouble(), pb.y.toDouble()))
                    }
                    i++
                }
                Log.i("PolyFun TAG", "开始绘制最终结果")

                triangulation.asSequence().forEach {
                    var x = 0
                    var y = 0
                    var offX: Int
                    var offY: Int
                    val pnts: Array<Pnt> = it.toTypedArray()
                    var validVertexCount = 3
                    pnts.forEach {pnt ->
                        offX = pnt.coord(0).toInt()
                        offY = pnt.coord(1).toInt()
                        x += offX
                        y += offY
                        // A vertex outside the image, such as a super-triangle corner at −4000,
                        // lowers the count. Only triangles with all three vertices inside are
                        // drawn.
                        if(offX < 0 || offX > width || offY < 0 || offY > height){
                            validVertexCount --
                        }
                    }
                    if(validVertexCount == 3){
                        // Integer mean of the vertices. For (1,1), (1,99) and (59,1) this gives
                        // 61/3 = 20 and 101/3 = 33, so pixel (20, 33) colours the triangle.
                        val ptx = x / 3
                        val pty = y / 3
                        Companion.sourceBitmap?.let {
                            val rgb = it.getPixel(ptx, pty)
                            DrawTriangle.drawTriangle(pnts, rgb, canvas, context.getResources())
                        }
                    }

                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast to PictureLowPolyActivity, is only logged,
            // and message 2 is still sent.
            LogUtils.d(tag, "exception" + e.message)
        }
        handler.sendEmptyMessage(2)
        Log.i("PolyFun TAG", "输出图片完成！耗时" + (System.currentTimeMillis() - startTime) + "ms")
    }

    private class LowPolyHandler(activity: Activity) : Handler() {
        /**
         * A weak reference, so a pending message does not keep a finished activity alive; if the
         * activity is gone, the message is dropped.
         */
        private val activityRef: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() as PictureLowPolyActivity?
            if (activity != null && msg.what == 2) {
                if (activity.binding.imageView != null) {
                    activity.binding.imageView.setImageBitmap(Companion.sourceBitmap)
                }
                if (Companion.sourceBitmap != null) {
                    // The shared reference is cleared only after the bitmap is handed to the view,
                    // which keeps its own reference.
                    Companion.sourceBitmap = null
                }
                if (Companion.listener != null) {
                    listener?.success()
                }
            }
        }
    }

    companion object {
        var sourceBitmap: Bitmap? = null
        private var listener: PolyListener? = null
    }
}
