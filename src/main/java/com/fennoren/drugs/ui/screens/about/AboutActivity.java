/*
 * Screen that shows the application label and the version name from the installed package info.
 * onCreate sets the layout, binds the views with ButterKnife, runs the base toolbar and UI setup,
 * then fills both texts.
 */
package com.fennoren.drugs.ui.screens.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;

/**
 * The app's name and version, read from the package. Started with or without the boolean extra.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvVersion) TextView tvVersion;

    /**
     * The flag is stored under the key "about", but onCreate here never reads it, so both values
     * open the same screen.
     */
    public static Intent intent(Context context, boolean about) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("about", about);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();

        tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // R.string.about_version is a format string that takes the version name; for example,
            // version 1.2 is put into its placeholder.
            tvVersion.setText(String.format(getString(R.string.about_version), version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, tvVersion keeps its layout text and the screen still
            // opens.
            e.printStackTrace();
        }
    }
}
