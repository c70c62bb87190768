/*
 * Main screen with a bottom navigation bar that switches among four tabs: categories, diseases,
 * kits and pills. Choosing a tab sets the toolbar title, decides which toolbar actions are
 * visible, and shows that tab's fragment. A search bar opened from the toolbar sends each text
 * change to the fragment of the current tab, found by tag. Switching tabs, tapping close or
 * pressing back hides the bar and clears its text. The app starts on the pills tab.
 */
package com.fennoren.drugs.ui.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.categories.CategoriesFragment;
import com.fennoren.drugs.ui.screens.diseases.DiseasesFragment;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsFragment;
import com.fennoren.drugs.ui.screens.kits.KitsFragment;
import com.fennoren.drugs.utils.Utils;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search)
    View searchView;

    @BindView(R.id.btnClose)
    View btnClose;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views must be bound before setupToolbar and setupUI, because both use the bound fields.
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first launch.
        Utils.checkAlertComment(this);
    }

    @Override
    public void onBackPressed() {
        // While the search bar is visible, back only closes it. A second press then leaves the
        // screen.
        if (searchView.isShown()) {
            resetSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_about:
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                case R.id.action_delete:

                    // The delete action is visible only on the categories tab, so the fragment
                    // looked up by the "categories" tag is the one that tab shows.
                    CategoriesFragment fragment =
                            (CategoriesFragment) getSupportFragmentManager().findFragmentByTag("categories");

                    fragment.setEditMode();
                    break;
                case R.id.action_search:
                    searchView.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    break;
            }
            // Returning false leaves the menu item unconsumed after its action has run.
            return false;
        });
    }

    @Override
    public void setupUI() {
        super.setupUI();

        // The listener is registered before the initial selection, so selecting pills calls
        // onNavigationItemSelected and shows that tab at start.
        navigation.setOnNavigationItemSelectedListener(this);
        navigation.setSelectedItemId(R.id.navigation_pills);
        btnClose.setOnClickListener(view -> resetSearch());

        setupSearch();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Each tab switch hides and clears the search bar, so a query typed on one tab does not
        // carry over to the next.
        resetSearch();

        switch (item.getItemId()) {
            case R.id.navigation_categories:
                toolbar.setTitle(getString(R.string.home_navigation_categories));
                // Search is offered only on the diseases and pills tabs, and delete only on the
                // categories tab.
                toolbar.getMenu().findItem(R.id.action_search).setVisible(false);
                toolbar.getMenu().findItem(R.id.action_delete).setVisible(true);
                CategoriesFragment.show(getSupportFragmentManager());
                break;
            case R.id.navigation_diseases:
                toolbar.setTitle(getString(R.string.home_navigation_diseases));
                toolbar.getMenu().findItem(R.id.action_search).setVisible(true);
                toolbar.getMenu().findItem(R.id.action_delete).setVisible(false);
                etSearch.setHint(R.string.home_search_hint_diseases);

                DiseasesFragment.show(getSupportFragmentManager());
                break;
            case R.id.navigation_kits:
                toolbar.setTitle(getString(R.string.home_navigation_kits));
                toolbar.getMenu().findItem(R.id.action_search).setVisible(false);
                toolbar.getMenu().findItem(R.id.action_delete).setVisible(false);
                KitsFragment.show(getSupportFragmentManager());
                break;
            case R.id.navigation_pills:
                toolbar.setTitle(getString(R.string.home_navigation_pills));
                toolbar.getMenu().findItem(R.id.action_search).setVisible(true);
                toolbar.getMenu().findItem(R.id.action_delete).setVisible(false);
                etSearch.setHint(R.string.home_search_hint_pills);
                CatalogDrugsFragment.show(getSupportFragmentManager());
                break;
            default:
                break;
        }

        // Because false is returned, the navigation view does not mark the item selected by
        // itself, so it is checked here by hand.
        item.setChecked(true);
        return false;
    }

    private void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query goes only to the diseases or pills fragment, found by tag. Other tabs
                // ignore typing, which matches their hidden search action.
                switch (navigation.getSelectedItemId()) {
                    case R.id.navigation_diseases:
                        DiseasesFragment diseasesFragment =
                                (DiseasesFragment) getSupportFragmentManager().findFragmentByTag("diseases");

                        diseasesFragment.setSearchQuery(s.toString());
                        break;
                    case R.id.navigation_pills:
                        CatalogDrugsFragment pillFragment =
                                (CatalogDrugsFragment) getSupportFragmentManager().findFragmentByTag("pills");

                        pillFragment.setSearchQuery(s.toString());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides and clears the search bar. The cleared text passes through the text watcher like any
     * other edit.
     */
    private void resetSearch() {
        searchView.setVisibility(View.GONE);
        etSearch.setText("");
    }

}
