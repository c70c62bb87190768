/*
 * Static helpers shared by the screens. They look up app singletons from the Toothpick APP scope,
 * and show popup menus and alert dialogs that report choices through listener callbacks. They also
 * pick gallery images behind a storage permission and do day arithmetic on Dates. getKitTable
 * builds an HTML report of a kit, which shareHtmlFile writes to the cache directory and hands to a
 * send chooser. Popup helpers turn a menu item into its title plus a numeric index; dialog helpers
 * call their listener only from the confirming button.
 */
package com.fennoren.drugs.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mlsdev.rximagepicker.RxImageConverters;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.data.preferences.Preferences;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.drug_edit.interfaces.ImageSelectedListener;
import com.fennoren.drugs.ui.screens.drug_edit.interfaces.MenuItemSelectedListener;
import com.fennoren.drugs.ui.screens.drug_edit.interfaces.PillEditCategoriesListener;
import com.fennoren.drugs.ui.screens.kits.interfaces.OkListener;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import toothpick.Toothpick;

public class Utils {

    /**
     * Each call asks the APP scope again rather than caching the result in this class.
     */
    public static Preferences instancePreferences() {
        return Toothpick.openScope(Scopes.APP).getInstance(Preferences.class);
    }

    public static AppDatabase instanceDb() {
        return Toothpick.openScope(Scopes.APP).getInstance(AppDatabase.class);
    }
    public static DataBase instanceCatalogDb() {
        return Toothpick.openScope(Scopes.APP).getInstance(DataBase.class);
    }

    /**
     * Item 1 reports index 0 and item 2 reports index 1, each with the item's title; any other id
     * reports nothing. Returning false marks the click as not consumed.
     */
    public static void showPopupReceptions(View view, MenuItemSelectedListener listener) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.menu_reception);

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_reception_1: {
                    listener.onItemSelected(item.getTitle(), 0);
                    break;
                }

                case R.id.menu_reception_2: {
                    listener.onItemSelected(item.getTitle(), 1);
                    break;
                }
            }

            return false;
        });

        popupMenu.show();
    }

    /**
     * Same pattern as the reception menu, with four items mapped to indices 0 to 3.
     */
    public static void showPopupDosage(View view, MenuItemSelectedListener listener) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.menu_dosage);

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_dosage_1: {
                    listener.onItemSelected(item.getTitle(), 0);
                    break;
                }

                case R.id.menu_dosage_2: {
                    listener.onItemSelected(item.getTitle(), 1);
                    break;
                }

                case R.id.menu_dosage_3: {
                    listener.onItemSelected(item.getTitle(), 2);
                    break;
                }

                case R.id.menu_dosage_4: {
                    listener.onItemSelected(item.getTitle(), 3);
                    break;
                }
            }

            return false;
        });

        popupMenu.show();
    }

    /**
     * menu_balance_1 to menu_balance_8 report indices 0 to 7, while menu_balance_0 reports the
     * last index, 8. For example, choosing menu_balance_3 sends index 2.
     */
    public static void showPopupBalance(View view, MenuItemSelectedListener listener) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.menu_balance);

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_balance_0: {
                    listener.onItemSelected(item.getTitle(), 8);
                    break;
                }

                case R.id.menu_balance_1: {
                    listener.onItemSelected(item.getTitle(), 0);
                    break;
                }

                case R.id.menu_balance_2: {
                    listener.onItemSelected(item.getTitle(), 1);
                    break;
                }

                case R.id.menu_balance_3: {
                    listener.onItemSelected(item.getTitle(), 2);
                    break;
                }

                case R.id.menu_balance_4: {
                    listener.onItemSelected(item.getTitle(), 3);
                    break;
                }

                case R.id.menu_balance_5: {
                    listener.onItemSelected(item.getTitle(), 4);
                    break;
                }

                case R.id.menu_balance_6: {
                    listener.onItemSelected(item.getTitle(), 5);
                    break;
                }

                case R.id.menu_balance_7: {
                    listener.onItemSelected(item.getTitle(), 6);
                    break;
                }

                case R.id.menu_balance_8: {
                    listener.onItemSelected(item.getTitle(), 7);
                    break;
                }
            }

            return false;
        });

        popupMenu.show();
    }

    /**
     * The dialog works on parallel arrays of titles and flags indexed like allCategories; ticking
     * a box only updates the local selections array.
     */
    public static void showCategories(Context context, List<Category> allCategories, PillEditCategoriesListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String[] categories = new String[allCategories.size()];
        boolean[] selections = new boolean[allCategories.size()];

        for (int i = 0; i < allCategories.size(); i++) {
            categories[i] = allCategories.get(i).getTitle();
            selections[i] = allCategories.get(i).isSelected();
        }

        builder.setMultiChoiceItems(categories, selections, (dialog, which, isChecked) -> {
            selections[which] = isChecked;
        });

        builder.setTitle(R.string.drug_edit_categories_title);

        // Only OK writes the flags back into the Category objects and passes that same list to the
        // listener; Cancel or dismissing the dialog leaves the categories unchanged.
        builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
            for (int i = 0; i < allCategories.size(); i++) {
                allCategories.get(i).setSelected(selections[i]);
            }
            listener.onCategoriesSelected(allCategories);
        });

        builder.setNeutralButton(R.string.action_cancel, (dialog, which) -> {

        });

        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Formats the calendar's instant as day.month.year, with a two-digit day and month and a
     * four-digit year.
     */
    public static String dateFromCalendar(Calendar calendar) {
        return (String) DateFormat.format("dd.MM.yyyy", new Date(calendar.getTimeInMillis()));
    }

    /**
     * The picker opens only after the read-storage permission is granted; a refusal ends with no
     * callback.
     */
    public static void openGallery(AppCompatActivity activity, ImageSelectedListener listener) {
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted)
                takeImage(activity, listener);
        });
    }

    /**
     * The gallery result arrives as a Uri, and flatMap converts it to a Bitmap before the listener
     * is called.
     */
    public static void takeImage(AppCompatActivity activity, ImageSelectedListener listener) {
        RxImagePicker.with(activity).requestImage(Sources.GALLERY)
                .flatMap(uri -> {
                    return RxImageConverters.uriToBitmap(activity, uri);
                }).subscribe(bitmap -> {
                    listener.onImageSelected(bitmap);
        });
    }

    /**
     * Milliseconds from now until date, divided down to whole days. Integer division truncates
     * toward zero, so 36 hours ahead gives 1, 36 hours ago gives -1, and anything within 24 hours
     * either way gives 0.
     */
    public static long differentCurrentDays(Date date) {
        return (date.getTime() - new Date().getTime()) / 1000 / 60 / 60 / 24;
    }

    /**
     * Whole days from d1 to d2, positive when d2 is later; 60 hours is 216,000,000 ms / 86,400,000
     * = 2, with the half day dropped.
     */
    public static long differentDays(Date d1, Date d2) {
        return (d2.getTime() - d1.getTime()) / 1000 / 60 / 60 / 24;
    }

    /**
     * Only the positive button calls the listener; Cancel just closes the dialog.
     */
    public static void showAlertBuy(Context context, OkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.alert_attention);
        builder.setMessage(R.string.kits_message_buy_body);

        builder.setPositiveButton(R.string.kits_message_buy_ok, (dialog, which) -> {
            listener.onOkClick();
        });

        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {

        });

        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same confirm pattern as showAlertBuy, with the delete message and a plain OK button.
     */
    public static void showAlertDelete(Context context, OkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.alert_attention);
        builder.setMessage(R.string.kit_edit_delete_body);

        builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
            listener.onOkClick();
        });

        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {

        });

        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * With nothing focused, a new View stands in so there is still a view whose window token can
     * be passed.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The dialog appears only while the preference flag is set. Yes and No both call
     * setDisableComment, and Yes also opens the app's store page through a market URI. Later calls
     * neither, so a later call can ask again.
     */
    public static void checkAlertComment(Context context) {
        if (instancePreferences().isShowAlertComment()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(R.string.alert_attention);
            builder.setMessage(R.string.comment_alert_body);

            builder.setPositiveButton(R.string.action_yes, (dialog, which) -> {
                instancePreferences().setDisableComment();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.fennoren.drugs"));
                context.startActivity(intent);
            });

            builder.setNegativeButton(R.string.action_no, (dialog, which) -> {
                instancePreferences().setDisableComment();
            });

            builder.setNeutralButton(R.string.action_later, (dialog, which) -> {

            });

            Dialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * The user cannot cancel the dialog; a one-second Observable.timer dismisses the dialog that
     * show() returned.
     */
    public static void showAlertDrugAddDone(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_kit_add_done);

        builder.setCancelable(false);

        Dialog dialog = builder.create();
        dialog = builder.show();

        Dialog finalDialog = dialog;
        Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            finalDialog.dismiss();
        });
    }

    /**
     * Walks modelsList in order and appends an HTML fragment per element from format strings. A
     * Category adds a heading, then a device or drug header chosen by comparing its title with the
     * devices category title. A Drug adds a row with title, start date, end date and balance text.
     * A Device adds a row with title and balance text, and any other object adds nothing. The
     * title format receives the kit title twice, and the kit's total price closes the report.
     */
    public static String getKitTable(Kit kit, List<Object> modelsList, Resources resources) {
        StringBuilder html = new StringBuilder();

        html.append(String.format(resources.getString(R.string.kit_send_html_title), kit.getTitle(), kit.getTitle()));

        for (Object object : modelsList) {
            if (object instanceof Category) {
                html.append(String.format(resources.getString(R.string.kit_send_html_category_title), ((Category) object).getTitle()));
                if (((Category) object).getTitle().equals(resources.getString(R.string.category_devices_title))) {
                    html.append(resources.getString(R.string.kit_send_html_category_device));
                } else {
                    html.append(resources.getString(R.string.kit_send_html_category_drug));
                }
            }

            if (object instanceof Drug) {
                html.append(String.format(resources.getString(R.string.kit_send_html_row_drug), ((Drug) object).getTitle(), ((Drug) object).getStartDate(), ((Drug) object).getEndDate(), ((Drug) object).getBalanceText(resources)));
            }

            if (object instanceof Device) {
                html.append(String.format(resources.getString(R.string.kit_send_html_row_device), ((Device) object).getTitle(), ((Device) object).getBalanceText(resources)));
            }
        }

        html.append(String.format(resources.getString(R.string.kit_send_html_price), kit.getAllPrice()));

        return html.toString();
    }

    public static void shareHtmlFile(String title, Context context, String html) {
        // The file sits in the app cache directory and is named from the kit_share_file_name
        // format with the title, plus .html; a file with that name is overwritten.
        File file = new File(context.getCacheDir().getPath(), String.format(context.getString(R.string.kit_share_file_name), title) + ".html");
        // The stream is closed even when the write fails, and a file that could not be written
        // is not shared.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fos.write(html.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The URI points at the same path just written. The authority must match a FileProvider
        // declared for the app that exposes the cache directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.fennoren.drugs.provider",
                new File(context.getCacheDir().getPath(), String.format(context.getString(R.string.kit_share_file_name), title) + ".html"));
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The read grant lets the app chosen in the chooser open the content URI.
        sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setType("vnd.android.cursor.dir/email");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(context.getString(R.string.kit_share_file_name), title));
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.kit_share_message)));
    }
}
