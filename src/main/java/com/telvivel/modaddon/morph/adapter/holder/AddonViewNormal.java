/*
 * RecyclerView row holder for an addon shown with its poster, name and version; setItem stores the
 * addon and callback that the constructor's click listener reads, so a click reports whichever
 * addon was bound last.
 */
package com.telvivel.modaddon.morph.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerViewHolder;
import com.telvivel.modaddon.morph.databinding.ViewAddonNormalBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.ImageLoader;

public class AddonViewNormal extends AddonRecyclerViewHolder {
    private final ViewAddonNormalBinding view;
    private Addon addon;
    private AdapterAddonCallback callback;

    public AddonViewNormal(@NonNull ViewAddonNormalBinding view) {
        super(view.getRoot());
        this.view = view;
        // Registered once per holder; the listener reads the fields when the click happens, so a
        // recycled row reports its current binding.
        this.view.getRoot().setOnClickListener((v)->{
            callback.onAddonClick(addon);
        });
    }

    @Override
    public void setItem(Addon item,AdapterAddonCallback callback) {
        this.addon = item;
        this.callback = callback;
        // The spinner is shown again on every bind because the holder may be reused after an
        // earlier image finished; ImageLoader receives the progress view along with the image
        // view.
        view.itemProgress.setVisibility(View.VISIBLE);
        ImageLoader.loadAndShow(view.itemImg,view.itemProgress,item.getPoster());
        view.itemTitle.setText(addon.getName());
        view.itemVersion.setText(addon.getVer());
    }


}
