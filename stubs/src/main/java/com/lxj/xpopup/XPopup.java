// Stand-in for XPopup (com.lxj:xpopup, not served to this project), written for this app: the
// Builder hands its options to a popup, and asAttachList builds a tappable list placed at atView.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private android.view.View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the area around the popup is darkened (default true). */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attached popup is shown next to. */
        public Builder atView(android.view.View view) {
            this.atView = view;
            return this;
        }

        /** Applies this Builder's options to the popup and returns it; call show() on it. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo.hasShadowBg = hasShadowBg;
            popup.popupInfo.atView = atView;
            return popup;
        }

        /**
         * A list of the given texts (with the icon of the same index, if iconIds is given) placed
         * at atView. Tapping a row calls listener.onSelect(position, text) and closes the list.
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new AttachListPopup(context, data, iconIds, listener));
        }
    }

    private static final class AttachListPopup extends AttachPopupView {
        private final String[] data;
        private final int[] iconIds;
        private final OnSelectListener listener;

        AttachListPopup(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
            super(context);
            this.data = data != null ? data : new String[0];
            this.iconIds = iconIds;
            this.listener = listener;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            Context context = getContext();
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setMinimumWidth(dp(120));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(6));
            list.setBackground(bg);
            list.setElevation(dp(4));
            TypedValue ripple = new TypedValue();
            boolean hasRipple = context.getTheme()
                    .resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final String text = data[i];
                TextView row = new TextView(context);
                row.setText(text);
                row.setTextColor(0xFF333333);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(16), dp(12), dp(16), dp(12));
                if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    row.setCompoundDrawablePadding(dp(8));
                }
                if (hasRipple && ripple.resourceId != 0) {
                    row.setBackgroundResource(ripple.resourceId);
                }
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelect(position, text);
                    }
                    dismiss();
                });
                list.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            getPopupContentView().addView(list);
        }

        private int dp(float value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }
    }
}
