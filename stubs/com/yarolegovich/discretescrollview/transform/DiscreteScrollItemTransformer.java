// Stand-in for the DiscreteScrollView library's item transformer: changes a child by its distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the child's centre distance from the view's centre in child widths, in [-1, 1]. */
    void transformItem(View item, float position);
}
