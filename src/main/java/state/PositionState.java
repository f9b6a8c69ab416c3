package state;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Tracks a selected position that can be saved, restored and remapped.
 */
public interface PositionState {
    /**
     * 重置位置状态
     */
    void reset();

    /**
     * 保存位置状态
     * @return Parcelable
     */
    Parcelable onSaveInstanceState();

    /**
     * 恢复状态
     * @param state state
     */
    void onRestoreInstanceState(@Nullable Parcelable state);

    /**
     * 当前选中的位置
     * @return Integer
     */
    @Nullable
    Integer getSelectedPosition();

    /**
     * 计算位置
     * @param position position
     * @return int
     */
    int mapPosition(int position);

    /**
     * 设置位置
     * @param position position
     */
    void setPosition(int position);
}
