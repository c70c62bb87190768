/*
 * Shows one device's details with a toolbar menu for about, edit and delete, passing each choice
 * to DevicePresenter. The presenter is built from the Device that intent() stores in the launching
 * intent. Each onResume has the presenter reload that device and call setDeviceInfo back, which
 * fills the title, the text fields and the photo.
 */
package com.fennoren.drugs.ui.screens.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.utils.Utils;

public class DeviceActivity extends BaseActivity implements DeviceView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvValue) TextView tvValue;
    @BindView(R.id.tvBalance) TextView tvBalance;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.ivPhoto) ImageView ivPhoto;

    @InjectPresenter
    DevicePresenter presenter;

    public static Intent intent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceActivity.class);
        // providePresenter reads this back under the same "device" key with getSerializableExtra.
        intent.putExtra("device", device);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the views in it.
        setContentView(R.layout.activity_device);
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.handleUpdate();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // Ids outside the three cases fall through the switch with no action.
        toolbar.inflateMenu(R.menu.menu_detail);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_about:
                    presenter.handleAboutClick();
                    break;
                case R.id.action_edit:
                    presenter.handleEditClick();
                    break;
                case R.id.action_delete:
                    presenter.handleDeleteClick();
                    break;
            }
            return false;
        });
    }

    @Override
    public void setDeviceInfo(Device device) {
        // Balance and price text come from Device, formatted with the activity's resources.
        toolbar.setTitle(device.getTitle());
        tvName.setText(device.getTitle());
        tvValue.setText(device.getValue());
        tvBalance.setText(device.getBalanceText(getResources()));
        tvPrice.setText(device.getPriceText(getResources()));
        // getImage is called only when getPhoto is non-null; without a photo, passing null clears
        // the image view.
        ivPhoto.setImageBitmap(device.getPhoto() != null ? device.getImage() : null);
    }

    /**
     * Built from the device in the launching intent, like DrugActivity's presenter.
     */
    @ProvidePresenter
    DevicePresenter providePresenter() {
        // The launching intent must carry a Device under "device", since the presenter later
        // reloads it by its id.
        Device device = (Device) getIntent().getSerializableExtra("device");
        return new DevicePresenter(device, Utils.instanceDb(), getResources());
    }
}
