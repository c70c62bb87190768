/*
 * Shows a drug as a list row: a greyed icon for its form, title, balance, end date and a day
 * count. The date icon, the end date and the day count all take one color that the drug chooses
 * from how close its end date is. A tap on the row passes the drug to the item listener.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Form;

public class DrugVH extends RecyclerView.ViewHolder {
	@BindView(R.id.ivForm)
	ImageView ivForm;
	@BindView(R.id.ivDate)
	ImageView ivDate;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvBalance)
	TextView tvBalance;
	@BindView(R.id.tvEndDate)
	TextView tvEndDate;
	@BindView(R.id.tvCountDays)
	TextView tvCountDays;
	@NonNull
	private DrugsAdapter.OnItemClickListener listener;
	private Resources res;

	DrugVH(View itemView, @NonNull DrugsAdapter.OnItemClickListener listener) {
		super(itemView);
		// Resources are read before the views are bound and are reused on each bind for colors,
		// the form drawable and the balance text.
		res = itemView.getContext().getResources();
		ButterKnife.bind(this, itemView);
		this.listener = listener;
	}

	public void bind(final Drug drug) {
		// getCountEndDaysColor returns a color resource id. It is resolved once and used for the
		// icon tint and both date texts, so the three always match.
		int color = res.getColor(drug.getCountEndDaysColor());
		// getForm is used as an index into Form's constants. For example, 0 picks the first
		// declared form, and a value outside the range throws ArrayIndexOutOfBoundsException.
		ivForm.setImageResource(Form.values()[drug.getForm()].getDrawable(res));
		ivForm.getDrawable().setColorFilter(res.getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
		tvTitle.setText(drug.getTitle());
		tvBalance.setText(drug.getBalanceText(res));
		// Tints the icon that is already in ivDate from the layout. No image is set here.
		ivDate.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
		tvEndDate.setText(drug.getEndDate());
		tvEndDate.setTextColor(color);
		// The day count text is built from the view's Context rather than from the cached
		// Resources.
		tvCountDays.setText(drug.getCountEndDays(tvCountDays.getContext()));
		tvCountDays.setTextColor(color);
		itemView.setOnClickListener(v -> listener.onDrugClick(drug));
	}
}
