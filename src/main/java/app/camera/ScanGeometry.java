/*
 * Maps between the camera frame, the scan frame and the screen for barcode scanning. getScanRect
 * turns the scan-frame fractions on ScanConfig.listener into a pixel crop of a landscape frame and
 * caches it there; createLuminanceSource hands the frame and that crop to a Frame, and the mapping
 * methods add the crop offset back to decoded points before scaling them to the screen for the
 * current orientation. The distance and angle helpers measure points around their mean, and the
 * RectF helpers transpose or mirror fractional rectangles. Methods that read the listener need its
 * crop rect, screen and preview sizes set first.
 */
package app.camera;

import app.media.ScanConfig;

import app.decode.Frame;
import com.google.zxing.ResultPoint;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public class ScanGeometry {
    /**
     * 二维码中心与点边框的距离
     *
     * @return 距离（单位：像素尺寸点）
     */
    public static int getCenterDistance(ResultPoint[] resultPoints) {
        // Returns 0 until getScanRect has cached a crop rect, and for fewer than three points.
        if (ScanConfig.listener.getCropRect() == null) {
            return 0;
        }
        if (resultPoints.length < 3) {
            return 0;
        }
        // For (0,0), (10,0), (0,10) the mean is (3.33, 3.33), offsets truncate to 3 and 3, giving
        // 6 before scaling; a 1080 screen width over a 540 crop height makes 12.
        PointF center = new PointF();
        for (ResultPoint p : resultPoints) {
            center.x += p.getX();
            center.y += p.getY();
        }
        center.x /= resultPoints.length;
        center.y /= resultPoints.length;

        int disX = (int) (center.x - resultPoints[0].getX());
        int disY = (int) (center.y - resultPoints[0].getY());
        float ratio = (float) ScanConfig.listener.getScreenWidth() / ScanConfig.listener.getCropRect().height();
        return (int) (Math.sqrt(disX * disX + disY * disY) / Math.sqrt(2) * 2 * ratio);
    }

    /**
     * 区域上下镜像
     */
    public static RectF mirrorRectVertical(RectF srcRectF) {
        // Transposes first, then flips top and bottom about 1, so edges are fractions: left 0.1,
        // top 0.2, right 0.3, bottom 0.4 becomes left 0.2, top 0.7, right 0.4, bottom 0.9.
        RectF rotateRect=transposeRect(srcRectF);
        RectF verticalRect =new RectF();
        verticalRect.left=rotateRect.left;
        verticalRect.top=1-rotateRect.bottom;
        verticalRect.right=rotateRect.right;
        verticalRect.bottom=1-rotateRect.top;
        return verticalRect;
    }

    /**
     * 区域左右镜像
     */
    public static RectF mirrorRectHorizontal(RectF srcRectF) {
        // The same input gives left 0.6, top 0.1, right 0.8, bottom 0.3.
        RectF rotateRect=transposeRect(srcRectF);
        RectF horizontalRect =new RectF();
        horizontalRect.left=1-rotateRect.right;
        horizontalRect.top=rotateRect.top;
        horizontalRect.right=1-rotateRect.left;
        horizontalRect.bottom=rotateRect.bottom;
        return horizontalRect;
    }


    /**
     * 区域转置（交换X/Y）
     */
    public static RectF transposeRect(RectF srcRectF){
        // Left swaps with top and right with bottom; the source rect is not modified.
        RectF dstRectF=new RectF();
        dstRectF.top=srcRectF.left;
        dstRectF.right=srcRectF.bottom;
        dstRectF.bottom=srcRectF.right;
        dstRectF.left=srcRectF.top;
        return dstRectF;
    }

    /**
     * Rejects a rect whose left and right are both 0 or whose top and bottom are both 0, such as
     * the empty rect getScanRect returns, logging a stack trace and returning null.
     */
    public static Frame createLuminanceSource(byte[] data, int width, int height, Rect scanRect) {
        if ((scanRect.left==0&&scanRect.right==0)||(scanRect.top==0&&scanRect.bottom==0)){
            try {
                throw new Exception("扫码解析区域异常");
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        return new Frame(data, width, height,scanRect.left,scanRect.top,scanRect.width(),scanRect.height());
    }


    /**
     * 各点绝对坐标中心到首个点的距离，按屏幕与预览尺寸比例换算
     */
    public static int getMeanAbsDistance(ResultPoint[] resultPoints) {
        // Unlike getCenterDistance, any non-empty array is accepted and no crop rect is needed.
        if (resultPoints == null||resultPoints.length == 0) {
            return 0;
        }
        PointF center = new PointF();
        for (ResultPoint p : resultPoints) {
            center.x += Math.abs(p.getX());
            center.y += Math.abs(p.getY());
        }
        center.x /= resultPoints.length;
        center.y /= resultPoints.length;

        // Squares truncate to int before the root: points (0,0) and (4,0) give 4, root 2, then
        // about 2.83, and a 1920 screen side over a 1280 preview side returns 4.
        int disX = (int) Math.pow(center.x - resultPoints[0].getX(),2);
        int disY = (int) Math.pow(center.y - resultPoints[0].getY(),2);

        float ratio = (float) Math.max(ScanConfig.listener.getScreenWidth(), ScanConfig.listener.getScreenHeight())/Math.max(ScanConfig.listener.getPreviewWidth(),ScanConfig.listener.getPreviewHeight());
        return (int) (Math.sqrt(disX + disY)/Math.sqrt(2)*2*ratio);
    }

    /**
     * Null or empty input gives (0,0); (-2,4) and (4,0) give (3,2).
     */
    public static PointF averageAbsPoint(PointF[] pointFS) {
        if (pointFS == null||pointFS.length == 0) {
            return new PointF();
        }
        PointF center = new PointF();
        for (PointF p : pointFS) {
            center.x += Math.abs(p.x);
            center.y += Math.abs(p.y);
        }
        center.x /= pointFS.length;
        center.y /= pointFS.length;
        return center;
    }

    /**
     * Needs at least one point. With the x offset as atan2's first argument the result runs from
     * -45 to 45: equal offsets give 0, a horizontal offset 45, a vertical one -45.
     */
    public static float getAngle(PointF[] rectPoints) {
        //以各点的中心为圆心，首个点的角度/2
        PointF center = averageAbsPoint(rectPoints);

        int disX = (int) Math.abs(center.x - rectPoints[0].x);
        int disY = (int) Math.abs(center.y - rectPoints[0].y);
        return (float) (((float) Math.atan2(disX, disY)/2.0f/Math.PI)*360) - 45.0f;
    }

    public static RectF copyRect(RectF mBaseRect) {
        RectF rectF = new RectF();
        rectF.left = mBaseRect.left;
        rectF.top = mBaseRect.top;
        rectF.right = mBaseRect.right;
        rectF.bottom = mBaseRect.bottom;
        return rectF;
    }

    /**
     * Portrait frames, a missing ratio or any exception give Rect(0,0,0,0), which
     * createLuminanceSource rejects.
     */
    public static Rect getScanRect(int width,int height) {
       try {
           if (ScanConfig.listener.getScanFrameRatio()==null){
               return new Rect(0,0,0,0);
           }
           RectF mRectF = ScanConfig.listener.getScanFrameRatio();
           if (width >= height) {
               //横向数据帧：将扫码框比例区域旋转90°映射为数据帧像素区域，只计算一次
               if (ScanConfig.listener.getCropRect()==null) {
                   ScanConfig.listener.setCropRect(new Rect());
                   // Ratio edges 0.25, 0.25, 0.75, 0.75 on a 1920x1080 frame give left 480, top
                   // 270, right 1440, bottom 810.
                   ScanConfig.listener.getCropRect().left = (int) (mRectF.top * width);
                   ScanConfig.listener.getCropRect().top = (int) ((1 - mRectF.right) * height);
                   ScanConfig.listener.getCropRect().right = (int) (mRectF.bottom * width);
                   ScanConfig.listener.getCropRect().bottom = (int) ((1 - mRectF.left) * height);
               }
               return ScanConfig.listener.getCropRect();
           }
       }catch (Exception e){

       }
        return new Rect(0,0,0,0);
    }

    /**
     * Decoded points are relative to the crop, so the crop's left and top are added back before
     * scaling.
     */
    public static PointF[] mapPointsToScreen(ResultPoint[] resultPoints){
        if (resultPoints==null||resultPoints.length == 0) return null;
        if (ScanConfig.listener.getCropRect() == null)return null;
        float screenWidth=ScanConfig.listener.getScreenWidth();
        float screenHeight=ScanConfig.listener.getScreenHeight();
        float marginWidth=ScanConfig.listener.getMarginWidth();
        float marginHeight=ScanConfig.listener.getMarginHeight();
        float ratioX;
        float ratioY;
        // These two orientations share the frame's axes; otherwise preview height scales screen
        // width and preview width scales screen height.
        if(ScanConfig.isRotatedRight()||ScanConfig.isReversedLandscape()){
            ratioX = (screenWidth+marginWidth) / ScanConfig.listener.getPreviewWidth();//预览画面尺寸与底层返回数据尺寸的比例
            ratioY = (screenHeight+marginHeight)/ ScanConfig.listener.getPreviewHeight();//预览画面尺寸与底层返回数据尺寸的比例
        }else {
            ratioX = (screenWidth+marginWidth) / ScanConfig.listener.getPreviewHeight();//预览画面尺寸与底层返回数据尺寸的比例
            ratioY = (screenHeight+marginHeight)/ ScanConfig.listener.getPreviewWidth();//预览画面尺寸与底层返回数据尺寸的比例
        }
        PointF[] mapPoints=new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            float w;
            float h;
            if(ScanConfig.isRotatedRight()){
                // Scaling to screen plus margin, less half the margin, centers the frame on the
                // screen; crop (480, 270), point (100, 50) and equal 1920x1080 screen and preview
                // with no margin give (580, 320).
                w = (ScanConfig.listener.getCropRect().left+resultPoints[i].getX()) * ratioX-marginWidth/2;
                h = (ScanConfig.listener.getCropRect().top+resultPoints[i].getY()) * ratioY-marginHeight/2;
            }else if(ScanConfig.isReversedLandscape()){
                w = screenWidth - (ScanConfig.listener.getCropRect().left+resultPoints[i].getX()) * ratioX +marginWidth/2;
                h = screenHeight -(ScanConfig.listener.getCropRect().top+resultPoints[i].getY()) * ratioY +marginHeight/2;
            }else {
                // Screen x runs backwards along the frame's y, and screen y follows the frame's x.
                w = marginWidth/2 + screenWidth - (ScanConfig.listener.getCropRect().top+resultPoints[i].getY()) * ratioX;
                h = (ScanConfig.listener.getCropRect().left+resultPoints[i].getX()) * ratioY-marginHeight/2;
            }
            mapPoints[i] = new PointF(w, h);
        }
        return mapPoints;
    }

    /**
     * 交换X/Y后映射到屏幕坐标
     */
    public static PointF[] mapPointsToScreenSwapped(ResultPoint[] resultPoints){
        if (resultPoints==null||resultPoints.length==0) return null;
        if (ScanConfig.listener.getCropRect() == null)return null;
        float screenWidth=ScanConfig.listener.getScreenWidth();
        float screenHeight=ScanConfig.listener.getScreenHeight();
        float marginWidth=ScanConfig.listener.getMarginWidth();
        float marginHeight=ScanConfig.listener.getMarginHeight();
        float ratioX;
        float ratioY;
        if(ScanConfig.isRotatedRight()||ScanConfig.isReversedLandscape()){
            ratioX = (screenWidth+marginWidth) / ScanConfig.listener.getPreviewWidth();//预览画面尺寸与底层返回数据尺寸的比例
            ratioY = (screenHeight+marginHeight)/ ScanConfig.listener.getPreviewHeight();//预览画面尺寸与底层返回数据尺寸的比例
        }else {
            ratioX = (screenWidth+marginWidth) / ScanConfig.listener.getPreviewHeight();//预览画面尺寸与底层返回数据尺寸的比例
            ratioY = (screenHeight+marginHeight)/ ScanConfig.listener.getPreviewWidth();//预览画面尺寸与底层返回数据尺寸的比例
        }
        PointF[] mapPoints=new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            float w;
            float h;
            if(ScanConfig.isRotatedRight()){
                // Each point's X and Y are exchanged before adding the crop offset, so point (100,
                // 50) with crop left 480 gives 530 before scaling.
                w = (ScanConfig.listener.getCropRect().left+resultPoints[i].getY()) * ratioX-marginWidth/2;
                h = (ScanConfig.listener.getCropRect().top+resultPoints[i].getX()) * ratioY-marginHeight/2;
            }else if(ScanConfig.isReversedLandscape()){
                w = screenWidth -(ScanConfig.listener.getCropRect().left+resultPoints[i].getY()) * ratioX +marginWidth/2;
                h = screenHeight -(ScanConfig.listener.getCropRect().top+resultPoints[i].getX()) * ratioY +marginHeight/2;
            }else {
                w = marginWidth/2 + screenWidth - (ScanConfig.listener.getCropRect().top+resultPoints[i].getX()) * ratioX;
                h = (ScanConfig.listener.getCropRect().left+resultPoints[i].getY()) * ratioY-marginHeight/2;
            }
            mapPoints[i] = new PointF(w, h);
        }
        return mapPoints;
    }


}
