package com.fennoren.drugs.data.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fennoren.drugs.R;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

@Entity
public class Device implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Id of the kit this device belongs to; the only constructor requires it.
     */
    private long kitId;
    private String title = "";
    private String value = "";
    private String balance = "";
    private String photo;
    private String price = "";

    public Device(long kitId) {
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceText(Resources resources) {
        return String.format(resources.getString(R.string.device_label_balance_type), balance);
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Replacing commas makes a value typed as "12,50" come back as "12.50", which Kit.getAllPrice
     * can parse with Double.valueOf.
     */
    public String getPrice() {
        return price.replace(",", ".");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceText(Resources resources) {
        // An empty price yields an empty label instead of a format string with no number.
        if (getPrice().isEmpty()) {
            return "";
        }
        return String.format(resources.getString(R.string.price_text), getPrice());
    }

    /**
     * Needs photo to hold Base64 text; inMutable asks BitmapFactory for a bitmap that can be drawn
     * on, and the result is null when the bytes are not an image.
     */
    public Bitmap getImage() {
        byte[] decodedString = Base64.decode(photo, Base64.DEFAULT);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;

        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
    }

    public void setImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG detail, so device photos are stored larger than drug photos,
        // which use 10.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        this.photo = Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
