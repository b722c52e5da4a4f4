/*
 * Shows ListItemModel rows in a RecyclerView, each with its title and a mark that is visible only
 * when the row's selected flag is set. The list and the click listener arrive after construction
 * through setData and setListener. Every row is inflated from a view binding and then restyled by
 * the theme manager under the name item_bottom_sheet.
 */
package com.prilavel.general.util.bottomSheetSelector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemBottomSheetBinding;
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;

import java.util.List;

import listener2.ItemChangeListener;

import app.theme.apply.ThemeResourceManager;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder>
{

	private final Context mContext;
	/**
	 * Starts null; setData must be called before the RecyclerView asks for a count or binds a row.
	 */
	private List<ListItemModel> data;
	private ItemChangeListener listener;

	public ListItemAdapter(Context context)
	{
		mContext = context;
	}

	public List<ListItemModel> getData()
	{
		return data;
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	public void setData(List<ListItemModel> data)
	{
		this.data = data;
	}

	public void setListener(ItemChangeListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		// Rows that are not selected use INVISIBLE rather than GONE, so the mark keeps its space
		// and titles stay aligned.
		holder.mBinding.title.setText(data.get(position).title);
		if(data.get(position).selected)
			holder.mBinding.selectedFi.setVisibility(View.VISIBLE);
		else
			holder.mBinding.selectedFi.setVisibility(View.INVISIBLE);

		// The lambda captures the position at bind time and hands only that index to the listener,
		// which must look up the model in getData() itself.
		holder.mBinding.getRoot().setOnClickListener(v -> listener.onItemChanged(position));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(mContext);

		ItemBottomSheetBinding binding = ItemBottomSheetBinding.inflate(inflater, parent, false);
		ThemeResourceManager.getInstance().applyThemeByName(binding.getRoot(), "item_bottom_sheet");

		return new ViewHolder(binding);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder
	{

		private final ItemBottomSheetBinding mBinding;

		public ViewHolder(@NonNull ItemBottomSheetBinding itemBinding)
		{
			super(itemBinding.getRoot());

			this.mBinding = itemBinding;
		}
	}

}
