/*
 * Builds CategoryEditPresenter for the dependency injection library by taking an AppDatabase and a
 * Resources from the scope it is asked in. It reports no scope or singleton annotation, so each
 * request makes a fresh presenter, and the scope passed in is used unchanged.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class CategoryEditPresenter$$Factory implements Factory<CategoryEditPresenter> {

        @Override
        public boolean hasProvidesSingletonInScopeAnnotation() {
            return false;
        }

        @Override
        public CategoryEditPresenter createInstance(Scope scope) {
                       scope = getTargetScope(scope);
            AppDatabase appDatabase = scope.getInstance(AppDatabase.class);
            Resources resources = scope.getInstance(android.content.res.Resources.class);
            return new CategoryEditPresenter(appDatabase, resources);
        }

        @Override
        public boolean hasScopeAnnotation() {
            return false;
        }

        @Override
        public Scope getTargetScope(Scope scope) {
          return scope;
        }

}
