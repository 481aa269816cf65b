/*
 * Holds display and feature settings that are collected through a fluent Builder, and exposes them
 * through getters that read straight from that Builder. Builder.build runs normalize, which drops
 * out-of-range or unenabled values, and then wraps the Builder itself. The built Options and its
 * Builder therefore share one set of fields, so later setter calls on the Builder show through the
 * Options. Overrides is a nested group of values whose modified flag tells normalize whether to
 * keep it. Mode lists the accepted mode values.
 */
package app.options;

public class Options {
    /**
     * Backing store for every getter. It is not copied, so any change made to it after build is
     * visible here, and a null builder makes every getter throw NullPointerException.
     */
    public Builder builder;

    public Options(Builder builder) {
        this.builder = builder;
    }

    /**
     * Like the other Boolean, Integer, Float and String getters here, this returns null when the
     * matching setter was never called, so callers must check before unboxing.
     */
    public Boolean getUseBluetooth() {
        return Builder.getUseBluetooth(builder);
    }

    public Boolean getUseSim() {
        return Builder.getUseSim(builder);
    }

    public Boolean getAllowCache() {
        return Builder.getAllowCache(builder);
    }

    public Boolean getEnabled() {
        return Builder.getEnabled(builder);
    }

    /**
     * Null when no Overrides was set, or when the one set had no setter called on it before build.
     */
    public Overrides getOverrides() {
        return Builder.getOverrides(builder);
    }

    public String getTitle() {
        return Builder.getTitle(builder);
    }

    public String getSubtitle() {
        return Builder.getSubtitle(builder);
    }

    public Float getStartAngle() {
        return Builder.getStartAngle(builder);
    }

    public Float getSweepAngle() {
        return Builder.getSweepAngle(builder);
    }

    /**
     * After build this is null or one of Mode.NONE, SINGLE or DUAL, because normalize clears any
     * other value.
     */
    public Integer getMode() {
        return Builder.getMode(builder);
    }

    public String getFooter() {
        return Builder.getFooter(builder);
    }

    public Float getOffset() {
        return Builder.getOffset(builder);
    }

    public Float getMaxWidth() {
        return Builder.getMaxWidth(builder);
    }

    public Float getAlpha() {
        return Builder.getAlpha(builder);
    }

    public String getLabel() {
        return Builder.getLabel(builder);
    }

    public Float getMinHeight() {
        return Builder.getMinHeight(builder);
    }

    public String getCaption() {
        return Builder.getCaption(builder);
    }

    public Float getMaxHeight() {
        return Builder.getMaxHeight(builder);
    }

    public Float getMinWidth() {
        return Builder.getMinWidth(builder);
    }

    public String getTag() {
        return Builder.getTag(builder);
    }

    public Float getPadding() {
        return Builder.getPadding(builder);
    }

    public Float getSpacing() {
        return Builder.getSpacing(builder);
    }

    public Integer getSize() {
        return Builder.getSize(builder);
    }

    /**
     * Null if never set, or if it was set to zero or a negative value before build.
     */
    public Float getScale() {
        return Builder.getScale(builder);
    }

    public Integer getCount() {
        return Builder.getCount(builder);
    }

    /**
     * Null if never set, or if it was set to zero or a negative value before build.
     */
    public Float getRadius() {
        return Builder.getRadius(builder);
    }

    /**
     * Never null: the underlying field is a primitive boolean that defaults to false and is boxed
     * here.
     */
    public Boolean isStrict() {
        return Builder.isStrict(builder);
    }

    public Boolean getUseWifi() {
        return Builder.getUseWifi(builder);
    }

    public Boolean getUseGps() {
        return Builder.getUseGps(builder);
    }

    public Boolean getUseCell() {
        return Builder.getUseCell(builder);
    }

    /**
     * Optional group of values. Every setter marks the instance modified, even when passed null,
     * and returns this for chaining. Builder.normalize reads modified and then clears fields
     * depending on forced, visible and ratio.
     */
    public static class Overrides {
        public Integer level;
        public Float width;
        public Float height;
        public Integer maxCount;
        public Integer priority;
        public Float weight;
        public Float limit;
        public Boolean visible;
        public Boolean forced;
        public Float ratio;
        /**
         * Starts false and nothing here resets it to false, so once any setter runs the group
         * survives build.
         */
        public boolean modified = false;

        public Overrides() {
        }

        /**
         * Takes the instance as an argument, and a null argument throws NullPointerException.
         */
        public static boolean isModified(Overrides overrides) {
            return overrides.modified;
        }

        public Overrides setLevel(Integer level) {
            this.modified = true;
            this.level = level;
            return this;
        }

        public Overrides setWidth(Float width) {
            this.modified = true;
            this.width = width;
            return this;
        }

        public Overrides setHeight(Float height) {
            this.modified = true;
            this.height = height;
            return this;
        }

        public Overrides setMaxCount(Integer maxCount) {
            this.modified = true;
            this.maxCount = maxCount;
            return this;
        }

        public Overrides setPriority(Integer priority) {
            this.modified = true;
            this.priority = priority;
            return this;
        }

        public Overrides setWeight(Float weight) {
            this.modified = true;
            this.weight = weight;
            return this;
        }

        public Overrides setLimit(Float limit) {
            this.modified = true;
            this.limit = limit;
            return this;
        }

        public Overrides setVisible(Boolean visible) {
            this.modified = true;
            this.visible = visible;
            return this;
        }

        public Overrides setForced(Boolean forced) {
            this.modified = true;
            this.forced = forced;
            return this;
        }

        public Overrides setRatio(Float ratio) {
            this.modified = true;
            this.ratio = ratio;
            return this;
        }

        public Integer getLevel() {
            return this.level;
        }

        public Float getWidth() {
            return this.width;
        }

        public Float getHeight() {
            return this.height;
        }

        public Integer getMaxCount() {
            return this.maxCount;
        }

        public Integer getPriority() {
            return this.priority;
        }

        public Float getWeight() {
            return this.weight;
        }

        public Float getLimit() {
            return this.limit;
        }

        public Float getRatio() {
            return this.ratio;
        }

        public Boolean getVisible() {
            return this.visible;
        }

        public Boolean getForced() {
            return this.forced;
        }
    }

    /**
     * Accepted values for Builder.mode. normalize keeps only values from NONE to DUAL inclusive,
     * relying on these three being consecutive.
     */
    public static class Mode {
        public static final int NONE = 0;
        public static final int SINGLE = 1;
        public static final int DUAL = 2;
    }

    /**
     * Mutable collector of settings whose setters store boxed values and return this. Fields are
     * public and unchecked when written, and all range and dependency checks happen only in
     * normalize during build.
     */
    public static class Builder {

        public Float maxWidth;
        public Float maxHeight;
        public Float minWidth;
        public Float minHeight;
        public Float radius;
        public Integer count;
        public Boolean enabled;
        public Float scale;
        public Integer size;
        public Integer mode;
        public Boolean allowCache;
        public Boolean useWifi;
        public Boolean useGps;
        public Boolean useBluetooth;
        public Boolean useSim;
        public Boolean useCell;
        /**
         * Primitive, unlike the other flags, so it reads false rather than null when unset.
         */
        public boolean strict;
        /**
         * Held by reference: normalize mutates this same Overrides object, so build changes the
         * caller's instance.
         */
        public Overrides overrides;
        public String title;
        public String subtitle;
        public String footer;
        public String caption;
        public String tag;
        public String label;
        public Float alpha;
        public Float startAngle;
        public Float sweepAngle;
        public Float padding;
        public Float spacing;
        public Float offset;

        public Builder() {
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static String getFooter(Builder builder) {
            return builder.footer;
        }

        public static String getCaption(Builder builder) {
            return builder.caption;
        }

        public static Float getRadius(Builder builder) {
            return builder.radius;
        }

        public static Integer getCount(Builder builder) {
            return builder.count;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static Integer getMode(Builder builder) {
            return builder.mode;
        }

        public static Float getAlpha(Builder builder) {
            return builder.alpha;
        }

        public static Float getStartAngle(Builder builder) {
            return builder.startAngle;
        }

        public static Float getSweepAngle(Builder builder) {
            return builder.sweepAngle;
        }

        public static Float getOffset(Builder builder) {
            return builder.offset;
        }

        public static Float getMaxWidth(Builder builder) {
            return builder.maxWidth;
        }

        public static Float getMaxHeight(Builder builder) {
            return builder.maxHeight;
        }

        public static Float getMinWidth(Builder builder) {
            return builder.minWidth;
        }

        public static Boolean getEnabled(Builder builder) {
            return builder.enabled;
        }

        public static Float getPadding(Builder builder) {
            return builder.padding;
        }

        public static Float getSpacing(Builder builder) {
            return builder.spacing;
        }

        public static Float getMinHeight(Builder builder) {
            return builder.minHeight;
        }

        public static boolean isStrict(Builder builder) {
            return builder.strict;
        }

        public static Boolean getUseWifi(Builder builder) {
            return builder.useWifi;
        }

        public static Boolean getUseGps(Builder builder) {
            return builder.useGps;
        }

        public static Boolean getUseBluetooth(Builder builder) {
            return builder.useBluetooth;
        }

        public static Boolean getUseSim(Builder builder) {
            return builder.useSim;
        }

        public static Boolean getUseCell(Builder builder) {
            return builder.useCell;
        }

        public static Overrides getOverrides(Builder builder) {
            return builder.overrides;
        }

        public static Float getScale(Builder builder) {
            return builder.scale;
        }

        public static Integer getSize(Builder builder) {
            return builder.size;
        }

        public static Boolean getAllowCache(Builder builder) {
            return builder.allowCache;
        }

        // Clears values that are out of range or whose enabling flag is not set.
        private void normalize() {
            // Example: setRadius(0f) followed by build makes getRadius return null, and scale
            // below follows the same rule.
            if (radius != null && radius <= 0) {
                radius = null;
            }
            if (scale != null && scale <= 0) {
                scale = null;
            }
            // This check runs before the clearing below, so an Overrides whose only set field is
            // later cleared stays non-null. For example, setPriority(5) alone marks it modified;
            // with forced unset, priority is then cleared, and getOverrides returns an object
            // whose fields are all null.
            if (overrides != null && !Overrides.isModified(overrides)) {
                overrides = null;
            }
            if (overrides != null) {
                // Priority and weight are kept only while forced is exactly TRUE, and null and
                // FALSE both clear them. These setter calls also set modified, which is already
                // true at this point.
                if (overrides.getForced() == null || !overrides.getForced()) {
                    overrides.setPriority(null);
                    overrides.setWeight(null);
                }
                // Likewise, level, width and height are kept only while visible is exactly TRUE.
                if (overrides.getVisible() == null || !overrides.getVisible()) {
                    overrides.setLevel(null);
                    overrides.setWidth(null);
                    overrides.setHeight(null);
                }
                // A ratio of zero or less is dropped, e.g. 0.0f becomes null while 0.5f is kept.
                if (overrides.getRatio() != null && overrides.getRatio() <= 0) {
                    overrides.setRatio(null);
                }
            }
            // Example: setMode(3) or setMode(-1) leaves mode null after build, while 0, 1 and 2
            // pass.
            if (mode != null && (mode < Mode.NONE || mode > Mode.DUAL)) {
                mode = null;
            }
        }

        /**
         * Runs normalize on this Builder in place before wrapping it. Calling build twice
         * therefore yields two Options that share the same Builder and both see its later changes.
         */
        public Options build() {
            normalize();
            return new Options(this);
        }

        /**
         * Setters taking primitives always store non-null values, and their range checks wait for
         * build.
         */
        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setAllowCache(boolean allowCache) {
            this.allowCache = allowCache;
            return this;
        }

        public Builder setSpacing(float padding) {
            // The argument is stored in spacing, not padding.
            this.spacing = padding;
            return this;
        }

        public Builder setPadding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMinWidth(float minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setMinHeight(float minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
            return this;
        }

        public Builder setStartAngle(float startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Boolean setters like this one accept null, which restores the unset state.
         */
        public Builder setUseSim(Boolean useSim) {
            this.useSim = useSim;
            return this;
        }

        public Builder setUseBluetooth(Boolean useBluetooth) {
            this.useBluetooth = useBluetooth;
            return this;
        }

        public Builder setUseCell(Boolean useCell) {
            this.useCell = useCell;
            return this;
        }

        public Builder setUseGps(Boolean useGps) {
            this.useGps = useGps;
            return this;
        }

        public Builder setUseWifi(Boolean useWifi) {
            this.useWifi = useWifi;
            return this;
        }

        public Builder setStrict(Boolean strict) {
            // strict is a primitive boolean, so a null argument fails with NullPointerException
            // when unboxed.
            this.strict = strict;
            return this;
        }

        public Builder setOverrides(Overrides overrides) {
            // No copy is made, and passing null removes any earlier Overrides.
            this.overrides = overrides;
            return this;
        }
    }
}
