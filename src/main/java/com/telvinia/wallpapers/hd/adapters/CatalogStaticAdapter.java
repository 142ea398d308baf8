/*
 * RecyclerView adapter over a fixed list of FeaturedMc items read from assets when it is
 * constructed. Each row shows the item's title and a WebP image from the new_static asset folder,
 * loaded through Glide. A tap passes the item to the ItemClickListener and then calls
 * DashBoardActivity.Companion.setPosition with the row's position.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.assets.AssetsModels;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;
import com.telvinia.wallpapers.hd.interfaces.ItemClickListener;
import com.telvinia.wallpapers.hd.mc.FeaturedMc;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;

import java.util.ArrayList;

public final class CatalogStaticAdapter extends RecyclerView.Adapter<CatalogStaticAdapter.ViewHolder> {

  private Context context;
  private ItemClickListener itemClickListener;
  private ArrayList<FeaturedMc> itemList;

  public CatalogStaticAdapter(
      final Context context,
      final ItemClickListener itemClickListener
  ) {
    // This empty list is overwritten by the asset list below, so getItemCount reflects only what
    // get4kList returns.
    this.itemList = new ArrayList();
    this.context = context;
    this.itemClickListener = itemClickListener;

    // The list is read once, with the constructor's context; a later setContext does not reload
    // it.
    this.itemList = AssetsModels.get4kList(this.context);
  }

  public final Context getContext() {
    return this.context;
  }

  public final ItemClickListener getItemClickListener() {
    return this.itemClickListener;
  }

  public int getItemCount() {
    return this.itemList.size();
  }

  public void onBindViewHolder(
      final ViewHolder holder,
      final int position
  ) {
    FeaturedMc item = this.itemList.get(position);
    holder.getTitle().setText((this.itemList.get(position)).getTitle());
    Glide.with(this.context)
        .load(
            Uri.parse(
                "file:///android_asset/new_static/" + (this.itemList.get(position))
                    .getFileName() + ".webp"))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holder.getImage());
    // The lambda reads the itemClickListener field at click time, so setItemClickListener after
    // binding also affects rows already on screen.
    holder.itemView.setOnClickListener((view) -> {
      this.itemClickListener.onClick(item);
      DashBoardActivity.Companion.setPosition(position);
    });
  }

  public ViewHolder onCreateViewHolder(
      final ViewGroup viewGroup,
      final int viewType
  ) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.catalog_list_row1, viewGroup, false);
    return new ViewHolder(v);
  }


  /**
   * A new context affects only later Glide loads in onBindViewHolder, not the items already read.
   */
  public final void setContext(Context context) {
    this.context = context;
  }

  public final void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Non-static inner class, so each holder keeps a reference to its adapter. The views are looked
   * up once here; a missing id yields null, which fails later when onBindViewHolder uses the view.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder {

    private CustomImageView image;
    private TextView title;

    public ViewHolder(View view) {
      super(view);
      setImage((CustomImageView) view
          .findViewById(R.id.image));
      setTitle((TextView) view.findViewById(R.id.title));
    }

    public final CustomImageView getImage() {
      return this.image;
    }

    public final TextView getTitle() {
      return this.title;
    }

    public final void setImage(CustomImageView customImageView) {
      this.image = customImageView;
    }

    public final void setTitle(TextView textView) {
      this.title = textView;
    }
  }
}
