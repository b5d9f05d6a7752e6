/*
 * Binds the download screen's views and an Addon variable to typed fields. The public constructor
 * runs mapBindings over the root to fill a 15-slot array. The private constructor casts each slot
 * to its widget type and passes the results to the ScreenDownloadBinding superclass. The pending
 * state lives in mDirtyFlags, guarded by this: invalidateAll marks it dirty and requests a rebind,
 * and executeBindings later clears it.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvivel.modaddon.morph.R;

@SuppressWarnings("unused")
public class ScreenDownloadBindingImpl extends ScreenDownloadBinding {

    /**
     * Null here means no included layouts go through the include table, so the constructor binds
     * the dialog slot by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so
        // these ids fill slots 1 to 14. For example, R.id.progress lands in slot 9, which the
        // constructor casts to LinearProgressIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.download_title, 5);
        sViewsWithIds.put(R.id.addon_poster, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.progress_status, 10);
        sViewsWithIds.put(R.id.native_ad_view, 11);
        sViewsWithIds.put(R.id.native_ad_progress, 12);
        sViewsWithIds.put(R.id.install_btn, 13);
        sViewsWithIds.put(R.id.install_progress, 14);
    }

    public ScreenDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 has to cover slot 0 plus the highest slot in sViewsWithIds, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScreenDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, and the local field
        // count of 0 means no observable fields are tracked. Slot 1 holds the dialog's root view,
        // which is wrapped with DialogDownloadCancelBinding.bind, or passed as null if mapping
        // found no view there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (bindings[1] != null) ? com.telvivel.modaddon.morph.databinding.DialogDownloadCancelBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 0 is the root itself, so this clears the root's tag before setRootTag stores this
        // binding on it; the two calls must run in this order.
        this.content.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value is cast to Addon, so a value of another type throws
        // ClassCastException. Any other id returns false, which tells the caller the variable was
        // not set.
        if (1 == variableId) {
            setAddon((com.telvivel.modaddon.morph.model.Addon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddon(@Nullable com.telvivel.modaddon.morph.model.Addon Addon) {
        // Only stores the reference; it neither marks flags dirty nor requests a rebind.
        this.mAddon = Addon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll writes under means
            // hasPendingBindings never sees a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
