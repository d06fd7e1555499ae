/*
 * Tracks the selected items of a list under the current mode. Every change goes through
 * setSelected, which updates the list, then the item's own flag when it is Selectable, then the
 * callback. Items are matched by equals through the list.
 */
package com.melnodex.library.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表项的选中管理：单选或多选，选中状态变化时写回实现了 {@link Selectable} 的项，并通知监听。
 */
public class SDSelectManager<T> {

    public enum Mode {
        /** 单选，可以取消 */
        SINGLE,
        /** 单选，总有一项选中 */
        SINGLE_MUST_ONE_SELECTED,
        /** 多选 */
        MULTI
    }

    /** 自带选中状态的项 */
    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface SelectCallback<T> {
        void onSelectedChange(T item, boolean selected);
    }

    private Mode mode = Mode.SINGLE;
    private final List<T> selected = new ArrayList<>();
    private SelectCallback<T> callback;

    public void setMode(Mode mode) {
        this.mode = mode;
        // Switching mode clears the selection, firing a deselect callback for each item that was
        // selected.
        clearSelected();
    }

    public void setSelectCallback(SelectCallback<T> callback) {
        this.callback = callback;
    }

    public List<T> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    /** 点了一项：多选时切换它；单选时选中它并取消其他项（SINGLE 下再点已选项取消） */
    public void performClick(T item) {
        if (item == null) {
            return;
        }
        boolean isSelected = selected.contains(item);
        if (mode == Mode.MULTI) {
            setSelected(item, !isSelected);
        } else if (isSelected) {
            // In SINGLE_MUST_ONE_SELECTED a click on the selected item changes nothing, so
            // clicking can never empty the selection.
            if (mode == Mode.SINGLE) {
                setSelected(item, false);
            }
        } else {
            // Clearing first means the callback hears the previous item's deselect before the new
            // item's select.
            clearSelected();
            setSelected(item, true);
        }
    }

    public void clearSelected() {
        // Iterates a copy because setSelected removes from the list being walked.
        for (T item : new ArrayList<>(selected)) {
            setSelected(item, false);
        }
    }

    private void setSelected(T item, boolean select) {
        if (select) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        if (item instanceof Selectable) {
            ((Selectable) item).setSelected(select);
        }
        if (callback != null) {
            callback.onSelectedChange(item, select);
        }
    }
}
