/*
 * Represents a medicine in a kit, stored by Room in the my_drug table, with its categories saved
 * as JSON through CategoriesConverter. Choices such as reception, dosage type and balance type are
 * int indexes into string arrays, form is a Form ordinal, and dates are dd.MM.yyyy text. The
 * expiry helpers share countEndDays: parseCountEndDays must run before getCountEndDays, isDeadline
 * or isWeekDeadline read it, and both getCountEndDaysColor and Kit.setCategories make that call
 * first.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.converters.CategoriesConverter;
import com.fennoren.drugs.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity(tableName = "my_drug")
public class Drug implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private long kitId;
    private String title = "";
    private String substance = "";
    @TypeConverters(CategoriesConverter.class)
    private List<Category> categories = new ArrayList<>();
    /**
     * -1 means no reception chosen; getReceptionText indexes drug_reception with this value
     * directly, so it must hold a valid index first.
     */
    private int reception = -1;
    /**
     * form holds a Form ordinal.
     */
    private int form = Form.PILLS.ordinal();
    private String dosageValue = "";
    /**
     * -1 means no dosage type, which getDosageTypeText shows as an empty string.
     */
    private int dosageType = -1;
    private String balanceValue = "";
    /**
     * -1 means unset; getBalanceText and getBalanceTypeText index drug_balance_type directly, so
     * they need a valid index.
     */
    private int balanceType = -1;
    /**
     * The empty default dates make getDateStart and getDateEnd throw ParseException until a
     * dd.MM.yyyy value is set.
     */
    private String startDate = "";
    private String endDate = "";
    private String price = "";
    private String maker = "";
    private String photo;
    @Ignore private long countEndDays = 0;

    public Drug(long kitId) {
        this.kitId = kitId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getKitId() {
        return kitId;
    }

    public void setKitId(long kitId) {
        this.kitId = kitId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubstance() {
        return substance;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public int getReception() {
        return reception;
    }

    public void setReception(int reception) {
        this.reception = reception;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public String getDosageValue() {
        return dosageValue;
    }

    public void setDosageValue(String dosageValue) {
        this.dosageValue = dosageValue;
    }

    public int getDosageType() {
        return dosageType;
    }

    public void setDosageType(int dosageType) {
        this.dosageType = dosageType;
    }

    public String getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Date getDateStart() throws ParseException {
        return new SimpleDateFormat("dd.MM.yyyy").parse(startDate);
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Date getDateEnd() throws ParseException {
        return new SimpleDateFormat("dd.MM.yyyy").parse(endDate);
    }

    /**
     * Commas become dots on read so Kit.getAllPrice can parse the value with Double.valueOf.
     */
    public String getPrice() {
        return price.replace(",", ".");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Replaces the stored categories in place with the selected entries of categoryList, keeping
     * their order; the stored list must support clear and add.
     */
    public void filterSelectedCategories(List<Category> categoryList) {
        categories.clear();
        for (Category category : categoryList) {
            if (category.isSelected()) {
                categories.add(category);
            }
        }
    }

    public String getBalanceText(Resources resources) {
        return balanceValue + " " + resources.getStringArray(R.array.drug_balance_type)[balanceType];
    }

    public String getBalanceTypeText(Context context) {
        return " " + context.getResources().getStringArray(R.array.drug_balance_type)[balanceType];
    }

    /**
     * Joins the titles of selected categories with ", ", so Pain and Fever give "Pain, Fever" and
     * no selection gives an empty string.
     */
    public String getCategoriesText() {
        StringBuilder text = new StringBuilder();
        for (Category category : categories) {
            if (category.isSelected()) {
                if (text.length() == 0) {
                    text.append(category.getTitle());
                } else {
                    text.append(", ");
                    text.append(category.getTitle());
                }
            }
        }
        return text.toString();
    }

    public String getReceptionText(Context context) {
        return context.getResources().getStringArray(R.array.drug_reception)[reception];
    }

    public String getDosageText(Context context) {
        return dosageValue + " " + getDosageTypeText(context);
    }

    public String getDosageTypeText(Context context) {
        return dosageType == -1 ? "" : context.getResources().getStringArray(R.array.drug_dosage_type)[dosageType];
    }

    public String getPriceText(Context context) {
        return getPrice().isEmpty() ? "" : String.format(context.getString(R.string.price_text), getPrice());
    }

    /**
     * Reads countEndDays without recomputing it; a positive count fills drug_date_deadline_7,
     * while zero or less shows drug_date_deadline_0.
     */
    public String getCountEndDays(Context context) {
        return (countEndDays > 0)
                ? String.format(context.getString(R.string.drug_date_deadline_7), countEndDays)
                : context.getString(R.string.drug_date_deadline_0);
    }

    /**
     * Recomputes countEndDays, then compares it with a tenth of the start-to-end span from
     * Utils.differentDays: 0 or less is red, up to the tenth is orange, otherwise green. With a
     * span of 100 the threshold is 10 by long division, so 10 days left is orange and 11 is green.
     */
    public int getCountEndDaysColor() {
        parseCountEndDays();
        int color = R.color.red;
        try {
            Date ds = getDateStart();
            Date de = getDateEnd();
            long difDays = Utils.differentDays(ds, de);
            if (countEndDays <= 0) {
                color = R.color.red;
            } else if (countEndDays <= difDays / 10) {
                color = R.color.orange;
            } else {
                color = R.color.green;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * Kit.setCategories calls this before filtering by deadline; if endDate does not parse,
     * countEndDays keeps its previous value.
     */
    void parseCountEndDays() {
        try {
            Date de = getDateEnd();
            countEndDays = Utils.differentCurrentDays(de);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * True for 1 to 7 days left; 0 and negative counts belong to isDeadline instead, so the two
     * never overlap.
     */
    boolean isWeekDeadline() {
        return countEndDays <= 7 && countEndDays > 0;
    }

    boolean isDeadline() {
        return countEndDays <= 0;
    }

    public Bitmap getImage() {
        byte[] decodedString = Base64.decode(photo, Base64.DEFAULT);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;

        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
    }

    public void setImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG quality 10 keeps the Base64 text stored in the column short, at the cost of image
        // detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        this.photo = Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
