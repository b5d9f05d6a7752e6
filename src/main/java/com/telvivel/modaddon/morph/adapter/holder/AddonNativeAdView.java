/*
 * RecyclerView row holder that shows a native ad inside a list of addons. setItem casts the bound
 * Addon to NativeAddonAd and either collapses the row when the item is empty or shows a progress
 * spinner while it is loading. Later, setNativeAd hides the spinner, marks the item as holding an
 * ad and inflates the ad into the container through NativeHelper. isFree returns true only while a
 * bound item reports isLoad, and false when no item is bound.
 */
package com.telvivel.modaddon.morph.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.adapter.AdapterAddonCallback;
import com.telvivel.modaddon.morph.adapter.AddonRecyclerViewHolder;
import com.telvivel.modaddon.morph.adapter.NativeAddonAd;
import com.telvivel.modaddon.morph.databinding.ViewNativeAdBinding;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.NativeHelper;
import com.telvivel.modaddon.morph.util.log.Log;

public class AddonNativeAdView extends AddonRecyclerViewHolder {

    private ViewNativeAdBinding view;
    private NativeAddonAd item;

    public AddonNativeAdView(@NonNull ViewNativeAdBinding view) {
        super(view.getRoot());
        this.view = view;
        // The row starts collapsed, so nothing shows until setItem or setNativeAd changes
        // visibility.
        setEmpty();
    }

    public void setEmpty(){
        view.nativeAdView.removeAllViews();
        view.nativeAdView.setVisibility(View.GONE);
        view.nativeAdProgress.setVisibility(View.GONE);
    }

    private void setVisibleLoader() {
        // INVISIBLE keeps the ad container in the layout while the spinner shows, unlike GONE in
        // setEmpty.
        view.nativeAdView.setVisibility(View.INVISIBLE);
        view.nativeAdProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        view.nativeAdView.setVisibility(View.VISIBLE);
        view.nativeAdProgress.setVisibility(View.GONE);
    }

    public void clear(){
        Log.e("clear: "+getAdapterPosition());
        view.nativeAdView.removeAllViews();
        setEmpty();
    }

    public boolean isFree(){
        if(item!=null){
            return item.isLoad();
        }
        return false;
    }

    public void setNativeAd(NativeAd nativeAd){
        if(item!=null){
            // The bound item is set to STATE_AD before the ad is drawn into the row.
            item.setState(NativeAddonAd.STATE_AD);
        }
        hideLoader();
        NativeHelper.displayNativeAd(view.nativeAdView,nativeAd, R.layout.native_ad_for_list);
    }


    @Override
    public void setItem(Addon item,AdapterAddonCallback callback) {
        // The cast requires that only NativeAddonAd items are bound here; any other Addon throws
        // ClassCastException. An item that is neither empty nor loading leaves the current
        // visibility unchanged.
        this.item = (NativeAddonAd) item;
        if (this.item.isEmpty()){
            setEmpty();
        }else if(this.item.isLoad()){
            setVisibleLoader();
        }
    }

}
