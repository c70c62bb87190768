/*
 * Adds the title and description calls the disease screen needs to BaseView.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.fennoren.drugs.base.BaseView;

public interface DiseaseView extends BaseView {

    void setDiseaseTitle(String name);

    void setDiseaseDescription(String description);

}
