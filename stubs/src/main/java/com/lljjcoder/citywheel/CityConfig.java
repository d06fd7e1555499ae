// Stand-in for the lljjcoder citypicker configuration that this project's address forms build
// and hand to the app's own CityPickerView.
package com.lljjcoder.citywheel;

/**
 * Immutable settings of a province/city/district picker, made with {@link Builder}. The getters
 * are for the picker view that shows it.
 */
public class CityConfig {

    /** Which levels the picker shows: province only, province and city, or all three. */
    public enum WheelType {
        PRO,
        PRO_CITY,
        PRO_CITY_DIS
    }

    private final String title;
    private final int titleTextSize;
    private final String titleTextColor;
    private final String confirmTextColor;
    private final String confirmText;
    private final int confirmTextSize;
    private final String cancelTextColor;
    private final String cancelText;
    private final int cancelTextSize;
    private final WheelType wheelType;
    private final boolean showBackground;
    private final int visibleItemsCount;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final Integer customItemLayout;
    private final Integer customItemTextViewId;
    private final int lineHeight;
    private final boolean drawShadows;
    private final boolean showGAT;

    private CityConfig(Builder b) {
        title = b.title;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        confirmTextColor = b.confirmTextColor;
        confirmText = b.confirmText;
        confirmTextSize = b.confirmTextSize;
        cancelTextColor = b.cancelTextColor;
        cancelText = b.cancelText;
        cancelTextSize = b.cancelTextSize;
        wheelType = b.wheelType;
        showBackground = b.showBackground;
        visibleItemsCount = b.visibleItemsCount;
        defaultProvinceName = b.province;
        defaultCityName = b.city;
        defaultDistrict = b.district;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
        lineHeight = b.lineHeight;
        drawShadows = b.drawShadows;
        showGAT = b.showGAT;
    }

    public String getTitle() { return title; }
    public int getTitleTextSize() { return titleTextSize; }
    public String getTitleTextColor() { return titleTextColor; }
    public String getConfirmTextColor() { return confirmTextColor; }
    public String getConfirmText() { return confirmText; }
    public int getConfirmTextSize() { return confirmTextSize; }
    public String getCancelTextColor() { return cancelTextColor; }
    public String getCancelText() { return cancelText; }
    public int getCancelTextSize() { return cancelTextSize; }
    public WheelType getWheelType() { return wheelType; }
    public boolean isShowBackground() { return showBackground; }
    public int getVisibleItems() { return visibleItemsCount; }
    public String getDefaultProvinceName() { return defaultProvinceName; }
    public String getDefaultCityName() { return defaultCityName; }
    public String getDefaultDistrict() { return defaultDistrict; }
    public boolean isProvinceCyclic() { return provinceCyclic; }
    public boolean isCityCyclic() { return cityCyclic; }
    public boolean isDistrictCyclic() { return districtCyclic; }
    /** Layout resource for one wheel row, or null when none was set. */
    public Integer getCustomItemLayout() { return customItemLayout; }
    /** Id of the TextView inside {@link #getCustomItemLayout()}, or null when none was set. */
    public Integer getCustomItemTextViewId() { return customItemTextViewId; }
    public int getLineHeigh() { return lineHeight; }
    public boolean isDrawShadows() { return drawShadows; }
    public boolean isShowGAT() { return showGAT; }

    /** Chained setters; every method returns this builder. */
    public static class Builder {
        private String title = "";
        private int titleTextSize = 18;
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String confirmText = "OK";
        private int confirmTextSize = 16;
        private String cancelTextColor = "#000000";
        private String cancelText = "Cancel";
        private int cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private Integer customItemLayout;
        private Integer customItemTextViewId;
        private int lineHeight = 3;
        private boolean drawShadows = true;
        private boolean showGAT = false;

        public Builder() {
        }

        public Builder title(String title) { this.title = title; return this; }
        public Builder titleTextSize(int size) { this.titleTextSize = size; return this; }
        public Builder titleTextColor(String color) { this.titleTextColor = color; return this; }
        public Builder confirTextColor(String color) { this.confirmTextColor = color; return this; }
        public Builder confirmText(String text) { this.confirmText = text; return this; }
        public Builder confirmTextSize(int size) { this.confirmTextSize = size; return this; }
        public Builder cancelTextColor(String color) { this.cancelTextColor = color; return this; }
        public Builder cancelText(String text) { this.cancelText = text; return this; }
        public Builder cancelTextSize(int size) { this.cancelTextSize = size; return this; }
        public Builder setCityWheelType(WheelType type) { this.wheelType = type; return this; }
        public Builder showBackground(boolean show) { this.showBackground = show; return this; }
        public Builder visibleItemsCount(int count) { this.visibleItemsCount = count; return this; }
        /** Province the picker opens on. */
        public Builder province(String name) { this.province = name; return this; }
        /** City the picker opens on. */
        public Builder city(String name) { this.city = name; return this; }
        /** District the picker opens on. */
        public Builder district(String name) { this.district = name; return this; }
        public Builder provinceCyclic(boolean cyclic) { this.provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { this.cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { this.districtCyclic = cyclic; return this; }
        public Builder setCustomItemLayout(int layoutRes) { this.customItemLayout = layoutRes; return this; }
        public Builder setCustomItemTextViewId(int viewId) { this.customItemTextViewId = viewId; return this; }
        /** Height of the divider lines between rows. */
        public Builder setLineHeigh(int height) { this.lineHeight = height; return this; }
        public Builder drawShadows(boolean draw) { this.drawShadows = draw; return this; }
        /** Whether Hong Kong, Macau and Taiwan are listed. */
        public Builder setShowGAT(boolean show) { this.showGAT = show; return this; }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
