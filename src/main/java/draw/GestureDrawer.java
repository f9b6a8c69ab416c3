/*
 * Renders measurement annotations (straight lines, angles, rectangles, points, ellipses and text
 * notes) onto an Android Canvas, each with optional value labels and round drag handles. drawFrame
 * is the per-frame entry: it refreshes screen size and scale, restyles the paints, draws every
 * stored shape list for EntityStore.currentId in the plain unselected style, then, when
 * GestureState.showShapes is set, calls drawShapes to overlay the selected shapes in blue with
 * handles. Shape data and selection live in static fields of GestureState, EntityStore and
 * DrawState, and this class reads and sometimes rebinds them. Every label is drawn between
 * rotateCanvasBack and rotateCanvas around its anchor, so the text stays level under
 * DrawState.rotateDegrees and the canvas ends up at its earlier rotation.
 */
package draw;

import app.gesture.photo.GestureState;

import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;
import app.util.CoordinateUtil;
import app.util.HitTester;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import cn.ftimage.dravelin.R;
import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

/**
 * One instance per Activity holds the paints and the current scale, while shapes come from static
 * stores read on each call, so any draw method uses whatever unitScale was set last.
 */
public class GestureDrawer {
    public Activity ac;
    public float screenWidth;
    public float screenHeight;
    /**
     * Used only as the log tag in drawLines.
     */
    public static final String TAG = "OooOO0";
    public Paint linePaint;          // 直线画笔
    public Paint boxPaint;           // 框体画笔
    public Paint transparentPaint;   // 透明框体画笔
    public Paint pointFillPaint;     // 直线点填充画笔
    public Paint pointPaint;         // 直线点线画笔
    public Paint accentLinePaint;    // 辅助线画笔（蓝）
    public TextPaint textPaint;      // 文本画笔
    public TextPaint blueTextPaint;  // 蓝色文本画笔
    public Paint highlightPaint;     // 高亮画笔
    public Paint selectedPaint;      // 选中画笔（蓝）
    public float textPadding = 5;    // 文本内边距
    /**
     * Multiplier for stroke widths, radii and label offsets. initScale, resetPaints and drawFrame
     * all write it and the last writer wins; in the constructor resetPaints runs after initScale,
     * so its value stands until the first drawFrame.
     */
    public float unitScale = 1.0F;

    /**
     * Read by the line, highlight and text paints; changing the field alone has no effect until
     * resetPaints runs, which is why setMainColor calls it.
     */
    public int mainColor = 0;

    public GestureDrawer(Activity activity) {
        linePaint = new Paint();
        boxPaint = new Paint();
        transparentPaint = new Paint();
        pointFillPaint = new Paint();
        pointPaint = new Paint();
        accentLinePaint = new Paint();
        textPaint = new TextPaint();
        blueTextPaint = new TextPaint();
        highlightPaint = new Paint();
        selectedPaint = new Paint();

        // ac and mainColor must be set before initScale and resetPaints because both read ac and
        // the init methods read mainColor; the paints are created first because resetPaints only
        // configures existing objects.
        ac = activity;
        mainColor = activity.getResources().getColor(R.color.draw_black_bg);
        initScale();
        resetPaints();
    }

    /**
     * 初始化比例缩放
     */
    public final void initScale() {
        // Writes the screen size into static GestureState fields that other code shares, and
        // mirrors it into this object's fields.
        GestureState.stateScreenWidth = ScreenUtils.getScreenWidth(ac);
        screenWidth = GestureState.stateScreenWidth;
        GestureState.stateScreenHeight = ScreenUtils.getScreenHeight(ac);
        screenHeight = GestureState.stateScreenHeight;
        int screenMinSide = ScreenUtils.getScreenMinSide(ac);
        // The halving here is integer division before toUnit, e.g. a shorter side of 1081 becomes
        // 540.
        float unit = ScreenUtils.toUnit(screenMinSide / 2);
        this.unitScale = unit;
    }

    /**
     * 重置所有画笔
     * 根据屏幕最小边长计算缩放比例并更新所有画笔样式
     */
    public final void resetPaints() {
        // Converts the full shorter side and then halves it as a float, replacing the value
        // initScale produced. If toUnit returned 3, unitScale would be 1.5, textPadding 7.5 and
        // the 3-unit strokes 4.5.
        int screenShortSide = ScreenUtils.getScreenMinSide(ac);
        float scale = ScreenUtils.toUnit(screenShortSide) / 2.0F;
        unitScale = scale;
        textPadding = 5 * unitScale;
        initLinePaint();
        initSelectedPaint();
        initHighlightPaint();
        initPointPaint();
        initHalfBluePaint();
        initAccentLinePaint();
        initBlueTextPaint();
        initTextPaint();
        // transparentPaint serves as the label background for unselected shapes, so their boxes
        // stay invisible while selected shapes use the visible boxPaint.
        transparentPaint.setColor(ac.getResources().getColor(R.color.transparent));
        boxPaint.setColor(ac.getResources().getColor(R.color.color_green_2));
        // boxPaint's width is in dp and does not follow unitScale; updateStrokeWidths leaves it
        // alone too.
        boxPaint.setStrokeWidth(ScreenUtils.dpToPx(ac, 1)); // 1dp
        boxPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 初始化选中画笔（蓝色线）
     */
    public final void initSelectedPaint(){
        selectedPaint.setColor(ac.getResources().getColor(R.color.draw_blue_text));
        selectedPaint.setStrokeWidth(3*unitScale);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setAntiAlias(true);
    }

    /**
     * 初始化点填充画笔（半透明蓝色）
     */
    public final void initHalfBluePaint(){
        // 蓝色点半透明样式（用于填充）
        pointFillPaint.setColor(ac.getResources().getColor(R.color.draw_half_blue_text));
        // No style is set, so this uses Paint's default fill; it paints the larger, pale disc
        // behind each handle.
        pointFillPaint.setAntiAlias(true);
    }

    /**
     * 初始化线条画笔
     */
    public final void initLinePaint(){
        linePaint.setColor(mainColor);
        linePaint.setStrokeWidth(3* unitScale);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    /**
     * 初始化点线画笔（蓝色）
     */
    public final void initPointPaint(){        // 直线点画笔
        pointPaint.setColor(ac.getResources().getColor(R.color.draw_blue_text));
        // Also fill style; callers draw this smaller solid disc after the pale one so it sits on
        // top.
        pointPaint.setAntiAlias(true);
    }
    /**
     * 初始化文本画笔
     */
    public final void initTextPaint(){
        textPaint.setColor(mainColor);
        // Text size comes from GestureState.textSize here, but updateTextSize replaces it on every
        // drawFrame.
        textPaint.setTextSize(GestureState.textSize);
        textPaint.setAntiAlias(true);
    }

    /**
     * 初始化蓝色文本画笔
     */
    public final void initBlueTextPaint(){
        blueTextPaint.setColor( ac.getResources().getColor(R.color.draw_blue_text));
        blueTextPaint.setTextSize(GestureState.textSize);
        blueTextPaint.setAntiAlias(true);
    }
    /**
     * 初始化高亮画笔
     */
    public final void initHighlightPaint(){
        highlightPaint.setColor(mainColor);
        highlightPaint.setStrokeWidth(3*unitScale);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setAntiAlias(true);
    }
    /**
     * 初始化辅助线画笔（蓝色）
     */
    public final void initAccentLinePaint(){
        accentLinePaint.setColor(ac.getResources().getColor(R.color.draw_blue_text));
        accentLinePaint.setStrokeWidth(3* unitScale);
        accentLinePaint.setStyle(Paint.Style.STROKE);
        accentLinePaint.setAntiAlias(true);
    }

    /**
     * 绘制矩形框（包含顶点渲染）
     *
     * @param canvas  画布
     * @param rectKey 矩形实体对象（含起点终点）
     */
    public void drawRectangle(Canvas canvas, Rectangular rectKey) {
        //  绘制四边形
        drawRectOverlay(canvas, rectKey, boxPaint, selectedPaint, true);
        // 获取原始的坐标点
        float startX = CoordinateUtil.convertX(rectKey.getStartX());
        float startY = CoordinateUtil.convertY(rectKey.getStartY());
        float endX = CoordinateUtil.convertX(rectKey.getEndX());
        float endY = CoordinateUtil.convertY(rectKey.getEndY());

        // 绘制四个顶点的填充和边框
        canvas.drawCircle(startX, startY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(startX, endY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(endX, startY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);

        canvas.drawCircle(startX, startY, GestureState.baseRadius * unitScale, pointPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius * unitScale, pointPaint);

        canvas.drawCircle(startX, endY, GestureState.baseRadius * unitScale, pointPaint);
        canvas.drawCircle(endX, startY, GestureState.baseRadius * unitScale, pointPaint);
    }

    /**
     * 设置绘制主色调并同步更新所有画笔颜色
     *
     * @param color 主色（ARGB格式）
     */
    public void setMainColor(int color) {
        // resetPaints reruns the full setup, so it also recomputes unitScale from the screen side
        // and resets text size to GestureState.textSize until the next drawFrame.
        mainColor = color;
        resetPaints(); // 更新画笔颜色
    }

    /**
     * 绘制角度线条（第二条臂按需显示）
     *
     * @param canvas   画布
     * @param angleKey 角度实体（含顶点与两臂终点）
     */
    public final void drawAngle(Canvas canvas, Angle angleKey) {
        // Plain rendering with linePaint and no label or handles; used for stored angles and for
        // the angle held by EntityStore.ShapeEditor.
        float startX = CoordinateUtil.convertX(angleKey.getStartX());
        float startY = CoordinateUtil.convertY(angleKey.getStartY());
        float middleX = CoordinateUtil.convertX(angleKey.getMiddleX());
        float middleY = CoordinateUtil.convertY(angleKey.getMiddleY());
        float endX = CoordinateUtil.convertX(angleKey.getEndX());
        float endY = CoordinateUtil.convertY(angleKey.getEndY());
        canvas.drawLine(startX, startY, middleX, middleY, linePaint);
        // The middle-to-end arm is drawn only when HitTester.isSecondArmVisible reports it;
        // otherwise only the start-to-middle arm appears.
        if (HitTester.isSecondArmVisible(ac, angleKey)) {
            canvas.drawLine(middleX, middleY, endX, endY, linePaint);
        }
    }

    /**
     * 绘制点位并绘制HU值标签（当CT值存在时）
     *
     * @param canvas         画布
     * @param circlePoint    点位实体
     * @param boxPaint       框笔
     * @param textIsSelected 是否高亮文本
     */
    public final void drawPointLabel(Canvas canvas, CirclePoint circlePoint, Paint boxPaint, Boolean textIsSelected) {
        // Raw coordinates of exactly (0, 0) count as an unset point, and nothing is drawn.
        if (circlePoint.pointX == 0f && circlePoint.pointY == 0f) {
            return;
        }

        float x = CoordinateUtil.convertX(circlePoint.getPointX());
        float y = CoordinateUtil.convertY(circlePoint.getPointY());
        float ctValue = circlePoint.getCtValue();
        // Two concentric stroked rings: the outer radius is fixed at 24 units and the inner one
        // uses GestureState.centerRadius.
        canvas.drawCircle(x, y, 24 * unitScale, highlightPaint);
        canvas.drawCircle(x, y, GestureState.centerRadius * unitScale, highlightPaint);

        // The label is drawn only when ctValue differs from the fixed marker value; the else
        // branch draws a zero-size rectangle and empty text, which leaves nothing visible.
        if (ctValue != -2.1474836E9F) {
            // The int cast truncates toward zero, so -12.7 shows as "HU:-12".
            String hu = "HU:" + (int) ctValue;
            Rect rect = new Rect();
            textPaint.getTextBounds(hu, 0, hu.length(), rect);
            int textWidth = rect.width();
            int textHeight = rect.height();
            // The label sits 80 units below the point, centred on x. With textWidth 41, textHeight
            // 20, unitScale 1 and textPadding 5, textWidth/2 is 20 by integer division, so the box
            // spans x-25 to x+25 and y+55 to y+85, with the baseline at y+80.
            float textOffsetY = 80 * unitScale;
            // Undoes the view rotation around the point so the box and text are level; the
            // rotateCanvas call at the end must use the same pivot or later drawing stays rotated.
            rotateCanvasBack(canvas, x, y);
            // 绘制文本背景
            canvas.drawRect(
                    x - textWidth/2 - textPadding,
                    y - textHeight - textPadding + textOffsetY,
                    x + textWidth/2 + textPadding,
                    y + textPadding +textOffsetY,
                    boxPaint
            );
            // Selected labels use the blue text paint; the text is still measured with textPaint,
            // which has the same size after updateTextSize.
            if (textIsSelected) {
                // 绘制文本
                canvas.drawText(hu, x - textWidth/2, y + textOffsetY, blueTextPaint);
            } else {
                canvas.drawText(hu, x - textWidth/2, y + textOffsetY, textPaint);
            }
            rotateCanvas(canvas, x, y);

        } else {
            canvas.drawRect(0, 0, 0, 0, boxPaint);
            canvas.drawText("", 0, 0, textPaint);
        }
    }

    /**
     * 绘制当前状态中的所有形状（线、角、矩形、点、椭圆、文本）
     *
     * @param canvas 画布
     */
    public void drawShapes(Canvas canvas) {

        // 绘制线
        if (GestureState.line != null) {
            // Each non-null selection slot is drawn in the highlighted style. drawFrame calls this
            // last, so these overlays land on top of the plain copies.
            drawLine(canvas, GestureState.line);
        }

        // 角度绘制
        if (GestureState.angle != null) {
            // GestureState.angleRect is passed without its own check and must be non-null whenever
            // angle is, because drawAngleLabel reads its rectangle.
            drawAngleRect(canvas, GestureState.angleRect, GestureState.angle);
        }

        // 矩形绘制
        if (GestureState.rect != null) {
            drawRectangle(canvas, GestureState.rect);
        }
        // 点绘制
        if (GestureState.point != null) {
            drawPoint(canvas, GestureState.point);
        }
        // 椭圆绘制
        if (GestureState.oval != null) {
            drawOval(canvas, GestureState.oval);
        }
        // 文字、标签绘制
        if (GestureState.note != null) {
            drawNote(canvas, GestureState.note);
        }
    }

    /**
     * Draws the label with the visible boxPaint and blue text, then strokes the same two rings
     * again in selectedPaint over the highlight rings.
     */
    public final void drawPoint(Canvas canvas, CirclePoint pointKey) {
        drawPointLabel(canvas, pointKey, boxPaint, true);
        // Repeats the origin check because the early return inside drawPointLabel does not stop
        // this method.
        if (pointKey.pointX == 0f && pointKey.pointY == 0f) {
            return;
        }
        float x = CoordinateUtil.convertX(pointKey.getPointX());
        float y = CoordinateUtil.convertY(pointKey.getPointY());
        canvas.drawCircle(x, y, 24 * unitScale, selectedPaint);
        canvas.drawCircle(x, y, GestureState.centerRadius * unitScale, selectedPaint);

    }

    /**
     * 绘制角度测量视觉形态（两臂 + 三点 + 文本）
     *
     * @param canvas   画布
     * @param rKey     角度矩形信息（含顶点与夹角）
     * @param angleKey 角度实体
     */
    public void drawAngleRect(Canvas canvas, AngleRectF rKey, Angle angleKey) {
        // The label is drawn first and the arms and handles after, so the handles sit above the
        // label box where they overlap.
        drawAngleLabel(canvas, rKey, angleKey, boxPaint, true);

        float startX = CoordinateUtil.convertX(angleKey.getStartX());
        float startY = CoordinateUtil.convertY(angleKey.getStartY());
        float middleX = CoordinateUtil.convertX(angleKey.getMiddleX());
        float middleY = CoordinateUtil.convertY(angleKey.getMiddleY());
        float endX = CoordinateUtil.convertX(angleKey.getEndX());
        float endY = CoordinateUtil.convertY(angleKey.getEndY());
        // 绘制第一条线
        canvas.drawLine(startX, startY, middleX, middleY, selectedPaint);
        if (HitTester.isSecondArmVisible(ac, angleKey)) {
            // 绘制第二条线
            canvas.drawLine(middleX, middleY, endX, endY, selectedPaint);
        }

        // 绘制第一个顶点的填充和边框
        canvas.drawCircle(startX, startY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        // 绘制第二个顶点的填充和边框 - 中间点
        canvas.drawCircle(middleX, middleY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        // 绘制第三个顶点的填充和边框
        canvas.drawCircle(endX, endY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);

        canvas.drawCircle(startX, startY, GestureState.baseRadius * unitScale, pointPaint);
        canvas.drawCircle(middleX, middleY, GestureState.baseRadius * unitScale, pointPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius * unitScale, pointPaint);
    }

    /**
     * Draws the selected note with a visible box, splitting it into rows of ten characters; it
     * expects a non-null note.
     */
    public void drawNote(Canvas canvas, NoteText noteKey) {
        // 获取文字，并绘制文字框
        String note = noteKey.getNote();
        Rect rect = new Rect();
        String s = note;
        // Width and height come from ten characters at most: for notes over ten characters a fixed
        // ten-character sample string is measured instead, so every longer note gets the same box
        // width.
        if (s.length() > 10) {
            s = s.substring(0, 10);
        }
        textPaint.getTextBounds(note.length() > 10 ? "测试文字测试文字测试" : s, 0, s.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();
        float textScale = GestureState.textScale;
        float padding = 5f;
        // Padding steps with GestureState.textScale: below 0.8 it is 3, above 2.0 it is 5, and
        // otherwise, including exactly 0.8 and 2.0, it is 4. These are raw pixels, not scaled by
        // unitScale.
        if (textScale < 0.8f) {
            padding = 3f;
        } else if (textScale > 2.0f) {
            padding = 5f;
        } else {
            padding = 4f;
        }
        // Truncated to an int: unitScale 1.5 gives 3 and unitScale 0.4 gives 0.
        int offset = (int) (2 * unitScale); // 设置偏移量
        float startX = CoordinateUtil.convertX(noteKey.getStartX());
        float startY = CoordinateUtil.convertY(noteKey.getStartY());
        // The box starts padding plus offset before the anchor and extends twice the padding past
        // the text. With startX 100, textWidth 80, padding 4 and offset 3, left is 93 and right is
        // 191.
        float left = startX - padding - offset;
        float top = startY - padding - offset;
        float right = startX + textWidth + 2.0f * padding + offset;
        float bottom = startY + textHeight + 2.0f * padding + offset;
        float extraBottomSpace = textHeight + padding; // 额外的底部空间

        // Row count follows length: 11 to 20 characters give two rows (0 to 10, 10 to end) and
        // grow the box by textHeight plus padding; 21 to 30 give three rows and grow it by one
        // more textHeight. A 25-character note splits into 10, 10 and 5.
        if (noteKey.getNote().length() > 10 && noteKey.getNote().length() <= 20) {
            //总长小与20 -> 20个
            bottom += extraBottomSpace;
            canvas.drawRect(left, top, right, bottom, boxPaint);
            // Row k has its baseline at startY + k*textHeight - 2, so rows stack by the measured
            // text height.
            canvas.drawText(note.substring(0, 10), startX, startY + textHeight - 2, textPaint);
            canvas.drawText(note.substring(10, noteKey.getNote().length()), startX, startY + textHeight * 2 - 2, textPaint);
        } else if (noteKey.getNote().length() > 20 && noteKey.getNote().length() <= 30) {
            bottom += extraBottomSpace + textHeight;
            canvas.drawRect(left, top, right, bottom, boxPaint);
            canvas.drawText(note.substring(0, 10), startX, startY + textHeight - 2, textPaint);
            canvas.drawText(note.substring(10, 20), startX, startY + textHeight * 2 - 2, textPaint);
            canvas.drawText(note.substring(20, noteKey.getNote().length()), startX, startY + textHeight * 3 - 2, textPaint);
        } else {
            //其余长度单行绘制
            canvas.drawRect(left, top, right, bottom, boxPaint);
            // Notes of 1 to 10 characters, and those over 30, are drawn whole on one row, although
            // the box width was measured from ten characters.
            canvas.drawText(note, startX, startY + textHeight - 2, textPaint);
        }
    }

    /**
     * 绘制选中椭圆（测量标签与起止控制点）
     *
     * @param canvas   画布
     * @param ovalKey  椭圆实体
     */
    public final void drawOval(Canvas canvas, OvalCircle ovalKey) {
        // Draws the label with a visible box and a blue outline, then adds handles at the two
        // stored corners, which are corners of the bounding box and not points on the ellipse.
        drawOvalLabel(canvas, ovalKey, boxPaint, selectedPaint, true);

        float startX = CoordinateUtil.convertX(ovalKey.getStartX());
        float startY = CoordinateUtil.convertY(ovalKey.getStartY());
        float endX = CoordinateUtil.convertX(ovalKey.getEndX());
        float endY = CoordinateUtil.convertY(ovalKey.getEndY());
        canvas.drawCircle(startX, startY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(startX, startY, GestureState.baseRadius*unitScale, pointPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius*unitScale, pointPaint);

    }

    /**
     * drawLineLabel first strokes the line in linePaint; the selectedPaint stroke here draws over
     * it, and the handles go on top.
     */
    public void drawLine(Canvas canvas, StraightLine lineKey) {
        drawLineLabel(canvas, lineKey, boxPaint, true);
        float startX = CoordinateUtil.convertX(lineKey.getStartX());
        float startY = CoordinateUtil.convertY(lineKey.getStartY());
        float endX = CoordinateUtil.convertX(lineKey.getEndX());
        float endY = CoordinateUtil.convertY(lineKey.getEndY());
        canvas.drawLine(startX, startY, endX, endY, selectedPaint);
        canvas.drawCircle(startX, startY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius * GestureState.outerRadiusRatio * unitScale, pointFillPaint);
        canvas.drawCircle(startX, startY, GestureState.baseRadius*unitScale, pointPaint);
        canvas.drawCircle(endX, endY, GestureState.baseRadius*unitScale, pointPaint);
    }

    /**
     * 绘制角度夹角文本与背景标签
     *
     * @param canvas   画布
     * @param rKey     角度矩形信息（含顶点与夹角）
     * @param angleKey 角度实体
     * @param boxPaint 框笔
     * @param textIsSelected 是否高亮文本
     */
    public final void drawAngleLabel(Canvas canvas, AngleRectF rKey, Angle angleKey, Paint boxPaint, Boolean textIsSelected) {
        // The rectangle's corners are converted to screen space and then ordered so left < right
        // and top < bottom; e.g. left 200 and right 120 are swapped.
        RectF angleRectF = rKey.getRectF();

        //转换
        float centerX0 = CoordinateUtil.convertX(angleRectF.left);
        float centerY0 = CoordinateUtil.convertY(angleRectF.top);
        float centerX1 = CoordinateUtil.convertX(angleRectF.right);
        float centerY1 = CoordinateUtil.convertY(angleRectF.bottom);

        float saveCenterX0 = centerX0;
        // 确保 centerX0 < centerX1
        if (centerX1 < centerX0) {
            centerX0 = centerX1;
            centerX1 = saveCenterX0;
        }

        float saveCenterY0 = centerY0;
        // 确保 centerY0 < centerY1
        if (centerY1 < centerY0) {
            centerY0 = centerY1;
            centerY1 = saveCenterY0;
        }

        // 创建新的 RectF 对象
        RectF rectF = new RectF(centerX0, centerY0, centerX1, centerY1);

        // The sweep angle used for the text is read after refresh.
        rKey.refresh();

        if (DrawState.modeA == DrawState.modeB) {
        } else {
            float centerX = DrawState.defaultScale;
            float centerY = DrawState.defaultScale;
        }

        if (textIsSelected) {
        }

        String acuteString = ValueFormatter.formatDecimal(rKey.getSweepAngle()) + "°";
        Rect acuteRect = new Rect();
        textPaint.getTextBounds(acuteString, 0, acuteString.length(), acuteRect);
        int acuteTextWidth = acuteRect.width();
        int acuteTextHeight = acuteRect.height();

        // The label anchors at the vertex, which is the middle point. Text starts at the vertex x,
        // with its baseline 50 units below. With unitScale 2, text width 60, height 20 and the
        // vertex at (300, 400), the baseline is 500 and the box spans 290 to 380 horizontally and
        // 480 to 510 vertically.
        float acuteX = CoordinateUtil.convertX(angleKey.middleX);
        float acuteY = CoordinateUtil.convertY(angleKey.middleY) + 50*unitScale;
        // The vertex is the pivot, and the matching rotateCanvas below uses the same converted
        // point.
        rotateCanvasBack(canvas, CoordinateUtil.convertX(angleKey.middleX), CoordinateUtil.convertY(angleKey.middleY)) ;
        canvas.drawRect(acuteX - 5*unitScale, acuteY - acuteTextHeight, acuteX + acuteTextWidth + 10*unitScale, acuteY + 5*unitScale, boxPaint);
        if (textIsSelected) {
            canvas.drawText(acuteString, CoordinateUtil.convertX(angleKey.middleX), CoordinateUtil.convertY(angleKey.middleY) + 50*unitScale, blueTextPaint);
        } else {
            canvas.drawText(acuteString, CoordinateUtil.convertX(angleKey.middleX), CoordinateUtil.convertY(angleKey.middleY) + 50*unitScale, textPaint);
        }
        rotateCanvas(canvas,  CoordinateUtil.convertX(angleKey.middleX), CoordinateUtil.convertY(angleKey.middleY));

    }

    /**
     * 绘制椭圆测量标签（均值、最大、最小、面积）
     *
     * @param canvas  画布
     * @param oval    椭圆实体
     * @param bgPaint 背景画笔
     * @param circlePaint 轮廓画笔
     * @param isLocation 是否用于定位/选中态
     */
    public final void drawOvalLabel(Canvas canvas, OvalCircle oval, Paint bgPaint, Paint circlePaint, boolean isLocation) {
        // Corners are ordered so start is top-left in screen space before the ellipse is drawn.
        float startX = CoordinateUtil.convertX(oval.getStartX());
        float startY = CoordinateUtil.convertY(oval.getStartY());
        float endX = CoordinateUtil.convertX(oval.getEndX());
        float endY = CoordinateUtil.convertY(oval.getEndY());
        if (startX > endX) {
            float temp = startX;
            startX = endX;
            endX = temp;
        }
        if (startY > endY) {
            float temp = startY;
            startY = endY;
            endY = temp;
        }

        // The coordinates are truncated to ints before the RectF is built, and a full 360-degree
        // sweep outlines the whole ellipse with circlePaint.
        canvas.drawArc(new RectF((int) startX, (int) startY, (int) endX, (int) endY), 0, 360, true, circlePaint); // 绘制椭圆
        float huValue = oval.getCtValue();
        // Ellipse area from the bounding box, pi times width times height over 4. A 100-by-60 box
        // gives about 4712.39, shown as a float followed by "px".
        float area = Math.abs(endY - startY) * 3.1415927f * Math.abs(endX - startX) / 4.0f;
        // Both ctValue and ctValueX must differ from the marker value; ctValueY is not checked.
        if (huValue != -2.1474836E9F && oval.getCtValueX() != -2.1474836E9F) {
            String hu = "Mean：" + ValueFormatter.formatDecimal(huValue);
            // Max and Min are truncated to ints, while Mean uses ValueFormatter.
            String max = "Max=" + (int) oval.getCtValueX()  + "  Min=" + (int) oval.getCtValueY();
            String mia = area + "px";
            Rect rect = new Rect();
            textPaint.getTextBounds(max, 0, max.length(), rect);
            int textWidth = rect.width();
            int textHeight = rect.height();
            // 文字中心点零时计算坐标 就是标签的位置
            float vTextX = (startX + endX) / 2;
            // After ordering, the larger y is endY, so the label centre sits 100 units below the
            // bottom edge, horizontally centred on the box.
            float vTextY = (startY > endY ? startY : endY) + 100*unitScale;
            // The box spans vTextY - textHeight - 4*textPadding to vTextY + 2*textHeight +
            // 4*textPadding, with its width taken from the Max/Min line only.
            rotateCanvasBack(canvas, vTextX, vTextY);
            // 绘制文字背景
            canvas.drawRect(
                    vTextX - textWidth/2 - textPadding,
                    vTextY  - textHeight - textPadding*4,
                    vTextX + textWidth/2 + textPadding,
                    vTextY + textHeight*2 + textPadding*4,
                    bgPaint
            );
            // Baselines are vTextY - 2*textPadding for Mean, vTextY + textHeight for Max/Min and
            // vTextY + 2*textHeight + 2*textPadding for the area.
            if (isLocation) {
                canvas.drawText(hu, vTextX - textWidth/2, vTextY  - textPadding*2, blueTextPaint);
                canvas.drawText(max, vTextX - textWidth/2, vTextY + textHeight, blueTextPaint);
                canvas.drawText(mia, vTextX - textWidth/2, vTextY + textHeight*2 + textPadding*2, blueTextPaint);
            } else {
                canvas.drawText(hu, vTextX - textWidth/2, vTextY  - textPadding*2, textPaint);
                canvas.drawText(max, vTextX - textWidth/2, vTextY + textHeight, textPaint);
                canvas.drawText(mia, vTextX - textWidth/2, vTextY + textHeight*2 + textPadding*2, textPaint);
            }
            rotateCanvas(canvas, vTextX, vTextY);
        } else {
            canvas.drawRect(0, 0, 0, 0, bgPaint);
            canvas.drawText("", 0, 0, textPaint);
        }
    }

    /**
     * 绘制矩形测量标签（均值、最大、最小）
     *
     * @param canvas   画布
     * @param rectKey  矩形实体
     * @param boxPaint 标签背景画笔
     * @param rectPaint 矩形画笔
     * @param areaIsSelected 是否高亮标签
     */
    public final void drawRectLabel(Canvas canvas, Rectangular rectKey, Paint boxPaint, Paint rectPaint, Boolean areaIsSelected) {
        // Corners are ordered first, then the rectangle itself is stroked with rectPaint, whether
        // or not a label follows.
        float startX = CoordinateUtil.convertX(rectKey.getStartX());
        float startY = CoordinateUtil.convertY(rectKey.getStartY());
        float endX = CoordinateUtil.convertX(rectKey.getEndX());
        float endY = CoordinateUtil.convertY(rectKey.getEndY());
        if (startX > endX) {
            float temp = startX;
            startX = endX;
            endX = temp;
        }
        if (startY > endY) {
            float temp = startY;
            startY = endY;
            endY = temp;
        }
        canvas.drawRect(startX, startY, endX, endY, rectPaint);
        float acuteHuValue = rectKey.getCtValue();
        // The label needs both ctValue and ctValueX to differ from the marker value.
        if(acuteHuValue != -2.1474836E9F && rectKey.getCtValueX() != -2.1474836E9F){
            String maxString = "最大：" + ValueFormatter.formatInteger(rectKey.getCtValueX()) + "  最小：" + ValueFormatter.formatInteger(rectKey.getCtValueY());
            String acuteHuString = "均值：" + ValueFormatter.formatInteger(acuteHuValue);
            Rect acuteRect = new Rect();
            textPaint.getTextBounds(maxString, 0, maxString.length(), acuteRect);
            int acuteTextWidth = acuteRect.width();
            int acuteTextHeight = acuteRect.height();

            // 文字中心点零时计算坐标 就是标签的位置
            float vTextX = (startX + endX) / 2;
            // The label centre is 50 units below the bottom edge. The box extends textHeight plus
            // textPadding above and below it; the max/min line has its baseline at vTextY and the
            // mean line one text height lower.
            float vTextY = (startY > endY ? startY : endY) + 50*unitScale;
            rotateCanvasBack(canvas, vTextX, vTextY);
            // 绘制文字背景
            canvas.drawRect(
                    vTextX - acuteTextWidth/2 - textPadding,
                    vTextY - acuteTextHeight - textPadding,
                    vTextX + acuteTextWidth/2 + textPadding,
                    vTextY + acuteTextHeight + textPadding,
                    boxPaint
            );
            if (areaIsSelected) {
                canvas.drawText(maxString, vTextX - acuteTextWidth/2, vTextY, blueTextPaint);
                canvas.drawText(acuteHuString, vTextX - acuteTextWidth/2, vTextY + acuteTextHeight, blueTextPaint);
            } else {
                canvas.drawText(maxString, vTextX - acuteTextWidth/2, vTextY , textPaint);
                canvas.drawText(acuteHuString, vTextX - acuteTextWidth/2, vTextY + acuteTextHeight, textPaint);
            }
            rotateCanvas(canvas, vTextX, vTextY);
        }else{
            // With no values present, only invisible zero-size drawing happens.
            canvas.drawRect(0, 0, 0, 0, boxPaint);
            if (areaIsSelected) {
                canvas.drawText("", 0, 0, blueTextPaint);
            } else {
                canvas.drawText("", 0, 0, textPaint);
            }
        }


    }

    /**
     * 绘制矩形及其测量标签
     *
     * @param canvas        画布
     * @param rKey          矩形实体
     * @param boxPaint      标签背景画笔
     * @param areaIsSelected 是否高亮
     */
    public final void drawRectOverlay(Canvas canvas, Rectangular rKey,Paint boxPaint, Paint rectPaint, Boolean areaIsSelected) {
        // Forwards unchanged: rectPaint outlines the shape, boxPaint fills the label background.
        drawRectLabel(canvas, rKey,boxPaint, rectPaint,areaIsSelected);
    }

    public final void drawLineLabel(Canvas canvas, StraightLine sKey, Paint boxPaint, Boolean stateSelectedLine) {
        float startX = CoordinateUtil.convertX(sKey.getStartX());
        float startY = CoordinateUtil.convertY(sKey.getStartY());
        float endX = CoordinateUtil.convertX(sKey.getEndX());
        float endY = CoordinateUtil.convertY(sKey.getEndY());

        // The line is always stroked here in linePaint; callers that want a highlight draw over it
        // afterwards.
        canvas.drawLine(startX, startY, endX, endY, linePaint);

        String lengthString = "";
        // 获取文本宽高信息
        Rect rect = new Rect();
        textPaint.getTextBounds(lengthString, 0, lengthString.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();

        // The rotation pivot is the end point, and the text is placed 50 units below it.
        rotateCanvasBack(canvas, endX, endY);

        // 绘制文本
        if (stateSelectedLine) {
            canvas.drawText(lengthString, endX, endY + 50*unitScale, blueTextPaint);
        } else {
            canvas.drawText(lengthString, endX, endY + 50*unitScale, textPaint);
        }
        rotateCanvas(canvas, endX, endY);

    }

    /**
     * 绘制备注标签
     *
     * @param canvas   画布
     * @param noteKey  备注实体
     * @param rectPaint 标签背景画笔
     */
    public final void drawNoteLabel(Canvas canvas, NoteText noteKey, Paint rectPaint) {
        // Unlike drawNote, this draws the whole note as a single row with no box, whatever its
        // length, and returns early on a null note.
        String note = noteKey.getNote();
        if (note == null) {
            return;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(note, 0, note.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();
        double textScale = GestureState.textScale;
        int compare = textScale < 0.8 ? -1 : textScale == 0.8 ? 0 : 1;

        float outX = CoordinateUtil.convertX(noteKey.getStartX());
        float outY = CoordinateUtil.convertY(noteKey.getStartY());
        rotateCanvasBack(canvas, outX, outY);
        // The baseline textHeight - 2 below the anchor matches drawNote's first row, so selected
        // and unselected copies line up.
        canvas.drawText(note, outX, outY + textHeight - 2, textPaint);

        rotateCanvas(canvas, outX, outY);
    }

    public final void rotateCanvas(Canvas canvas, float px, float py) {
        // Rotates by +rotateDegrees around (px, py); this restores the rotation removed by
        // rotateCanvasBack with the same pivot.
        canvas.rotate(DrawState.rotateDegrees, px, py);
    }

    public final void rotateCanvasBack(Canvas canvas, float px, float py) {
        // Rotating by -d and then +d around the same pivot cancels out, so every call needs a
        // matching rotateCanvas.
        canvas.rotate(-DrawState.rotateDegrees, px, py);
    }

    /**
     * 更新文本画笔样式（根据当前等级与主色）
     */
    public final void updateTextSize(){
        // The text level is applied directly as the text size in pixels on both text paints.
        int textLevel = DrawUnit.getTextLevel();
        textPaint.setTextSize(textLevel);
        blueTextPaint.setTextSize(textLevel);
        // Below level 4, the text and box paints get colour 0 (fully transparent ARGB), hiding
        // labels while shapes still draw; at 4 or more the normal colours return.
        if (textLevel < 4) {
            textPaint.setColor(0);
            blueTextPaint.setColor(0);
            transparentPaint.setColor(0);
            boxPaint.setColor(0);
        } else {
            textPaint.setColor(mainColor);
            blueTextPaint.setColor(ac.getResources().getColor(R.color.draw_blue_text));
            boxPaint.setColor(ac.getResources().getColor(R.color.color_green_2));
        }
    }

    /**
     * 更新主要线的宽度（依据当前单元比例）
     */
    public final void updateStrokeWidths(){
        // Rebuilds the 3-unit strokes from the current unitScale; boxPaint keeps its dp width.
        highlightPaint.setStrokeWidth(3*unitScale);
        selectedPaint.setStrokeWidth(3*unitScale);
        linePaint.setStrokeWidth(3*unitScale);
        accentLinePaint.setStrokeWidth(3*unitScale);
    }

    /** 绘制一帧内容（各类实体覆盖标签图元） */
    public void drawFrame(Canvas canvas) {
        // Screen size is re-read every frame, so a resize or rotation is picked up; unitScale then
        // comes from DrawUnit, replacing the value set by resetPaints.
        GestureState.stateScreenWidth = ScreenUtils.getScreenWidth(ac);
        screenWidth = GestureState.stateScreenWidth;
        GestureState.stateScreenHeight = ScreenUtils.getScreenHeight(ac);
        screenHeight = GestureState.stateScreenHeight;
        float scale = DrawUnit.getUnitScale(ac);
        unitScale = scale;
        textPadding = 5 * unitScale;

        // Paints are updated before any drawing because every draw call reads their current widths
        // and sizes.
        updateTextSize();
        updateStrokeWidths();
        // Order is lines, angles, rectangles, points, ovals, notes; later kinds paint over earlier
        // ones, and the selected overlay comes last.
        drawLines(canvas);
        drawAngles(canvas);

        drawRectangles(canvas);

        drawPoints(canvas);

        drawOvals(canvas);
        drawNotes(canvas);
        if (GestureState.showShapes) {
            drawShapes(canvas);
        }
        // Records in EntityStore.drawnMap that the current id has been drawn.
        EntityStore.drawnMap.put(EntityStore.currentId, true);
    }

    /** 绘制点集合 */
    public final void drawPoints(Canvas canvas) {
        // Every lookup goes through EntityStore.currentId, and a missing list skips the loop.
        if (EntityStore.pointMap.get(EntityStore.currentId) != null) {
            for (int i = 0; i < EntityStore.pointMap.get(EntityStore.currentId).size(); i++) {

                CirclePoint pointKey2 = EntityStore.pointMap.get(EntityStore.currentId).get(i);
                // The radius is reset only when it is exactly 2.0: then circleR <= 0 is false and
                // circleR != 2.0 is false, so the else branch sets 0. Any other radius is left
                // alone.
                if ((pointKey2.getCtValue() != -2.1474836E9F && pointKey2.getCircleR() <= 0.0f) || pointKey2.getCircleR() != 2.0f) {
                } else {
                    pointKey2.setCircleR(0.0f);
                }
                // The converted copy is used only for the isPointChanged comparison; drawing uses
                // the stored entry at i.
                if (DebugFlags.enabled && pointKey2.getCircleR() == 0.0f) {
                    pointKey2 = pointKey2.convertToRealPoint(pointKey2);
                }
                // A point that differs from the selection is drawn plainly. A matching one is
                // skipped, and GestureState.point is rebound to the entry at
                // GestureState.selectedIndex, which must be a valid index into this list.
                if (isPointChanged(pointKey2)) {
                    drawPointLabel(canvas, EntityStore.pointMap.get(EntityStore.currentId).get(i), transparentPaint, false);
                } else if (GestureState.point != null) {
                    GestureState.point = EntityStore.pointMap.get(EntityStore.currentId).get(GestureState.selectedIndex);
                }

            }
        }

        // EntityStore.pointState, when present, is drawn in the same unselected style after the
        // list.
        if (EntityStore.pointState != null) {
            drawPointLabel(canvas, EntityStore.pointState, transparentPaint, false);
        }
    }

    /** 绘制角度集合及状态中的角度辅助显示 */
    public final void drawAngles(Canvas canvas) {
        // EntityStore.angleRectMap must hold a rectangle at each index of the angle list for this
        // id.
        if (EntityStore.angleMap.get(EntityStore.currentId) != null) {
            for (int i = 0; i < EntityStore.angleMap.get(EntityStore.currentId).size(); i++) {
                Angle angleKey = EntityStore.angleMap.get(EntityStore.currentId).get(i);
                Angle newAngle = angleKey;

                // Converts only when the scale is exactly 0; the converted angle feeds only the
                // label, while the arms use the stored angle.
                if (DebugFlags.enabled) {
                    if (newAngle.getScale() == 0.0f) {
                        newAngle = newAngle.computeRealAngle(newAngle);
                    }
                }

                drawAngle(canvas, EntityStore.angleMap.get(EntityStore.currentId).get(i));
                drawAngleLabel(canvas, EntityStore.angleRectMap.get(EntityStore.currentId).get(i), newAngle, transparentPaint, false);
            }
        }
        // The editor angle is drawn plain, with arms only and no label, when HitTester reports it
        // as selected.
        if (HitTester.isAngleSelected(ac, EntityStore.ShapeEditor)){
            drawAngle(canvas, EntityStore.ShapeEditor);
        }
    }

    /** 绘制直线集合及状态中的选中线 */
    public final void drawLines(Canvas canvas) {
        // Empty lists are skipped, along with missing ones.
        if (EntityStore.lineMap.get(EntityStore.currentId) != null && EntityStore.lineMap.get(EntityStore.currentId).size() > 0) {
            for (int i = 0; i < EntityStore.lineMap.get(EntityStore.currentId).size(); i++) {
                StraightLine newRealLine = EntityStore.lineMap.get(EntityStore.currentId).get(i);

                // The converted line only feeds the debug log; drawLineLabel receives the stored
                // line.
                if (DebugFlags.enabled) {
                    if (newRealLine.getScale() == 0.0f) {
                        newRealLine = newRealLine.toRealLine(newRealLine);
                    }
                }
                LogUtil.debug(TAG, "onDrawLine onDrawLine" + newRealLine.toString());
                drawLineLabel(canvas, EntityStore.lineMap.get(EntityStore.currentId).get(i), transparentPaint, false);
            }
        }

        // 状态中的选中线
        if (HitTester.isLineSelected(ac, EntityStore.lineState)) {
            // EntityStore.lineState is drawn in the same unselected style when HitTester reports
            // it as selected.
            drawLineLabel(canvas, EntityStore.lineState, transparentPaint, false);
        }
    }

    /**
     * 绘制所有备注，形状显示时跳过当前选中的备注
     *
     * @param canvas 画布
     */
    public final void drawNotes(Canvas canvas) {
        if (EntityStore.noteMap.get(EntityStore.currentId) != null) {
            for (int i = 0; i < EntityStore.noteMap.get(EntityStore.currentId).size(); i++) {
                NoteText noteKey = EntityStore.noteMap.get(EntityStore.currentId).get(i);
                NoteText newNote = noteKey;
                if (DebugFlags.enabled && newNote.getScale() == 0.0f) {
                    newNote = newNote.toRealPosition(newNote);
                }

                // A note is skipped only when showShapes is on, its index equals selectedIndex and
                // GestureState.note is set, because drawShapes then draws it boxed. With
                // selectedIndex 2, note 2 is skipped; with showShapes off, every note is drawn.
                if (!GestureState.showShapes || GestureState.selectedIndex != i || GestureState.note == null) {
                    drawNoteLabel(canvas, EntityStore.noteMap.get(EntityStore.currentId).get(i), transparentPaint);
                }
            }
        }
    }

    /**
     * 判断点是否不同于当前选中的点
     */
    public final boolean isPointChanged(CirclePoint pointKey) {
        // Uses exact float equality. With no selected point, every point counts as changed.
        return GestureState.point == null || pointKey.getPointX() != GestureState.point.getPointX() || pointKey.getPointY() != GestureState.point.getPointY();
    }

    public final boolean isOvalChanged(OvalCircle ovalKey)  {
        // True when nothing is selected or any of the four raw coordinates differs exactly.
        return GestureState.oval == null || (ovalKey.getStartX() != GestureState.oval.getStartX() || ovalKey.getStartY() != GestureState.oval.getStartY() || ovalKey.getEndX() != GestureState.oval.getEndX() || ovalKey.getEndY() != GestureState.oval.getEndY());
    }

    public final boolean isRectChanged(Rectangular rectKey) {

        // Same rule for rectangles: no selection, or any coordinate mismatch, means changed.
        return GestureState.rect == null ||
                rectKey.getStartX() != GestureState.rect.getStartX() ||
                rectKey.getStartY() != GestureState.rect.getStartY() ||
                rectKey.getEndX() != GestureState.rect.getEndX() ||
                rectKey.getEndY() != GestureState.rect.getEndY();
    }

    /** 绘制矩形集合及状态中的选择/创建中的矩形覆盖 */
    public final void drawRectangles(Canvas canvas) {
        if (EntityStore.rectMap.get(EntityStore.currentId) != null){
            for (int i =0 ;i< EntityStore.rectMap.get(EntityStore.currentId).size(); i++) {
                Rectangular rectKey = EntityStore.rectMap.get(EntityStore.currentId).get(i);
                // Same trace as for points, on the scale: only a scale of exactly 2.0 is reset to
                // 0.
                if ((rectKey.getCtValue() != -2.1474836E9F && rectKey.getScale() <= 0.0f) || rectKey.getScale() != 2.0f) {
                } else {
                    rectKey.setScale(0.0f);
                }
                if (DebugFlags.enabled && rectKey.getScale() == 0.0f) {
                    // The converted rectangle is used for comparison only; drawing passes the
                    // stored entry at i.
                    rectKey = rectKey.toRealRectangular(rectKey);
                }

                // A rectangle matching the selection is not drawn here; GestureState.rect is
                // rebound to the entry at selectedIndex, which drawShapes then draws highlighted.
                if (isRectChanged(rectKey)) {
                    drawRectOverlay(canvas,  EntityStore.rectMap.get(EntityStore.currentId).get(i), transparentPaint, linePaint, false);
                } else if (GestureState.rect != null) {
                    GestureState.rect = EntityStore.rectMap.get(EntityStore.currentId).get(GestureState.selectedIndex);
                }

            }
        }

        // The rectangle being edited is drawn even when the current id has no stored rectangles.
        if (HitTester.isRectSelected(ac, EntityStore.rectState)) {
            drawRectOverlay(canvas, EntityStore.rectState, transparentPaint, linePaint, false);
        }

    }

    /** 绘制椭圆集合及状态中的选择/创建中的椭圆覆盖 */
    public final void drawOvals(Canvas canvas) {
        if (EntityStore.ovalMap.get(EntityStore.currentId) != null) {
            for (int i = 0; i < EntityStore.ovalMap.get(EntityStore.currentId).size(); i++) {

                OvalCircle ovalKey = EntityStore.ovalMap.get(EntityStore.currentId).get(i);
                // Same reset rule again: an oval scale of exactly 2.0 becomes 0 and other values
                // stay.
                if ((ovalKey.getCtValue() != -2.1474836E9F && ovalKey.getScale() <= 0.0f) || ovalKey.getScale() != 2.0f) {
                } else {
                    ovalKey.setScale(0.0f);
                }
                if (DebugFlags.enabled && ovalKey.getScale() == 0.0f) {
                    ovalKey = ovalKey.toRealCircle(ovalKey);
                }
                // Unmatched ovals are drawn plainly with a linePaint outline; a match rebinds
                // GestureState.oval to the entry at selectedIndex.
                if (isOvalChanged(ovalKey))  {
                    drawOvalLabel(canvas, EntityStore.ovalMap.get(EntityStore.currentId).get(i), transparentPaint, linePaint, false);
                } else if (GestureState.oval != null) {
                    GestureState.oval = EntityStore.ovalMap.get(EntityStore.currentId).get(GestureState.selectedIndex);
                }

            }
        }

        // EntityStore.ovalState is drawn unselected whenever HitTester reports it, even if the
        // current id has no stored ovals.
        if(HitTester.isOvalSelected(ac, EntityStore.ovalState)){
            drawOvalLabel(canvas, EntityStore.ovalState, transparentPaint, linePaint, false);
        }

    }
}
