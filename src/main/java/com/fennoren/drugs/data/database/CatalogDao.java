/*
 * Read-only Room queries over the catalog tables, all keyed by string ids. A drug's details are
 * collected in two steps: first read its link rows by id_drug, then look up each referenced row by
 * its own id. A single-row query returns null when no row matches.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.fennoren.drugs.data.model.ActiveIngredient;
import com.fennoren.drugs.data.model.ActiveIngredientLink;
import com.fennoren.drugs.data.model.Atc;
import com.fennoren.drugs.data.model.AtcLink;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.PharmacologyIndex;
import com.fennoren.drugs.data.model.PharmacologyIndexLink;

import java.util.List;

@Dao
public interface CatalogDao {

    /**
     * LIMIT 1 returns only the first ATC link when a drug has several.
     */
    @Query("SELECT * FROM atc_drug_link WHERE id_drug = :drugId LIMIT 1")
    AtcLink getAtcId(String drugId);

    @Query("SELECT * FROM pharmacology_index WHERE id_pharmacology_index = :pharmacologyIndexId ")
    PharmacologyIndex getPharmacologyIndexById(String pharmacologyIndexId);

    @Query("SELECT * FROM drug_pharmacology_index_link WHERE id_drug = :drugId LIMIT 1")
    PharmacologyIndexLink getPharmacologyIndexId(String drugId);

    /**
     * Returns every ingredient link for the drug, or an empty list when there are none.
     */
    @Query("SELECT * FROM drug_active_ingredient_link WHERE id_drug = :drugId")
    List<ActiveIngredientLink> getActiveIngredientIds(String drugId);

    @Query("SELECT * FROM atc_class WHERE id_atc_class = :atcId")
    Atc getAtcById(String atcId);

    @Query("SELECT * FROM active_ingredient WHERE id_active_ingredient = :activeIngredientId")
    ActiveIngredient getActiveIngredientById(String activeIngredientId);

    @Query("SELECT * FROM drug WHERE id_drug = :drugId")
    CatalogDrug getDrugById(String drugId);

    /**
     * Only id_drug and name_rus are selected, so every other field of the returned CatalogDrug
     * objects stays at its default value.
     */
    @Query("SELECT id_drug, name_rus FROM drug")
    List<CatalogDrug> getNames();


}
