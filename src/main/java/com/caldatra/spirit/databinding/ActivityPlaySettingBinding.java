/*
 * Declares the typed view references for a settings layout: ImageViews for icon colour choices,
 * ShapeableImageViews for background swatches, LinearLayoutCompat sections for icon, background
 * and wallpaper choices, and the included black title bar binding. Every field is final, marked
 * non-null and assigned once in the constructor from arguments that a subclass takes from the
 * inflated view tree. localFieldCount goes straight to ViewDataBinding, and this class holds no
 * binding logic, so all invalidation and execution behaviour comes from a subclass.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 玩法设置 activity binding
 */
public abstract class ActivityPlaySettingBinding extends ViewDataBinding {
    /**
     * The seven colour option views (blueIv, goldIv, greenIv, lightBlueIv, orangeIv, redIv,
     * whiteIv) are plain ImageViews, unlike playIv.
     */
    @NonNull
    public final android.widget.ImageView blueIv;
    /**
     * The five background swatches (brownBg, geryBg, gery1Bg, gery2Bg, graphiteBg) share the
     * ShapeableImageView type, so the compiler cannot catch a swap between them.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView brownBg;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat changeBgLayout;
    @NonNull
    public final android.widget.TextView changeBgText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat changeIconLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat changeIconTitleLayout;
    @NonNull
    public final android.widget.TextView changeIconText;
    /**
     * Shares the ColorTextViewCircleBg type with liveWallpaperBg.
     */
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewCircleBg cleanBgText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView gery1Bg;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView gery2Bg;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView geryBg;
    @NonNull
    public final android.widget.ImageView goldIv;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView graphiteBg;
    @NonNull
    public final android.widget.ImageView greenIv;
    @NonNull
    public final android.widget.ImageView lightBlueIv;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewCircleBg liveWallpaperBg;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat myBox;
    /**
     * A ColorImageView, distinct from the plain ImageView colour options.
     */
    @NonNull
    public final com.caldatra.base.widget.color.ColorImageView playIv;
    @NonNull
    public final android.widget.ImageView orangeIv;
    @NonNull
    public final android.widget.ImageView redIv;
    /**
     * In the shown subclass this is slot 0 of the mapped array, that is, the layout's root view.
     */
    @NonNull
    public final com.caldatra.base.widget.color.ColorLinearLayoutCompat rootLayout;
    /**
     * A binding object for the included title layout, not a view; the subclass forwards
     * invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleBlackLayoutBinding commonTitleBinding;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat wallpaperLayout;
    @NonNull
    public final android.widget.ImageView whiteIv;


    /**
     * 构造函数
     *
     * @param bindingComponent      数据绑定组件
     * @param root                  根视图
     * @param localFieldCount       本地域的数量
     * @param blueIv                gif图标蓝色
     * @param brownBg               背景设置 Brown
     * @param changeBgLayout        自定义背景布局
     * @param changeBgText          自定义背景
     * @param changeIconLayout      更换图标（图标容器）
     * @param changeIconTitleLayout 更换图标标题布局
     * @param changeIconText        更换图标
     * @param cleanBgText           重置背景
     * @param gery1Bg               背景设置 灰色1
     * @param gery2Bg               背景设置 灰色2
     * @param geryBg                背景设置 灰色
     * @param goldIv                gif图标 金
     * @param graphiteBg            石墨背景
     * @param greenIv               gif图标 绿
     * @param lightBlueIv           gif图标 浅蓝
     * @param liveWallpaperBg       视频壁纸
     * @param myBox                 我的盒子
     * @param orangeIv              gif图标 橙色
     * @param playIv                当前使用gif图标
     * @param redIv                 gif图标 红色
     * @param rootLayout            根布局
     * @param commonTitleBinding    标题栏
     * @param wallpaperLayout       壁纸布局
     * @param whiteIv               gif图标 白色
     */
    public ActivityPlaySettingBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView blueIv, com.google.android.material.imageview.ShapeableImageView brownBg
            , androidx.appcompat.widget.LinearLayoutCompat changeBgLayout, android.widget.TextView changeBgText
            , androidx.appcompat.widget.LinearLayoutCompat changeIconLayout
            , androidx.appcompat.widget.LinearLayoutCompat changeIconTitleLayout
            , android.widget.TextView changeIconText, com.caldatra.base.widget.color.ColorTextViewCircleBg cleanBgText
            , com.google.android.material.imageview.ShapeableImageView gery1Bg
            , com.google.android.material.imageview.ShapeableImageView gery2Bg
            , com.google.android.material.imageview.ShapeableImageView geryBg, android.widget.ImageView goldIv
            , com.google.android.material.imageview.ShapeableImageView graphiteBg, android.widget.ImageView greenIv
            , android.widget.ImageView lightBlueIv, com.caldatra.base.widget.color.ColorTextViewCircleBg liveWallpaperBg
            , androidx.appcompat.widget.LinearLayoutCompat myBox, android.widget.ImageView orangeIv
            , com.caldatra.base.widget.color.ColorImageView playIv, android.widget.ImageView redIv
            , com.caldatra.base.widget.color.ColorLinearLayoutCompat rootLayout
            , com.caldatra.base.databinding.CommonTitleBlackLayoutBinding commonTitleBinding
            , androidx.appcompat.widget.LinearLayoutCompat wallpaperLayout
            , android.widget.ImageView whiteIv) {
        // localFieldCount sizes the base class's table of observed fields; the shown subclass
        // passes 1 for the title binding.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is copied to the field of the same name; many share a type, so a swapped
        // argument in a caller still compiles and points a field at the wrong view.
        this.blueIv = blueIv;
        this.brownBg = brownBg;
        this.changeBgLayout = changeBgLayout;
        this.changeBgText = changeBgText;
        this.changeIconLayout = changeIconLayout;
        this.changeIconTitleLayout = changeIconTitleLayout;
        this.changeIconText = changeIconText;
        this.cleanBgText = cleanBgText;
        this.gery1Bg = gery1Bg;
        this.gery2Bg = gery2Bg;
        this.geryBg = geryBg;
        this.goldIv = goldIv;
        this.graphiteBg = graphiteBg;
        this.greenIv = greenIv;
        this.lightBlueIv = lightBlueIv;
        this.liveWallpaperBg = liveWallpaperBg;
        this.myBox = myBox;
        this.orangeIv = orangeIv;
        this.playIv = playIv;
        this.redIv = redIv;
        this.rootLayout = rootLayout;
        // Set here so a subclass can attach and forward to it as soon as super returns.
        this.commonTitleBinding = commonTitleBinding;
        this.wallpaperLayout = wallpaperLayout;
        this.whiteIv = whiteIv;
    }
}
