/*
 * Feeds a list of strings to a spinner, one row per string. getCount, getItem and getItemId all
 * read the same list by position, with the position itself as the row id, and getView fills a row
 * by reusing the recycled view when the spinner offers one.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvinia.wallpapers.hd.databinding.ReportSpinnerItemBinding;

import java.util.ArrayList;

/**
 * Rows of the report screen's two spinners: one report_spinner_item per string of the list.
 */
public final class ReportSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> list;

    public ReportSpinnerAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again; a new row is inflated against
        // parent for its layout params but not attached, since the spinner adds it itself.
        ReportSpinnerItemBinding binding = convertView == null
                ? ReportSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ReportSpinnerItemBinding.bind(convertView);
        binding.item.setText(list.get(position));
        return binding.getRoot();
    }
}
