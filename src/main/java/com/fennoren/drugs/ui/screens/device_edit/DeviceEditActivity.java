/*
 * Shows an edit form for one device, with name, volume, balance, last price and an optional photo.
 * The activity passes user actions to DeviceEditPresenter and draws whatever the presenter sends
 * back through the DeviceEditView calls. The device travels in the launch intent built by intent()
 * and is read back in providePresenter. It reaches the form through setDeviceInfo after the
 * presenter has looked it up in the database.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.utils.Utils;

public class DeviceEditActivity extends BaseActivity implements DeviceEditView {

    @InjectPresenter DeviceEditPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.etName) AutoCompleteTextView etName;
    @BindView(R.id.etValue) EditText etValue;
    @BindView(R.id.etBalance) EditText etBalance;
    @BindView(R.id.etLastPrice) EditText etLastPrice;

    @BindView(R.id.btnAddPhoto) View btnAddPhoto;
    @BindView(R.id.ivPhoto) ImageView ivPhoto;
    @BindView(R.id.btnDeletePhoto) ImageView btnDeletePhoto;

    /**
     * The "device" key must match the one providePresenter reads. The device must also come back
     * through getSerializableExtra, so it has to be stored as a Serializable.
     */
    public static Intent intent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceEditActivity.class);
        intent.putExtra("device", device);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_edit);
        // Runs after setContentView because binding looks the views up in the window's content;
        // setupToolbar and setupUI then rely on the bound fields being non-null.
        ButterKnife.bind(this);

        setupToolbar();
        setupUI();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        toolbar.inflateMenu(R.menu.menu_edit);
        // The listener does not check which item was tapped, so any item of menu_edit submits the
        // four field values exactly as typed; validation happens in handleDoneClick.
        toolbar.setOnMenuItemClickListener(item -> {
            presenter.handleDoneClick(
                    etName.getText().toString()
                    , etValue.getText().toString()
                    , etBalance.getText().toString()
                    , etLastPrice.getText().toString()
            );

            // Returning false tells the toolbar the click was not consumed.
            return false;
        });
    }

    @Override
    public void setupUI() {
        super.setupUI();

        btnDeletePhoto.setOnClickListener(v -> presenter.handleDeletePhotoClick());
        btnAddPhoto.setOnClickListener(v -> presenter.handleAddPhotoClick());
    }

    @Override
    public void setDeviceInfo(Device device) {
        // Joins name and volume for the title, e.g. title "A" and value "10" give "A / 10".
        toolbar.setTitle(device.getTitle() + " / " + device.getValue());

        etBalance.setText(device.getBalance());
        etName.setText(device.getTitle());
        etValue.setText(device.getValue());
        etLastPrice.setText(device.getPrice());

        // Stays null when the device has no photo, so setPhoto clears the image and hides the
        // delete button.
        Bitmap image = null;

        if (device.getPhoto() != null) {
            image = device.getImage();
        }

        setPhoto(image);
    }

    @Override
    public void openGallery() {
        Utils.openGallery(this, presenter::handleImageSelected);
    }

    @Override
    public void setPhoto(Bitmap image) {
        ivPhoto.setImageBitmap(image);
        // The delete button is visible only while an image is shown, e.g. setPhoto(null) gives
        // GONE and a bitmap gives VISIBLE.
        btnDeletePhoto.setVisibility(image == null
                ? View.GONE
                : View.VISIBLE);
    }

    @Override
    public void deletePhoto() {
        // Gives the same visible result as setPhoto(null).
        ivPhoto.setImageBitmap(null);
        btnDeletePhoto.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @ProvidePresenter
    DeviceEditPresenter providePresenter() {
        // Reads the device that intent() stored. It must be present, because the presenter's first
        // attach looks it up by id. The presenter is built by hand here so that it gets this
        // device, the database from Utils and the resources.
        Device device = (Device) getIntent().getSerializableExtra("device");

        return new DeviceEditPresenter(device, Utils.instanceDb()
                , getResources());
    }
}
