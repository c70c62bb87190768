/*
 * Lets Room keep a List<Category> in one text column as Gson JSON and read it back; Room picks
 * between the two static methods by their parameter and return types.
 */
package com.fennoren.drugs.data.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennoren.drugs.data.model.Category;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class CategoriesConverter {
    @TypeConverter
    public static List<Category> stringToCategories(String value) {
        // A null column yields an empty list, so callers get no null back from this direction.
        if (value == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Category
        // objects rather than untyped maps.
        Type listType = new TypeToken<List<Category>>() {}.getType();

        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String categoriesToString(List<Category> categories) {
        Gson gson = new Gson();
        return gson.toJson(categories);
    }
}
