// Stand-in for the DiscreteScrollView library's ScaleTransformer: the centred child gets maxScale, children
// one child width or more away get minScale, linearly in between.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales each child linearly about its pivots, from maxScale at the centre to minScale at one
 * child width away; with the defaults, position 0.5 gives scale 0.9.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;
    private float maxScale = 1f;
    private float minScale = 0.8f;

    @Override public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) { transformer.maxScale = scale; return this; }
        public Builder setMinScale(float scale) { transformer.minScale = scale; return this; }
        public Builder setPivotX(Pivot.X pivot) { transformer.pivotX = pivot; return this; }
        public Builder setPivotY(Pivot.Y pivot) { transformer.pivotY = pivot; return this; }
        public ScaleTransformer build() { return transformer; }
    }
}
