package androidx.cardview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130968761;
        public static final int cardCornerRadius = 2130968762;
        public static final int cardElevation = 2130968763;
        public static final int cardMaxElevation = 2130968765;
        public static final int cardPreventCornerOverlap = 2130968766;
        public static final int cardUseCompatPadding = 2130968767;
        public static final int cardViewStyle = 2130968768;
        public static final int contentPadding = 2130968910;
        public static final int contentPaddingBottom = 2130968911;
        public static final int contentPaddingLeft = 2130968913;
        public static final int contentPaddingRight = 2130968914;
        public static final int contentPaddingTop = 2130968916;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131099730;
        public static final int cardview_light_background = 2131099731;
        public static final int cardview_shadow_end_color = 2131099732;
        public static final int cardview_shadow_start_color = 2131099733;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131165315;
        public static final int cardview_default_elevation = 2131165316;
        public static final int cardview_default_radius = 2131165317;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2132017199;
        public static final int CardView = 2132017466;
        public static final int CardView_Dark = 2132017467;
        public static final int CardView_Light = 2132017468;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * @attr name androidx.cardview:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * @attr name androidx.cardview:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * @attr name androidx.cardview:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * @attr name androidx.cardview:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * @attr name androidx.cardview:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * @attr name androidx.cardview:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * @attr name androidx.cardview:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * @attr name androidx.cardview:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * @attr name androidx.cardview:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * @attr name androidx.cardview:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * @attr name androidx.cardview:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;
        /**
         * Attributes that can be used with a CardView.
         *
         * @see #CardView_android_minHeight
         * @see #CardView_android_minWidth
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingBottom
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f0400b9, 0x7f0400ba,
                0x7f0400bb, 0x7f0400bd, 0x7f0400be, 0x7f0400bf,
                0x7f04014e, 0x7f04014f, 0x7f040151, 0x7f040152,
                0x7f040154
        };
    }
}
