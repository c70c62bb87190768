/*
 * Feeds a mixed list of categories, drugs and devices into a RecyclerView. Each item's runtime
 * class chooses a Type, and the Type chooses the holder and layout. onBindViewHolder checks the
 * class again and casts to the matching holder. Header taps on the info button go to the category
 * listener, and taps on drug and device rows go to the item listener.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;

import java.util.ArrayList;
import java.util.List;

public class DrugsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	@NonNull
	private List<Object> items = new ArrayList<>();
	@NonNull
	private OnItemClickListener itemClickListener;
	@NonNull
	private OnCategoryInfoClickListener infoClickListener;

	public DrugsAdapter(@NonNull OnItemClickListener itemClickListener,
	                    @NonNull OnCategoryInfoClickListener infoClickListener) {
		this.itemClickListener = itemClickListener;
		this.infoClickListener = infoClickListener;
	}

	@Override
	public int getItemViewType(int position) {
		// Any item that is neither a Drug nor a Device counts as a header. The Type ordinal is the
		// view type, so a Device at some position yields 2.
		Type type = Type.HEADER;
		if (items.get(position) instanceof Drug)
			type = Type.DRUG;
		else if (items.get(position) instanceof Device)
			type = Type.DEVICE;

		return type.ordinal();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The view type comes back as an ordinal and is turned into a Type again. default falls
		// through to HEADER.
		switch (Type.values()[viewType]) {
			default:
			case HEADER:
				return new HeaderVH(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_drugs_header, parent, false), infoClickListener);
			// Device and drug rows both inflate item_drug. They differ only in the holder that
			// fills the views.
			case DEVICE:
				return new DeviceVH(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_drug, parent, false), itemClickListener);
			case DRUG:
				return new DrugVH(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_drug, parent, false), itemClickListener);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The class checks here must agree with getItemViewType, so that each cast meets the
		// holder onCreateViewHolder made for that position.
		if (items.get(position) instanceof Category)
			((HeaderVH) holder).bind((Category) items.get(position));
		else if (items.get(position) instanceof Device)
			((DeviceVH) holder).bind((Device) items.get(position));
		else
			((DrugVH) holder).bind((Drug) items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setItems(@NonNull List<Object> items) {
		// notifyDataSetChanged rebinds every row because there is no item-by-item diff. Changing
		// the list from outside without calling this leaves the view out of date.
		this.items = items;
		notifyDataSetChanged();
	}

	public interface OnItemClickListener {
		/**
		 * Receives either a Drug or a Device, so implementations must check the type.
		 */
		void onDrugClick(Object object);
	}

	public interface OnCategoryInfoClickListener {
		void onInfoClick(Category category);
	}

	/**
	 * Ordinals are used as view type ids: HEADER 0, DRUG 1, DEVICE 2. Reordering the constants
	 * changes those ids.
	 */
	enum Type {
		HEADER, DRUG, DEVICE
	}
}
