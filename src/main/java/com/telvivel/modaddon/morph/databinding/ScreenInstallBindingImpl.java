/*
 * Supplies the concrete data binding for the install screen. The public constructor runs
 * mapBindings over the root to fill 18 slots. The private constructor casts the slots into the
 * ScreenInstallBinding fields, wraps two dialog children in nested bindings and keeps one extra
 * FrameLayout privately. Rebinding state is the mDirtyFlags value, guarded by this: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.telvivel.modaddon.morph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvivel.modaddon.morph.R;

@SuppressWarnings("unused")
public class ScreenInstallBindingImpl extends ScreenInstallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no include table is used; the two dialog slots are wrapped by hand in the
        // constructor instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 through 17, with slot 0 left for the root. Slot 1 has no id
        // entry and becomes mboundView1. For example, R.id.more_addons maps to slot 16, which the
        // constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.dialog, 2);
        sViewsWithIds.put(R.id.dialog_rate, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.install_title, 7);
        sViewsWithIds.put(R.id.addon_poster, 8);
        sViewsWithIds.put(R.id.install_text, 9);
        sViewsWithIds.put(R.id.openfm_btn, 10);
        sViewsWithIds.put(R.id.launchmpe_btn, 11);
        sViewsWithIds.put(R.id.install_progress, 12);
        sViewsWithIds.put(R.id.native_ad_view, 13);
        sViewsWithIds.put(R.id.native_ad_progress, 14);
        sViewsWithIds.put(R.id.more_addons_title, 15);
        sViewsWithIds.put(R.id.more_addons, 16);
        sViewsWithIds.put(R.id.more_addons_btn, 17);
    }
    /**
     * The FrameLayout in slot 1. It gets no public field, so only this class refers to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ScreenInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots covers slot 0 through slot 17, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScreenInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the two dialog roots, and each is wrapped with its own bind call or
        // passed as null if no view was mapped there. The remaining arguments follow the
        // superclass parameter order, so slot numbers jump around: for example, btnBack comes from
        // slot 5 and toolbar from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (bindings[2] != null) ? com.telvivel.modaddon.morph.databinding.DialogNativeInstallBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.telvivel.modaddon.morph.databinding.DialogRateBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // content is slot 0, the root, so its tag is cleared here before setRootTag stores this
        // binding on it.
        this.content.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tag on the inner frame is cleared as well, so the only tag that remains is the
        // binding that setRootTag puts on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called only after every final field is assigned, so the rebind it schedules sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2, so hasPendingBindings returns
                // true until executeBindings clears it.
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
        // Id 1 is the only variable id this binding takes. Its value must be an Addon or null, or
        // the cast throws ClassCastException. Any other id returns false.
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
        // Stores the value only; mDirtyFlags is not touched and no rebind is requested.
        this.mAddon = Addon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no field whose change could be
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll also uses, so hasPendingBindings reads
            // either the dirty or the clean value, never a partial one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
