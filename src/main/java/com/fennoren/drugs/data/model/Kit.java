/*
 * Models a first-aid kit saved by Room with a title, a location and a type stored as a KitCategory
 * ordinal, while drugs, grouped items and fill level live only in memory. Callers pass the kit's
 * drugs to setDrugs and then call setCategories. That call groups drugs and devices under each
 * selected category, computes level and fills items as a flat list of headers, each followed by
 * its members. getAllPrice and getLevelColor read what that call produced.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.content.res.Resources;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.screens.kit.FilterMode;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Entity
public class Kit implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title = "";
    private int type = KitCategory.HOME.ordinal();
    private String location = "";

    /**
     * Each setCategories call appends its Category headers, each followed by their Drug or Device
     * entries.
     */
    @Ignore private List<Object> items = new ArrayList<>();
    @Ignore private List<Drug> drugs = new ArrayList<>();

    /**
     * Fill ratio between 0 and 1, set by calculateLevel.
     */
    @Ignore private float level = 0;

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public float getLevel() {
        return level;
    }

    /**
     * Thirds of the level pick the colour: 0.2 is red, 0.5 is orange and 0.8 is green.
     */
    public int getLevelColor() {
        if (level >= 0 && level <= 0.333)
            return R.color.red;
        if (level > 0.333 && level <= 0.666)
            return R.color.orange;
        return R.color.green;
    }

    public void setCategory(KitCategory category) {
        this.type = category.ordinal();
    }

    /**
     * Maps the stored ordinal back to the enum; a type outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public KitCategory getCategory() {
        return KitCategory.values()[type];
    }

    public int getCategoryImage(Resources resources) {
        return getCategory().getDrawable(resources);
    }

    /**
     * Needs setDrugs to have been called first, since each category is matched against the drugs
     * by id.
     */
    public void setCategories(Resources resources, List<Category> categories, List<Device> devices) {
        List<List<Object>> list = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            List<Object> subItems = new ArrayList<>();
            if (category.isSelected()) {
                subItems.add(category);
                // The devices group is recognised by a title equal to category_devices_title; its
                // devices are left out in the two deadline modes, since Device has no dates to
                // test.
                if (category.getTitle().equals(resources.getString(R.string.category_devices_title))
                        && category.getMode() != FilterMode.DEADLINE
                        && category.getMode() != FilterMode.WEEK_DEADLINE) {
                    subItems.addAll(devices);
                }
                for (Drug d : drugs) {
                    // Refreshes countEndDays so isDeadline and isWeekDeadline see the current day
                    // count.
                    d.parseCountEndDays();
                    for (Category c : d.getCategories()) {
                        if (c.getId() == category.getId()) {
                            if (category.getMode() == FilterMode.DEADLINE) {
                                if (d.isDeadline()) {
                                    subItems.add(d);
                                }
                            } else if (category.getMode() == FilterMode.WEEK_DEADLINE) {
                                if (d.isWeekDeadline()) {
                                    subItems.add(d);
                                }
                            } else {
                                subItems.add(d);
                            }
                        }
                    }
                }
                // A group holding only its header adds nothing and is dropped.
                if (subItems.size() > 1) {
                    list.add(subItems);
                }
            }
        }
        // The denominator is the full category count, so unselected categories lower the level
        // too.
        calculateLevel(categories.size(), list);
        // Sorting by size ascending and then reversing puts the largest groups first; equal-sized
        // groups end up in reverse category order.
        Collections.sort(list, (item1, item2) -> Integer.compare(item1.size(), item2.size()));
        Collections.reverse(list);
        for (List<Object> l : list) {
            items.addAll(l);
        }
    }
    /**
     * Each kept group adds its member count over 3, capped at 1, and the sum is divided by size.
     * For 3 categories with groups of 5 members and 1 member, the sum is 1 + 1/3 and the level is
     * about 0.44, which shows orange.
     */
    private void calculateLevel(int size, List<List<Object>> list) {
        float sum = 0;
        for (List<Object> lst : list) {
            sum += lst.size() - 1 >= 3 ? 1 : (lst.size() - 1) / 3f;
        }
        this.level = sum / size;
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * A drug or device listed under several categories is counted once by id; prices go through
     * getPrice, so "12,50" adds 12.5, and the total is formatted as currency for the default
     * locale.
     */
    public String getAllPrice() {
        double totalPrice = 0f;
        List<Long> ids = new ArrayList<>();
        List<Long> devicesIds = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof Drug) {
                Drug drug = (Drug) o;
                if (!ids.contains(drug.getId())) {
                    ids.add(drug.getId());
                    totalPrice += Double.valueOf(drug.getPrice().isEmpty() ? "0" : drug.getPrice());
                }
            }
            if (o instanceof Device) {
                Device device = (Device) o;
                if (!devicesIds.contains(device.getId())) {
                    devicesIds.add(device.getId());
                    totalPrice += Double.valueOf(device.getPrice().isEmpty() ? "0" : device.getPrice());
                }
            }
        }
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(totalPrice);
    }

    public void setDrugs(List<Drug> drugs) {
        this.drugs = drugs;
    }
}
