// Stand-in for the DiscreteScrollView library's Pivot: where a transformed child is pivoted.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {
    private Pivot() {}

    public enum X {
        LEFT, CENTER, RIGHT;

        void setOn(View view) {
            view.setPivotX(ordinal() * view.getWidth() / 2f); // 0, width / 2, width
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void setOn(View view) {
            view.setPivotY(ordinal() * view.getHeight() / 2f); // 0, height / 2, height
        }
    }
}
