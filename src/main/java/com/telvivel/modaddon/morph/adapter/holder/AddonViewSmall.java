/*
 * Compact RecyclerView row holder that shows an addon's poster and name and forwards clicks on the
 * row to the callback given at bind time.
 */
package com.telvivel.modaddon.morph.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerViewHolder;
import com.telvivel.modaddon.morph.databinding.ViewAddonSmallBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.ImageLoader;

public class AddonViewSmall extends AddonRecyclerViewHolder {

    private final ViewAddonSmallBinding view;
    private Addon addon;
    private AdapterAddonCallback callback;

    public AddonViewSmall(@NonNull ViewAddonSmallBinding view) {
        super(view.getRoot());
        this.view = view;
        // The spinner is made visible only when the holder is created, not on each bind, so a
        // recycled holder starts from whatever state ImageLoader left it in.
        this.view.itemProgress.setVisibility(View.VISIBLE);
        // Attached once; it reads addon and callback when clicked, so it follows the latest
        // setItem.
        this.view.getRoot().setOnClickListener((v)->{
            callback.onAddonClick(addon);
        });
    }

    @Override
    public void setItem(Addon item,AdapterAddonCallback callback) {
        this.addon = item;
        this.callback = callback;
        ImageLoader.loadAndShow(view.itemImg,view.itemProgress,item.getPoster());
        view.itemTitle.setText(addon.getName());
    }
}
