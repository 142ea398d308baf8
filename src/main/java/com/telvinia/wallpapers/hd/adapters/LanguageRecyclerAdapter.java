/*
 * Shows language choices as text rows. Tapping a row stores the item's name and code in shared
 * preferences under languageByNameKey and languageKey, then calls changeLanguage on the owning
 * DashBoardActivity.
 */
package com.telvinia.wallpapers.hd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.pojoclasses.LanguageRecyclerMC;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;

import java.util.ArrayList;

public final class LanguageRecyclerAdapter extends RecyclerView.Adapter<LanguageRecyclerAdapter.ViewHolder> {

  private final DashBoardActivity context;
  private final ArrayList<LanguageRecyclerMC> arrayList;

  public LanguageRecyclerAdapter(
          DashBoardActivity context,
          ArrayList<LanguageRecyclerMC> arrayList
  ) {
    super();
    this.context = context;
    this.arrayList = arrayList;
  }

  public int getItemCount() {

    // A null list counts as empty, so no rows are created or bound for it.
    return arrayList != null ? arrayList.size() : 0;
  }

  public void onBindViewHolder(
          LanguageRecyclerAdapter.ViewHolder holder,
          int position
  ) {
    LanguageRecyclerMC item =
            arrayList != null ? arrayList.get(position) : null;

    // A null item or name passes null, which TextView shows as empty text.
    holder.getItemName().setText(item != null ? item.getName() : null);

    // A new router is made on every bind, carrying this row's item so the static onItemClick knows
    // which language was chosen.
    holder.itemView.setOnClickListener(new LanguageClickRouter(0, item, this));
  }

  /**
   * Name and code are saved separately: a null name or code skips only its own key and leaves the
   * earlier stored value. changeLanguage runs in every case, even for a null item.
   */
  public static void onItemClick(LanguageRecyclerMC item, LanguageRecyclerAdapter adapter, View
          view) {
    if (item != null) {
      String name = item.getName();
      if (name != null) {
        AppSharedPreferences.saveString(adapter.context, "languageByNameKey", name);
      }
    }

    if (item != null) {
      String code = item.getCode();
      if (code != null) {
        AppSharedPreferences.saveString(adapter.context, "languageKey", code);
      }
    }

    adapter.context.changeLanguage();
  }

  public LanguageRecyclerAdapter.ViewHolder onCreateViewHolder(
          ViewGroup parent,
          int viewType
  ) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_row, parent,
            false);
    return new ViewHolder(v);
  }

  /**
   * Static holder that keeps no adapter reference; the text view is looked up once per inflated
   * row.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView itemName;

    public ViewHolder(View itemView) {
      super(itemView);
      this.itemName = (TextView) itemView.findViewById(R.id.item_name);
    }

    public final TextView getItemName() {
      return this.itemName;
    }
  }
}
