/*
 * Implements the screen_addon binding: the constructor collects the layout's views into an index
 * array, and executeBindings pushes the Addon's name and description into two text views. A long
 * bit field, mDirtyFlags, records pending work: bit 0x1 means the addon changed and bit 0x2 means
 * a full refresh. setAddon and invalidateAll set those bits and request a rebind, after which
 * executeBindings takes and clears the bits under the object's lock. The binding observes no
 * fields itself, so it updates only when setAddon or invalidateAll is called.
 */
package com.telvivel.modaddon.morph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Addon;
import com.smarteist.autoimageslider.SliderView;

public class ScreenAddonBindingImpl extends ScreenAddonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; ids 5 to 12 are placed by id, while slots
        // 0 to 4 hold views that the library locates through layout tags, because their positions
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.slider_screens, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.install_btn, 11);
        sViewsWithIds.put(R.id.install_progress, 12);
    }

    @Nullable
    private final ProgressBarBinding mboundView3;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ScreenAddonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots, matching the highest index used, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScreenAddonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 can be null, so each included layout is bound only when its view exists;
        // slot 0 is the content FrameLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (MaterialButton) bindings[7], (CardView) bindings[10], (FrameLayout) bindings[0], bindings[5] != null ? DialogNativeInstallBinding.bind((View) bindings[5]) : null, (MaterialButton) bindings[11], (ProgressBar) bindings[12], (TextView) bindings[2], (FrameLayout) bindings[3], (SliderView) bindings[9], (TextView) bindings[8], (Toolbar) bindings[6]);
        // Clears the tags left on the expression-bound views so that a later bind of the same tree
        // does not mistake them for unprocessed views.
        this.addonTitle.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = bindings[4] != null ? ProgressBarBinding.bind((View) bindings[4]) : null;
        this.moddText.setTag(null);
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of OR-ing them, which drops a pending
            // 0x1; that causes no loss, because executeBindings handles 0x1 and 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock as the writers; any set bit means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (1 == variableId) {
            setAddon((Addon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddon(@Nullable Addon Addon) {
        this.mAddon = Addon;
        synchronized (this) {
            // Marks the addon bit before notifying and scheduling, so the later binding pass sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed is 0), so no field
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setAddon racing with
            // this pass sets fresh bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addonGetName = null;
        Addon addon = mAddon;
        String addonGetDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null addon leaves both strings null, so the title and description views are
                // cleared instead of keeping old text.
                if (addon != null) {
                    // read addon.name
                    addonGetName = addon.getName();
                    // read addon.description
                    addonGetDescription = addon.getDescription();
                }
        }
        // Mask 0x3 means either an addon change or a full refresh; for example, after the
        // constructor sets 0x2, this block still runs and fills both views from the current
        // mAddon.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addonTitle, addonGetName);
            TextViewBindingAdapter.setText(this.moddText, addonGetDescription);
        }
    }
}
