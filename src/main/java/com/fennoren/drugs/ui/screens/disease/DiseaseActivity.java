/*
 * Shows one disease. The static intent helper packs a Disease into the launching Intent, and
 * onCreate binds the views, sets up the screen and hands that Disease back to the presenter. The
 * presenter answers through setDiseaseTitle and setDiseaseDescription, which write into the
 * toolbar and the description text view. The presenter instance comes from providePresenter, which
 * Moxy reaches through the field binder.
 */
package com.fennoren.drugs.ui.screens.disease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.di.Scopes;

import toothpick.Toothpick;

public class DiseaseActivity extends BaseActivity implements DiseaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @InjectPresenter
    DiseasePresenter presenter;

    /**
     * The extra key "disease" must match the one onCreate reads back. Because the item is read
     * with getSerializableExtra and cast, it has to travel as a Serializable.
     */
    public static Intent intent(Context context, Disease item) {
        Intent intent = new Intent(context, DiseaseActivity.class);
        intent.putExtra("disease", item);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease);
        // Must come after setContentView so the view ids resolve, and before anything touches
        // toolbar or tvDescription.
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();
        // Runs on every onCreate, including re-creation. setDisease needs a non-null Disease, so
        // the activity has to be started with the extra that intent() sets.
        presenter.setDisease((Disease)getIntent().getSerializableExtra("disease"));
    }

    @Override
    public void setDiseaseTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setDiseaseDescription(String description) {
        tvDescription.setText(description);
    }

    @ProvidePresenter
    DiseasePresenter providePresenter() {
        // Each call asks the APP scope for a DiseasePresenter. Its factory builds a new instance
        // every time, taking the DataBase from that same scope.
        return Toothpick.openScope(Scopes.APP)
                .getInstance(DiseasePresenter.class);
    }
}
