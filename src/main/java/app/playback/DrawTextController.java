/*
 * Links a DrawViewer to a floating EditNoteText. In text mode, a tap opens the editor at the
 * tapped point, and the editor's focus callback saves the typed text as a NoteText in EntityStore
 * under the current key. It also shows a delete icon for a highlighted entity, removes that entity
 * on click, and resets the shared static state in DrawState, GestureState and EntityStore. The
 * constructor must run before setupDrawListeners or setupEditDialogListener, because it looks up
 * the views those listeners use.
 */
package app.playback;

import app.gesture.photo.GestureState;

import draw.ScreenUtils;
import draw.LogUtil;

import app.gesture.callback.DrawBeginListener;
import app.gesture.callback.DrawCleanListener;
import app.gesture.callback.ShowEditDialogListener;

import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dravelin.gusture.entity.NoteText;

import com.caldatra.base.utils.AttributeSetUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.picture.DrawActivity;
import com.caldatra.spirit.widget.DrawViewer;
import com.caldatra.spirit.widget.EditNoteText;

import java.util.ArrayList;

import focus.OnFocusChangeCallback;

public class DrawTextController {
    public static String TAG ="OooOOO0";

    public Context context;
    public RelativeLayout imageLayout;
    public DrawViewer drawViewer;
    public DrawActivity activity;
    public AttributeSet attributeSet;
    /**
     * Defaults to opaque black in ARGB; setTextColor replaces it and forwards the value to the
     * editor.
     */
    public int textColor =0xFF000000;
    public EditNoteText editText;
    public ImageView deleteImage;

    public DrawTextController(DrawActivity activity, DrawViewer dcmViewer) {
        this.drawViewer = dcmViewer;
        this.activity = activity;
        this.context = activity;
        attributeSet = AttributeSetUtils.getCurrentAttributeSet(activity, R.layout.activity_draw);
        imageLayout = activity.findViewById(R.id.image_layout);
        deleteImage = activity.findViewById(R.id.delete_iv);
        // initView runs once here, and every later text entry reuses this same editor view instead
        // of creating a new one.
        editText = activity.findViewById(R.id.editLayout);
        editText.initView();
    }

    public void clearEditText(){
        if(editText!=null){
            // The text is emptied before focus is cleared, so any focus callback left by the tap
            // handler sees blank text and adds no NoteText.
            editText.setText("");
            editText.clearFocus();
        }
    }
    public void setPaintColor(int color){
        //修改辅助画笔
        drawViewer.setHelperMode(color);
    }
    public void setupDrawListeners() {
        drawViewer.setOnDrawBeginListener(new DrawBeginListener() {
            @Override
            public void onRectChanged(float x, float y, float x1, float y1) {
                // The screen center is the pivot for undoing the view rotation, so a tap exactly
                // at the center maps to itself for every angle.
                float centerWidth = ScreenUtils.getScreenWidth(getContext(DrawTextController.this)) / 2.0F;
                float centerHeight = ScreenUtils.getScreenHeight(getContext(DrawTextController.this)) / 2.0F;
                // 计算点击事件相对于中心点的坐标
                float relativeX = (x - centerWidth);
                float relativeY = (y - centerHeight);

                // 应用逆时针旋转矩阵
                float TempX = x,TempY = y;
                // Rotation is compared with exact 90/180/270 values, and any other angle leaves
                // the tap unchanged. Example: at 90 on a 1080×1920 screen (center 540, 960), a tap
                // at (640, 960) has relative (100, 0) and maps to (540, 1060).
                if (DrawState.rotation == 90.0F ){
                    TempX = centerWidth - relativeY;
                    TempY = centerHeight + relativeX;
                }
                else if (DrawState.rotation == 180.0F ){
                    TempX = centerWidth - relativeX;
                    TempY = centerHeight - relativeY;
                }
                else if (DrawState.rotation == 270.0F ){
                    TempX = centerWidth + relativeY;
                    TempY = centerHeight - relativeX;
                }
                x=TempX;
                y=TempY;
                // Only text mode reacts, and only while the editor is INVISIBLE, so another tap
                // during editing does not move the open editor.
                if(GestureState.mode == GestureState.textMode) {
                    if (getEditText(DrawTextController.this).getVisibility() == View.INVISIBLE) {
                        //写入文字
                        GestureState.beginText();
                        LogUtil.d(getTag(), "drawTextListener clickX " + x + "  clickY " + y+" formatX="+x1+"  formatY="+y1);
                        getEditText(DrawTextController.this).setVisibility(View.VISIBLE);
                        getEditText(DrawTextController.this).setX(x);
                        getEditText(DrawTextController.this).setY(y);
                        getEditText(DrawTextController.this).setStartX(x);
                        // The stored start point is the tap point raised by the editor's current
                        // height; the save callback records this pair, not the view's position.
                        getEditText(DrawTextController.this).setStartY(y-getEditText(DrawTextController.this).getHeight());
                        getEditText(DrawTextController.this).setRotation(DrawState.rotation);
                        getEditText(DrawTextController.this).requestFocus();
                        //显示输入框
                        ScreenUtils.showSoftInput(getActivity(DrawTextController.this), getContext(DrawTextController.this));
                        // The save callback is attached for this tap only and detaches itself on
                        // its first call, whatever hasFocus is, so each editing session adds at
                        // most one NoteText.
                        getEditText(DrawTextController.this).setmOnFocusChangeListener(new OnFocusChangeCallback() {
                            @Override
                            public void onFocusChange(Boolean hasFocus) {
                                LogUtil.d(getTag(), "onFocusChange alex onTextChanged onFocusChange"+hasFocus);
                                // All three branches add the same NoteText whenever the trimmed
                                // text is non-empty; they differ only in whether the list for
                                // EntityStore.currentKey is created first. Blank or
                                // whitespace-only text is dropped.
                                if(EntityStore.containsPoint(getEditText(DrawTextController.this).getStartX(), getEditText(DrawTextController.this).getStartY())
                                        && getEditText(DrawTextController.this).getText().toString().trim().length() > 0) {
                                    if(EntityStore.noteTexts.get(EntityStore.currentKey)==null)
                                        EntityStore.noteTexts.put(EntityStore.currentKey,new ArrayList<>());
                                    EntityStore.noteTexts.get(EntityStore.currentKey).add(new NoteText(getEditText(DrawTextController.this).getStartX(),
                                            getEditText(DrawTextController.this).getStartY(), getEditText(DrawTextController.this).getText().toString(),0));
                                }else if(getEditText(DrawTextController.this).getText().toString().trim().length() > 0
                                        && EntityStore.noteTexts.get(EntityStore.currentKey)!=null){
                                    EntityStore.noteTexts.get(EntityStore.currentKey).add(new NoteText(getEditText(DrawTextController.this).getStartX(),
                                            getEditText(DrawTextController.this).getStartY(), getEditText(DrawTextController.this).getText().toString(),0));
                                }else   if(getEditText(DrawTextController.this).getText().toString().trim().length() > 0) {
                                    if(EntityStore.noteTexts.get(EntityStore.currentKey)==null)
                                        EntityStore.noteTexts.put(EntityStore.currentKey,new ArrayList<>());
                                    EntityStore.noteTexts.get(EntityStore.currentKey).add(new NoteText(getEditText(DrawTextController.this).getStartX(),
                                            getEditText(DrawTextController.this).getStartY(), getEditText(DrawTextController.this).getText().toString(), 0));
                                }
                                getEditText(DrawTextController.this).setmOnFocusChangeListener(null);
                                // Hiding the editor after saving is what lets the next tap through
                                // the INVISIBLE check above.
                                getEditText(DrawTextController.this).setVisibility(View.INVISIBLE);
                                getDrawViewer(DrawTextController.this).invalidate();
                            }
                        });
                        getDrawViewer(DrawTextController.this).invalidate();
                        getEditText(DrawTextController.this).setVisibility(View.VISIBLE);
                        getImageLayout(DrawTextController.this).invalidate();
                    }
                }
            }
            @Override
            public void callback(){
                getDrawViewer(DrawTextController.this).invalidate();
            }
        });

        drawViewer.setOnDrawCleanListener(new DrawCleanListener() {
            @Override
            public void onCleanEnd() {
                // Ending a clean step drops editor focus and hides the delete icon unless
                // GestureState still marks something selected.
                clearEditFocus();
                if (!GestureState.selected){
                    getDeleteImage(DrawTextController.this).setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onCleanStep(int position) {
                // Each step shows the icon and replaces its click handler, so a click removes the
                // most recently highlighted position.
                getDeleteImage(DrawTextController.this).setVisibility(View.VISIBLE);
                getDrawViewer(DrawTextController.this).setHighLight(true,position);
                getDrawViewer(DrawTextController.this).invalidate();
                getDeleteImage(DrawTextController.this).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal uses the position captured when this step fired; hiding the icon
                        // afterwards means one click removes one entry.
                        EntityStore.remove(position);
                        getDeleteImage(DrawTextController.this).setVisibility(View.INVISIBLE);
                        getDrawViewer(DrawTextController.this).invalidate();
                        // 删除图片的逻辑处理
                    }
                });
            }
        });
    }

    public void clearEditFocus(){
        if(editText!=null){

            editText.clearFocus();
        }
    }
    /**
     * Full reset for a new picture: rotation, current index, base scale from display metrics,
     * modes, gesture scale, editor text and every stored entity.
     */
    public void resetDrawing(Activity activity) {
        // The viewer is rotated back only if it was turned; the later assignment to 0 repeats the
        // state reset regardless.
        if (DrawState.rotation != 0) {
            DrawState.rotation = 0;
            drawViewer.setRotation(DrawState.rotation);
        }
        DrawState.currentIndex = 0;
        DrawState.baseScale = ScreenUtils.getBaseScale(ScreenUtils.getDisplayMetrics(activity));
        DrawState.mode = DrawState.defaultMode;
        DrawState.moving = false;
        DrawState.scaling = false;
        DrawState.rotation = 0;
        GestureState.mode = GestureState.defaultMode;
        GestureState.scale = 1.0f;
        clearEditText();
        EntityStore.clear();
        getDeleteImage(this).setVisibility(View.INVISIBLE);
    }

    /**
     * Same as resetDrawing except that currentIndex, baseScale and GestureState.scale are kept.
     */
    public void resetState() {
        if (DrawState.rotation != 0) {
            DrawState.rotation = 0;
            drawViewer.setRotation(DrawState.rotation);
        }
        DrawState.mode = DrawState.defaultMode;
        DrawState.moving = false;
        DrawState.scaling = false;
        GestureState.mode = GestureState.defaultMode;
        clearEditText();
        EntityStore.clear();
        deleteImage.setVisibility(View.INVISIBLE);
    }

    public void resetMatrix(Boolean resetMatrix){
        //是否重置矩阵
        if(drawViewer!=null)
            drawViewer.setResetMatrix(resetMatrix);
        // Editor focus is dropped even when drawViewer is null.
        clearEditFocus();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        if(editText!=null)
            editText.setColor(color);
    }
    /**
     * The listener only logs the viewer; it opens no dialog.
     */
    public void setupEditDialogListener() {
        drawViewer.setOnShowEditDialogListener(new ShowEditDialogListener() {
            @Override
            public void onShowEditDialog() {
                LogUtil.d(getTag(), "showEditDialog dcmViewer  "+getDrawViewer(DrawTextController.this));
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners reach controller fields through the
     * captured DrawTextController.this.
     */
    public static EditNoteText getEditText(DrawTextController controller) {
        return controller.editText;
    }
    public static DrawViewer getDrawViewer(DrawTextController controller) {
        return controller.drawViewer;
    }

    public static ImageView getDeleteImage(DrawTextController controller) {
        return controller.deleteImage;
    }

    public static RelativeLayout getImageLayout(DrawTextController controller) {
        return controller.imageLayout;
    }

    public static Context getContext(DrawTextController controller) {
        return controller.context;
    }
    public static DrawActivity getActivity(DrawTextController controller) {
        return controller.activity;
    }

    public static String getTag() {
        return TAG;
    }
}
