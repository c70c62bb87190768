/*
 * Maps each presenter class to its view-state provider, each activity or fragment class to a
 * one-element list holding its presenters binder, and each strategy class to a single instance of
 * that strategy. All three maps are filled in the static initializer and after that are only read,
 * through lookups keyed by the exact Class object. A class without an entry gets null back. A
 * subclass does not inherit its parent's entry, and a base class such as BasePresenter, which has
 * none, also yields null. Adding a screen means adding its presenter to the first map and its view
 * to the second.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugActivity;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugPresenter;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.categories.CategoriesFragment;
import com.fennoren.drugs.ui.screens.categories.CategoriesFragment$$PresentersBinder;
import com.fennoren.drugs.ui.screens.categories.CategoriesPresenter;
import com.fennoren.drugs.ui.screens.categories.CategoriesPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditPresenter;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.device.DeviceActivity;
import com.fennoren.drugs.ui.screens.device.DeviceActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.device.DevicePresenter;
import com.fennoren.drugs.ui.screens.device.DevicePresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditPresenter;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.disease.DiseaseActivity;
import com.fennoren.drugs.ui.screens.disease.DiseaseActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.disease.DiseasePresenter;
import com.fennoren.drugs.ui.screens.disease.DiseasePresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.diseases.DiseasesFragment;
import com.fennoren.drugs.ui.screens.diseases.DiseasesFragment$$PresentersBinder;
import com.fennoren.drugs.ui.screens.diseases.DiseasesPresenter;
import com.fennoren.drugs.ui.screens.diseases.DiseasesPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.drug.DrugActivity;
import com.fennoren.drugs.ui.screens.drug.DrugActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.drug.DrugPresenter;
import com.fennoren.drugs.ui.screens.drug.DrugPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditPresenter;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsFragment;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsFragment$$PresentersBinder;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsPresenter;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.kit.KitActivity;
import com.fennoren.drugs.ui.screens.kit.KitActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.kit.KitPresenter;
import com.fennoren.drugs.ui.screens.kit.KitPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity$$PresentersBinder;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditPresenter;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditPresenter$$ViewStateProvider;
import com.fennoren.drugs.ui.screens.kits.KitsFragment;
import com.fennoren.drugs.ui.screens.kits.KitsFragment$$PresentersBinder;
import com.fennoren.drugs.ui.screens.kits.KitsPresenter;
import com.fennoren.drugs.ui.screens.kits.KitsPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry moxy-compiler would generate: Moxy looks up view states, presenter binders and
 * strategies only through these three static methods. Every presenter, every view with
 * presenters and every strategy used by a $$State class must have an entry here.
 */
public final class MoxyReflector {

    /**
     * Keyed by presenter class. Values are held as Object and cast to ViewStateProvider on lookup,
     * so a value of another type would fail there with a ClassCastException rather than when it is
     * put in.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keyed by the view class that hosts presenters, not by the presenter. Each list built with
     * Arrays.asList is fixed-size, so a caller that tries to add or remove a binder gets
     * UnsupportedOperationException.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Keyed by the strategy's own class, with exactly one instance per class. Every caller asking
     * for AddToEndStrategy gets the same object, so any state a strategy holds is shared by all
     * view states that use it.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Filling happens during class initialization, which the JVM completes before any static
        // method of this class can run, so readers on any thread see every entry. The fields are
        // assigned nowhere else.
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(CatalogDrugPresenter.class, new CatalogDrugPresenter$$ViewStateProvider());
        sViewStateProviders.put(CategoriesPresenter.class, new CategoriesPresenter$$ViewStateProvider());
        sViewStateProviders.put(CategoryEditPresenter.class, new CategoryEditPresenter$$ViewStateProvider());
        sViewStateProviders.put(DevicePresenter.class, new DevicePresenter$$ViewStateProvider());
        sViewStateProviders.put(DeviceEditPresenter.class, new DeviceEditPresenter$$ViewStateProvider());
        sViewStateProviders.put(DiseasePresenter.class, new DiseasePresenter$$ViewStateProvider());
        sViewStateProviders.put(DiseasesPresenter.class, new DiseasesPresenter$$ViewStateProvider());
        sViewStateProviders.put(DrugPresenter.class, new DrugPresenter$$ViewStateProvider());
        sViewStateProviders.put(DrugEditPresenter.class, new DrugEditPresenter$$ViewStateProvider());
        sViewStateProviders.put(CatalogDrugsPresenter.class, new CatalogDrugsPresenter$$ViewStateProvider());
        sViewStateProviders.put(KitPresenter.class, new KitPresenter$$ViewStateProvider());
        sViewStateProviders.put(KitEditPresenter.class, new KitEditPresenter$$ViewStateProvider());
        sViewStateProviders.put(KitsPresenter.class, new KitsPresenter$$ViewStateProvider());

        // Thirteen view entries, the same count as the providers above. A view missing from this
        // map gets null from getPresenterBinders even if its presenter is registered.
        sPresenterBinders = new HashMap<>();
        sPresenterBinders.put(CatalogDrugActivity.class, Arrays.<Object>asList(new CatalogDrugActivity$$PresentersBinder()));
        sPresenterBinders.put(CategoriesFragment.class, Arrays.<Object>asList(new CategoriesFragment$$PresentersBinder()));
        sPresenterBinders.put(CategoryEditActivity.class, Arrays.<Object>asList(new CategoryEditActivity$$PresentersBinder()));
        sPresenterBinders.put(DeviceActivity.class, Arrays.<Object>asList(new DeviceActivity$$PresentersBinder()));
        sPresenterBinders.put(DeviceEditActivity.class, Arrays.<Object>asList(new DeviceEditActivity$$PresentersBinder()));
        sPresenterBinders.put(DiseaseActivity.class, Arrays.<Object>asList(new DiseaseActivity$$PresentersBinder()));
        sPresenterBinders.put(DiseasesFragment.class, Arrays.<Object>asList(new DiseasesFragment$$PresentersBinder()));
        sPresenterBinders.put(DrugActivity.class, Arrays.<Object>asList(new DrugActivity$$PresentersBinder()));
        sPresenterBinders.put(DrugEditActivity.class, Arrays.<Object>asList(new DrugEditActivity$$PresentersBinder()));
        sPresenterBinders.put(CatalogDrugsFragment.class, Arrays.<Object>asList(new CatalogDrugsFragment$$PresentersBinder()));
        sPresenterBinders.put(KitActivity.class, Arrays.<Object>asList(new KitActivity$$PresentersBinder()));
        sPresenterBinders.put(KitEditActivity.class, Arrays.<Object>asList(new KitEditActivity$$PresentersBinder()));
        sPresenterBinders.put(KitsFragment.class, Arrays.<Object>asList(new KitsFragment$$PresentersBinder()));

        // Only these two strategies can be found. Any other strategy class makes getStrategy
        // return null.
        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Takes the provider for the exact presenter class and asks it for a view state. What that
     * object is, and whether it is new on each call, is decided by the provider.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // An unregistered presenter class, or null (HashMap finds no entry for a null key here),
        // returns null instead of throwing.
        if (viewStateProvider == null) {
            return null;
        }

        return viewStateProvider.getViewState();
    }

    /**
     * Returns the stored list itself, not a copy, so every call for the same view hands back the
     * same list and binder objects. A view class with no entry gets null.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the shared instance for strategyClass, or null if it is not one of the two
     * registered classes. Nothing is created on demand.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
